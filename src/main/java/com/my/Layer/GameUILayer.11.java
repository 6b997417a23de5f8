package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Layer that owns the three labels used for the event dialogue rows.
 */
public class GameUILayer extends MLayerBase
{
	/**
	 * Exactly three text rows. DDEventSay indexes slots 0 to 2 without a null check, so every slot
	 * must hold a label before that method is first called.
	 */
	public CCLabel[] m_lbDDEventSay = new CCLabel[3];

	/**
	 * Shows one dialogue page for modes 1 to 10, or closes the dialogue for any other value. Modes
	 * 1, 3, 5, 6, 8 and 10 use the opponent layout, and modes 2, 4, 7 and 9 use the protagonist
	 * layout, so the speaker does not follow odd or even numbers. Every open mode rewrites all
	 * three labels, so text from the previous page never shows through.
	 */
	public void DDEventSay(int p_iMode)
	{
		switch(p_iMode)
		{
		// Any mode outside 1 to 10, including 0 and negatives, closes the dialogue: element 176
		// goes to state 2 and all three labels are hidden. Their text, colour and position are
		// left as they were, so every open mode sets all of them again.
		default:// 종료하는부분 
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 2);
			for(int i=0; i<3; i++)
			{
				m_lbDDEventSay[i].setVisible(false);
			}	
			break;
		case 1://상대 대사
			// Opponent pages put element 176 at (240, 160) with x-scale factor 1. Protagonist
			// pages use (252, 160) and -1. In the frame setup, these two values are all that
			// differ between the speakers.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				// Only language kinds 1, 3 and 4 have their own text. Any other value, including 0
				// and 2, falls to the English default branch.
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:
					switch(i)
					{
					// Blank rows get a single space and stay visible, so all three labels are
					// shown on every page.
					case 0: pStrWN=" "; break;
					case 1: pStrWN="GRRRR… So you are Galrovio…"; break;
					default: pStrWN=" ";	break;
					}
					// Three-row spacing, with rows 38, 56 and 74 below the top edge.
					iY=(int)38+i*18;
					break;
				case 1: 
					switch(i)
					{
					case 0: pStrWN=" "; break;	
					case 1: pStrWN="크르르... 네 놈이 팔라독이냐...";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="グルルルッ…貴様がパラドッグか…";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" "; break;	
					case 1: pStrWN="呼呼～你就是Paladog？";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}
				
				// Opponent text starts at x 233 in yellow (255, 255, 90). Protagonist text starts
				// at x 260 in white.
				iX=233;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				// Offsets are measured down from the top edge. The float screen height is cut to
				// an int before the subtraction, so with fScreenH 320.0 and offset 56 the row sits
				// at y 264.
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
		case 2://주인공 대사
			// Protagonist frame setup, the counterpart of the opponent values at (240, 160) with
			// factor 1.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176, 252, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, -1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX=0;
				int iY=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1: pStrWN="I can feel evil scent from you."; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1: pStrWN="너에게서 사악한 기운이 느껴지는군."; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN=" "; break;	
					case 1: pStrWN="お前から邪悪な力が感じられる。"; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="能感觉到你的邪气";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}

