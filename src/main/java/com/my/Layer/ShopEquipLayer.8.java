package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;

/**
 * Shop layer that shows a modal message box of up to three text lines over the UI elements with
 * IDs 123 to 128.
 */
public class ShopEquipLayer extends MLayerBase
{
	// 메시지 박스 표시를 위한 라벨
	public CCLabel[]		m_pLabelForMsgBox = new CCLabel[3];

	// 메시지 창 관리 변수들..
	public boolean			m_bShowMsgBox = false;
	/**
	 * Holds the kind from the last MsgBox call, even when the box was closed with p_bShow false.
	 */
	public int				m_iMsgBoxKind = 0;
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	// 메시지 박스 처리 관련 함수														//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void MsgBox(int p_iKind, boolean p_bShow)
	{
		String  lc_pStrWN = String.format(" ");

		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;
		
		// UI Off..
		for(int lc_i=123;lc_i<=128;lc_i++)
		{
			// State 2 is the state used here to hide an element, and every ID from 123 to 128 is
			// set to it. Only 123, 124 and 127 are turned back on below, so 125, 126 and 128 stay
			// hidden while the box is shown.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		for(int lc_i=0;lc_i<3;lc_i++)
		{
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}
		
		// 메시지 박스 표시
		if(p_bShow)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			
			// BG
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 0);

			// 타이틀
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 0);

			// 탭시 우.그.확/취
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(127, 0);
	        // The position is set again on every show, so anything that moves element 127
	        // elsewhere is overridden here.
	        AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(127,
	        		295.0F,
	        		160.0F);

			// 메시지 문구 (3줄)
            int			lc_i;

