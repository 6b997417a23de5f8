package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class CharInfo
{

    /**
     * One-shot latches. Each is cleared when an attack starts and set the first time its event
     * fires, so each event fires at most once per attack.
     */
    public boolean m_bPassSync;
    public boolean m_bPassSyncAtkEff;
    public boolean m_bPassSyncSndEff1;
    public boolean m_bPassSyncSndEff2;

    public boolean m_bUsePartAni;                        // 파츠 애니메이션 여부

    /**
     * Seconds since the attack started, summed from dt on each tick.
     */
    public float m_ctPastTick;

    public long m_dwKind;

    /**
     * Fists already launched by the 0x1020004 combo, from 0 to 5.
     */
    public int m_iAttack2Count;
    public int m_iFrameCount;
    public int m_iLastAttackTick;
    public int m_iProcCount;
    public int m_iSkillCount;
    public int m_iSndSk1ID;
    public int m_iSndSk2ID;
    /**
     * Zero means the attack has not started yet. The first call sets it from m_iProcCount.
     */
    public int m_iStartCount;
    public int m_iTargetID;

    public DBInfo m_pDBI;

    public CCSprite m_pSprite;

    public VEC3 m_vPos = VEC3.zero();
    
    /**
     * Runs once per tick. The call with m_iStartCount == 0 sets up the attack. Later calls advance
     * the clock and fire the hit, effect and sound events at their frames.
     */
    public void StateProcAttack2( float dt )
    {
        if( m_iStartCount == 0 )
        {

            // Counted on every start, including the kind that ends at once.
            ++m_iSkillCount;

            // This kind does no second attack. It drops its target and goes straight to state 13.
            if( m_dwKind == 0x2080005 )
            {
                m_iTargetID = -1;
                m_iLastAttackTick = m_iProcCount;        // 공격 타이밍 설정

                ChangeState( 13 );                    // 공격 완료
            }
            else
            {
                m_iStartCount = m_iProcCount;                // 일회성 프레임 카운트
                m_iFrameCount = 0;
                // The clock and the latches are reset together. A stale m_ctPastTick would fire
                // every event on the first update.
                m_ctPastTick = 0.0f;

                m_bPassSync = false;                        // 공격 타격 처리
                m_bPassSyncAtkEff = false;                // 공격 에프펙트 발사 처리
                m_bPassSyncSndEff1 = false;
                m_bPassSyncSndEff2 = false;
                m_iAttack2Count = 0;

                // A kind not listed below keeps animation 0.
                int lc_iAniNum = 0;

                if( m_dwKind == 0x1010001 )
                    lc_iAniNum = 0;
                else if( m_dwKind == 0x1010003 )
                    lc_iAniNum = 9;
                else if( m_dwKind == 0x208000D )
                    lc_iAniNum = 9;
                else if( m_dwKind == 0x1020001 )
                    lc_iAniNum = 29;
                else if( m_dwKind == 0x1020002 )
                    lc_iAniNum = 33;
                else if( m_dwKind == 0x1020003 )
                    lc_iAniNum = 38;
                else if( m_dwKind == 0x1020004 )
                    lc_iAniNum = 43;
                else if( m_dwKind == 0x1020005 )
                    lc_iAniNum = 47;
                else if( m_dwKind == 0x1020006 )
                    lc_iAniNum = 51;
                else if( m_dwKind == 0x1020007 )
                    lc_iAniNum = 56;
                else if( m_dwKind == 0x1020008 )
                    lc_iAniNum = 60;
                else if( m_dwKind == 0x1020009 )
                    lc_iAniNum = 64;
                else if( m_dwKind == 0x102000A )
                    lc_iAniNum = 68;
                else if( m_dwKind == 0x102000C )
                    lc_iAniNum = 74;
                else if( m_dwKind == 0x102000D )
                    lc_iAniNum = 82;
                else if( m_dwKind == 0x102000F )
                    lc_iAniNum = 88;
                else if( m_dwKind == 0x1020010 )
                    lc_iAniNum = 89;
                else if( m_dwKind == 0x1020011 )
                    lc_iAniNum = 91;

                else if( m_dwKind == 0x2040001 )
                    lc_iAniNum = 99;
                else if( m_dwKind == 0x2040002 )
                    lc_iAniNum = 103;
                else if( m_dwKind == 0x2040003 )
                    lc_iAniNum = 107;
                else if( m_dwKind == 0x2040004 )
                    lc_iAniNum = 111;
                else if( m_dwKind == 0x2040005 )
                    lc_iAniNum = 115;
                else if( m_dwKind == 0x2040006 )
                    lc_iAniNum = 119;
                else if( m_dwKind == 0x2040007 )
                    lc_iAniNum = 123;
                else if( m_dwKind == 0x2040008 )
                    lc_iAniNum = 127;
                else if( m_dwKind == 0x2040009 )
                    lc_iAniNum = 131;
                else if( m_dwKind == 0x204000A )
                    lc_iAniNum = 135;
                else if( m_dwKind == 0x204000B )
                    lc_iAniNum = 139;
                else if( m_dwKind == 0x204000C )
                    lc_iAniNum = 143;
                else if( m_dwKind == 0x204000D )
                    lc_iAniNum = 147;
                else if( m_dwKind == 0x204000E )
                    lc_iAniNum = 151;
                else if( m_dwKind == 0x204000F )
                    lc_iAniNum = 155;
                else if( m_dwKind == 0x2040010 )
                    lc_iAniNum = 159;
                else if( m_dwKind == 0x2040011 )
                    lc_iAniNum = 163;
                else if( m_dwKind == 0x2040012 )
                    lc_iAniNum = 167;
                else if( m_dwKind == 0x2040013 )
                    lc_iAniNum = 171;
                else if( m_dwKind == 0x2040014 )
                    lc_iAniNum = 175;
                else if( m_dwKind == 0x2040015 )
                    lc_iAniNum = 179;
                else if( m_dwKind == 0x2040016 )
                    lc_iAniNum = 183;
                else if( m_dwKind == 0x2040017 )
                    lc_iAniNum = 187;
                else if( m_dwKind == 0x2040018 )
                    lc_iAniNum = 191;
                else if( m_dwKind == 0x2040019 )
                    lc_iAniNum = 195;
                else if( m_dwKind == 0x204001A )
                    lc_iAniNum = 199;
                else if( m_dwKind == 0x204001B )
                    lc_iAniNum = 203;
                else if( m_dwKind == 0x204001C )
                    lc_iAniNum = 207;
                else if( m_dwKind == 0x204001D )
                    lc_iAniNum = 211;
                else if( m_dwKind == 0x204001E )
                    lc_iAniNum = 215;
                else if( m_dwKind == 0x204001F )
                    lc_iAniNum = 219;
                else if( m_dwKind == 0x2040020 )
                    lc_iAniNum = 223;
                else if( m_dwKind == 0x2040021 )
                    lc_iAniNum = 227;
                else if( m_dwKind == 0x2040022 )
                    lc_iAniNum = 231;
                else if( m_dwKind == 0x2040023 )
                    lc_iAniNum = 235;
                else if( m_dwKind == 0x2040024 )
                    lc_iAniNum = 239;
                else if( m_dwKind == 0x2040025 )
                    lc_iAniNum = 243;
                else if( m_dwKind == 0x2040026 )
                    lc_iAniNum = 247;
                else if( m_dwKind == 0x2040027 )
                    lc_iAniNum = 251;
                else if( m_dwKind == 0x2040028 )
                    lc_iAniNum = 255;

                else if( m_dwKind == 0x2080001 )
                    lc_iAniNum = 259;
                else if( m_dwKind == 0x2080002 )
                    lc_iAniNum = 264;
                else if( m_dwKind == 0x2080003 )
                    lc_iAniNum = 269;
                else if( m_dwKind == 0x2080004 )
                    lc_iAniNum = 274;
                else if( m_dwKind == 0x2080005 )
                    lc_iAniNum = 279;
                else if( m_dwKind == 0x2080006 )
                    lc_iAniNum = 284;
                else if( m_dwKind == 0x2080007 )
                    lc_iAniNum = 289;
                else if( m_dwKind == 0x2080008 )
                    lc_iAniNum = 294;
                else if( m_dwKind == 0x2080009 )
                    lc_iAniNum = 299;
                else if( m_dwKind == 0x208000A )
                    lc_iAniNum = 304;

                // 파츠 애니메이션인가 아닌가?
                if( m_bUsePartAni )
                    PartAniChange( 2, false, 2 );
                else                        // 통가 이미지 애니메이션
                {

                    // Stops the running sequence so its AniEnd callback cannot fire during the new
                    // attack.
                    m_pSprite.stopAllActions();

                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );

                    // AniEnd is queued only when the animation is loaded. Otherwise no AniEnd is
                    // queued here.
                    if( pAI != null && pAI.IsLoaded() == true )
                    {
                        // CCCallFuncN runs only after CCAnimate finishes. The callback is found by
                        // its name string, so AniEnd must keep that exact name.
                        m_pSprite.runAction( CCSequence.actions(
                                CCAnimate.action( pAI.m_pAnimation, false ),
                                CCCallFuncN.action_2( this, "AniEnd" )
                        ) );
                    }

                }
            }
        }
        else
        {
            ++m_iFrameCount;
            // The checks below use >=, so an event still fires when a long dt jumps past its exact
            // frame.
            m_ctPastTick += dt;

            // 추가 에프펙트 발사 체크
            if( m_dwKind == 0x1020009 )
            {
                // Frames turn into seconds at 30 per second: 4 × 0.033333335 ≈ 0.133 s.
                float lc_fCheckTick = 4 * 0.033333335f;        // 4프레임에 발사..

                if( m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick )
                {
                    m_bPassSyncAtkEff = true;

                    // iIDCount++ gives the new object the current ID and advances the shared
                    // counter.
                    CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x200004, "eff_u09_att2_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
                }
            }


            // For example, m_iAttack2Frame 6 gives 6 × 0.033333335 ≈ 0.2 s.
            float lc_fCheckTick = m_pDBI.m_iAttack2Frame * 0.033333335f;

            if( m_bPassSync == false && m_ctPastTick >= lc_fCheckTick )
            {
                m_bPassSync = true;

                // The listed kinds use their own hit routines. Every other kind hits only if a
                // target was chosen.
                switch( (int)m_dwKind )
                {
                    case android.R.id.content:
                        SkillAttackNpc02();
                        break;

                    case android.R.id.edit:
                    case android.R.id.input:
                        AttackArea( true );                // 단순 범위 공격
                        break;

                    case android.R.id.hint:
                        SkillAttackNpc05();
                        break;

                    case android.R.id.icon2:
                        SkillAttackNpc08();
                        break;

                    default:
                        // With m_iTargetID below 0 the hit is used up with no effect, since
                        // m_bPassSync is already set.
                        if( m_iTargetID >= 0 )
                            SkillAttackToTarget();
                        break;
                }
            }

            // 연속 펀치 특수.
            if( m_dwKind == 0x1020004 )
            {
                // At most one fist goes out per call. If the clock is already past several
                // thresholds, the rest launch on the following ticks. Fists go at frames 4, 6, 8,
                // 10 and 12, with y offsets 0, +8, −8, +16 and −16.
                if( m_iAttack2Count == 0 )
                {
                    lc_fCheckTick = 4 * 0.033333335f;        // 4프레임에 발사..

                    if( m_ctPastTick >= lc_fCheckTick )
                    {
                        ++m_iAttack2Count;
                        CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
                    }
                }
                else if( m_iAttack2Count == 1 )
                {
                    lc_fCheckTick = 6 * 0.033333335f;        // 6프레임에 발사..

                    if( m_ctPastTick >= lc_fCheckTick )
                    {
                        ++m_iAttack2Count;
                        CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, 8 + m_vPos.y, m_vPos.z );
                    }
                }
                else if( m_iAttack2Count == 2 )
                {
                    lc_fCheckTick = 8 * 0.033333335f;        // 8프레임에 발사..

                    if( m_ctPastTick >= lc_fCheckTick )
                    {
                        ++m_iAttack2Count;
                        CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, m_vPos.y - 8, m_vPos.z );
                    }
                }
                else if( m_iAttack2Count == 3 )
                {
                    lc_fCheckTick = 10 * 0.033333335f;        // 10프레임에 발사..

                    if( m_ctPastTick >= lc_fCheckTick )
                    {
                        ++m_iAttack2Count;
                        CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, 16 + m_vPos.y, m_vPos.z );
                    }
                }
                else if( m_iAttack2Count == 4 )
                {
                    lc_fCheckTick = 12 * 0.033333335f;        // 12프레임에 발사..

                    if( m_ctPastTick >= lc_fCheckTick )
                    {
                        ++m_iAttack2Count;
                        CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x1100007, "u04_fist_0001.png", m_vPos.x, m_vPos.y - 16, m_vPos.z );
                    }
                }
            }

            // A value of zero or less turns the sound off, and m_iSndSk1Fr is then ignored.
            if( m_pDBI.m_iSndSk1 > 0 )                // 공격 사운드 있는 경우에만 처리
            {
                lc_fCheckTick = m_pDBI.m_iSndSk1Fr * 0.033333335f;

                if( m_bPassSyncSndEff1 == false && m_ctPastTick >= lc_fCheckTick )
                {
                    m_bPassSyncSndEff1 = true;

                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSndSk1ID, false );
                }
            }

            // Same rule as the first sound, using m_iSndSk2 and m_iSndSk2Fr.
            if( m_pDBI.m_iSndSk2 > 0 )                // 공격 사운드 있는 경우에만 처리
            {
                lc_fCheckTick = m_pDBI.m_iSndSk2Fr * 0.033333335f;

                if( m_bPassSyncSndEff2 == false && m_ctPastTick >= lc_fCheckTick )
                {
                    m_bPassSyncSndEff2 = true;

                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSndSk2ID, false );
                }
            }
        }
    }

}