				iX=260;
				
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,
													(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}			
			break;
		case 3://상대 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="GRRRR… I hear unstoppable";	break;
					case 1: pStrWN="voices telling me to kill you";	break;
					default: pStrWN=" ";	break;
					}
					// Two-row spacing, chosen for pages whose text fills only rows 0 and 1. Rows
					// sit 46, 68 and 90 below the top, so the pair lands lower with wider gaps.
					// Spacing is picked per language, so one mode can mix both spacings across
					// languages.
					iY=(int)46+i*22;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN="크르르... 내 머릿속에서 널";break;
					case 1: pStrWN="죽이라는 소리가 멈추질 않아.";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="グルルルッ…頭の中でお前を";break;
					case 1: pStrWN="殺せという声が聞こえ続けているぞ"; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					// Here the Chinese text uses only row 1 and the three-row spacing, while the
					// other languages on this page fill rows 0 and 1.
					case 1:pStrWN="呼呼！我的耳边不停地传来要杀你的声音";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}
				
				iX=233;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
			
		case 4://주인공 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176, 252, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, -1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX=0;
				int iY=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1: pStrWN="Wake up. You're not an undead."; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN=" ";	break;					
					case 1: pStrWN="정신차려! 넌 언데드가 아니야!";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="しっかりしろ、";	break;	
					case 1: pStrWN="お前はアンデッドじゃない。"; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="醒醒吧！你不是亡灵";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}

				iX=260;
				
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,
													(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}			
			break;
		case 5://상대 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="That doesn't matter!"; break;
					case 1: pStrWN="GRRR.. I'LL KILL YOU AND"; break;
					// On this English page row 2 comes from the switch default, so that branch
					// carries the third line of text instead of a blank.
					default: pStrWN="STOP THIS VOICE!!";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN="그런건 상관없어! 크르르...";break;
					case 1: pStrWN="널 죽이고 이 소릴 멈춰야 돼!!";break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="そんなことは関係ない！";	break;					
					case 1: pStrWN="グルルルッ…";	break;
					// On this Japanese page the last line sits in the switch default, so all three
					// rows carry text.
					default: pStrWN="お前を殺してこの声を止めるんだ！！";	break;
					}
					iY=(int)38+i*18;
					break;
				case 4:
					switch(i)
					{
					case 0: pStrWN="不要紧！呼呼。。";	break;	
					case 1:pStrWN="把你杀了让这个声音停止";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				}
				
				iX=233;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
		case 6://상대 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="Uhh.. Kill me.."; break;
					case 1: pStrWN="PLEASE STOP THIS VOICE";	break;
					default: pStrWN="IN MY HEAD!!";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					// Korean text here goes on row 1 alone, so this branch keeps the three-row
					// spacing even though other languages on this page differ.
					case 1: pStrWN="으으... 어서 날 죽여서 이소릴 멈춰줘!!";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="ウゥ…はやくオレを殺して";	break;	
					case 1: pStrWN="この声を止めてくれ！！";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="啊！快杀了我停住这个声音";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}

				iX=233;
				
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,
													(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
		case 7://주인공 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176, 252, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, -1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX=0;
				int iY=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="You don't need to be killed to stop"; break;
					case 1: pStrWN="that evil voice, if I can get"; break;
					default: pStrWN="rid of the evil force inside you";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN="널 죽이지 않아도 니안에 깃든 사악한";	break;					
					case 1: pStrWN="기운만 없애면 그 소릴 멈출 수 있어.";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="お前を殺さなくても邪悪な力を";	break;	
					case 1: pStrWN="消せばその声は止まる";break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					// The Chinese line is a single row, so this branch keeps the three-row spacing
					// while Korean and Japanese use two rows.
					case 1:pStrWN="不用杀你，消除你心灵的恶气就可以停住声音";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}
				
				iX=260;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,
													(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}			
			break;
		case 8://상대 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN=" "; break;
					case 1: pStrWN="Uhh.."; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN=" "; break;
					case 1: pStrWN="으으...";break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN=" "; break;
					case 1: pStrWN="ウゥゥ…"; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="呜呜";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}
				
				iX=233;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
		case 9://주인공 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176, 252, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, -1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX=0;
				int iY=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="Thy in heaven, lid a light to"; break;
					case 1: pStrWN="this poor dog, and chase away"; break;
					default: pStrWN="the evil.. Hyah!";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN="신이여 이 불쌍한 어린 개에게";	break;					
					case 1: pStrWN="밝은 빛을 내리시어 사악한 영혼이";	break;
					default: pStrWN="물러가게 해주소서. 흐랴아압~";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="神よ。哀れな者に光を照らし、";	break;	
					case 1: pStrWN="悪より救いたまえ…ハァァァッ！";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN="神啊，可怜这只小狗请赐";	break;	
					case 1: pStrWN="予光芒让邪恶的恶灵离开";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				}
				
				iX=260;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}			
			break;
		case 10://상대 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="The voice stopped! Thank you,"; break;
					case 1: pStrWN="my friend!! But I have to go,";	break;
					default: pStrWN="I'm worried about my village."; break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN="앗.. 소리가 멈췄다! 고맙군 친구!!"; break;
					case 1:pStrWN="하지만 난 내 마을이 걱정이라";break;
					default: pStrWN="이만 가봐야겠어.";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="なにも聞こえなくなった！";	break;					
					case 1: pStrWN="ありがとう友よ！！";break;
					default: pStrWN="オレは故郷に帰らなければならない。"; break;
					}
					iY=(int)38+i*18;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN="哇！声音停住啦！谢谢你朋友！！";	break;	
					case 1:pStrWN="可我担心我的小镇，我得回去了";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				}
				
				iX=233;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
		}
		
	}
}
