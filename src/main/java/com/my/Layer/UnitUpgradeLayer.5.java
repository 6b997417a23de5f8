package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.ccColor3B;

/**
 * Upgrade screen layer whose four description labels are rewritten by UnitDescChange. The array
 * starts with four null slots, so all four labels must be assigned before UnitDescChange is first
 * called.
 */
public class UnitUpgradeLayer extends MLayerBase
{
	//LABELS
	public CCLabel				m_pLabelForUnitDesc[] = new CCLabel[4];						// 유닛정보를 출력할 라벨들

	//UNIT INFO
	public void UnitDescChange(int p_iUnit)						// 유닛 설명을 변화 시키는 함수
	{

		// Both branches set a colour, so moving from unit 6 to another unit puts label 2 back to
		// the tan colour. If only unit 6 set a colour, its blue would stay on label 2 for every
		// unit shown after it.
		if(p_iUnit!=6)
			m_pLabelForUnitDesc[2].setColor(ccColor3B.ccc3(173,150,107));
		else
			m_pLabelForUnitDesc[2].setColor(ccColor3B.ccc3(0,150,222));


		// iLanguageKind: 1 = Korean, 3 = Japanese, 4 = Chinese, anything else = English
		if(p_iUnit==1)
		{
			// Every unit block writes all four labels, so no line from the previously shown unit
			// is left behind. The bound 4 matches the length of m_pLabelForUnitDesc.
			for(int lc_i=0; lc_i<4;lc_i++)
			{
				// Both switches end in a default, so this starting value is always replaced before
				// setString.
				String lc_pStrWN="";
				// The language is read again on every line and every call, so a language change
				// shows up the next time this method runs. The default case is listed first, but
				// it still matches only values other than 1, 3 and 4.
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					// Each language breaks its text into lines its own way and in its own order.
					// Line i in one language need not match line i in another, so edit a unit's
					// four lines per language as a whole.
					case 0 :	lc_pStrWN = "Don’t be fooled by the size of his stature!";		break;
					case 1 :	lc_pStrWN = "Once a notorious gangster who owned the streets,"; 	break;
					case 2 :	lc_pStrWN = "now a patriotic soldier to fight for Critterland.";	break;
					// The inner default catches lc_i == 3. For every unit and language, this last
					// line holds the behaviour inside the aura.
					default :	lc_pStrWN = "Aura enables him jumping assault on enemy.";			break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "전쟁 전에는 길거리 불량배였지만 전쟁이 일어나자";	break;
					case 1 :	lc_pStrWN = "가장 먼저 군대에 합류한 의리의 싸움꾼."; 			break;
					case 2 :	lc_pStrWN = "작다고 얕보면 큰 코 다친다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 강력한 점프공격을 한다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "战争前，虽然是街头混混，";	break;
					case 1 :	lc_pStrWN = "但战争一爆发最先参军是个义气鼠，";				break;
					case 2 :	lc_pStrWN = "千万不能小看身材小";				break;
					default :	lc_pStrWN = "灵气使跳击更为强大";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "小さいからって甘く見ると痛い目にあうぞ！";	break;
					case 1 :	lc_pStrWN = "札付きのストリートギャングだったが戦争が";				break;
					case 2 :	lc_pStrWN = "起きるやいなや一番に軍隊に合流した義理堅い戦士だ。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと強力なジャンプ攻撃を繰り出す。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}


		}
		else if(p_iUnit==2)
		{
			// Same four-line pattern as unit 1. The text arrays differ only in their strings.
			for(int lc_i=0; lc_i<4;lc_i++)
			{

				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "A toxophilite capable of long distance attacks.";		break;
					case 1 :	lc_pStrWN = "Once peace loving herbivore, but now arisen to"; 	break;
					case 2 :	lc_pStrWN = "save their burning forest against the enemy force.";	break;
					default :	lc_pStrWN = "Within aura, launch fire arrows.";			break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "원거리 공격에 능한 궁수";	break;
					case 1 :	lc_pStrWN = "평화를 사랑하는 그들이지만 전쟁으로 점점 불타 없어"; 			break;
					case 2 :	lc_pStrWN = "져 가는 그들의 숲을 더 이상 보고만 있을 순 없었다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 적을 관통하는 불화살을 발사한다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "擅长远距离攻击";	break;
					case 1 :	lc_pStrWN = "虽然他们热爱和平，";				break;
					case 2 :	lc_pStrWN = "但战争日益燃烧森林无法再忍受";				break;
					default :	lc_pStrWN = "接收灵气会发射穿透敌人的火箭";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "遠距離攻撃に秀でた弓手。";	break;
					case 1 :	lc_pStrWN = "平和を愛する彼らだが、焼かれていく";				break;
					case 2 :	lc_pStrWN = "森を守るために立ち上がった。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと敵を貫く炎の矢を発射します。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}
		else if(p_iUnit==3)
		{
			for(int lc_i=0; lc_i<4;lc_i++)
			{


				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "He was trained to protect the royal palace but ";		break;
					case 1 :	lc_pStrWN = "the demands of the times made him defeat "; 			break;
					case 2 :	lc_pStrWN = "the enemy ruthlessly.";							break;
					default :	lc_pStrWN = "Within the range, inflict damage to enemy in its path.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "창으로 중거리 공격을 하는 창병. 궁전의 안전을";	break;
					case 1 :	lc_pStrWN = "위해 늘 몸을 단련한 이 기사들은 다가오는 모든"; 			break;
					case 2 :	lc_pStrWN = "적을 설명하기 위해 몸을 사리지 않을것이다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 창에 닿는 모든 적들을 공격한다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "使用枪攻击的枪兵";	break;
					case 1 :	lc_pStrWN = "他们为了宫殿的安全时时刻刻锻炼了身体，";				break;
					case 2 :	lc_pStrWN = "为了歼灭所有敌人他们会不惜性命";				break;
					default :	lc_pStrWN = "接收灵气的枪一碰到敌人会受到破坏";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "中距離攻撃を得意とする槍兵。";	break;
					case 1 :	lc_pStrWN = "王宮を守るために訓練をつんだ彼らは、必要があれば";				break;
					case 2 :	lc_pStrWN = "全ての敵を倒すまで戦い続けます。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと刺された全ての敵を倒す。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}

		else if(p_iUnit==4)
		{
			for(int lc_i=0; lc_i<4;lc_i++)
			{


				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "Master of martial arts. ";		break;
					case 1 :	lc_pStrWN = "Always been looking for stronger opponents,"; 			break;
					case 2 :	lc_pStrWN = "and the battlefield has become his own trial.";							break;
					default :	lc_pStrWN = "Attacks with several punches within the aura.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "주먹으로 빠르고 강한 펀치를 날리는 무도가.";	break;
					case 1 :	lc_pStrWN = "좀 더 강한 상대와 싸우기 위해 여행중이다."; 			break;
					case 2 :	lc_pStrWN = "전쟁을 통해 더 강한 상대와 싸워보기 위해 참전하였다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 순식간에 여러발의 펀치를 날린다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "他的拳头又快又强";	break;
					case 1 :	lc_pStrWN = "旅途中他在寻找强对手";				break;
					case 2 :	lc_pStrWN = "参加战争是为了跟强有力的对手较量";				break;
					default :	lc_pStrWN = "接收灵气瞬间会连续出击拳头";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "素早く強力なパンチを放つ武道家。";	break;
					case 1 :	lc_pStrWN = "より強い相手を求め続けています。";				break;
					case 2 :	lc_pStrWN = "彼らにとって戦場は試練の場となります。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと同時に複数のパンチ攻撃が可能です。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}

		else if(p_iUnit==5)
		{
			for(int lc_i=0; lc_i<4;lc_i++)
			{



				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "Master of explosives. ";		break;
					case 1 :	lc_pStrWN = "Although he is a mercenary, there is no "; 			break;
					case 2 :	lc_pStrWN = "doubt he is a great addition to the ally force.";							break;
					default :	lc_pStrWN = "Throws more powerful bombs within the aura.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "폭탄으로 여러 적을 한꺼번에 공격하는 폭파 전문가.";	break;
					case 1 :	lc_pStrWN = "돈으로만 움직이는 해적이지만"; 			break;
					case 2 :	lc_pStrWN = "일단 참전하면 큰 전력이 되는것은 틀림없다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 더 강력한 폭탄을 던진다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "使用炸弹一次攻击多个敌人的炸弹专家";	break;
					case 1 :	lc_pStrWN = "虽然他图钱，";				break;
					case 2 :	lc_pStrWN = "但战争中无疑成为很重要的战力";				break;
					default :	lc_pStrWN = "灵气使炸弹更为强大\t";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "爆弾の専門家。";	break;
					case 1 :	lc_pStrWN = "爆弾の力で多数の敵を一網打尽。海賊だが";				break;
					case 2 :	lc_pStrWN = "彼の参戦で戦力増加を疑うものはいない。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと、より強力な爆弾を投げつける。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}

		else if(p_iUnit==6)
		{
			for(int lc_i=0; lc_i<4;lc_i++)
			{



				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "A heavily armored unit that bares enemy attack";		break;
					case 1 :	lc_pStrWN = "and defend his friends."; 			break;
					case 2 :	lc_pStrWN = "Recoil-free when hit.";							break;
					default :	lc_pStrWN = "Doubles defense within aura.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "다른 아군들이 더 잘 싸우도록 대신 맞는 맞기의 달인";	break;
					case 1 :	lc_pStrWN = "겉 모습은 험상궂지만 마음은 따뜻한 진정한 사나이다."; 			break;
					case 2 :	lc_pStrWN = "적의 공격을 받아도 뒤로 밀리지 않는 특성이 있으며";							break;
					default :	lc_pStrWN = "오오라를 받으면 방어력이 두배가 된다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "替我军挨打的挨打达人";	break;
					case 1 :	lc_pStrWN = "虽然外表恐怖，但是个内心温暖的真正的男子汉";				break;
					case 2 :	lc_pStrWN = "受到攻击也不会退缩，";				break;
					default :	lc_pStrWN = "灵气加倍提升防御力";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "仲間が安心して戦うための盾となる守りの達人。";	break;
					case 1 :	lc_pStrWN = "見た目はは荒々しいが、心は温かい男の中の男だ。";				break;
					case 2 :	lc_pStrWN = "敵の攻撃を受けても後ろに退かない特徴をもち、";				break;
					default :	lc_pStrWN = "オーラ範囲内だと防御力が二倍になる";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}
		else if(p_iUnit==7)
		{
			for(int lc_i=0; lc_i<4;lc_i++)
			{
				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 : lc_pStrWN = "Natural born fighter ready to charge off ";		break;
					case 1 : lc_pStrWN = "whatever comes in his way.";				break;
					// English has no third line for this unit. A single space is written so label
					// 2 still gets overwritten and shows nothing visible.
					case 2 : lc_pStrWN = " ";						break;
					default : lc_pStrWN = "Within aura, he charges enemies with his horn.";			break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "모닝 스타를 들고 적들을 날려버리는 최정예 병사";	break;
					case 1 :	lc_pStrWN = "싸우고 싶어서 몸이 근질근질 했던 그들은"; 			break;
					case 2 :	lc_pStrWN = "오히려 전쟁이 일어나서 기뻤다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 적을 날려버리는 강력한 뿔 공격을 함";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "带着晨星消灭敌人的精锐兵士";	break;
					case 1 :	lc_pStrWN = "战争爆发让他们非常兴奋，";				break;
					case 2 :	lc_pStrWN = "因为十分渴望打仗";				break;
					default :	lc_pStrWN = "灵气使犀牛角更为强大";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "モーニングスターを振り回し敵を吹き飛ばす屈強な戦士。";	break;
					case 1 :	lc_pStrWN = "戦いたくてムズムズしている彼らは、";				break;
					case 2 :	lc_pStrWN = "いつでも闘う準備ができている。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと強力なツノで敵を吹っ飛ばす。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}


		else if(p_iUnit==8)
		{

			for(int lc_i=0; lc_i<4;lc_i++)
			{
				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "A wise critter who researches magical powers.";		break;
					case 1 :	lc_pStrWN = "It came to an agreement to use forbidden magic "; 			break;
					case 2 : lc_pStrWN = "for this wartime: cryo-attack. ";							break;
					default :	lc_pStrWN = "Within the aura, the ice attack becomes stronger.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "적에게 얼음을 날리는 마법사";	break;
					case 1 :	lc_pStrWN = "동물들에게 이로운 마법을 연구하는 그들이지만";				break;
					case 2 :	lc_pStrWN = "이번만은 금지 된 마법을 사용하기로 합의하였다.";				break;
					default :	lc_pStrWN = "오오라를 받으면 더 강력한 얼음 마법을 쓴다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "吹起冰块打中敌人的法师, ";	break;
					case 1 :	lc_pStrWN = "他们研究魔法是为了有利于动物，但这次是例外";				break;
					case 2 :	lc_pStrWN = "他们协议这次使用禁止的魔法";				break;
					default :	lc_pStrWN = "灵气使冰块魔法变得更为强大";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "氷のパワーを操る魔法使い。";		break;
					case 1 :	lc_pStrWN = "魔術の研究をする彼らだが"; 			break;
					case 2 : lc_pStrWN = "ついに禁止された強力な魔法を使うことを決めた。";							break;
					default :	lc_pStrWN = "オーラ範囲内だと氷の魔法はより強力になる。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}

		else
		{
			// This catch-all branch also gets the tan colour on label 2 from the check at the top,
			// because only 6 gets the other colour.
			for(int lc_i=0; lc_i<4;lc_i++)
			{

				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "A living flamethrower. ";		break;
					case 1 :	lc_pStrWN = "Chosen by other dragons "; 			break;
					case 2 : lc_pStrWN = "for his braveness. ";							break;
					default :	lc_pStrWN = "Spits more powerful flame within the aura range.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "적들에게 불의 입김을 쏘는 용";	break;
					case 1 :	lc_pStrWN = "다른 동물들과 말이 통하지 않지만 이번 전쟁에";				break;
					case 2 :	lc_pStrWN = "용들의 대표로써 동물들을 도와주기로 한 용이다.";				break;
					default :	lc_pStrWN = "오오라를 받으면 더 강력한 불을 뿜는다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "向敌人喷火";	break;
					case 1 :	lc_pStrWN = "虽然与其特动物无法沟通，";				break;
					case 2 :	lc_pStrWN = "但这场战争将代表恐龙帮助动物";			        break;
					default :	lc_pStrWN = "接收灵气会喷出更强大的火";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "火炎を吐き出すドラゴン。";	break;
					case 1 :	lc_pStrWN = "他の動物たちと話が通じないが、今回の戦争は";				break;
					case 2 :	lc_pStrWN = "ドラゴンの代表で動物たちを助けることにした。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと、より強力な炎を吐き出す。";				break;
					}

					break;
				}

				// Writes straight to the label, so a missing label at any index 0 to 3 fails here.
				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}
	}
}
