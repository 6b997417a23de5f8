package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.CharStruct.MAEHEADER;
import com.my.CharStruct.MCEHEADER;
import com.my.DB.DBInfo;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;
import java.util.ArrayList;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

/**
 * Per-character runtime record: sprites, state machine, timers and status effects. Fields are
 * public and are driven by Process once per frame.
 */
public class CharInfo {
    //-------------------------------------------------
    public long m_dwKind;
    public long m_dwKindCur;
  
    public int m_iID;
  
    public int m_iProcCount;
    public int m_iFrameCount;
  
    public int m_iStartCount;
  
    public int m_iCritical;
    public CCSprite m_pSprite;
    public CCSprite m_pSpShadow;
  
    public VEC3 m_vPos = VEC3.zero();
    public VEC2 m_vSize = VEC2.zero();
  
    // Detail Pointer
    public DBInfo m_pDBI;
    public MAEHEADER m_maeHeader;
    public MCEHEADER m_mceHeader;
  
    public int m_iState;
    public ArrayList<IntInfo> m_pZOrderList;
  
    public float m_fAttackPastTick;
  
    public float m_fDir;
  
    public int m_iTargetID;
  
    // Blood
    public CCSprite m_pSpEffBlood;
    public int m_iEffBloodCount;
    public int m_iEffBloodPlusX;
    public VEC2 m_vEffBloodPos = VEC2.zero();
    
    public int m_iLastAttackTick;
  
    public float m_ctPastTick;
  
    public float m_fAttackPower;
  
    public boolean m_bPassSync;
    public boolean m_bPassSyncAtkEff;
    public boolean m_bPassSyncSndEff1;
    public boolean m_bPassSyncSndEff2;
    public char[] m_cPassSyncAtkSnd = new char[10];
  
    public int m_iSkillCount;
  
    //-------------------------------------------------
    // STAT CHANGER
    public boolean m_bIced;
    public float m_fIceSec;
    public int m_iStunEffID;
    public float m_fKnockDownMul;
    public int m_iLinkedFrogObjID;
    public float m_ctPastFrogTick;
    public int m_iLinkedLoopEffID;
    public CCSprite m_pSpEffAura;
    public ObjInfo m_pLinkedAuraEff;
    public boolean m_bAura;
    public float m_ctPastAuraHealTick;
  
    public CCSprite m_pSpHP;
    public CCSprite m_pSpHPBack;
  
    public float m_fHPMax;
    public float m_fHPCur;
    public float m_fHPLast;
    public float m_fMoveSpeed;
    public int m_iHPSpPlusY;
    public int m_iHPSpPlusX;
  
    public boolean m_bHoldPosition;
    
    public float m_fScale;
  
    public float m_fStatMulVal;
    
    // SOUND
    public int m_iSndAtk1ID;
    public int m_iSndAtk2ID;
    public int m_iSndSk1ID;
    public int m_iSndSk2ID;
    public int m_iSndDeadID;
    
    // POISIN
    public int m_iPoisionEffID;
    public float m_fPoisionDmg;
    public float m_ctPoisionPastTick;
    public float m_ctPoisionAccumTick;
  
    public CCSprite m_pSpEffDie;
  
    public int m_iLine;
  
    // MISC
    public int m_iAttack2Count;
  
    // DMG COLOR PROC
    public int m_iDmgColorMode;
  
    public float m_fTickForDmgColor;
  
    public float m_fTickForDead;
  
    public float m_fTimeForMoveCheck; 
  
    public boolean m_bSpawnByBoss;
    
    public boolean m_bOneGoldForce;
  
    public float m_fTimeForTTM;
    public float m_fTimeForTTMAtk;
  
    public int m_iCountForTTMAttack;
  
    public float m_fKnockDownTickForce;
    
    public float m_fEagleStartX;
    public float m_fEagleStartY;
  
    public float m_fEagleTargetX;
    public float m_fEagleTargetY;
  
    // TRANSFORM
    public boolean m_bTransformed;
    public float m_fTFPastTick;
    
    // MANTO
    public float m_fMulScale;
    public CCSprite m_pSpManto;
  
    // LEG
    public CCSprite m_pSpLeg;
  
    // MOVING
    public boolean m_bMoving;
    public boolean m_bNeedMoveStart;
    public float   m_ctMovePastTick;
    public float   m_fDirMove;
    
    public boolean m_bNeedSlideUpCheck;
  
    public float m_fAppearTargetY;
    
    public int m_iDungeonLink;
    
    // JUMP MODE
    public boolean m_bJump;
    public float m_fJumpStartY;
    public float m_ctJumpPastTick;
  
