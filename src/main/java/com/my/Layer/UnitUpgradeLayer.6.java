package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabel;

/**
 * This layer holds the unit-upgrade screen's description labels and fills them with per-unit,
 * per-language text.
 */
public class UnitUpgradeLayer extends MLayerBase 
{
    /**
     * These are the four rows of the unit description, indexed 0 to 3. UnitDescChangeDark calls
     * setString on every slot, so all four must hold a label before it runs. A null slot throws
     * NullPointerException partway through, leaving the earlier rows already changed. The loops
     * hard-code 4, so resizing this array means changing every loop bound too.
     */
    public CCLabel[] m_pLabelForUnitDesc = new CCLabel[4];
    
    /**
     * Sets the four description rows for the unit p_iUnit in the current language. Values 1 to 8
     * each have their own text. Every other value, including 0, negatives and anything above 8,
     * gets the Darkdog transformation text in the final branch. All four labels are overwritten on
     * every call, so nothing from an earlier unit is left behind.
     */
    public void UnitDescChangeDark(int p_iUnit)
    {
        // Only one row string is held at a time. Each inner switch has a default, so every path
        // assigns this before setString. Without that default Java would reject the read as
        // possibly unassigned.
        String lc_pStrWN;
        
        if(p_iUnit == 1)
        {
            // Unit 1 is the chicken totem that fires eggs. Row 0 is its title.
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                // The language code is read again for every row. If it changed between rows, one
                // description could mix languages. Code 1 holds Korean text, 3 Japanese, 4 Chinese
                // and every other value, 2 included, falls to English.
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    // Each inner switch maps a row index to one line of this language's text. The
                    // four cases must stay in step with the four labels.
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "바람의 신 - 닭의 토템";
                        break;
                    case 1:
                        lc_pStrWN = "다가오는 적에게 계란을 발사한다.";
                        break;
                    // Row 2 is set to a single space when the text fits in fewer rows. Every label
                    // is still written, so the previous unit's wording is replaced.
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    // The loop never goes past 3, so this default is row 3. In every unit and
                    // language, row 3 is the sentence about what upgrading does. Rows 0 to 2 are
                    // the description itself.
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 계란을 발사한다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "風神「チキン」のトーテム";
                        break;
                    case 1:
                        lc_pStrWN = "近寄る敵に卵を発射する。";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、もっと強力な卵を発射する。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "风之神、鸡之图腾";
                        break;
                    case 1:
                        lc_pStrWN = "向逼近来的敌人扔鸡蛋";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会发射更强大的鸡蛋";
                        break;
                    }
                    break;
                // Every language code other than 1, 3 and 4 lands here and shows English.
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Totem of Chicken, the God of Wind";
                        break;
                    case 1:
                        lc_pStrWN = "Shoots egg to coming enemies.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "Shoots more powerful eggs when upgraded.";
                        break;
                    }
                    break;
                }
                // lc_i is 0 to 3, the same range as the label array.
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 2)
        {
            // Unit 2 is the shout that stuns enemies. In Korean and English, one sentence runs
            // across rows 0 and 1.
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "적에게 큰 고함을 내질러 잠시 동안";
                        break;
                    case 1:
                        lc_pStrWN = "적을 어리둥절한 상태로 만드는 기술.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 오랫동안 적을 기절 시킬 수 있다.";
                        break;
                    }
                    break;
                // The Japanese text fits in row 0, so rows 1 and 2 are blank here. The split
                // differs from the other languages.
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "咆哮に驚いた敵は恐怖で動けない";
                        break;
                    case 1:
                        lc_pStrWN = " ";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、気絶する時間の増加。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "大声喊叫击晕敌人一段时间";
                        break;
                    case 1:
                        lc_pStrWN = " ";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会长时间晕倒更多敌人";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    // Rows 0 and 1 read as a single sentence, so editing one usually means editing
                    // the other.
                    case 0:
                        lc_pStrWN = "Shouts out loudly to stun";
                        break;
                    case 1:
                        lc_pStrWN = "the enemies for awhile.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "Enemies get stunned for longer time when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 3)
        {
            // Unit 3 is the boar that rushes and rams enemies.
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "다크독의 친구이자 용사인 멧돼지";
                        break;
                    case 1:
                        lc_pStrWN = "적에게 순식간에 달려가 박치기 공격을 한다.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 박치기 공격을 한다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "ダークドッグの戦友であり友人のイノシシ。";
                        break;
                    case 1:
                        lc_pStrWN = "敵に殺到して攻撃する。";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードするともっと強くなる。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "野猪不只是Darkdog的朋友而且是战友";
                        break;
                    case 1:
                        lc_pStrWN = "迅速攻击敌人";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会变得更为强大";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "The comrade and friend boar of Darkdog.";
                        break;
                    case 1:
                        lc_pStrWN = "Rushes to enemy and attacks them.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "The attack gets stronger when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 4)
        {
            // Unit 4 is the whale totem that restores HP. The Korean text uses rows 1 and 2, while
            // the other languages fit in row 1.
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "물의 신 - 고래의 토템";
                        break;
                    case 1:
                        lc_pStrWN = "아군의 HP를 회복시켜 주지만";
                        break;
                    case 2:
                        lc_pStrWN = "고래의 토템끼리의 HP는 회복되지 않는다.";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 HP 회복량이 더 늘어난다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "水神「ホエール」のトーテム";
                        break;
                    case 1:
                        lc_pStrWN = "仲間のHPを回復させるが、ダークドッグは回復されない。";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、回復量が増加する。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "水之神、鲸之图腾";
                        break;
                    case 1:
                        lc_pStrWN = "可以恢复我军的HP，但无法恢复自己的";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会使恢复量增加";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Totem of Whale, the god of water";
                        break;
                    case 1:
                        lc_pStrWN = "Doesn't recover Darkdog's HP, but the own army.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "Recovering amount increases when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 5)
        {
            // Unit 5 summons blades from the ground. In Korean, Japanese and English, one sentence
            // runs across rows 0 and 1.
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "땅에서 다수의 칼날을 소환하여";
                        break;
                    case 1:
                        lc_pStrWN = "넓은 범위의 모든 적을 공격하는 기술";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 칼날 공격을 한다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "大地から多数の剣を呼び出し、";
                        break;
                    case 1:
                        lc_pStrWN = "広範囲の敵を一気に攻撃する技";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、より攻撃が強化される。";
                        break;
                    }
                    break;
                // The Chinese text for unit 5 fits in row 0, so rows 1 and 2 are blank.
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "从地面召唤很多刀片攻击大范围的所有敌人";
                        break;
                    case 1:
                        lc_pStrWN = " ";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会使刀片更为锋利";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Summon several blades from the ground ";
                        break;
                    case 1:
                        lc_pStrWN = "and gives damage to enemies in wide range";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "Stronger blades are summoned when upgraded";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 6)
        {
            // Unit 6 is the ox totem that holds its ground and blocks attacks. All four languages
            // use rows 0 to 2.
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "대지의 신 - 소의 토템";
                        break;
                    case 1:
                        lc_pStrWN = "적의 공격에도 절대 밀리지 않고";
                        break;
                    case 2:
                        lc_pStrWN = "단단한 몸으로 적의 공격을 방어해준다.";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 단단한 방어력을 갖춘다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "大地神「オックス」のトーテム";
                        break;
                    case 1:
                        lc_pStrWN = "敵の攻撃にも押されない。";
                        break;
                    case 2:
                        lc_pStrWN = "硬い体で敵の攻撃を阻止する。";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、もっと硬くなる。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "大地之神、牛之图腾";
                        break;
                    case 1:
                        lc_pStrWN = "敌人攻击也不会退缩";
                        break;
                    case 2:
                        lc_pStrWN = "用强硬的身体阻挡敌人的攻击";
                        break;
                    default:
                        lc_pStrWN = "升级会使身体更为强硬";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Totem of Ox, the God of Earth";
                        break;
                    case 1:
                        lc_pStrWN = "Doesn't get pushed back by enemies' attack.";
                        break;
                    case 2:
                        lc_pStrWN = "Bares the enemy attack with the hard skin.";
                        break;
                    default:
                        lc_pStrWN = "The skin gets harder when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 7)
        {
            // Unit 7 is the fire eagle that flies at enemies and explodes.
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "불 속에서 태어난 매";
                        break;
                    case 1:
                        lc_pStrWN = "적에게 맹렬한 속도로 날아가";
                        break;
                    case 2:
                        lc_pStrWN = "스스로의 몸을 날려 강력한 폭발을 일으킨다.";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 폭발을 일으킨다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "炎から生まれたイーグル";
                        break;
                    case 1:
                        lc_pStrWN = "猛烈なスピードで敵に向かい、";
                        break;
                    case 2:
                        lc_pStrWN = "自らを燃やすことで強力な爆発を起こす。";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、もっと強力な爆発を起こす。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "从火焰里出生的鹰";
                        break;
                    case 1:
                        lc_pStrWN = "急速飞到敌人中间后燃烧自己并引爆";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会使爆炸效果更为强大";
                        break;
                    }
                    break;
                default:
                    // The English sentence starts in row 1 and ends in row 2, so the two rows must
                    // be edited together.
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "The eagle born from the fire.";
                        break;
                    case 1:
                        lc_pStrWN = "Flies to enemies with breakneck speed and put";
                        break;
                    case 2:
                        lc_pStrWN = "fire on himself and makes a powerful explosion";
                        break;
                    default:
                        lc_pStrWN = "The explosion gets powerful when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 8)
        {
            // Unit 8 is the fire lizard totem that breathes fire.
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "불의 신 - 불도마뱀의 토템";
                        break;
                    case 1:
                        lc_pStrWN = "입에서 강력한 화염을 내뿜어";
                        break;
                    case 2:
                        lc_pStrWN = "적들을 불태워 버린다.";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 불을 내뿜는다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "火神「リザード」のトーテム";
                        break;
                    case 1:
                        lc_pStrWN = "口から強い火炎を吐き出して敵を燃やす。";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、もっと強力な火炎を吐き出す。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "火之神，火蜥蜴之图腾";
                        break;
                    case 1:
                        lc_pStrWN = "从嘴里喷出强烈的火焰燃烧敌人";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会使火焰更为强烈";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Totem of Fire Lizard, the God of Fire";
                        break;
                    case 1:
                        lc_pStrWN = "Belches out fire and burns enemy.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "Belches more powerful fire when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else
        {
            // This catches every p_iUnit not in 1 to 8. It shows Darkdog transforming into Devil
            // Dog, with the stat increases described across rows 1 and 2.
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "다크독이 어둠의 화신으로 변신하는 기술";
                        break;
                    case 1:
                        lc_pStrWN = "변신 후 공격력, 방어력, 이동속도 등이";
                        break;
                    case 2:
                        lc_pStrWN = "일정한 시간 동안 대폭 상승해 강력한 힘을 갖는다.";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 데빌독의 힘을 가지게 된다.";
                        break;
                    }
                    break;
                case 3:
                    // The Japanese list of raised stats breaks between rows 1 and 2. Row 2 starts
                    // with the separator that continues row 1's list.
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "ダークドッグ自身が闇の化身に変身する技。";
                        break;
                    case 1:
                        lc_pStrWN = "デビルドッグに変身すると、攻撃力・ディフェンス";
                        break;
                    case 2:
                        lc_pStrWN = "・移動スピードなどが大幅に増加する。";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、攻撃力・防御力が増加する。";
                        break;
                    }
                    break;
                case 4:
                    // The Chinese list of raised stats also continues from row 1 into row 2.
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "这个技术可以让Darkdog成为黑暗的化身";
                        break;
                    case 1:
                        lc_pStrWN = "变成恶魔犬攻击力、防御力、";
                        break;
                    case 2:
                        lc_pStrWN = "移动速度会大大增大";
                        break;
                    default:
                        lc_pStrWN = "升级会提升变身时间、攻击力、防御力";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "transforms himself into the dark incarnate.";
                        break;
                    case 1:
                        lc_pStrWN = "Attack, defense and moving speed increases ";
                        break;
                    case 2:
                        lc_pStrWN = "a lot when transformed into Devil Dog.";
                        break;
                    default:
                        lc_pStrWN = "Attack and defense increases when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
    }
    
}