            // Each line is reset to a single space before the kind is checked. Kinds with no
            // branch here, such as 8 or 0, therefore show three blank but visible lines. Two-line
            // texts use lines 0 and 2 and leave the middle one blank, while one-line texts use
            // only line 1.
            for(lc_i=0;lc_i<3;lc_i++)
	        {
				lc_pStrWN = " ";
			
				// 언어: 1 한국어, 2 영어, 3 일본어, 4 중국어
				if(m_iMsgBoxKind == 1)		// 최대 골드 안내
				{
					// Kinds 1 to 6 have no default language case, so any iLanguageKind other than
					// 1 to 4 leaves all three lines blank. Kinds 7, 10 and 11 fall back to
					// English, and kind 9 falls back to the Korean text.
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("소유가 가능한 최대 골드는"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							// The limit is written into the message as a literal and is not read
							// from any field, so a change to the real cap must also be made here.
							default : {lc_pStrWN = String.format("[%d] 입니다.", 999999999); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Maximum gold you can have"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("is [%d]", 999999999); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("所持出来るゴールドの最大は、"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("[%d]です。", 999999999); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("最多可持金币 [%d]", 999999999); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 2)	// 젬 최대
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							// Kind 2 uses the literal 9999 the same way in every language.
							case 0 : {lc_pStrWN = String.format("Gem은 최대 %d만큼만", 9999); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("소유가 가능합니다."); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("You can have gems up to", 9999); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("[%d] maximum.", 9999); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Gemは最大 %d個まで", 9999); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("持つことができます。"); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("Gem最多可持%d", 9999); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 3)	// 구매시 최대 초과
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("구매시 최대 골드를 초과하므로"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("구매할 수 없습니다."); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Puchase cannot be made since"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("the gold amount exceeds the maximum."); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("ゴールドの最大値を超えるため、"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("売却できません。"); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("已超过可购买的金币数"); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 4)	// 장비 최대지급 초과
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("구매시 최대 갯수를 초과하므로"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("구매할 수 없습니다."); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Puchase cannot be made since"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("the number exceeds the maximum."); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("ゴールドの最大値を超えるため、"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("売却できません。"); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("已超过可购买的数量"); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 5)	// 소모품 최대지급 초과
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("구매시 최대 갯수를 초과하므로"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("구매할 수 없습니다."); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Puchase cannot be made since"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("the number exceeds the maximum."); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("ゴールドの最大値を超えるため、"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("売却できません。"); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("已超过可购买的数量"); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 6)	// 장비업그레이드 최대
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("최고 등급의 아이템입니다."); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("The item is already"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("the highest grade."); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("レベルが最高のアイテムです。"); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("有最高级别的道具"); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 7)	// Darkdog 모드 오픈
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = "다크독 모드가 열렸습니다."; } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = "ダークドッグモードがオープンしました。"; } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = "开启了Darkdog模式"; } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						default : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = "Darkdog mode is opened."; } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 9)		// ★아이템 구매...
				{
					// This step must come after the generic show of element 127 above, because for
					// this kind it hides it again. As a result, the box has no button while the
					// gem purchase is being processed. It is also repeated on each of the three
					// passes.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(127, 2);
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = "GEM추가를 처리하고 있습니다."; } break;
							case 1 : {lc_pStrWN = "최대 1분 정도 소요될 수 있으니"; } break;
							default : {lc_pStrWN = "그대로 기다려 주세요."; } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = "GEM追加処理を行っております。"; } break;
							case 1 : {lc_pStrWN = "最大で1分ほどかかる場合があります"; } break;
							default : {lc_pStrWN = "が、そのままお待ちください。"; } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = "GEM추가를 처리하고 있습니다."; } break;
							case 1 : {lc_pStrWN = "최대 1분 정도 소요될 수 있으니"; } break;
							default : {lc_pStrWN = "그대로 기다려 주세요."; } break;
							}
						} break;
						default : 
						{
							// dummy..
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = "GEM추가를 처리하고 있습니다."; } break;
							case 1 : {lc_pStrWN = "최대 1분 정도 소요될 수 있으니"; } break;
							default : {lc_pStrWN = "그대로 기다려 주세요."; } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 10)	// ★아이템 구매 완료
				{
					// The purchase code is matched against the three item codes in order, and the
					// first match wins. An unmatched code leaves the amount at 0, so the message
					// reads "GEM × 0". The lookup runs again on each of the three passes, although
					// only line 1 uses it.
					int		lc_iGemAmount = 0;
					
					if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01))
					{
						lc_iGemAmount = 1000;
					}
					else if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02))
					{
						lc_iGemAmount = 2200;
					}
					else if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03))
					{
						lc_iGemAmount = 3600;
					}
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("GEM × %d개를 추가하였습니다", lc_iGemAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("GEM × %d個 追加しました。", lc_iGemAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("成功增加%d宝石。", lc_iGemAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						default : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("GEM × %d is added.", lc_iGemAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 11)		// ★아이템 구매 취소
				{
					// This uses the same code-to-amount mapping as kind 10, and an unmatched code
					// likewise shows 0. Both tables must be changed together.
					int 	lc_iFailAmount = 0;

					if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01))
					{
						lc_iFailAmount = 1000;
					}
					else if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02))
					{
						lc_iFailAmount = 2200;
					}
					else if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03))
					{
						lc_iFailAmount = 3600;
					}
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("GEM × %d개 추가에 취소(실패)하였습니다", lc_iFailAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("GEM × %d個追加を取消(失敗)しました。", lc_iFailAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("您购买的%d个宝石未能成功。", lc_iFailAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						default : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("Canceled or failed adding GEM×%d", lc_iFailAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
					}
				}
				
				// The text is applied for every kind, including kinds without a branch, so a label
				// is never left showing text from an earlier call.
				m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
				// The lines are centered at x 240 and stepped down 20 units each from fScreenH
				// minus 125. For example, with fScreenH 320 the lines sit at y 195, 175 and 155.
				m_pLabelForMsgBox[lc_i].setPosition(
						CGPoint.ccp(
								240.0F,
								AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (lc_i * 20))));

				m_pLabelForMsgBox[lc_i].setVisible(true);
		    }
		}
	}
	/////////////////////////////////////////////////////////////////////////////////////////////////
}