    public boolean m_bSlide;
    // BURN PROC
    public int m_iBurnCnt;
    public float m_ctBurnPastTick;
  
    // BURN ATK
    public float m_fBurnAttack;
  
    // DARK SLIDE PROC
    public int m_iDarkSlide;
  
    // PART
    public boolean m_bUsePartAni;
  
    public ArrayList<CharPart> m_pPartList;
    public ArrayList<PartAni> m_pPartAniList;
    public int   m_iPartAniCur;
    public float m_fPartAniCurFrame;
    public float m_fPartAniPastTick;
    public float m_fPartAniPastTickForCalc;
    public int   m_iPartAniEndEventID;
    public boolean m_bPartAniLoop;
    public boolean m_bPartAniPlaying;
    public float m_fPartScaleX;
    public float m_fPartScaleY;
  
    /**
     * Resets state so an instance can be reused. m_iID, m_vPos, m_vSize, m_iState, m_fHPMax,
     * m_fHPCur, m_fMoveSpeed, m_pDBI headers and m_cPassSyncAtkSnd are not touched here and keep
     * whatever they held before.
     */
    public void Initialize()
    {
      m_dwKind = 0;
      m_dwKindCur = 0;
  
      m_iProcCount = 0;
  
      m_iStartCount = 0;
  
      m_pDBI = null;
      m_iTargetID = -1;
      m_pSprite = null;
      m_pSpShadow = null;
      m_pSpEffBlood = null;
      m_pSpEffDie = null;
      m_pSpEffAura = null;
      m_pSpHPBack = null;
      m_pSpHP = null;
  
      m_fAttackPower = 0;
      
      m_iEffBloodCount = 0;
      m_iEffBloodPlusX = 0;
      m_vEffBloodPos.set(0, 0);
      // Starts far below zero, so a comparison against the last attack tick sees the first attack
      // as long past.
      m_iLastAttackTick = -1800;
      m_ctPastTick = 0;
      
      m_bPassSync = false;
      m_bPassSyncAtkEff = false;
      m_bPassSyncSndEff1 = false;
      m_bPassSyncSndEff2 = false;
      m_iSkillCount = 0;
  
      m_bIced = false;
      // Ice duration defaults to 3 on every reset, not 0.
      m_fIceSec = 3;
      m_iStunEffID = -1;
      m_fKnockDownMul = 1;
      m_iLinkedFrogObjID = -1; 
      m_iLinkedLoopEffID = -1; 
      m_pLinkedAuraEff = null;
      m_bAura = false;
      m_ctPastAuraHealTick = 0;
      m_fHPLast = 0;
      m_iHPSpPlusY = 0;
      m_iHPSpPlusX = 0;
      m_bHoldPosition = false;
      m_fScale = 1;
  
      m_fStatMulVal = 1;
      
      m_iSndAtk1ID = 0;
      m_iSndAtk2ID = 0;
      m_iSndSk1ID = 0;
      m_iSndSk2ID = 0;
      m_iSndDeadID = 0;
  
      m_iPoisionEffID = 0;
      m_fPoisionDmg = 0;
      m_ctPoisionPastTick = 0;
      m_ctPoisionAccumTick = 0;
  
      m_iLine = -1;
  
      m_fAttackPastTick = 0;
  
      m_iDmgColorMode = 0;
  
      m_fTickForDmgColor = 0;
  
      m_fTickForDead = 0;
  
      m_fTimeForMoveCheck = 1;
      
      m_bSpawnByBoss = false;
      m_bOneGoldForce = false;
  
      m_fTimeForTTM = 0;
      m_fTimeForTTMAtk = 0;
      m_iCountForTTMAttack = 0;
  
      m_fKnockDownTickForce = 0;
  
      m_fEagleTargetX = 0;
      m_fEagleTargetY = 0;
  
      m_bTransformed = false;
      m_fTFPastTick = 0;
      m_fMulScale = 1;
      m_pSpManto = null;
      m_pSpLeg = null;
  
      m_bMoving = false;
      m_bNeedMoveStart = false;
      m_ctMovePastTick = 0;
      m_fDirMove = 1;
  
      m_fAppearTargetY = 0;
  
      m_iDungeonLink = -1;
      m_iCritical = 0;
  
      m_bJump = false;
      m_fJumpStartY = 0;
      m_ctJumpPastTick = 0;
  
      m_bSlide = false;
      m_bNeedSlideUpCheck = false;
      
      // Burn count resets to -1, not 0, unlike the other counters here.
      m_iBurnCnt = -1;
      m_ctBurnPastTick = 0;
  
      m_fBurnAttack = 0;
  
      m_iDarkSlide = 0;
  
      m_bUsePartAni = false;
      // The part lists stay null until built elsewhere. ProcForRemove checks each one for null
      // before touching it.
      m_pPartList = null;
      m_pZOrderList = null;
      m_pPartAniList = null;
      m_iPartAniCur = 0;
      m_fPartAniCurFrame = 0;
      m_fPartAniPastTick = 0;
      m_fPartAniPastTickForCalc = 0;
      m_iPartAniEndEventID = -1;
      m_bPartAniLoop = false;
      m_bPartAniPlaying = false;
      m_fPartScaleX = 1;
      m_fPartScaleY = 1;
    }
    
