package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class GameUILayer extends MLayerBase {

    public int m_iTowerReadyUnitNum;
    public int m_iTowerSelLine;

    public CCSprite[] m_SpData = new CCSprite[60];
    public float m_fTickForLevelUp;




    public void LevelUpProc(float p_ft)
    {
        float _fCalc;

        // Runs only while a level-up is pending (mode above 0) and the game step is 5, 10 or 11.
        // Modes 1, 2, 3, 12 and 13 advance one after another over several frames.
        if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode <= 0)
            return;
        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 &&
                AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 10 &&
                AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 11)
            return;

        // レベルアップ処理

        float _fX;
        _fX = 0;
        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
        {
            _fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x + AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
        }

        int _iPlusY = 0;
        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
        {
            // Play kinds 3 and 6 raise both anchors by 129 px, because the subtraction of a
            // negative value adds it.
            _iPlusY = -(80 + 49);
        }
        else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
        {
            _iPlusY = -(80 + 49);
        }

        // The tick accumulates before the mode branch. Modes 1, 2, 3 and 12 reset it to 0 when
        // they advance, so each timed phase starts from zero.
        m_fTickForLevelUp += p_ft;

        if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 1)  // 開始
        {
            AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
            m_fTickForLevelUp = 0;

            // The pause holds from the start until the end of mode 13.
            AppDelegate.sharedAppDelegate().g_GI.bPause = true;

            m_SpData[49].setVisible(true);
            m_SpData[49].setOpacity(0);
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(24);

            if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
            {
                AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve++;
                AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(1);
                AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(13);
            }
        }
        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 2)     // テキスト表示
        {
            if(m_fTickForLevelUp < 0.5f)
            {
                // The overlay fades in to 210 over 0.5 s. For example, at 0.25 s the opacity is
                // 105.
                _fCalc = 210 * m_fTickForLevelUp / 0.5f;
                m_SpData[49].setOpacity((int)_fCalc);
            }
            else
            {
                AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
                m_fTickForLevelUp = 0;

                m_SpData[49].setOpacity((int)210);

                m_SpData[50].setVisible(true);
                m_SpData[50].setScaleX(0.001f);
                m_SpData[50].setPosition(CGPoint.ccp(_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((int)(0+_iPlusY) )));
                m_SpData[51].setVisible(true);
                m_SpData[51].setOpacity((int)0);
                m_SpData[51].setPosition(CGPoint.ccp(_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((int)(80+_iPlusY) )));
            }
        }
        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 3)     // 流れるテキスト
        {
            if(m_fTickForLevelUp < 0.3f)
            {
                _fCalc = 255 * m_fTickForLevelUp / 0.3f;
                m_SpData[51].setOpacity((int)_fCalc);
                // The text rises 30 px over 0.3 s, from 80 to 50 below the screen top. At 0.15 s f
                // is 15, giving an offset of 65.
                float f = 30f * m_fTickForLevelUp / 0.3f;
                m_SpData[51].setPosition(CGPoint.ccp(_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (80-f+_iPlusY) ));
            }
            else
            {
                m_SpData[51].setOpacity((int)255);
                m_SpData[51].setPosition(CGPoint.ccp(_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((int)(50+_iPlusY) )));
            }

            if(m_fTickForLevelUp < 0.5f)
            {
                // The banner widens from 0 to scale 3 over 0.5 s. The text already stopped moving
                // at 0.3 s, so the phase ends on the banner timing.
                float f = (3 * m_fTickForLevelUp / 0.5f);
                m_SpData[50].setScaleX(f);
            }
            else
            {
                AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
                m_fTickForLevelUp = 0;

                m_SpData[50].setScaleX(3);


                // 次に進む
                boolean bNextTime;
                bNextTime = true;

                if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
                {
                    // Kind 2 skips the level-up screen only when both skills and unit levels are
                    // all maxed. Other kinds check skills alone.
                    if(AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllSkill() &&
                            AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllUnitLevel())
                    {
                        bNextTime = false;
                    }
                }
                else
                {
                    if(AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllSkill())
                    {
                        bNextTime = false;
                    }
                }

                if(!bNextTime)  // 全部上がりきっていたら、上がるブロックは無し
                {
                    // Only the first entry marked 1 becomes 2. Index 0 is never checked.
                    for(int i = 1;i < 999; i++)
                    {
                        if(AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[i] == 1)   // 上がるブロック
                        {
                            AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[i] = 2;   // キャンセル
                            break;
                        }
                    }

                    AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 12;
                }
                else
                {
                    // Mode is left at 4, and no branch here handles 4. The sequence waits until
                    // the mode is changed elsewhere.
                    ShowSkillLevelUp();
                }

                m_SpData[51].setVisible(false);
            }
        }
        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 12)    // 次の準備
        {
            // This takes one frame and clears the tick so the mode 13 fade-out starts from 0.
            AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
            m_fTickForLevelUp = 0;
        }
        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 13)    // 終了
        {
            if(m_fTickForLevelUp < 0.5f)
            {
                _fCalc = 210 * m_fTickForLevelUp / 0.5f;
                m_SpData[49].setOpacity(210-(int)_fCalc);
                _fCalc = 3 * m_fTickForLevelUp / 0.5f;
                m_SpData[50].setScaleX(3-_fCalc);
            }
            else
            {
                AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 0;
                AppDelegate.sharedAppDelegate().g_GI.bPause = false;
                m_SpData[49].setVisible(false);
                m_SpData[50].setVisible(false);

                DispManaForMaces();

                if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11)
                {
                    LevelUpProc(0);
                    AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
                }
            }
        }
    }

    public void ShowSkillLevelUp()
    {
        for(int i=0; i<25; i++)
        {
            // The 25 current levels are snapshotted before the layer opens.
            AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[i] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[i];
        }

        // The parent must be a GameScene, or the cast throws.
        GameScene _gSc = (GameScene)getParent();
        _gSc.ShowSkillLevelUpLayer(true);

        AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = true;
        AppDelegate.sharedAppDelegate().g_GI.bPause = true;
    }



    public boolean TowerReadyCreateUnit(int p_iNum)
    {
        m_iTowerReadyUnitNum = p_iNum;
        // A touch is accepted only once the mode reaches 3. A valid touch moves it to 4.
        AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 1;

        m_iTowerSelLine = 0;

        return true;
    }



    public boolean TowerTouchCheck(int p_iX, int p_iY)
    {
        if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode != 3)
            return false;

        if(p_iY <= 54 || p_iY >= 224)
            return false;

        // 34ピクセルごとに1ライン
        int iTmpY = (p_iY - 54);
        // Rows are 34 px tall starting above y 54, so the five rows end at 224. For example, y 100
        // gives (46 / 34) = 1, which is line 2.
        int iIdx = iTmpY / 34;

        if(iIdx < 0 || iIdx >= 5)
            return false;

        // Lines are 1-based. 0 means no line is selected.
        m_iTowerSelLine = iIdx + 1;
        AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 4;

        return true;
    }


    public void TowerCreateUnitModeReset()
    {
        int iSpID = 22;
        m_SpData[iSpID].setVisible(false);

        TowerSelInit();
    }
}