    public void dealloc()
    {
    }
    
    /**
     * Tears the character down: sprites leave the current layer, then every part and part
     * animation gets its own ProcForRemove before its list is emptied.
     */
    public void ProcForRemove()
    {
      CCLayer lc_pCurLayer = AppDelegate.sharedAppDelegate().m_pCurLayer;
      
      // With no current layer, RemoveSprite is skipped and the sprite fields keep their
      // references.
      if ( AppDelegate.sharedAppDelegate().m_pCurLayer != null )
        RemoveSprite( AppDelegate.sharedAppDelegate().m_pCurLayer );
      
      int lc_i;
      if ( m_pPartList != null )
      {
        int lc_iMax = m_pPartList.size();
        
        for ( lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
        {
          CharPart lc_pCP = m_pPartList.get( lc_i );
          
          // Each part releases its own resources before the list drops it. Clearing first would
          // lose the references.
          lc_pCP.ProcForRemove();
        }
        
        // The list is emptied but kept, so a later ProcForRemove on the same instance finds zero
        // entries and does nothing.
        m_pPartList.clear();
      }
      
      if ( m_pZOrderList != null )
      {
        m_pZOrderList.clear();
      }
      
      if ( m_pPartAniList != null )
      {
        int lc_iMax = m_pPartAniList.size();
        
        for ( lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
        {
          PartAni lc_pPA = m_pPartAniList.get( lc_i );
          
          lc_pPA.ProcForRemove();
        }
        
        m_pPartAniList.clear();
      }
    }
    
    /**
     * Detaches every sprite this character owns from p_pLayer. Linked effects are removed first. A
     * null layer does nothing at all, including the linked-effect removal.
     */
    public void RemoveSprite( CCLayer p_pLayer )
    {
      if ( p_pLayer != null )
      {
        // 관련 이펙트 삭제
        RemoveForceAllLinkedEffect();
        
        // 캐릭터 스프라이트 삭제
        if ( m_pSprite != null )
        {
          p_pLayer.removeChild( m_pSprite, true );
          // Each field is nulled after removal, so calling this twice only removes what is still
          // attached.
          m_pSprite = null;
        }
        
        // 그림자
        if ( m_pSpShadow != null )
        {
          p_pLayer.removeChild( m_pSpShadow, true );
          m_pSpShadow = null;
        }
        
        // 피 이펙트
        if ( m_pSpEffBlood != null )
        {
          p_pLayer.removeChild( m_pSpEffBlood, true );
          m_pSpEffBlood = null;
        }
        
        // 오브젝트 사망
        if ( m_pSpEffDie != null )
        {
          p_pLayer.removeChild( m_pSpEffDie, true );
          m_pSpEffDie = null;
        }
        
        // 오라
        if ( m_pSpEffAura != null )
        {
          p_pLayer.removeChild( m_pSpEffAura, true );
          m_pSpEffAura = null;
        }
        
        // HP 백
        if ( m_pSpHPBack != null )
        {
          p_pLayer.removeChild( m_pSpHPBack, true );
          m_pSpHPBack = null;
        }
        
        // HP
        if ( m_pSpHP != null )
        {
          p_pLayer.removeChild( m_pSpHP, true );
          m_pSpHP = null;
        }
        
        if ( m_pLinkedAuraEff != null )
        {
          // States 3 and 4 are left alone, so an aura already in one of them is not switched back
          // to 3.
          if ( m_pLinkedAuraEff.m_iState != 3 && m_pLinkedAuraEff.m_iState != 4 )
            m_pLinkedAuraEff.ChangeState( 3 );
          // The reference is dropped whether or not the state changed. From here the aura object
          // is handled only through its own state.
          m_pLinkedAuraEff = null;
        }
        
        // 망토
        if ( m_pSpManto != null )
        {
          p_pLayer.removeChild( m_pSpManto, true );
          m_pSpManto = null;
        }
  
        // 다리
        if ( m_pSpLeg != null )
        {
          p_pLayer.removeChild( m_pSpLeg, true );
          m_pSpLeg = null;
        }
      }
    }
  
    //--------------------------------------------------------------------------------------------------
    // PROCESS
    //--------------------------------------------------------------------------------------------------
    public void Process( float ft )
    {
      // Counts every call, including frames spent in the special-kind branch or the linked branch.
      m_iProcCount++;
  
      // Grows on every call, whichever branch runs below.
      m_fAttackPastTick += ft;
  
      // Rerolled each frame to a value from 0 to 999. For example, a draw of 0.4567 gives 4567 %
      // 1000 = 567.
      m_iCritical = (int)(Math.random()*10000)%1000;
  
      // This kind skips the state machine entirely. It only updates its HP bar and turns state 21
      // into the global castle-damage flag.
      if ( m_dwKind == 34078731 )
      {
        HPBarProc( ft );
      
        // CASTLE DAMAGE
        if ( m_iState == 21 )
        {
          AppDelegate.sharedAppDelegate().g_GI.bCastleDamage = true;
          AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0;
          
          // Going back to state 0 means the flag and tick reset happen once per entry into state
          // 21, not every frame.
          m_iState = 0;
        }
      }
      else
      {
        //Linked 타입 처리
        if ( FrogProc( ft ) )
        {
          // HP BAR UPDATE
          HPBarProc( ft );
          
          // BLOOD
          EffProcBlood();
        }
        else
        {
          // A state value outside 0 to 43 runs no handler, but all the per-frame effect procs
          // below still run.
          switch ( m_iState )
          {
          case 0:  StateProcIdle( ft ); break;
          case 1:  StateProcMove( ft ); break;
          case 2:  StateProcFist( ft ); break;
          case 3:  StateProcHeal( ft ); break;
          case 4:  StateProcTurnUndead( ft ); break;
          case 5:  StateProcDead( ft ); break;
      
          case 6:  StateProcAttack1( ft ); break;
          case 7:  StateProcAttack1Delay( ft ); break;
          case 8:  StateProcAttack2( ft ); break;
          case 9:  StateProcKnockDown( ft ); break;
          case 10: StateProcKnockDownWait( ft ); break;
          case 11: StateProcWaitForRemove( ft ); break;
          case 12: StateProcIce( ft ); break;
          case 13: StateProcGhost( ft ); break;
          case 14: StateProcMaceIce( ft ); break;
          case 15: StateProcMaceLightning( ft ); break;
          case 16: StateProcMaceFire( ft ); break;
          case 17: StateProcMaceMeteo( ft ); break;
          case 18: StateProcMaceWind( ft ); break;
          case 19: StateProcMaceFood( ft ); break;
          case 20: StateProcMaceCharm( ft ); break;
          case 21: StateProcDamage( ft ); break;
          case 22: StateProcJustWait( ft ); break;
          case 23: StateProcMaceGold( ft ); break;
      
          case 24: StateProcSwordDark( ft ); break;
          case 25: StateProcSwordWind( ft ); break;
          case 26: StateProcSwordVampire( ft ); break;
          case 27: StateProcSwordPoison( ft ); break;
          case 28: StateProcSwordGiant( ft ); break;
          case 29: StateProcSwordSoul( ft ); break;
          case 30: StateProcSwordWarp( ft ); break;
          case 31: StateProcSwordIce( ft ); break;
          case 32: StateProcSwordFire( ft ); break;
          case 33: StateProcSwordThor( ft ); break;
          case 34: StateProcSwordGold( ft ); break;
          case 35: StateProcShout( ft ); break;
          case 36: StateProcSpike( ft ); break;
            
          case 37: StateProcAniForNext( ft ); break;
      
          case 38: StateProcReturnToHero( ft ); break;
          case 39: StateProcTransform( ft ); break;
          case 40: StateProcAppear( ft ); break;
      
          case 41: StateProcJumpModeMove( ft ); break;
          case 42: StateProcJumpModeDrop( ft ); break;
          case 43: StateProcJumpModeRestart( ft ); break;
      
          }
        
          // BLOOD PROC
          EffProcBlood();
        
          // STUN PROC
          EffProcStun();
        
          // 오라
          AuraProc( ft );
        
          // HP BAR UPDATE
          HPBarProc( ft );
        
          // 독
          PoisonProc( ft ); 
        
          // DMG COLOR
          DmgColorProc( ft );
        
          // TOTEM PROC
          TotemProc( ft );
        
          // TRANSFORM
          TransformProc( ft );
        
          MoveProc( ft );
          WoodHorseProc( ft );
        
          // BURN PROC
          BurnProc( ft );
        
          // DARKSLIDE PROC
          DarkSlideProc( ft );
        
          // Part animation advances last, after the state handler and every effect proc have run
          // for this frame.
          PartAniProc( ft );
        }
      }

    }
    //------------------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------------------

}
