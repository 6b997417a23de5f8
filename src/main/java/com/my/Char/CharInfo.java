/*
 * Holds the state and per-frame behaviour of one combatant in a lane-based side-scrolling battle
 * (hero, allies, enemies, bosses), told apart by the exact code in m_dwKind and the flag bits in
 * m_dwKindCur. Each frame a caller runs Process, which counts the frame, dispatches m_iState to a
 * StateProc handler and then runs the shared effect procs. Handlers treat m_iStartCount == 0 as
 * their entry frame, which ChangeState arranges, and one-shot cocos2d animations end in AniEnd,
 * which picks the next state. Targets come from GetNearChar, damage from AttackToTarget,
 * SkillAttackToTarget or AttackArea, effects from CreateObj, and shared game state from the
 * AppDelegate singleton.
 */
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
import org.cocos2d.types.CGPoint;
import com.my.UI.UIInfo;
import javax.microedition.khronos.opengles.GL10;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.ccColor3B;
import com.Galrovio.KorGG.Lite.Library;
import com.my.CharStruct.PARTDATA;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class CharInfo {
    //-------------------------------------------------
    public long m_dwKind;
    /**
     * Flag word tested bitwise by CheckKind, and so by IsAlly and IsEnemy; the exact kind code
     * compared against literal values everywhere else is m_dwKind just above.
     */
    public long m_dwKindCur;
  
    /**
     * Identifier this character is registered under. The character manager looks characters up by
     * it, m_iTargetID stores another character's value of it, and NeedContinueForNearChar compares
     * it so that a searcher never picks itself.
     */
    public int m_iID;
  
    /**
     * Count of Process calls, raised once per frame; state entry copies it into m_iStartCount, and
     * the attack code stores it in m_iLastAttackTick.
     */
    public int m_iProcCount;
    /**
     * Per-state counter cleared on state entry. Besides counting frames, StateProcGhost uses it as
     * its phase number, and StateProcDead reads 0 as "death animation still running" and a
     * positive value as "animation over".
     */
    public int m_iFrameCount;
  
    /**
     * Zero means the current state has not run its entry block yet. ChangeState sets it to 0 and
     * each handler's entry block replaces it with m_iProcCount, which is at least 1 once Process
     * has run. StateProcDead and StateProcReturnToHero also step it through the small values 1 and
     * 2 as phases.
     */
    public int m_iStartCount;
  
    /**
     * Random value 0..999 rolled at the start of every Process call and compared by the attack
     * code with the critical percent times ten.
     */
    public int m_iCritical;
    /**
     * Main body sprite; null until the creator assigns it, and null again after RemoveSprite.
     */
    public CCSprite m_pSprite;
    /**
     * Shadow sprite, kept under the body by SetPos but deliberately left at another spot by
     * SetPosNoShadow and StateProcAppear.
     */
    public CCSprite m_pSpShadow;
  
    /**
     * World position. Sprites are placed at (x, fScreenH - y), so a larger y sits lower on screen;
     * z is the draw order given when effect sprites are added to the layer.
     */
    public VEC3 m_vPos = VEC3.zero();
    /**
     * Size taken from the sprite frame rectangle and stored through SetSize.
     */
    public VEC2 m_vSize = VEC2.zero();
  
    // Detail Pointer
    public DBInfo m_pDBI;
    /**
     * Headers of the part-animation files, filled by LoadMAE and LoadMCE respectively. m_pDBI just
     * above is the per-kind table entry (distances, frame numbers, delays, rewards, sounds) that
     * most of this class reads.
     */
    public MAEHEADER m_maeHeader;
    public MCEHEADER m_mceHeader;
  
    /**
     * State number dispatched by the switch in Process. Targeting, area attacks and heals skip
     * characters in state 5 (StateProcDead), 11 (StateProcWaitForRemove) or 13 (StateProcGhost) in
     * various combinations, so those characters can't be picked.
     */
    public int m_iState;
    /**
     * Draw-order list read by LoadMCE: entry i holds an index into m_pPartList.
     */
    public ArrayList<IntInfo> m_pZOrderList;
  
    /**
     * Seconds since the last finished attack: Process adds the frame time every frame, AniEnd
     * clears it when an attack animation (state 6 or 8) ends, and StateProcAttack1Delay waits for
     * it to reach the attack delay.
     */
    public float m_fAttackPastTick;
  
    /**
     * Facing: +1 faces and moves toward larger x, -1 toward smaller x. It multiplies sprite x
     * scale and movement steps, and knockback is pushed opposite to it.
     */
    public float m_fDir;
  
    /**
     * Id of the current opponent, or -1 for none. It is resolved through the character manager on
     * each use, so a removed target just yields null.
     */
    public int m_iTargetID;
  
    // Blood
    public CCSprite m_pSpEffBlood;
    /**
     * Blood state: 0 means nothing pending. AniEndEffBlood sets 1 when the hit animation ends, and
     * the next EffProcBlood hides the sprite and returns it to 0.
     */
    public int m_iEffBloodCount;
    /**
     * Horizontal offset from the character's x at which EffPlayBlood places the blood sprite.
     */
    public int m_iEffBloodPlusX;
    public VEC2 m_vEffBloodPos = VEC2.zero();
    
    /**
     * m_iProcCount value at the last attack or target drop; Initialize starts it at -1800.
     */
    public int m_iLastAttackTick;
  
    /**
     * Seconds spent in the current state. Entry blocks reset it, and some states reuse it for
     * another measure (StateProcGhost adds travelled distance to it).
     */
    public float m_ctPastTick;
  
    /**
     * Base damage per hit before the multipliers in AttackToTarget and SkillAttackToTarget;
     * CreateObj copies it into every object this character spawns.
     */
    public float m_fAttackPower;
  
    /**
     * One-shot guards for timed events inside a state (hit frame, effect frame, two sound frames).
     * Each is cleared on state entry and set when its event fires, so the event runs once even
     * though its time check stays true on later frames.
     */
    public boolean m_bPassSync;
    public boolean m_bPassSyncAtkEff;
    public boolean m_bPassSyncSndEff1;
    public boolean m_bPassSyncSndEff2;
    /**
     * Extra one-shot guards, 0 or 1: StateProcAttack1 uses all ten for a repeated sound and
     * StateProcJumpModeRestart uses the first two.
     */
    public char[] m_cPassSyncAtkSnd = new char[10];
  
    /**
     * Number of times StateProcAttack2 has been entered; StateProcAttack1Delay reads 0 so that two
     * enemy kinds take their state-13 move only once.
     */
    public int m_iSkillCount;
  
    //-------------------------------------------------
    // STAT CHANGER
    public boolean m_bIced;
    /**
     * Seconds StateProcIce keeps the character frozen. m_bIced, just above, marks the blue ice
     * tint so StateProcDead and StateProcKnockDown can undo it and DmgColorProc can skip blinking.
     */
    public float m_fIceSec;
    /**
     * Object id of the stun effect spawned on entering state 10, or -1; EffProcStun removes it
     * once the state is no longer 10.
     */
    public int m_iStunEffID;
    /**
     * Multiplier on knockback and death-slide distance: 1 normally, 3 after a hit from kind
     * 34078723, and back to 1 when the knockdown wait starts.
     */
    public float m_fKnockDownMul;
    /**
     * Object id of the frog form shown instead of the body, or -1. While it is 0 or more, Process
     * calls FrogProc and skips the state handler.
     */
    public int m_iLinkedFrogObjID;
    /**
     * Seconds spent as a frog; FrogProc ends the form at 8.
     */
    public float m_ctPastFrogTick;
    /**
     * Id of a looping effect that follows this character's x in SetPos, or -1; released on death
     * and by RemoveForceAllLinkedEffect.
     */
    public int m_iLinkedLoopEffID;
    /**
     * Aura sprite, looped while the player is within aura distance on the same line.
     */
    public CCSprite m_pSpEffAura;
    /**
     * Aura object kept at this character's position by SetPos and told to change state when the
     * sprites are removed.
     */
    public ObjInfo m_pLinkedAuraEff;
    /**
     * True while the aura applies; AuraProc sets it each frame and the attack and move code read
     * it for multipliers.
     */
    public boolean m_bAura;
    /**
     * Seconds since the last aura heal or drain tick.
     */
    public float m_ctPastAuraHealTick;
  
    /**
     * HP bar fill and its background, placed above the character by SetPos and shown only while HP
     * is between zero and the maximum.
     */
    public CCSprite m_pSpHP;
    public CCSprite m_pSpHPBack;
  
    /**
     * Maximum and current hit points. Damage is subtracted without clamping, so the current value
     * can go below zero.
     */
    public float m_fHPMax;
    public float m_fHPCur;
    /**
     * HP value last drawn by HPBarProc, so the bar is rescaled only when m_fHPCur has changed
     * since.
     */
    public float m_fHPLast;
    /**
     * Movement speed in world units per second; the move code multiplies it by the frame time.
     */
    public float m_fMoveSpeed;
    /**
     * Offsets of the HP bar from the character position.
     */
    public int m_iHPSpPlusY;
    public int m_iHPSpPlusX;
  
    /**
     * When set, StateProcMove and StateProcJumpModeMove don't advance the position and PlayAniMove
     * plays the standing animation for the 34078721..34078730 kinds.
     */
    public boolean m_bHoldPosition;
    
    /**
     * Uniform scale of all of this character's sprites; CreateObj starts every spawned object at
     * this scale.
     */
    public float m_fScale;
  
    /**
     * Multiplier on the reward gold and exp of this character's death outside play kind 5.
     */
    public float m_fStatMulVal;
    
    // SOUND
    public int m_iSndAtk1ID;
    /**
     * Sound ids played by StateProcAttack1, StateProcAttack2 and StateProcDead at frames given in
     * m_pDBI; m_iSndAtk1ID just above is the first of them.
     */
    public int m_iSndAtk2ID;
    public int m_iSndSk1ID;
    public int m_iSndSk2ID;
    public int m_iSndDeadID;
    
    // POISIN
    public int m_iPoisionEffID;
    /**
     * Poison: m_iPoisionEffID, just above, is the id of the effect that shows it and doubles as
     * the active flag (0 or less means none); the damage here is dealt once per second.
     */
    public float m_fPoisionDmg;
    /**
     * Seconds since the last poison tick and since poison began; PoisonProc ends poison after 10
     * seconds in total.
     */
    public float m_ctPoisionPastTick;
    public float m_ctPoisionAccumTick;
  
    /**
     * Effect sprite used both for the ally death burst and for the summon flash of kind 34078721.
     */
    public CCSprite m_pSpEffDie;
  
    /**
     * Lane number. Attacks, heals and aura only reach characters with the same value, and
     * StateProcMove moves characters between lanes in play kind 6.
     */
    public int m_iLine;
  
    // MISC
    public int m_iAttack2Count;
  
    // DMG COLOR PROC
    public int m_iDmgColorMode;
  
    /**
     * Seconds since the last blink step of DmgColorProc; m_iDmgColorMode above is the step number,
     * 0 when idle.
     */
    public float m_fTickForDmgColor;
  
    /**
     * Seconds counted by StateProcDead after the death animation, driving the fade-out and
     * removal.
     */
    public float m_fTickForDead;
  
    /**
     * Seconds since StateProcMove last searched for a target; Initialize starts it at 1 so the
     * first frame of moving already searches.
     */
    public float m_fTimeForMoveCheck; 
  
    /**
     * Set on zombies summoned by bosses; in play kind 5 their death gives 1 gold and is not
     * counted as a kill.
     */
    public boolean m_bSpawnByBoss;
    
    /**
     * Forces a death reward of exactly 1 gold.
     */
    public boolean m_bOneGoldForce;
  
    /**
     * Timers shared by several kind-specific procs: TotemProc uses m_fTimeForTTM for HP decay and
     * m_fTimeForTTMAtk for attack timing, WoodHorseProc uses both for its charge cycle, and
     * StateProcMove uses m_fTimeForTTMAtk for kind 16908304.
     */
    public float m_fTimeForTTM;
    public float m_fTimeForTTMAtk;
  
    public int m_iCountForTTMAttack;
  
    /**
     * If above zero, replaces the 3-second knockdown wait once and is then cleared.
     */
    public float m_fKnockDownTickForce;
    
    /**
     * Start and target positions for the straight flight of kind 16908304 in StateProcAttack1 and
     * for its glide back in StateProcReturnToHero.
     */
    public float m_fEagleStartX;
    public float m_fEagleStartY;
  
    public float m_fEagleTargetX;
    public float m_fEagleTargetY;
  
    // TRANSFORM
    public boolean m_bTransformed;
    /**
     * m_bTransformed just above is the transformed flag; this counts seconds since transforming or
     * since reverting, which TransformProc uses for the shrink and the time limit.
     */
    public float m_fTFPastTick;
    
    // MANTO
    public float m_fMulScale;
    /**
     * m_fMulScale just above is an extra scale on top of m_fScale for transforming kinds, between
     * 1.0 and 1.2. The manto sprite here and the leg sprite below are extra layers drawn with the
     * body.
     */
    public CCSprite m_pSpManto;
  
    // LEG
    public CCSprite m_pSpLeg;
  
    // MOVING
    public boolean m_bMoving;
    /**
     * Continuous move of kind 16842755, run by MoveProc: m_bMoving above is on while moving,
     * m_bNeedMoveStart asks MoveProc to start the leg and body animations on its next run,
     * m_ctMovePastTick spaces the step sound, and m_fDirMove is the travel direction, which can
     * differ from m_fDir.
     */
    public boolean m_bNeedMoveStart;
    public float   m_ctMovePastTick;
    public float   m_fDirMove;
    
    /**
     * Set when a slide should end as soon as nothing blocks the head; checked each frame in
     * StateProcJumpModeMove.
     */
    public boolean m_bNeedSlideUpCheck;
  
    /**
     * y at which StateProcAppear lands the character.
     */
    public float m_fAppearTargetY;
    
    /**
     * Index into the dungeon space table that this character occupies, or -1; freed on death in
     * play kind 6.
     */
    public int m_iDungeonLink;
    
    // JUMP MODE
    public boolean m_bJump;
    /**
     * Jump: m_bJump above is on while airborne; these hold the ground y and the seconds since
     * takeoff.
     */
    public float m_fJumpStartY;
    public float m_ctJumpPastTick;
  
    /**
     * True while sliding in jump mode; sliding ignores hole objects and shrinks the coin pickup
     * height to a quarter.
     */
    public boolean m_bSlide;
    // BURN PROC
    public int m_iBurnCnt;
    /**
     * Burn: m_iBurnCnt above counts ticks with -1 meaning not burning, this is the time since the
     * last tick, and m_fBurnAttack below is the damage per tick.
     */
    public float m_ctBurnPastTick;
  
    // BURN ATK
    public float m_fBurnAttack;
  
    // DARK SLIDE PROC
    public int m_iDarkSlide;
  
    // PART
    public boolean m_bUsePartAni;
  
    /**
     * Part animation, in use once LoadMAE succeeded (m_bUsePartAni above): each CharPart is a
     * separate sprite posed every frame by PartAniProc. m_iDarkSlide, further above, is the
     * DarkSlideProc step, 0 when idle.
     */
    public ArrayList<CharPart> m_pPartList;
    public ArrayList<PartAni> m_pPartAniList;
    /**
     * Index into m_pPartAniList of the playing part animation (-1 for none), with its fractional
     * frame and elapsed time.
     */
    public int   m_iPartAniCur;
    public float m_fPartAniCurFrame;
    public float m_fPartAniPastTick;
    public float m_fPartAniPastTickForCalc;
    /**
     * Event id passed to PartAniEndEvent when a non-looping part animation ends; -1 for none.
     */
    public int   m_iPartAniEndEventID;
    public boolean m_bPartAniLoop;
    /**
     * True only on frames where PartAniProc applied a pose.
     */
    public boolean m_bPartAniPlaying;
    /**
     * Extra per-axis scale of the parts on top of m_fScale.
     */
    public float m_fPartScaleX;
    public float m_fPartScaleY;
  
    /**
     * Puts every field in its starting state; run before the character is set up and placed.
     * Sprites and lists are only dropped here, not detached from any layer, so a live character
     * needs RemoveSprite or ProcForRemove first.
     */
    public void Initialize()
    {
      m_dwKind = 0;
      m_dwKindCur = 0;
  
      m_iProcCount = 0;
  
      m_iStartCount = 0;
  
      m_pDBI = null;
      // -1 is the "no target" value every targeting check uses.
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
      m_iLastAttackTick = -1800;
      m_ctPastTick = 0;
      
      m_bPassSync = false;
      m_bPassSyncAtkEff = false;
      m_bPassSyncSndEff1 = false;
      m_bPassSyncSndEff2 = false;
      m_iSkillCount = 0;
  
      m_bIced = false;
      // The same 3 seconds AttackArea uses when it freezes a target.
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
  
      // Starting above either search interval (0.025 or 0.05 seconds) makes StateProcMove search
      // on its very first frame.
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
      
      // -1 marks "not burning", which makes BurnProc return at once.
      m_iBurnCnt = -1;
      m_ctBurnPastTick = 0;
  
      m_fBurnAttack = 0;
  
      m_iDarkSlide = 0;
  
      m_bUsePartAni = false;
      m_pPartList = null;
      m_pZOrderList = null;
      m_pPartAniList = null;
      // LoadMAE sets this to -1, so PartAniProc idles until PartAniChange picks an animation.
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
    
    /**
     * Holds no cleanup; removal work is done by ProcForRemove.
     */
    public void dealloc()
    {
    }
    
    /**
     * Detaches all sprites from the current layer, then lets every part and part animation release
     * its own resources before the lists are emptied. The lists are cleared but stay allocated.
     */
    public void ProcForRemove()
    {
      CCLayer lc_pCurLayer = AppDelegate.sharedAppDelegate().m_pCurLayer;
      
      if ( AppDelegate.sharedAppDelegate().m_pCurLayer != null )
        RemoveSprite( AppDelegate.sharedAppDelegate().m_pCurLayer );
      
      int lc_i;
      // The part lists exist only after LoadMCE and LoadMAE, so each is checked for null.
      if ( m_pPartList != null )
      {
        int lc_iMax = m_pPartList.size();
        
        for ( lc_i = 0 ; lc_i < lc_iMax ; lc_i++ )
        {
          CharPart lc_pCP = m_pPartList.get( lc_i );
          
          lc_pCP.ProcForRemove();
        }
        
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
     * Takes every sprite this character owns off p_pLayer and nulls its field, so the null checks
     * in SetPos, Scale and the procs skip them afterwards. Linked effects are reserved for removal
     * first. With a null layer nothing at all happens, linked effects included.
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
          // The aura object is not a child sprite of this character; it is moved to its state 3
          // unless already in 3 or 4, and only the reference is dropped.
          if ( m_pLinkedAuraEff.m_iState != 3 && m_pLinkedAuraEff.m_iState != 4 )
            m_pLinkedAuraEff.ChangeState( 3 );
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
      // Runs one frame for this character with ft seconds elapsed. The counters always advance,
      // then one of three paths runs: kind 34078731 only updates its HP bar; a character in frog
      // form, while FrogProc reports it active, skips its state handler and runs only the HP bar
      // and blood; everyone else runs the state handler and then every shared effect proc.
      m_iProcCount++;
  
      m_fAttackPastTick += ft;
  
      // Math.random() × 10000 gives 0..9999 and % 1000 folds it to 0..999. The attack code
      // compares it with <= against the critical percent × 10, so 15% gives 151 winning values out
      // of 1000.
      m_iCritical = (int)(Math.random()*10000)%1000;
  
      // Kind 34078731 has no state machine: hits put it into state 21, which is turned here into
      // the global castle-damage flag with its timer reset, and the state goes straight back to 0.
      if ( m_dwKind == 34078731 )
      {
        HPBarProc( ft );
      
        // CASTLE DAMAGE
        if ( m_iState == 21 )
        {
          AppDelegate.sharedAppDelegate().g_GI.bCastleDamage = true;
          AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0;
          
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
          // A state value without a case runs no handler; the shared procs below still run.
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
        
          // MoveProc and WoodHorseProc act only for kinds 16842755 and 34078732. Like the other
          // procs after the switch they run in a fixed order every frame; HPBarProc has already
          // run, so HP removed by PoisonProc, TotemProc or BurnProc shows on the bar one frame
          // later.
          MoveProc( ft );
          WoodHorseProc( ft );
        
          // BURN PROC
          BurnProc( ft );
        
          // DARKSLIDE PROC
          DarkSlideProc( ft );
        
          // Part poses are applied last, so they use the position every earlier step has settled
          // on.
          PartAniProc( ft );
        }
      }

    }
    //------------------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------------------












    public void SetPos (float p_fX, float p_fY, float p_fZ) {
        // Stores the world position and re-places everything attached to it: body, shadow, aura
        // sprite and object, manto, leg, HP bar, and the objects linked by id (frog form, loop
        // effect, poison effect). For hero kinds it also moves the current mace sprite, for kind
        // 34078733 the MaceDD sprite. Each sprite goes to (x, fScreenH - y).
        m_vPos.setX(p_fX);
        m_vPos.setY(p_fY);
        m_vPos.setZ(p_fZ);

        if (m_pSprite != null){
            m_pSprite.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
        }
        if (m_pSpShadow != null){
            m_pSpShadow.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
        }
        if (m_pSpEffAura != null){
            m_pSpEffAura.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
        }
        if (m_pLinkedAuraEff != null){
            m_pLinkedAuraEff.SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
        }

        if (m_pSpManto != null){
            if (m_dwKind == 34078732L){
                // For kind 34078732 the manto sits 75 world units off the body position; other
                // kinds draw it at the body position.
                m_pSpManto.setPosition(CGPoint.ccp(m_vPos.x,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y-75)));
            }else{
                m_pSpManto.setPosition(CGPoint.ccp(m_vPos.x,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
            }
        }

        if (m_pSpLeg != null){
            m_pSpLeg.setPosition(CGPoint.ccp(m_vPos.x,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
        }

        // Frog form and loop effect follow only in x and keep their own y and z.
        if (m_iLinkedFrogObjID >= 0){
            ObjInfo                     lc_pOI;

            lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iLinkedFrogObjID);
            if (lc_pOI != null){
                lc_pOI.SetPos(m_vPos.x, lc_pOI.m_vPos.y, lc_pOI.m_vPos.z);
            }
        }

        if (m_iLinkedLoopEffID >= 0){
            ObjInfo                     lc_pOI;

            lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iLinkedLoopEffID);
            if (lc_pOI != null){
                lc_pOI.SetPos(m_vPos.x, lc_pOI.m_vPos.y, lc_pOI.m_vPos.z);
            }
        }

        // Every kind except 34078731 gets its HP bar placed. The bar's world y is m_vPos.y +
        // m_iHPSpPlusY clamped to at least 22, so it never comes closer than 22 to the top of the
        // screen; y 10 with offset -30 gives -20, clamped to 22.
        if (m_dwKind != 34078731L){
            int                             lc_iHPSpY;

            lc_iHPSpY = (int)(m_vPos.y + m_iHPSpPlusY);
            if (lc_iHPSpY < 22){
                lc_iHPSpY = 22;
            }
            if (m_pSpHPBack != null){
                m_pSpHPBack.setPosition(CGPoint.ccp(m_vPos.x + m_iHPSpPlusX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iHPSpY));
            }
            if (m_pSpHP != null){
                m_pSpHP.setPosition(CGPoint.ccp(m_vPos.x + m_iHPSpPlusX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iHPSpY));
            }
        }

        // Here 0 means no poison (PoisonEnd stores 0), so the test is > 0 rather than >= 0. The
        // effect is offset by its table PlusX and PlusY scaled by its own scale, with PlusX
        // mirrored by its own m_fDir.
        if (m_iPoisionEffID > 0){
            ObjInfo                     lc_pOI;

            lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iPoisionEffID);
            if (lc_pOI != null){
                float                       lc_fX, lc_fY;

                lc_fX = m_vPos.x + lc_pOI.m_pDBI.m_iPlusX * lc_pOI.GetScale() * lc_pOI.m_fDir;
                lc_fY = m_vPos.y + lc_pOI.m_pDBI.m_iPlusY * lc_pOI.GetScale();

                lc_pOI.SetPos(lc_fX, lc_fY, m_vPos.z);
            }
        }

        // Kind 16842753 carries the current mace (index 0..2 in m_iMaceCur) at its x and 75 ×
        // m_fScale off its y; any other index leaves lc_iID at -1 and no mace moves.
        if (m_dwKind == 16842753L){
            int                                 lc_iID;

            lc_iID = -1;
            switch (AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur){
                case 0:
                    lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMace01ID;
                break;

                case 1:
                    lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMace02ID;
                break;

                case 2:
                    lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMace03ID;
                break;
            }

            if (lc_iID >= 0){
                int                             lc_iX, lc_iY;

                lc_iX = (int)m_vPos.x;
                lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y - 75 * m_fScale));

                switch (AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur){
                    case 0:
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.setPosition(CGPoint.ccp(lc_iX, lc_iY));
                    break;

                    case 1:
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite.setPosition(CGPoint.ccp(lc_iX, lc_iY));
                    break;

                    case 2:
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite.setPosition(CGPoint.ccp(lc_iX, lc_iY));
                    break;
                }
            }
        }

        // Kind 16842755 does the same, but the offset uses 1.2 × m_fScale while transformed and
        // m_fScale × m_fMulScale otherwise; with scale 1 and extra scale 1.1 the mace sits 82.5
        // units off.
        if (m_dwKind == 16842755L){
            int                                 lc_iID;

            lc_iID = -1;
            switch (AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur){
                case 0:
                    lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMace01ID;
                break;

                case 1:
                    lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMace02ID;
                break;

                case 2:
                    lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMace03ID;
                break;
            }

            if (lc_iID >= 0){
                int                             lc_iX, lc_iY;

                lc_iX = (int)m_vPos.x;
                if (m_bTransformed){
                    lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y - 75 * (m_fScale * 1.2f)));
                }else{
                    lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y - 75 * (m_fScale * m_fMulScale)));
                }

                switch (AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur){
                    case 0:
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.setPosition(CGPoint.ccp(lc_iX, lc_iY));
                    break;

                    case 1:
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite.setPosition(CGPoint.ccp(lc_iX, lc_iY));
                    break;

                    case 2:
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite.setPosition(CGPoint.ccp(lc_iX, lc_iY));
                    break;
                }
            }
        }

        // Kind 34078733 carries the MaceDD sprite instead, with the same offset rule, guarded
        // against a missing mace or sprite.
        if (m_dwKind == 34078733L){
            int                                 lc_iX, lc_iY;
            
            lc_iX = (int)m_vPos.x;
            if (m_bTransformed){
                lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y - 75 * (m_fScale * 1.2f)));
            }else{
                lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y - 75 * (m_fScale * m_fMulScale)));
            }
            if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null){
                if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null){
                    AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setPosition(CGPoint.ccp(lc_iX, lc_iY));
                }
            }
        }
    }


    /**
     * Moves the character like SetPos, keeping z, then puts the shadow back at the old position,
     * so the shadow marks where the character was.
     */
    public void SetPosNoShadow (float p_fX, float p_fY) {
        float                                   lc_fXBack, lc_fYBack;

        lc_fXBack = m_vPos.x;
        lc_fYBack = m_vPos.y;

        SetPos(p_fX, p_fY, m_vPos.z);

        // the shadow stays at the previous position
        if (m_pSpShadow != null){
            m_pSpShadow.setPosition(CGPoint.ccp(lc_fXBack, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fYBack));
        }
    }


    /**
     * Stores width and height in m_vSize.
     */
    public void SetSize (float p_fW, float p_fH) {
        m_vSize.setX(p_fW);
        m_vSize.setY(p_fH);
    }


    /**
     * True when any bit of p_dwCheck is set in m_dwKindCur; several bits can be tested at once,
     * and m_dwKind plays no part. IsAlly and IsEnemy are this test with 16777216 and 33554432.
     */
    public boolean CheckKind (long p_dwCheck) {
        if ((m_dwKindCur & p_dwCheck) != 0){
            return true;
        }

        return false;
    }


    public void ChangeState (int p_iNewState) {
        m_iState = p_iNewState;
        m_iStartCount = 0;
    }


    public boolean NeedContinueForNearChar (CharInfo p_pCharSrc, CharInfo p_pCharTarget, boolean p_bPassCastle) {        
        // #1 invalid
        if (p_pCharTarget == null){
            return true;
        }

        // #2 condition check
        if (p_pCharTarget.m_iID == p_pCharSrc.m_iID){
            return true;
        }else if (p_pCharTarget.m_iLine != p_pCharSrc.m_iLine){
            return true;
        }else if (p_pCharSrc.CheckKind(16777216L) == p_pCharTarget.CheckKind(16777216L)){
            // same side
            return true;
        }else if ((p_pCharTarget.m_iState == 5) ||
                  (p_pCharTarget.m_iState == 11) ||
                  (p_pCharTarget.m_iState == 13)){
            return true;
        }else if (((p_pCharSrc.m_dwKind == 34078733L) || (p_pCharTarget.m_dwKind == 34078733L)) &&
                  (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 10)){
            return true;
        }else if ((p_pCharTarget.m_dwKind == 34078727L) &&
                  ((p_pCharSrc.m_dwKind != 16842753L) && (p_pCharSrc.m_dwKind != 16842755L))){
            return true;
        }else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
                  (p_pCharTarget.m_dwKind == 16908304L)){
            return true;
        }
        
        // #3 
        if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 &&
                  (p_pCharTarget.m_dwKind == 16908304L)){

            if (p_pCharTarget.m_iState != 1) return true;
        }

        // #4
        if ((p_pCharSrc.m_dwKind == 34078722L) && p_pCharTarget.CheckKind(65536L)){
            return true;
        }

        // #5 castle may be skipped on request
        if (p_bPassCastle && (p_pCharTarget.m_dwKind == 34078731L)){
            return true;
        }

        // #6 skip targets behind the source
        if (p_pCharSrc.CheckKind(16777216L) && ((p_pCharTarget.m_vPos.x - p_pCharSrc.m_vPos.x) < 0)){
            return true;
        }
        if (p_pCharSrc.CheckKind(33554432L) && ((p_pCharSrc.m_vPos.x - p_pCharTarget.m_vPos.x) < 0)){
            return true;
        }

        return false;
    }


    public CharInfo GetNearChar (CharInfo p_pChar, float p_fDist, boolean p_bApplyHitDist, boolean p_bRandom, boolean p_bPassCastle) {
        // #1
        boolean                         lc_bAllyForCheck;
        CharInfo                        lc_pCIVV, lc_pCISave;
        float                           lc_fDist, lc_fDistSave;
        float                           lc_fX;

        if (p_pChar.IsAlly()){
            lc_fDist = AppDelegate.sharedAppDelegate().m_pCharManager.GetEnemyMinPosX() - p_pChar.m_vPos.x;
            if (lc_fDist > p_fDist){
                return null;
            }else{
                lc_bAllyForCheck = false;
            }
        }else{
            lc_fDist = p_pChar.m_vPos.x - AppDelegate.sharedAppDelegate().m_pCharManager.GetAllyMaxPosX();
            if (lc_fDist > p_fDist){
                return null;
            }else{
                lc_bAllyForCheck = true;
            }
        }

        // #2
        float                           lc_fDistCheck;
        int                             lc_iMax;

        lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAllyForCheck);

        lc_pCISave = null;
        lc_fDistSave = 3000;
        for (int i = 0; i < lc_iMax; i++){
            lc_pCIVV = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, lc_bAllyForCheck);
            if (NeedContinueForNearChar(p_pChar, lc_pCIVV, p_bPassCastle)){
                continue;
            }

            lc_fX = lc_pCIVV.m_vPos.x;
            lc_fDist = Math.abs(lc_fX - p_pChar.m_vPos.x);

            lc_fDistCheck = p_fDist;
            if (p_bApplyHitDist){
                lc_fDistCheck += lc_pCIVV.m_pDBI.m_iHitDist;            
            }

            if ((lc_fDist < lc_fDistSave) && (lc_fDist <= lc_fDistCheck)){
                lc_pCISave = lc_pCIVV;
                lc_fDistSave = lc_fDist;

                if (p_bRandom){
                    if ((int)((Math.random() * 10000) % 100) < 50){
                        break;
                    }
                }
            }
        }

        return lc_pCISave;
    }



	public void AniEnd(Object p_pObj)
	{
		if(m_pSprite != null)
		{
			m_pSprite.stopAllActions();
		}

		switch(m_iState)
		{
		case 2:
		case 3:
		case 4:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 39:
			{
				// Keep moving if a move button is still held down
				boolean lc_bChange = false;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
				if(lc_pUI != null && lc_pUI.GetCurState() == 1)
				{
					m_fDir = -1.0f;
					lc_bChange = true;
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
				if(lc_pUI != null && lc_pUI.GetCurState() == 1)
				{
					m_fDir = 1.0f;
					lc_bChange = true;
				}

				if(m_iState == 39)
				{
					m_fMulScale = 1.0f;
					if(m_dwKind == 16842755L)
					{
						MaceShow(true);
						MaceScale(1.2f);
						m_pSprite.setScale(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
						SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
					}
					else
					{
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null)
						{
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setVisible(true);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX(1.2f * m_fDir);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleY(1.2f);
						}
						m_fDir = -1.0f;
						m_pSprite.setScaleX(m_fScale * m_fDir);
						m_pSprite.setScaleY(m_fScale);
						SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
						lc_bChange = true;
					}
				}

				if(lc_bChange == false)
				{
					ChangeState(0);
				}
				else 
				{
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					{
						ChangeState(1);
					}
					else 
					{
						m_iState = 0;
						MoveStart(m_fDir);
					}
				}
				break;
			}

		case 5:
			{
				if(m_pSpEffBlood != null)
				{
					m_pSpEffBlood.setVisible(false);
				}
				m_pSpShadow.setVisible(false);
				if(m_pSpEffAura != null)
				{
					m_pSpEffAura.setVisible(false);
				}
				m_iFrameCount = 1;

				if(m_pSpEffDie != null && CheckKind(16777216L) == true)
				{
					m_pSpEffDie.setVisible(true);
					m_pSpEffDie.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
					m_pSpEffDie.stopAllActions();
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(318);
					m_pSpEffDie.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndEffDie")));
				}
				break;
			}

		case 6:
		case 8:
			m_iLastAttackTick = m_iProcCount;
			m_fAttackPastTick = 0.0f;
			if(m_dwKind == 16842753L)
			{
				ChangeState(0);
				break;
			}
			else if(m_dwKind == 16908294L)
			{
				if(m_pSprite != null)
				{
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(52);
					m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
				break;
			}
			else if(m_dwKind == 16908304L)
			{
				m_pSprite.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
				ChangeState(38);
				break;
			}
			else if(m_dwKind == 34078732L || m_dwKind == 16908301L)
			{
				break;
			}

			boolean lc_bAllyForCheck = true;
			if(IsAlly() == true)
			{
				lc_bAllyForCheck = false;
			}

			CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
			if(lc_pCITarget == null || lc_pCITarget.m_iState == 5 || lc_pCITarget.m_iState == 11)
			{
				m_iTargetID = -1;
			}

			int lc_iTargetID = m_iTargetID;
			// A found character is stored in both the local ID and m_iTargetID. Kind 65536
			// never searches for a new target.
			if(lc_iTargetID < 0 && CheckKind(65536L) == false)
			{
				lc_pCITarget = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, false);
				if(lc_pCITarget != null)
				{
					lc_iTargetID = lc_pCITarget.m_iID;
					m_iTargetID = lc_iTargetID;
				}
			}

			if(lc_iTargetID >= 0)
			{
				ChangeState(7);
			}
			else 
			{
				ChangeState(1);
			}
			break;

		case 9:
			ChangeState(10);
			break;

		case 37:
			AniEndForNext();
			break;
		
		case 35:
			MaceShow(true);
			ChangeState(0);
			break;
		
		case 36:
			ChangeState(0);
			break;
		}

		switch(m_iPartAniEndEventID)
		{
		case 3001:
			PartAniChange(0, true, -1);
			break;

		case 3002:
			PartAniChange(0, true, -1);
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
				if(lc_pUI != null && lc_pAI != null)
				{
					lc_pUI.m_pSpUp.stopAllActions();
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
				}
			}
			break;

		case 3003:
			PartAniChange(0, true, -1);
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
				if(lc_pUI != null && lc_pAI != null)
				{
					lc_pUI.m_pSpUp.stopAllActions();
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
				}
			}
			break;

		case 3005:
			PartAniChange(0, true, -1);
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(14);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
				if(lc_pUI != null && lc_pAI != null)
				{
					lc_pUI.m_pSpUp.stopAllActions();
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
				}
			}
			break;
		}
	}

	public void AniEndPass(Object p_pObj)
	{

	}

	public void AniEndMace(Object p_pObj) // Empty Method
	{

	}

	public void AniEndEffBlood(Object p_pObj)
	{
		if(m_pSpEffBlood != null)
		{
			m_pSpEffBlood.stopAllActions();
			m_iEffBloodCount = 1;
		}
	}

	public void AniEndEffDie(Object p_pObj)
	{
		if(m_pSpEffDie != null)
		{
			m_pSpEffDie.stopAllActions();
			m_pSpEffDie.setVisible(false);
		}
	}

	public void SetEffBloodPos(float p_fX, float p_fY)
	{
		m_vEffBloodPos.setX(p_fX);
		m_vEffBloodPos.setY(p_fY);
	}

	public void EffProcBlood()
	{
		if(m_pSpEffBlood != null && m_iEffBloodCount != 0)
		{
			if(m_iEffBloodCount >= 1)
			{
				m_iEffBloodCount = 0;
				m_pSpEffBlood.setVisible(false);
			}
			else 
			{
				// Fade the blood effect out step by step
				int lc_iVal = (int)((m_iEffBloodCount * 255) / 60.0f);
				lc_iVal = 255 - lc_iVal;
				m_pSpEffBlood.setOpacity(lc_iVal);
				m_iEffBloodCount ++;
			}
		}
	}

	public void EffPlayBlood(CharInfo p_pCI)
	{
		if(p_pCI.m_pSpEffBlood != null)
		{
			p_pCI.m_iEffBloodCount = 0;
			p_pCI.SetEffBloodPos(p_pCI.m_vPos.x + p_pCI.m_iEffBloodPlusX, p_pCI.m_vPos.y);
			p_pCI.m_pSpEffBlood.setVisible(true);
			p_pCI.m_pSpEffBlood.setOpacity(255);
			p_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_pCI.m_vEffBloodPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_pCI.m_vEffBloodPos.y));
			p_pCI.m_pSpEffBlood.stopAllActions();
			AniInfo pAI = null;
			// Alternate between the two hit animations
			if(AppDelegate.sharedAppDelegate().g_GI.iHitOrder == 0)
			{
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(316);
			}
			else 
			{
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(317);
			}

			AppDelegate.sharedAppDelegate().g_GI.iHitOrder = (AppDelegate.sharedAppDelegate().g_GI.iHitOrder + 1) % 2;
			p_pCI.m_pSpEffBlood.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(p_pCI, "AniEndEffBlood")));
		}

		if(p_pCI.m_dwKind == 34078731L)
		{
			p_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount ++, 2097180L, "tower_hit_0001.png", p_pCI.m_vPos.x + 35.0f, 150.0f, 400.0f);
		}

		p_pCI.StartDmgColor();
	}

	public void EffProcStun()
	{
		if(m_iStunEffID >= 0 && m_iState != 10)
		{
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iStunEffID);
			m_iStunEffID = -1;
		}
	}

	public boolean AuraProc(float p_fTick) 
	{
		boolean lc_bRet = false;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			lc_bRet = false;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && CheckKind(131072L) == false)
		{
			lc_bRet = false;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && CheckKind(262144L) == false && CheckKind(524288L) == false)
		{
			lc_bRet = false;
		}
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && m_pSpEffAura != null)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2  && m_fHPCur <= 0.0f)
			{
				lc_bRet = false;
			}
			else
			{
				if(m_dwKind == 34078731L || m_dwKind == 34078732L || m_iState == 5 || m_iState == 11)
				{
					lc_bRet = false;
				}
				else 
				{
					CharInfo lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;

					// In range only when close enough on the same line
					boolean lc_bAura = false;
					float lc_fDist = (float)Math.abs(lc_pPlayer.m_vPos.x - m_vPos.x);
					if(lc_fDist <= AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraDistance())
					{
						lc_bAura = true;
					}
					if(lc_pPlayer.m_iLine != m_iLine)
					{
						lc_bAura = false;
					}

					if(m_bAura == false && lc_bAura == true)
					{
						int lc_iAniID = 336;

						m_pSpEffAura.setVisible(true);
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniID);
						m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
						m_ctPastAuraHealTick = 0.0f;

						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
						{
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount ++;
						}
					}
					else if(m_bAura == true && lc_bAura == false)
					{
						m_pSpEffAura.stopAllActions();
						m_pSpEffAura.setVisible(false);

						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
						{
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount --;
						}
					}

					m_bAura = lc_bAura;

					if(m_bAura == true)
					{
						m_ctPastAuraHealTick += p_fTick;

						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						{
							// Heal a share of max HP every few seconds
							if(m_ctPastAuraHealTick >= 5.0f)
							{
								m_ctPastAuraHealTick = 0.0f;
								m_fHPCur += (m_fHPMax * 0.04f) * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraRegen();
								if(m_fHPCur > m_fHPMax)
								{
									m_fHPCur = m_fHPMax;
								}
							}
						}
						else 
						{
							// Drain HP every second
							if(m_fHPCur > 0.0f && m_ctPastAuraHealTick >= 1.0f)
							{
								m_ctPastAuraHealTick = 0.0f;
								m_fHPCur -= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraRegen();

								CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount ++, 2097207L, "eff_thorn_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

								if(m_fHPCur <= 0.0f)
								{
									if(m_iState != 5 && m_iState != 11)
									{
										ChangeState(5);				
									}
								}
							}
						}
					}
							

					lc_bRet = true;
				}
			}
		}

		return lc_bRet;
	}

	public boolean HPBarProc(float p_fTick)
	{
		boolean lc_bRet = false;

		if(m_fHPCur == m_fHPLast)
		{
			lc_bRet = true;
		}
		else if(m_pSpHP == null)
		{
			lc_bRet = false; 
		}
		else 
		{
			if(m_fHPLast >= m_fHPMax && m_fHPCur > 0 && m_pSpHPBack != null && m_pSpHP != null)
			{
				m_pSpHPBack.setVisible(true);
				m_pSpHP.setVisible(true);
			}
			if((m_fHPCur <= 0.0f || (m_fHPLast != m_fHPMax && m_fHPCur >= m_fHPMax)) && m_pSpHPBack != null && m_pSpHP != null)
			{
				m_pSpHPBack.setVisible(false);
				m_pSpHP.setVisible(false);
			}

			m_fHPLast = m_fHPCur;
			float lc_fCalc = m_fHPCur / m_fHPMax;
			if(m_pSpHP != null)
			{
				m_pSpHP.setScaleX(m_fScale * lc_fCalc);
			}

			lc_bRet = true;
		}

		return lc_bRet;
	}

	public void KnockdownFromSkill(CharInfo p_pCITarget)
	{
		if(p_pCITarget.m_fHPCur <= 0.0f)
		{
		}
		else if(p_pCITarget.m_iState == 9)
		{
		}
		else if(p_pCITarget.CheckKind(65536L) == true)
		{
		}
		else if(p_pCITarget.CheckKind(524288L) == true)
		{
		}
		else
		{
			// Roll per mille against the knockdown percent
			int lc_iVal = (int)(Math.random() * 10000.0) % 1000;
			if(lc_iVal < m_pDBI.m_fSkillKnockdownPercent * 10.0f)
			{
				p_pCITarget.ChangeState(9);
			}
		}
	}


/**
 * Per-character combat state. m_iTargetID of -1 means no target, and m_dwKind is tested both by
 * exact value and by CheckKind flags.
 */
	//Val
	//Ref

	public void
	AttackToTarget()
	{
		if(	m_iTargetID	>= 0	)
		{
			boolean		lc_bAllyForCheck	= true;
			if(	IsAlly()	)
				lc_bAllyForCheck	= false;
			
			CharInfo		lc_pCITarget		= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID,lc_bAllyForCheck);		//타겟 객체
			if(	lc_pCITarget	== null	)
			{
				m_iTargetID		= -1;
				return;
			}

			//Check gap
			if(	(CheckKind(16777216L) && lc_pCITarget.CheckKind(33554432L) && lc_pCITarget.m_vPos.x - m_vPos.x < 0)	||
				(CheckKind(33554432L) && lc_pCITarget.CheckKind(16777216L) && m_vPos.x - lc_pCITarget.m_vPos.x < 0)	)
			{
				m_iTargetID			= -1;
				m_iLastAttackTick	= m_iProcCount;
			}
			else if(	lc_pCITarget.m_dwKind	== 16908292L	&&
				lc_pCITarget.m_iState	== 8		)
			{
				m_iTargetID			= -1;
				m_iLastAttackTick	= m_iProcCount;
			}
			//Proc
			else if(	lc_pCITarget.m_fHPCur	> 0.0f	)
			{
				float		lc_fHPDiv5		= lc_pCITarget.m_fHPMax / 5.0f;
				float		lc_fKnockCalc	= lc_pCITarget.m_fHPCur / lc_fHPDiv5;
				float		lc_fAtkPwr		= m_fAttackPower;
				if(	m_bAura	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraWar();
				if(	lc_pCITarget.m_bAura	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraDefense();
				
				//Check special state
				if(	m_iState	== 16	)
				{
					lc_fAtkPwr		= AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFireAtk(
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur
					);
				}

				//Check Grament
				if(	lc_pCITarget.m_dwKind == 16842753L	||
					lc_pCITarget.m_dwKind == 16842755L	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Damage();
				if( lc_pCITarget.m_dwKind == 16908294L &&
					lc_pCITarget.m_bAura                                  )
					lc_fAtkPwr	*= 0.5f;
				
				if(	lc_pCITarget.m_dwKind == 16908303L		)
				{
					lc_fAtkPwr	*= 0.5f;
				}
				
				if(	lc_pCITarget.m_dwKind == 16908304L	)
				{
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					{
						if(	lc_pCITarget.m_iState != 1	)
							lc_fAtkPwr	= 0;
					}else	
						lc_fAtkPwr	= 0;
				}				
				if(lc_pCITarget.m_iState	== 39)
					lc_fAtkPwr	= 0;
				
				//new character
				if(m_bTransformed	)
				{
					if(	m_dwKind	== 16842755L	)
						lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false);
					else if(	m_dwKind	== 34078733L	)
						lc_fAtkPwr	*= m_pDBI.m_fSkillDamage;
				}
				if(	lc_pCITarget.m_bTransformed	&&
					lc_pCITarget.m_dwKind	== 16842755L	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false);
				
				//evade
				if(	AppDelegate.sharedAppDelegate().g_GI.hkHeroKind	== 2 &&
					lc_pCITarget.CheckKind(65536L)		)
				{	
					int		lc_iMissPercent	= AppDelegate.sharedAppDelegate().m_pGameManager.GetAttackMissPercent() * 10;
					if( (((int)(Math.random()*10000))%1000)	<= lc_iMissPercent	)
					{
						lc_fAtkPwr	= 0;
						lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097203L,"txt_miss.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z); //프레임 EffMiss
					}		
				}

				//critical
				if(	AppDelegate.sharedAppDelegate().g_GI.hkHeroKind	== 2&&
				CheckKind(65536L)				)
				{
					int		lc_iCriticalPercent	= AppDelegate.sharedAppDelegate().m_pGameManager.GetCriticalPercent() * 10;
					if( m_iCritical	<= lc_iCriticalPercent	)
					{	
						lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_CriticalPlus();
						lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097204L,"txt_critical.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z); //프레임 EffCritical
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(68);
		
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					}	
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraPlusAtk();
				}
				//성공 
 				lc_pCITarget.m_fHPCur	-= lc_fAtkPwr;

				//Blood effect
				if(	lc_fAtkPwr	> 0	)
					EffPlayBlood(lc_pCITarget);		//피격 효과
				
				//Push back.
				if(	AppDelegate.sharedAppDelegate().m_pGameManager.NeedToSlideBack(lc_pCITarget)	)
				{
					VEC3	lc_vPos	= lc_pCITarget.m_vPos;
					float	lc_fSD	= -5.0f;
					lc_vPos.x	+= lc_pCITarget.m_fDir * lc_fSD;

					if(	AppDelegate.sharedAppDelegate().g_GI.gkGameKind	== 2	&&
						lc_pCITarget.m_fDir  <0	&&
						lc_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax	)
						lc_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;

					lc_pCITarget.SetPos(lc_vPos.x,lc_vPos.y,lc_vPos.z);
				}
	
				
				//check sound
					if(	lc_pCITarget.m_dwKind == 16908294L			||
							lc_pCITarget.m_dwKind == 33816588L		||
							lc_pCITarget.m_dwKind == 33816596L		||
							lc_pCITarget.m_dwKind == 33816608L		||
							lc_pCITarget.m_dwKind == 33816616L		||
							lc_pCITarget.m_dwKind == 16908303L		)
							{	
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(27);
							AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt = (AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt +1)%2;
						}else
						{
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(1);
							AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt = (AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt+1)%2;
						}
						
						if(	m_dwKind	== 16908297L	||
							m_iState	== 16				||
							m_dwKind	== 16908305L			)		//fire
						{
							lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097157L,"eff_burn_0001.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);
						}
						
						//Check Knock down
						if( m_dwKind	==  34078723L	&&
							!lc_pCITarget.CheckKind(65536L)	&&
							lc_pCITarget.m_iState != 9	)
						{
							lc_pCITarget.ChangeState(9);
							lc_pCITarget.m_fKnockDownMul	= 3.0f;
						}
						//knock down when HP drops below one fifth
						if( lc_pCITarget.CheckKind(131072L)	&&
							lc_pCITarget.m_iState != 9   &&
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6	&&
							lc_pCITarget.m_dwKind != 16908298L &&
							lc_pCITarget.m_dwKind != 16908301L	&&
							lc_pCITarget.m_dwKind != 16908303L  &&
							lc_pCITarget.m_dwKind != 16908305L  &&
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
						{	
							float	lc_fKnockCalc2	= lc_pCITarget.m_fHPCur / lc_fHPDiv5;
							
							if(	lc_fKnockCalc	>= 1.0f	&&
								lc_fKnockCalc2	< 1.0f		)
							{
							lc_pCITarget.ChangeState(9);
							}
						}
			
					}
				//Check Dead
				if(	lc_pCITarget.m_fHPCur	<= 0.0f	)
				{
				
						if(	lc_pCITarget.m_iState	!= 5	)
						{
							lc_pCITarget.ChangeState(5);
							
							if(	m_dwKind	== 34078723L	)
							{
								lc_pCITarget.m_fKnockDownMul	= 3.0f;
							}
							
							if(	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3       && lc_pCITarget.CheckKind(33554432L)	)
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode	= 1;
						}

					m_iTargetID			= -1;
					m_iLastAttackTick	= m_iProcCount;
				}else	
				{
					if(	lc_pCITarget.m_dwKind == 16842754L	||
						lc_pCITarget.m_dwKind == 34078731L	)
						lc_pCITarget.ChangeState(21);
					else if(	lc_pCITarget.m_dwKind == 34078732L	&&
							lc_pCITarget.m_iState	== 1			)
						lc_pCITarget.ChangeState(21);
				
				}
					

		}
	}

	public void			
	SkillAttackToTarget()
	{
		if(	m_iTargetID	>= 0	)
		{
			boolean		lc_bAllyForCheck	= true;
			if(	IsAlly()	)
				lc_bAllyForCheck	= false;
			
			CharInfo		lc_pCITarget		= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID,lc_bAllyForCheck);
			if(	lc_pCITarget	== null	)
			{
				m_iTargetID		= -1;
				return;
			}
			
			//Proc
			if(	lc_pCITarget.m_fHPCur	> 0	)
			{
				float		lc_fAtkPwr		= m_fAttackPower;
				
				if(m_bAura	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraWar();
				if(lc_pCITarget.m_bAura	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraDefense();

				//Check spcial kill method
				if( m_dwKind	== 16908289L		||	
					  m_dwKind	== 16908290L	||
					  m_dwKind	== 16908291L		||	
					  m_dwKind	== 16908293L		||
					  m_dwKind	== 16908295L		||
					  m_dwKind	== 16908297L	)
					lc_fAtkPwr		*= m_pDBI.m_fSkillDamage;

				//Check Grament
				if(lc_pCITarget.m_dwKind == 16842753L	||
					 lc_pCITarget.m_dwKind == 16842755L		)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Damage();
				if(lc_pCITarget.m_dwKind == 16908294L	&&
					 lc_pCITarget.m_bAura                                  )
					lc_fAtkPwr	*= 0.5f;
				if(	lc_pCITarget.m_dwKind == 16908303L		)
				{
					lc_fAtkPwr	*= 0.5f;
				}
				
				if(	lc_pCITarget.m_dwKind == 16908304L	)
				{
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					{
						if(	lc_pCITarget.m_iState != 1	)
							lc_fAtkPwr	= 0;
					}else	
						lc_fAtkPwr	= 0;
				}
				if(lc_pCITarget.m_iState	== 39)
					lc_fAtkPwr	= 0;
				
				//new character
				if(	m_bTransformed	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false);
				if(	lc_pCITarget.m_bTransformed	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false);
				
				//evade
				if(	AppDelegate.sharedAppDelegate().g_GI.hkHeroKind	== 2 &&
					lc_pCITarget.CheckKind(65536L)		)
				{	
					int		lc_iMissPercent	= AppDelegate.sharedAppDelegate().m_pGameManager.GetAttackMissPercent() * 10;
					if( (((int)(Math.random()*10000))%1000)	<= lc_iMissPercent	)
					{
						lc_fAtkPwr	= 0;
						lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097203L,"txt_miss.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z); //프레임 EffMiss
					}		
				}

				//critical
				if(	AppDelegate.sharedAppDelegate().g_GI.hkHeroKind	== 2&&
					CheckKind(65536L)				)
				{
					int		lc_iCriticalPercent	= AppDelegate.sharedAppDelegate().m_pGameManager.GetCriticalPercent() * 10;
					if( m_iCritical	<= lc_iCriticalPercent	)
					{	
						lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_CriticalPlus();
						lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097204L,"txt_critical.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z); //프레임 EffCritical
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(68);
		
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					}	
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraPlusAtk();
				}
				
				//Execute
 				lc_pCITarget.m_fHPCur	-= lc_fAtkPwr;

				//Blood effect
				if(	lc_fAtkPwr	> 0	)
					EffPlayBlood(lc_pCITarget);
				
				//Check Knock down from skill
				KnockdownFromSkill(lc_pCITarget);

				//fire
				if( m_dwKind	== 16908297L	)
				{
					lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097157L,"eff_burn_0001.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);					
				}				
				//Push back
				if(	AppDelegate.sharedAppDelegate().m_pGameManager.NeedToSlideBack(lc_pCITarget)	)
				{
					VEC3	lc_vPos	= lc_pCITarget.m_vPos;
					float	lc_fSD	= -5.0f;
					lc_vPos.x	+= lc_pCITarget.m_fDir * lc_fSD;
					

					if(	AppDelegate.sharedAppDelegate().g_GI.gkGameKind	== 2	&&
						lc_pCITarget.m_fDir  <0	&&
						lc_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax	)
						lc_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;

					lc_pCITarget.SetPos(lc_vPos.x,lc_vPos.y,lc_vPos.z);
				}
			
			}

			//Check Dead
			if(	lc_pCITarget.m_fHPCur	<= 0.0f	)
				{			
					if(	lc_pCITarget.m_iState	!= 5	)
					{
						lc_pCITarget.ChangeState(5);
								if(	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3       && lc_pCITarget.CheckKind(33554432L)	)
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode	= 1;
					}
					m_iTargetID			= -1;
					m_iLastAttackTick	= m_iProcCount;
				}
				else	
				{
					if(	lc_pCITarget.m_dwKind == 16842754L	||
						lc_pCITarget.m_dwKind == 34078731L	)
						lc_pCITarget.ChangeState(21);
					else if(	lc_pCITarget.m_dwKind == 34078732L	&&
							lc_pCITarget.m_iState	== 1			)
						lc_pCITarget.ChangeState(21);
				}
					
		}
	
	}

	public void
	SkillAttackNpc02()
	{
		CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,17825794L,"u02_arrow_02.png",m_vPos.x,m_vPos.y,m_vPos.z);

			m_iTargetID			= -1;
			m_iLastAttackTick	= m_iProcCount;
	}
	//class CharInfo

	
	
	
	
	
	
	



	
	




	
	
	public void AttackArea( boolean p_bSkill )
	{
		
		int lc_iPercent = (int)(Math.random()*10000) % 1000; 
		int lc_iApplyCnt = 0; 


		boolean lc_bAllyForCheck = true; 
		if( IsAlly() )
			lc_bAllyForCheck = false; 
			
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( lc_bAllyForCheck );
		for( int lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, lc_bAllyForCheck );
			if( lc_pCI != null && lc_pCI.m_pDBI != null ) 
			{
				
				if( lc_pCI.m_iState == 5 || lc_pCI.m_iState == 13 ) continue; 

                
                if( lc_pCI.m_iLine != m_iLine ) continue;

				
				
				if( lc_pCI.m_dwKind == 34078727L )
				{
					if( !(m_dwKind == 16842753L || m_dwKind == 16842755L) ) continue; 
				}
				
				
				if( m_dwKind == 34078728L )
				{
					if( lc_iApplyCnt >= 3 ) continue; 
				}
				
				
				if( m_dwKind == 34078728L )
				{
					if( lc_pCI.m_dwKind == 16908304L ) continue; 
				}
				
				
				
				
				float lc_fDist = Math.abs(lc_pCI.m_vPos.x - m_vPos.x);
				if( m_dwKind == 34078732L )
				{
					if( lc_pCI.m_vPos.x >  m_vPos.x || lc_fDist < 50 ) 
						continue;
				}

				
				if( p_bSkill )
				{ 
					if( lc_fDist <= m_pDBI.m_iSkillDist + lc_pCI.m_pDBI.m_iHitDist ) 
					{
						m_iTargetID = lc_pCI.m_iID;
						SkillAttackToTarget();
						
						
						if( m_dwKind == 34078728L ) lc_iApplyCnt++; 

					}
				}
				else
				{ 

					
					
					float lc_fAttackDist = m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist + 30;        
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
					{
						if( m_dwKind == 16908305L || m_dwKind == 16842755L )
							lc_fAttackDist *= AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
					}

                    
                    if(m_iState == 16){
                        // only targets in front of this character are hit
                        lc_fDist = lc_pCI.m_vPos.x - m_vPos.x;
                        if(lc_fDist >= 0 && lc_fDist <= 180 + lc_pCI.m_pDBI.m_iHitDist){
					m_iTargetID = lc_pCI.m_iID;
					AttackToTarget();
                        }
                    }
                    else
                    {
                        if(lc_fDist <= lc_fAttackDist)
                        {

                        
                        if(m_dwKind != 34078730L){
                        m_iTargetID = lc_pCI.m_iID;
                        AttackToTarget();
                        

                        
                        if( m_dwKind == 34078728L ) lc_iApplyCnt++; 

                        
                        if( m_dwKind == 34078732L )
                        {
                        	lc_pCI.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
                        }
                        }

                        
                        if( m_dwKind == 34078728L )
                        {
                            if( lc_iPercent < m_pDBI.m_fSkillPercent * 10.0f )
                            {
                                if(!lc_pCI.CheckKind( 65536L ) && !lc_pCI.CheckKind( 524288L ) && lc_pCI.m_iState != 40 )
                                {
                                    // freeze the target for 3 seconds
                                    lc_pCI.m_bIced = true;
                                    lc_pCI.m_fIceSec = 3.0f;
                                    lc_pCI.m_pSprite.setColor( ccColor3B.ccc3( 64, 64, 255 ) );
                                    if( lc_pCI.m_fHPCur > 0 && lc_pCI.m_iState != 12 )
                                    {
                                        lc_pCI.ChangeState( 12 );
                                        lc_pCI.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097154L, "eff_freeze_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
                                        AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 3 );
                                    }
                                }
                            }
                        }

                        
                        if(m_dwKind == 34078730L){
                            ObjInfo lc_pOI = CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603017L, "b10_magic_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
                            lc_pOI.m_iLinkedCharID = lc_pCI.m_iID;
                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 25 );
                        }

                    }
                    }
				}
			}
		}
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;

	}

	public void AttackFrog()
	{
		boolean lc_bAllyForCheck = true;
		if (IsAlly()) lc_bAllyForCheck = false;

        int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( lc_bAllyForCheck );
		for( int lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, lc_bAllyForCheck );

            	
			if( lc_pCI.m_iState == 5 || lc_pCI.m_iState == 13 ) continue; 

                
			if( lc_pCI.m_iLine != m_iLine ) continue;

            // already turned into a frog
			if(lc_pCI.m_iLinkedFrogObjID >= 0) continue;

            
            if(lc_pCI.CheckKind( 65536L ) ) continue; 

            	
			if(lc_pCI.m_dwKind == 16908304L) continue; 

                
			float lc_fDist = Math.abs(lc_pCI.m_vPos.x - m_vPos.x);
			if( lc_fDist <= m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist )
			{
				lc_pCI.ChangeToFrog( true );
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(5);
				return; 
			}
		}
	}
	
	
	public void SkillAttackNpc04()
	{

	}
	
	
	public void SkillAttackNpc05()
	{
		boolean lc_bAllyForCheck = true; 
		if( IsAlly() )
			lc_bAllyForCheck = false; 
		
		
		CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825796L, "u05_bomb_02_0001.png", 
							 m_vPos.x,  
							 m_vPos.y,  
							 m_vPos.z );
		
		
		ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo( AppDelegate.sharedAppDelegate().g_GI.iIDCount-1 );
		CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, lc_bAllyForCheck );
		if( lc_pOI != null && lc_pCITarget != null )
		{
			lc_pOI.m_iNeedDist = (int)(lc_pCITarget.m_vPos.x - m_vPos.x) + 30;	 
		}
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;
	}
	
	
	public void SkillAttackNpc08() 
	{
		CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825798L, "u08_ice.png", m_vPos.x, m_vPos.y, m_vPos.z );
		
		
		m_iTargetID = -1;
		m_iLastAttackTick = m_iProcCount;
	}
	
	
	public void AttackOrSkill()
	{

		if( m_iTargetID < 0 && !CheckKind(65536L) )
		{
			CharInfo lc_pCI = GetNearChar( this, m_pDBI.m_iAttackDist, 
					                       true,  				
		   				  			 	   false,				
					  				       false ); 			 
			if( lc_pCI != null )
			{
				m_iTargetID = lc_pCI.m_iID;
			}
		}

		
		if( m_iTargetID < 0 )
			ChangeState( 1 );
		else
		{
			
			float lc_fSkillP = m_pDBI.m_fSkillPercent;
			if( m_bAura )
				lc_fSkillP *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraAbility();
			
			
			int lc_iVal = (int)(Math.random()*10000) % 1000;
			
			// these kinds always use their skill
			if( CheckKind(131072L) && !m_bAura )
				lc_iVal = (int)(lc_fSkillP * 10.0f); 
			
			
			
			if( m_dwKind == 34078728L || m_dwKind == 34078730L )
				lc_iVal = (int)(lc_fSkillP * 10.0f); 
			
			
			if( lc_iVal < lc_fSkillP * 10.0f )
				ChangeState( 8 );
			else
				ChangeState( 6 );
		}
	}

    public void ChangeToFrog( boolean p_bFrog )
    {
    	if( p_bFrog )
    	{
            CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825800L, "b02_frog_wait_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
    		m_iLinkedFrogObjID = AppDelegate.sharedAppDelegate().g_GI.iIDCount -1;
    		m_ctPastFrogTick = 0;
    		m_pSprite.setVisible( false );
    		ChangeState( 0 );
    	}
    	else
    	{
    		AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove( m_iLinkedFrogObjID );
            m_iLinkedFrogObjID = -1;
            m_pSprite.setVisible( true );
    		ChangeState( 1 );
    	}
    	CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097162L, "b02_magic_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
    }
    
    public boolean FrogProc( float p_fElapsed )
    {
		boolean lc_bAlive = false;

    	
    	if( m_iLinkedFrogObjID < 0 )
    		lc_bAlive = false;
    	
    	
    	else if( m_iState == 5 )
    	{
    		
    		AppDelegate.sharedAppDelegate().m_pObjManager.ChangeState( m_iLinkedFrogObjID, 3 );			
            m_iLinkedFrogObjID = -1;
            
            
            AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( m_iID, IsAlly() );
            ChangeState( 11 );
    		lc_bAlive = false;
    	}
    	else
    	{
    		m_ctPastFrogTick += p_fElapsed;
		
    		// the frog form lasts 8 seconds
    		if( m_ctPastFrogTick >= 8.0f )
    		{
    			ChangeToFrog( false );
    			lc_bAlive = false;
    		}
    		else
    		{
    			lc_bAlive = true;
    		}
    	} 
    	
    	return lc_bAlive;
    }
	
	
    public ObjInfo CreateObj( int p_iID, long p_dwKind, String p_szFrameName, float p_fX, float p_fY, float p_fZ )
   	{
       	CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( p_szFrameName );
       	
       	
       	float lc_fScale = m_fScale;
       	float lc_fXA = 0.5f;
       	float lc_fYA = 0.5f;
       	
       	ObjInfo lc_pOI = new ObjInfo();
       	lc_pOI.Initialize();
       	AppDelegate.sharedAppDelegate().m_pObjManager.AddObjInfo( lc_pOI );
       	
       	
       	if( (0x1000000L & p_dwKind) != 0 )
       	{
           	if( p_dwKind == 17825828L )
           		lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 154 );
           	else
           		lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( (int)(p_dwKind - 17825793L) + 138 );
           	lc_pOI.m_fDir = 1.0f; 
       	}
       	else if( (0x2000000L & p_dwKind) != 0 )
       	{

            long lc_dwKindCalc = p_dwKind;
            float lc_fStateMul = 1.5f; 
            switch( (int) p_dwKind )
            {
                case 34603021: 
                    lc_dwKindCalc = 34603009L; 
                    lc_pOI.m_fStatMulVal = lc_fStateMul; 
                    break;

                case 34603022: 
                    lc_dwKindCalc = 34603010L; 
                    lc_pOI.m_fStatMulVal = lc_fStateMul; 
                    break;

                case 34603023: 
                    lc_dwKindCalc = 34603011L; 
                    lc_pOI.m_fStatMulVal = lc_fStateMul; 
                    break;

                case 34603024: 
                    lc_dwKindCalc = 34603012L; 
                    lc_pOI.m_fStatMulVal = lc_fStateMul; 
                    break;

                case 34603025: 
                    lc_dwKindCalc = 34603013L; 
                    lc_pOI.m_fStatMulVal = lc_fStateMul; 
                    break;
            }

            lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( (int)(lc_dwKindCalc - 34603009L) + 173 );
           	lc_pOI.m_fDir = -1.0f; 
       	}
       	else if( p_dwKind == 2097199L || p_dwKind == 2097205L )
       	{
           	lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 200 );	
       	}
       	else if( p_dwKind == 2097202L )
           lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 192 );	
        else if( p_dwKind == 2097209L )
            lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 154 );	
          else if( (p_dwKind == 2097203L) || 
               	(p_dwKind == 2097204L) || 
               	(p_dwKind == 2097206L) || 
               	(p_dwKind == 2097207L) || 
               	(p_dwKind == 2097208L) )
       	{
               lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( 190 );
       	}
       	else
       	{
               long lc_dwKindCalc = p_dwKind;
               
               switch( (int) p_dwKind )
               {
                   case 2097197: 
                       lc_dwKindCalc = 2097153L; 
                       break;

                   case 2097198: lc_dwKindCalc = 2097159L; 
                       break;
               }

               lc_pOI.m_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( (int)(lc_dwKindCalc - 2097153L + 185L) );
           lc_pOI.m_fDir = 0;
       	}
       	
       	
       	lc_pOI.m_iID = p_iID;
       	lc_pOI.m_dwKind = p_dwKind;
       	lc_pOI.m_iState = -1;
       	lc_pOI.m_fMoveSpeed = lc_pOI.m_pDBI.m_iMoveSpeed;
       	lc_pOI.m_fHPMax = lc_pOI.m_pDBI.m_iMaxHP;
       	lc_pOI.m_fHPCur = lc_pOI.m_fHPMax;
       	lc_pOI.m_fAttackPower = m_fAttackPower; 
       	lc_pOI.m_bAura = m_bAura;
       	lc_pOI.m_iLine = m_iLine;
       	lc_pOI.SetSize( lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height );

       	
       	if( p_dwKind == 17825826L || p_dwKind == 17825827L )
       	{
       		// attack power grows with the stage level
       		int lc_iStageLevel = ((AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 9) / 12) + 1;
       		
       		
       		lc_pOI.m_fAttackPower = lc_pOI.m_pDBI.m_iAttackPower + lc_pOI.m_pDBI.m_fZombieExtStatMul * lc_iStageLevel;
       	}
       	
       	// a Z of -1 means the Y position is used as the draw order
       	float lc_fZ = p_fZ;
       	if( p_fZ == -1.0f )
       		lc_fZ = p_fY;
       	
		float lc_fX = p_fX + lc_pOI.m_pDBI.m_iPlusX * lc_fScale * lc_pOI.m_fDir; 
		float lc_fY = p_fY;
		if( p_dwKind != 2097208L )
			lc_fY += lc_pOI.m_pDBI.m_iPlusY * lc_fScale;
		
		if( p_dwKind == 17825799L )
		{
			lc_pOI.m_fAttackPower *= m_pDBI.m_fSkillDamage; 
		}
		
       	lc_pOI.m_pSprite = CCSprite.sprite( p_szFrameName, true );
       	lc_pOI.SetPos( lc_fX, lc_fY, lc_fZ );
        if(AppDelegate.sharedAppDelegate().m_pCurLayer != null )
		    AppDelegate.sharedAppDelegate().m_pCurLayer.addChild( lc_pOI.m_pSprite, (int)lc_fZ );
		
       	
       	if( p_dwKind == 2097154L || 
       		p_dwKind == 2097157L || 
       		p_dwKind == 2097155L ||p_dwKind == 2097156L ||
       		p_dwKind == 2097160L || p_dwKind == 2097176L || p_dwKind == 2097177L
       		|| p_dwKind == 34603017L
       		|| p_dwKind == 2097180L 
        	|| p_dwKind == 2097181L || p_dwKind == 2097182L || p_dwKind == 2097205L  
        	|| p_dwKind == 2097186L	|| p_dwKind == 2097188L || p_dwKind == 2097189L
        	|| p_dwKind == 2097202L || p_dwKind == 2097190L
        	|| p_dwKind == 17825827L
        	)
       		lc_fScale *= 2.0f;
       	if( p_dwKind == 2097154L ||
       		p_dwKind == 2097157L || p_dwKind == 2097160L || p_dwKind == 2097176L
			|| p_dwKind == 34603017L || p_dwKind == 2097202L || p_dwKind == 17825827L
			)
			lc_fYA = 0.0f;
		
		
		if( p_dwKind == 2097179L )
			lc_fScale *= 3.0f;

        if( p_dwKind == 17825798L )
            lc_fScale *= 1.3f;

        if( p_dwKind == 2097183L || p_dwKind == 2097184L || p_dwKind == 2097194L || p_dwKind == 2097206L )
            lc_fScale *= 2.0f;

        if( p_dwKind == 2097160L || p_dwKind == 2097176L )
			lc_fYA = 0.0f;
		
        
        if( p_dwKind == 2097183L )
			lc_fXA = 1.0f;

		if( p_dwKind == 2097184L )
			lc_fXA = 0.0f;
		
		lc_pOI.m_pSprite.setAnchorPoint( CGPoint.ccp( lc_fXA, lc_fYA) );
		
		if( p_dwKind == 17825795L || p_dwKind == 17825796L )
			lc_pOI.m_iLinkedCharID = m_iID;
		else if( p_dwKind == 2097154L || p_dwKind == 2097155L || p_dwKind == 2097156L || p_dwKind == 2097157L
				|| p_dwKind == 2097163L || p_dwKind == 2097164L || p_dwKind == 2097165L || p_dwKind == 2097166L
				|| p_dwKind == 17825801L || p_dwKind == 17825803L || p_dwKind == 17825804L || p_dwKind == 17825805L
				|| p_dwKind == 17825806L || p_dwKind == 17825807L || p_dwKind == 17825808L || p_dwKind == 34603015L
				|| p_dwKind == 34603016L || p_dwKind == 34603017L || p_dwKind == 17825799L || p_dwKind == 2097167L
				|| p_dwKind == 2097168L || p_dwKind == 2097169L || p_dwKind == 2097170L || p_dwKind == 2097171L
				|| p_dwKind == 2097172L || p_dwKind == 2097173L || p_dwKind == 2097174L || p_dwKind == 2097175L
				|| p_dwKind == 2097178L || p_dwKind == 2097179L || p_dwKind == 2097183L || p_dwKind == 2097184L
				|| p_dwKind == 2097182L || p_dwKind == 2097199L || p_dwKind == 2097200L || p_dwKind == 2097201L
				|| p_dwKind == 2097205L || p_dwKind == 2097187L || p_dwKind == 2097188L || p_dwKind == 2097196L
				|| p_dwKind == 2097192L || p_dwKind == 2097193L || p_dwKind == 2097194L || p_dwKind == 2097195L
				|| p_dwKind == 17825827L || p_dwKind == 2097206L )
			// additive blending
			lc_pOI.m_pSprite.setBlendFunc( new ccBlendFunc( 770, 1 ) );

        
        switch( (int) p_dwKind )
        {
            case 2097153:
            case 2097154:
            case 2097155:
            case 2097156:
            case 2097157:
            case 2097158:
            case 2097159:
            case 2097160:
            case 2097161:
            case 2097162:
            case 2097163:
            case 2097164:
            case 2097165:
            case 2097166:
            case 2097167:
            case 2097168:
            case 2097169:
            case 2097170:
            case 2097171:
            case 2097172:
            case 2097173:
            case 2097174:
            case 2097175:
            case 2097176:
            case 2097177:
            case 2097178:
            case 2097179:
            case 2097180:
            case 2097181:
            case 2097182:
            case 2097183:
            case 2097184:
            case 2097185:
            case 2097186:
            case 2097187:
            case 2097188:
            case 2097189:
            case 2097190:
            case 2097191:
            case 2097192:
            case 2097193:
            case 2097194:
            case 2097195:
            case 2097196:
            case 2097197:
            case 2097198:
            case 2097199:
            case 2097200:
            case 2097201:
            case 2097202:
            case 2097205:
            case 2097206:
            case 2097207:
            case 2097208:
            case 2097209:
                lc_pOI.ChangeState( 5 );
                break;

            case 2097203:
            case 2097204:
            case 17825827:
            case 34603018:
            case 34603019:
            case 34603020:
                lc_pOI.ChangeState( 0 );
                break;

            case 17825810: 
            case 17825812:
            case 17825817:
            case 17825819: 
            case 17825820:
            case 17825821:
            case 17825822:
            case 17825823:
            case 17825824:
            case 17825828:
                lc_pOI.ChangeState( 0 );
                break;

            default:
                lc_pOI.ChangeState( 1 );
        }

        
        if( p_dwKind == 2097206L )
        {
        	lc_pOI.m_pSprite.setScaleX( -lc_fScale );
        	lc_pOI.m_pSprite.setScaleY( lc_fScale );
        }
        else if( lc_fScale != 1.0f )
        {
			lc_pOI.Scale( lc_fScale );
        }

        return lc_pOI;
   	}
	



	
	
	
	
	
	
	
	
	
	

	public void PlayAniIdle()
	{
		if(		m_bUsePartAni		)
		{
			PartAniChange(0, true, -1);
		}
		else
		{
			int lc_iAniNum = 0;
			if( m_dwKind == 16842753L )				lc_iAniNum = 3;
			else if( m_dwKind == 16842754L )		lc_iAniNum = 7;
			else if( m_dwKind == 16842755L )		lc_iAniNum = 12;
			else if( m_dwKind == 34078733L )		lc_iAniNum = 12;
			else if( m_dwKind == 16908289L )		lc_iAniNum = 32;
			else if( m_dwKind == 16908290L )		lc_iAniNum = 36;
			else if( m_dwKind == 16908291L )		lc_iAniNum = 41;
			else if( m_dwKind == 16908292L )		lc_iAniNum = 46;
			else if( m_dwKind == 16908293L )		lc_iAniNum = 50;
			else if( m_dwKind == 16908294L )		lc_iAniNum = 54;
			else if( m_dwKind == 16908295L )		lc_iAniNum = 59;
			else if( m_dwKind == 16908296L )		lc_iAniNum = 63;
			else if( m_dwKind == 16908297L )		lc_iAniNum = 67;
			else if( m_dwKind == 16908298L )		lc_iAniNum = 69;
			else if( m_dwKind == 16908300L )		lc_iAniNum = 77;
			else if( m_dwKind == 16908301L )		lc_iAniNum = 83;
			else if( m_dwKind == 16908303L )		lc_iAniNum = 88;
			else if( m_dwKind == 16908304L )		lc_iAniNum = 90;
			else if( m_dwKind == 16908305L )		lc_iAniNum = 94;

			else if( m_dwKind == 33816577L )		lc_iAniNum = 102;
			else if( m_dwKind == 33816578L )		lc_iAniNum = 106;
			else if( m_dwKind == 33816579L )		lc_iAniNum = 110;
			else if( m_dwKind == 33816580L )		lc_iAniNum = 114;
			else if( m_dwKind == 33816581L )		lc_iAniNum = 118;
			else if( m_dwKind == 33816582L )		lc_iAniNum = 122;
			else if( m_dwKind == 33816583L )		lc_iAniNum = 126;
			else if( m_dwKind == 33816584L )		lc_iAniNum = 130;
			else if( m_dwKind == 33816585L )		lc_iAniNum = 134;
			else if( m_dwKind == 33816586L )		lc_iAniNum = 138;
			else if( m_dwKind == 33816587L )		lc_iAniNum = 142;
			else if( m_dwKind == 33816588L )		lc_iAniNum = 146;
			else if( m_dwKind == 33816589L )		lc_iAniNum = 150;
			else if( m_dwKind == 33816590L )		lc_iAniNum = 154;
			else if( m_dwKind == 33816591L )		lc_iAniNum = 158;
			else if( m_dwKind == 33816592L )		lc_iAniNum = 162;
			else if( m_dwKind == 33816593L )		lc_iAniNum = 166;
			else if( m_dwKind == 33816594L )		lc_iAniNum = 170;
			else if( m_dwKind == 33816595L )		lc_iAniNum = 174;
			else if( m_dwKind == 33816596L )		lc_iAniNum = 178;
			else if( m_dwKind == 33816597L )		lc_iAniNum = 182;
			else if( m_dwKind == 33816598L )		lc_iAniNum = 186;
			else if( m_dwKind == 33816599L )		lc_iAniNum = 190;
			else if( m_dwKind == 33816600L )		lc_iAniNum = 194;
			else if( m_dwKind == 33816601L )		lc_iAniNum = 198;
			else if( m_dwKind == 33816602L )		lc_iAniNum = 202;
			else if( m_dwKind == 33816603L )		lc_iAniNum = 206;
			else if( m_dwKind == 33816604L )		lc_iAniNum = 210;
			else if( m_dwKind == 33816605L )		lc_iAniNum = 214;
			else if( m_dwKind == 33816606L )		lc_iAniNum = 218;
			else if( m_dwKind == 33816607L )		lc_iAniNum = 222;
			else if( m_dwKind == 33816608L )		lc_iAniNum = 226;
			else if( m_dwKind == 33816609L )		lc_iAniNum = 230;
			else if( m_dwKind == 33816610L )		lc_iAniNum = 234;
			else if( m_dwKind == 33816611L )		lc_iAniNum = 238;
			else if( m_dwKind == 33816612L )		lc_iAniNum = 242;
			else if( m_dwKind == 33816613L )		lc_iAniNum = 246;
			else if( m_dwKind == 33816614L )		lc_iAniNum = 250;
			else if( m_dwKind == 33816615L )		lc_iAniNum = 254;
			else if( m_dwKind == 33816616L )		lc_iAniNum = 258;

			else if( m_dwKind == 34078721L )		lc_iAniNum = 263;
			else if( m_dwKind == 34078722L )		lc_iAniNum = 268;
			else if( m_dwKind == 34078723L )		lc_iAniNum = 273;
			else if( m_dwKind == 34078724L )		lc_iAniNum = 278;
			else if( m_dwKind == 34078725L )		lc_iAniNum = 283;
			else if( m_dwKind == 34078726L )		lc_iAniNum = 288;
			else if( m_dwKind == 34078727L )		lc_iAniNum = 293;
			else if( m_dwKind == 34078728L )		lc_iAniNum = 298;
			else if( m_dwKind == 34078729L )		lc_iAniNum = 303;
			else if( m_dwKind == 34078730L )		lc_iAniNum = 308;
			else if( m_dwKind == 34078732L )		lc_iAniNum = 312;


			if(		m_bTransformed	)
			{
				if(				m_dwKind == 16842755L		)		lc_iAniNum = 16;
				else if(		m_dwKind == 34078733L		)		lc_iAniNum = 16;
			}





			m_pSprite.stopAllActions(); 
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if( pAI != null && pAI.IsLoaded() )
			{
				m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );



				//주머니 옷
				if(		m_pSpManto != null	)
				{
					if(		m_bTransformed	)
					{
						m_pSpManto.setVisible(false);
					}
					else
					{
						m_pSpManto.setVisible(true);
					}

					lc_iAniNum = 21;

					m_pSpManto.stopAllActions(); 
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if( pAI == null || !pAI.IsLoaded() )
					{
						return;
					}
					m_pSpManto.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );

				}

				//다리
				if(		m_pSpLeg != null	&&		!m_bMoving		)
				{
					m_pSpLeg.setVisible(true);

					if(		m_bTransformed	)				lc_iAniNum = 26;
					else									lc_iAniNum = 24;

					m_pSpLeg.stopAllActions(); 
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if( pAI != null && pAI.IsLoaded() )
					{
						m_pSpLeg.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
					}
				}


			}


		}
	}


	
	public void PlayAniMove()
	{
		if(		m_bUsePartAni		)
		{
			PartAniChange(0, true, -1);
		}
		else
		{
			int lc_iAniNum = 0;
			if( m_dwKind == 16842753L )				lc_iAniNum = 4;
			else if( m_dwKind == 16842754L )		lc_iAniNum = 7;
			else if( m_dwKind == 16842755L )		lc_iAniNum = 13;
			else if( m_dwKind == 34078733L )		lc_iAniNum = 13;
			else if( m_dwKind == 16908289L )		lc_iAniNum = 32;
			else if( m_dwKind == 16908290L )		lc_iAniNum = 36;
			else if( m_dwKind == 16908291L )		lc_iAniNum = 41;
			else if( m_dwKind == 16908292L )		lc_iAniNum = 46;
			else if( m_dwKind == 16908293L )		lc_iAniNum = 50;
			else if( m_dwKind == 16908294L )		lc_iAniNum = 54;
			else if( m_dwKind == 16908295L )		lc_iAniNum = 59;
			else if( m_dwKind == 16908296L )		lc_iAniNum = 63;
			else if( m_dwKind == 16908297L )		lc_iAniNum = 67;
			else if( m_dwKind == 16908298L )		lc_iAniNum = 69;
			else if( m_dwKind == 16908300L )		lc_iAniNum = 77;
			else if( m_dwKind == 16908301L )		lc_iAniNum = 83;
			else if( m_dwKind == 16908303L )		lc_iAniNum = 88;
			else if( m_dwKind == 16908304L )		lc_iAniNum = 90;
			else if( m_dwKind == 16908305L )		lc_iAniNum = 94;

			else if( m_dwKind == 33816577L )		lc_iAniNum = 102;
			else if( m_dwKind == 33816578L )		lc_iAniNum = 106;
			else if( m_dwKind == 33816579L )		lc_iAniNum = 110;
			else if( m_dwKind == 33816580L )		lc_iAniNum = 114;
			else if( m_dwKind == 33816581L )		lc_iAniNum = 118;
			else if( m_dwKind == 33816582L )		lc_iAniNum = 122;
			else if( m_dwKind == 33816583L )		lc_iAniNum = 126;
			else if( m_dwKind == 33816584L )		lc_iAniNum = 130;
			else if( m_dwKind == 33816585L )		lc_iAniNum = 134;
			else if( m_dwKind == 33816586L )		lc_iAniNum = 138;
			else if( m_dwKind == 33816587L )		lc_iAniNum = 142;
			else if( m_dwKind == 33816588L )		lc_iAniNum = 146;
			else if( m_dwKind == 33816589L )		lc_iAniNum = 150;
			else if( m_dwKind == 33816590L )		lc_iAniNum = 154;
			else if( m_dwKind == 33816591L )		lc_iAniNum = 158;
			else if( m_dwKind == 33816592L )		lc_iAniNum = 162;
			else if( m_dwKind == 33816593L )		lc_iAniNum = 166;
			else if( m_dwKind == 33816594L )		lc_iAniNum = 170;
			else if( m_dwKind == 33816595L )		lc_iAniNum = 174;
			else if( m_dwKind == 33816596L )		lc_iAniNum = 178;
			else if( m_dwKind == 33816597L )		lc_iAniNum = 182;
			else if( m_dwKind == 33816598L )		lc_iAniNum = 186;
			else if( m_dwKind == 33816599L )		lc_iAniNum = 190;
			else if( m_dwKind == 33816600L )		lc_iAniNum = 194;
			else if( m_dwKind == 33816601L )		lc_iAniNum = 198;
			else if( m_dwKind == 33816602L )		lc_iAniNum = 202;
			else if( m_dwKind == 33816603L )		lc_iAniNum = 206;
			else if( m_dwKind == 33816604L )		lc_iAniNum = 210;
			else if( m_dwKind == 33816605L )		lc_iAniNum = 214;
			else if( m_dwKind == 33816606L )		lc_iAniNum = 218;
			else if( m_dwKind == 33816607L )		lc_iAniNum = 222;
			else if( m_dwKind == 33816608L )		lc_iAniNum = 226;
			else if( m_dwKind == 33816609L )		lc_iAniNum = 230;
			else if( m_dwKind == 33816610L )		lc_iAniNum = 234;
			else if( m_dwKind == 33816611L )		lc_iAniNum = 238;
			else if( m_dwKind == 33816612L )		lc_iAniNum = 242;
			else if( m_dwKind == 33816613L )		lc_iAniNum = 246;
			else if( m_dwKind == 33816614L )		lc_iAniNum = 250;
			else if( m_dwKind == 33816615L )		lc_iAniNum = 254;
			else if( m_dwKind == 33816616L )		lc_iAniNum = 258;


			else if( m_dwKind == 34078721L )		lc_iAniNum = 262;
			else if( m_dwKind == 34078722L )		lc_iAniNum = 267;
			else if( m_dwKind == 34078723L )		lc_iAniNum = 272;
			else if( m_dwKind == 34078724L )		lc_iAniNum = 277;
			else if( m_dwKind == 34078725L )		lc_iAniNum = 282;
			else if( m_dwKind == 34078726L )		lc_iAniNum = 287;
			else if( m_dwKind == 34078727L )		lc_iAniNum = 292;
			else if( m_dwKind == 34078728L )		lc_iAniNum = 297;
			else if( m_dwKind == 34078729L )		lc_iAniNum = 302;
			else if( m_dwKind == 34078730L )		lc_iAniNum = 307;
			else if( m_dwKind == 34078732L )		lc_iAniNum = 312;

			


			if(		m_bHoldPosition		)
			{
				if( m_dwKind == 34078721L )				lc_iAniNum = 263;
				else if( m_dwKind == 34078722L )		lc_iAniNum = 268;
				else if( m_dwKind == 34078723L )		lc_iAniNum = 273;
				else if( m_dwKind == 34078724L )		lc_iAniNum = 278;
				else if( m_dwKind == 34078725L )		lc_iAniNum = 283;
				else if( m_dwKind == 34078726L )		lc_iAniNum = 288;
				else if( m_dwKind == 34078727L )		lc_iAniNum = 293;
				else if( m_dwKind == 34078728L )		lc_iAniNum = 298;
				else if( m_dwKind == 34078729L )		lc_iAniNum = 303;
				else if( m_dwKind == 34078730L )		lc_iAniNum = 308;
			}

			
			if(		m_bTransformed		)
			{
				if(				m_dwKind == 16842755L		)		lc_iAniNum = 17;
				else if(		m_dwKind == 34078733L		)		lc_iAniNum = 17;
			}

			
			m_pSprite.stopAllActions(); 
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if( pAI != null && pAI.IsLoaded() )
			{
				m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
				

				if(		m_dwKind != 34078732L	)
				{

					//주머니 옷
					if(		m_pSpManto != null	)
					{
						if(		m_bTransformed	)
						{
							m_pSpManto.setVisible(false);
						}
						else
						{
							m_pSpManto.setVisible(true);
						}

						lc_iAniNum = 22;

						m_pSpManto.stopAllActions(); 
						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
						if( pAI == null || !pAI.IsLoaded() )
						{
							return;
						}
						m_pSpManto.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );

					}

					//다리
					if(		m_pSpLeg != null	&&		!m_bMoving		)
					{
						m_pSpLeg.setVisible(true);

						if(		m_bTransformed	)				lc_iAniNum = 27;
						else									lc_iAniNum = 25;

						m_pSpLeg.stopAllActions(); 
						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
						if( pAI == null || !pAI.IsLoaded() )
						{
							return;
						}
						m_pSpLeg.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
					}


					//망치 이동 애니
					if( 
							m_dwKind == 34078733L
							
						&&
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && 
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null	
						)
					{

						
						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(419); //이동
						if( pAI != null && pAI.IsLoaded() )
						{
							float lc_fScaleX = m_fScale * m_fMulScale * m_fDir;
							
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions(); 
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX( lc_fScaleX );
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
						}

						
					}
				}
				
				
				
			}


		}
	}

	

	public void PlayAniHero2Attack(boolean p_bPlaySoundEff)
	{
		int lc_iAniNum;
		
		lc_iAniNum = 9;
		if(		m_bTransformed		)									lc_iAniNum = 15;
		
		

		m_pSprite.stopAllActions(); 
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
		if( pAI != null && pAI.IsLoaded() )
		{
			m_pSprite.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd" ) ) );



			//주머니 옷
			if(		m_pSpManto != null	)
			{
				if(		m_bTransformed	)
				{
					m_pSpManto.setVisible(false);
				}
				else
				{
					m_pSpManto.setVisible(true);
				}
				
				lc_iAniNum = 19;

				m_pSpManto.stopAllActions(); 
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if( pAI == null || !pAI.IsLoaded() )
				{
					return;
				}
				m_pSpManto.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndPass" ) ) );

			}

			//다리
			if(		m_pSpLeg != null	&&		!m_bMoving		)
			{
				m_pSpLeg.setVisible(true);

				if(		m_bTransformed	)				lc_iAniNum = 26;
				else									lc_iAniNum = 24;

				m_pSpLeg.stopAllActions(); 
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if( pAI == null || !pAI.IsLoaded() )
				{
					return;
				}
				m_pSpLeg.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndPass" ) ) );
			}



			m_fDir = 1.0f;		
			m_pSprite.setScaleX(m_fScale * m_fMulScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

			if(		m_pSpManto != null	)	m_pSpManto.setScaleX(m_fScale * m_fMulScale );
			if(		m_pSpLeg != null	&&		!m_bMoving		)		m_pSpLeg.setScaleX( m_fScale * m_fMulScale );




			MaceAni( 391, false );
			
			
			if(		p_bPlaySoundEff	)
			{
				//사운드 재생
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(20);


				AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[0]+1)%2;
			}
		}
	}
	
	


	
	
	
	
	
	
	
	
	
	public void StateProcIdle(float p_fTime){
		if(m_iStartCount==0){
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.0f;
			
			PlayAniIdle();
			
			if(m_dwKind==16842753){
				m_fDir = 1.0f;
				m_pSprite.setScaleX(m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				
				MaceAni(394, true);
			}
			else if(m_dwKind==16842755){
				m_fDir = 1.0f;
				m_pSprite.setScaleX(m_fScale*m_fMulScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				
				MaceAni(394, true);
			}
			else if(m_dwKind==34078733){
				float lc_fScaleX = m_fScale*m_fMulScale*m_fDir;
				m_pSprite.setScaleX(lc_fScaleX);
				
				m_pSpLeg.setScaleX(lc_fScaleX);
				m_pSpManto.setScaleX(lc_fScaleX);
				
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD!=null){
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite!=null){
						int lc_iAniNum = 418;
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
						if(pAI!=null&&pAI.IsLoaded()){
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions();
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setVisible(true);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX(lc_fScaleX);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleY(m_fScale*m_fMulScale);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
						}
					}
				}
			}
		}
		else{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6){
				m_ctPastTick += p_fTime;
				if(m_ctPastTick>=0.5f){
					m_ctPastTick = 0.0f;
					
					CharInfo lc_pCI = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, false);
					
					if(lc_pCI!=null){
						ChangeState(24);
					}
				}
			}
		}
	}
	
	public void StateProcMove(float p_fTime){
		
		if(m_dwKind==16842755||m_dwKind==34078731){
			// do nothing
		}
		else if(m_dwKind==16908301){
			
			if(m_iStartCount==0){
				m_iStartCount = m_iProcCount;
				m_ctPastTick = 0.0f;
				
				PlayAniMove();
			}
		}
		else{
			
			if(CheckKind(65536L)||m_dwKind==34078732){
				// do nothing
			}
			else{
				m_fTimeForMoveCheck += p_fTime;
				m_fTimeForTTMAtk += p_fTime;
				
				CharInfo lc_pCI = null;
				float lc_fNeedTick;
				switch(AppDelegate.sharedAppDelegate().g_GI.iDeviceKind){
				case 2:
				case 3:
				case 6:
				case 7:
					lc_fNeedTick = 0.05f;
					break;
				default:
					lc_fNeedTick = 0.025f;
					break;
				}
				
				if(m_dwKind==16908304){
					if(m_iStartCount==0){
						m_iStartCount = m_iProcCount;
						m_ctPastTick = 0.0f;
						
						PlayAniMove();
					}
					
					if(m_fTimeForTTMAtk>=m_pDBI.m_fAttackDelay){
						if(m_fTimeForMoveCheck>=lc_fNeedTick){
							m_fTimeForMoveCheck = 0.0f;
							lc_pCI = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, true);
						}
						
						if(lc_pCI!=null){
							m_fTimeForTTMAtk = 0.0f;
							
							m_iTargetID = lc_pCI.m_iID;
							ChangeState(6);
							
							return;
						}
					}
					
					if(	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=6 &&
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer!=null){
						
						// follow player
						SetPos(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x-20.0f, m_vPos.y, m_vPos.z);
					}
					
					return;
				}
				
				
				
				float lc_fAttackDist = m_pDBI.m_iAttackDist;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6){
					if(m_dwKind==16908305||m_dwKind==16842755){
						lc_fAttackDist = lc_fAttackDist*AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
					}
				}
				
				if(m_fTimeForMoveCheck>=lc_fNeedTick){
					m_fTimeForMoveCheck = 0.0f;
					lc_pCI = GetNearChar(this, lc_fAttackDist, true, false, false);
				}
				
				if(lc_pCI!=null){
					m_iTargetID = lc_pCI.m_iID;
					ChangeState(7);
					
					return;
				}
			}
			
			
			
			if(m_iStartCount==0){
				m_iStartCount = m_iProcCount;
				m_ctPastTick = 0.0f;
				
				PlayAniMove();
				
				if(m_dwKind==16842753){
					MaceAni(395, true);
					if(m_fDir>0.0f){
						m_pSprite.setScaleX(m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
					}
					else{
						m_pSprite.setScaleX(-m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
					}
				}			
				if(m_dwKind==16842754||m_dwKind==34078732){

					m_pSprite.resumeSchedulerAndActions();
					m_pSprite.setColor(ccColor3B.ccc3(255,255,255));
					
					if(m_dwKind==34078732&&m_pSpManto!=null){
						m_pSpManto.resumeSchedulerAndActions();
						m_pSpManto.setColor(ccColor3B.ccc3(255,255,255));
					}
				}
				if(m_dwKind==16842755){
					MaceAni(395, true);
				}
				if(m_dwKind==16842755){
					float lc_fScale = m_fScale*m_fMulScale;
					if((m_dwKind==16842755&&m_fDir<=0.0f) || (m_dwKind==34078733&&m_fDir>0.0f)){
						lc_fScale *= -1.0f;
					}
					m_pSprite.setScaleX(AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW * lc_fScale);
				}
				
				if(m_dwKind==34078732&&m_pSpManto!=null){
					
					m_pSpManto.stopAllActions();
					
					int lc_iAniNum = 315;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if(pAI!=null&&pAI.IsLoaded()){
						m_pSpManto.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
					}
				}
			}
			else{
				
				if(m_dwKind==16842753){
					
					if(m_ctPastTick==0.0f){
						//sound
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(30);
						AppDelegate.sharedAppDelegate().g_GI.iSndHorse = (AppDelegate.sharedAppDelegate().g_GI.iSndHorse+1)%2;
					}
					
					m_ctPastTick += p_fTime;
					
					
					
					float lc_fCheckTick = 3.0f*0.133333333f;
					
					if(m_ctPastTick>=lc_fCheckTick){
						m_ctPastTick = 0.0f;
					}
				}
				if(m_dwKind==16842754||m_dwKind==34078732){
					
					if(m_ctPastTick==0.0f){
						//sound
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(21);
					}
					
					m_ctPastTick += p_fTime;
					
					
					
					float lc_fCheckTick = 8.0f*0.1f;
					
					if(m_ctPastTick>=lc_fCheckTick){
						m_ctPastTick = 0.0f;
					}
				}
				
				if(m_bHoldPosition || (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6&&m_dwKind==16908300)){
					
				}
				else{
					float lc_fMS = m_fMoveSpeed;
					
					if(m_dwKind==16842753){
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(3);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(4);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(5);
						}
					}
					else if(m_dwKind==16842755){
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(3);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(4);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(5);
						}
						
						if(m_bTransformed && m_dwKind==16842755){
							lc_fMS *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedSpeed();
						}
						
					}
					else{
						if(m_bAura){
							lc_fMS *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraMove();
						}
					}
					
					
					float lc_fCalc = lc_fMS*p_fTime;
					m_vPos.x += m_fDir*lc_fCalc;
					
					if(m_dwKind==16842754||m_dwKind==34078732){
						
					}
					else{
						if(m_dwKind==16842753){
							if(m_vPos.x<=-40.0f) m_vPos.x = -40.0f;
						}
						else if(m_dwKind==16842755){
							if(m_vPos.x<=-40.0f) m_vPos.x = -40.0f;
						}
						else if(m_vPos.x<=0.0f){
							if(m_iLine>1&&AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6){
								m_iLine--;
								m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
								m_vPos.y = (m_iLine-1)*80+68;
							}
							else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=3){
								if(IsAlly()){
									m_vPos.x = 0.0f;	
								}
								else{
									switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind){
									case 1:
										m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW; break;
									default:
										m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax; break;
									}
								}
							}
						}
						
						if(m_fDir<0.0f&&m_vPos.x>=AppDelegate.sharedAppDelegate().g_GI.iScrollMax){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;										
						}
					}
						
				
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==1){
						if(m_fDir>0.0f&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.fScreenW-40.0f){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW-40.0f;
						}
					}
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==2){
						if(m_fDir>0.0f&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
						}
					}
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==0 ||
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==4){
						if(m_fDir>0.0f&&AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID>=0&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.iScrollMax-160){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-160;
						}
						if(m_fDir>0.0f&&AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID>=0&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
						}
					}
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==5){
						if(m_fDir>0.0f&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
						}
						if(m_fDir<0.0f&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.iScrollMax){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						}
					}
					
					
					
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
					
					
					// a unit that reaches the far edge scores a tower point and is removed
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3){
						
						if(m_fDir>0.0f&&m_vPos.x>=AppDelegate.sharedAppDelegate().g_GI.fScreenW){
							AppDelegate.sharedAppDelegate().g_GI.iTowerPoint++;
							if(AppDelegate.sharedAppDelegate().g_GI.iTowerPoint>15){
								AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 15;
							}
							
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0){
								int lc_iY = (m_iLine-0)*35+78;
								
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097183, "eft_unit_goal_01.png", 480.0f, lc_iY, 1.0f);
							}
							
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
							ChangeState(11);
							
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5){
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47);
							}
						}
						else if(m_fDir<0.0f&&m_vPos.x<=0.0f){
							AppDelegate.sharedAppDelegate().g_GI.iTowerPoint--;
							if(AppDelegate.sharedAppDelegate().g_GI.iTowerPoint<-15){
								AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = -15;
							}
							
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0){
								int lc_iY = (m_iLine-0)*35+78;
								
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097184, "eft_enemy_goal_01.png", 0.0f, lc_iY, 1.0f);
							}
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
							ChangeState(11);
							
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5){
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(46);
							}
						}
					}
				}
			}
		}
	}
	
	public void StateProcFist(float p_fTime){
		
		if(m_dwKind==16842753){
			
			if(m_iStartCount==0){
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				int lc_iAniNum = 0;
				
				m_pSprite.stopAllActions();
				
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI!=null&&pAI.IsLoaded()){
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
					MaceAni(391, false);
					
					//sound
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(31);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[0]+1)%2;
				}
				
			}
			else{
				m_iFrameCount++;
				m_ctPastTick += p_fTime;
				
				ObjInfo lc_pOI;
				float lc_fCheckTick;
				
				lc_fCheckTick = (m_pDBI.m_iAttack1Frame+0)*0.033333335f;
				if(!m_bPassSyncAtkEff&&m_ctPastTick>=lc_fCheckTick){
					m_bPassSyncAtkEff = true;
					
					lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825801, "m01_eff_b_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					if(lc_pOI!=null){
						lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						
						lc_pOI.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFistHP(lc_pOI.m_iLinkedMaceIndex);
						lc_pOI.m_fHPCur = lc_pOI.m_fHPMax;
					}

					
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
				}
				lc_fCheckTick = (m_pDBI.m_iAttack1Frame)*0.033333335f;
				if(!m_bPassSync&&m_ctPastTick>=lc_fCheckTick){
					m_bPassSync = true;
				
					CreateMaceEff(2097167, "m01_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				}
			}

			
		}
		
	}
	
	public ObjInfo CreateMaceEff(int p_iBaseID, String p_szFrameName, float p_fX, float p_fY, float p_fZ){
		ObjInfo lc_pOI = null;
		int lc_iMaceCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
		if(lc_iMaceCur>=0&&lc_iMaceCur<3){
			int lc_iKind = p_iBaseID+lc_iMaceCur*3;
			lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, lc_iKind, p_szFrameName, p_fX, p_fY, p_fZ);
		}
		return lc_pOI;
	}

	//Base Info

	//Sync

	//State

	//Atk
	
	//Sprite

	public void StateProcHeal(float dt) {
		if(m_dwKind == 16842753L) {
			if(m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI != null && pAI.IsLoaded()) {
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
					
					MaceAni(391, false);
					CreateMaceEff(2097167, "m02_eff_a_0001.png", 
							m_vPos.x, m_vPos.y, m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[1] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[1] + 1) % 2;
				}
			} else {
				m_iFrameCount++;
				m_ctPastTick += dt;
								
				float lc_fCheckTick = 0.033333335f;
				if(m_bPassSync == false && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSync = true;
					//Skill Effect
					ObjInfo lc_pOI = CreateMaceEff(2097169, 
							"m02_eff_c_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					if(lc_pOI != null) {
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(lc_pOI.m_pSprite, (int)(m_vPos.z - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
						// Scale 조절
						lc_pOI.m_pSprite.setScale(2.0f);
					}

					float lc_fHeal = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceHeal(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
					int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(IsAlly());
					for(int lc_i=0;lc_i<lc_iMax;lc_i++) {
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, IsAlly());
						if(lc_pCI.m_iState != 5 && lc_pCI.m_iState != 13) {
							if(lc_pCI.m_iLine == m_iLine) {
								if(lc_pCI.CheckKind(131072L) || lc_pCI.CheckKind(65536L)) {
									float lc_fDist = Math.abs(lc_pCI.m_vPos.x - m_vPos.x);
									if(!(lc_fDist > 150.0f + lc_pCI.m_pDBI.m_iHitDist)) {
										//Acting
										CreateMaceEff(2097168, 
												"m02_eff_b_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
										
										lc_pCI.m_fHPCur += lc_fHeal;
										if(lc_pCI.m_fHPCur > lc_pCI.m_fHPMax) {
											lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	public void StateProcTurnUndead(float dt) {
		if(m_dwKind == 16842753L) {
			if(m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI != null && pAI.IsLoaded()) {
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				
					//Skill Effect
					ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825807L, "m03_eff_c_0001.png", 
							m_vPos.x + 170.0f, 167.0f, 1.0f);
					if(lc_pOI != null) {
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(lc_pOI.m_pSprite, (int)(m_vPos.z - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
						// Scale 조절
						lc_pOI.m_pSprite.setScale(4.0f);
					}

					//Mace Effect!!!!
					lc_pOI = CreateMaceEff(2097167, 
							"m03_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					if(lc_pOI != null) {
						lc_pOI.m_pSprite.setScale(2.0f);
					}
									
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 1;

					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
					
					MaceAni(391, false);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(33);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[2] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[2] + 1) % 2;
				}
			} else {
				m_iFrameCount++;
				m_ctPastTick += dt;
			}
		}
	}





	
	
	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////////////
	public void StateProcDead(float p_fTick) {
		boolean lc_bNeedFirstProc = false;
		if( (m_dwKind != 16842753L && m_dwKind != 16842755L) ||
			AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
			if(m_iStartCount == 0) {
				lc_bNeedFirstProc = true;
			}
		} else {
			if(m_iStartCount == 0) {
				if(!AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce) {
					AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
					AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
				} // if
				m_iStartCount = 1;
				m_ctPastTick  = 0.0f;
				return;
			} else if(m_iStartCount == 1) {
				m_ctPastTick  += p_fTick;
				m_iStartCount = 2;
				return;
			} else if(m_iStartCount == 2) {
				lc_bNeedFirstProc = true;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 6;
			} // if
		} // if

		if(lc_bNeedFirstProc) {
			m_iStartCount      = m_iProcCount;
			
			m_iFrameCount      = 0;
			m_ctPastTick       = 0.0f;
			m_fTickForDead     = 0.0f;
			m_bPassSyncSndEff1 = false;
			m_bPassSyncSndEff2 = false;
			m_iBurnCnt         = -1;

			// 체력바 제거
			if(m_pSpHPBack != null && m_pSpHP != null) {
				m_pSpHPBack.setVisible(false);
				m_pSpHP.setVisible(false);
			} // if

			if(m_iLinkedLoopEffID >= 0) {
				AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedLoopEffID);
				m_iLinkedLoopEffID = -1;
			} // if
			// 던전 스페이스 해제
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && m_iDungeonLink >= 0) {
				AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[m_iDungeonLink] = 0;
				m_iDungeonLink = -1;
			} // if

			// 결과 처리
			if(CheckKind(33554432L)) {
				// 적 죽음
				float lc_fSVVGoldMulVal = 0.0f;
				float lc_fSVVExpMulVal  = 0.0f;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
					// 생존모드
					// 적 생성이 끝났는가?
					if(AppDelegate.sharedAppDelegate().m_pStageManager.IsEndedSurvivalCreateEnemy()) {
						boolean lc_bNeedPlay = true;
						int     lc_iMax      = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
						for(int lc_i = 0; lc_i < lc_iMax; lc_i++) {
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
							if(lc_pCI.m_fHPCur > 0) {
								lc_bNeedPlay = false;
								break;
							} // if
						} // for lc_i

						if(lc_bNeedPlay) {
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 5) {
								AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode    = 5;
								AppDelegate.sharedAppDelegate().m_pGameManager.m_fSVVModeTick= 0.0f;
							} // if
						} // if
					} // if

					float fWaveRepeatNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetWaveRepeatNum(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave);
					lc_fSVVGoldMulVal    = 1.0f;
					lc_fSVVExpMulVal     = 1.0f;
				} // if
				
				// Gold
			    boolean lc_bForceOne = false;
				
				float lc_fMulCleared = 1.0f;
				if(m_bSpawnByBoss && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
					lc_bForceOne = true;
				} // if
				
				int lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
				if(lc_iCurStageCalc >= 0 && lc_iCurStageCalc < 119 &&
				   AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] > 0 &&
				   AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 ) {
					lc_fMulCleared = 0.5f;
				} // if
				
				if(lc_iCurStageCalc < 0) {
					lc_bForceOne = true;
				} // if 

				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 &&
				   AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime >= (60.0f * 15.0f)) {
				   lc_bForceOne = true;	
				} // if
				
				// 킬 셈
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 ||
				   !m_bSpawnByBoss) {
					AppDelegate.sharedAppDelegate().AddKill(1);
					
					if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind             == 2 &&
					   AppDelegate.sharedAppDelegate().g_GI.iSVVUserID             >= 0 &&
					   AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount == (AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1)) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(53);
						AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(true);
					} // if
				} // if

				// 업적 셈
				if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
					AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve++;
					// 업적 체크
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(2);
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
						AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve = m_dwKind;
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(3);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(4);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(5);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(6);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(7);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(8);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(9);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(10);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(11);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(12);
					} // if
				} // if
				
				// 최종 리워드
				if(lc_bForceOne || m_bOneGoldForce) {
					AppDelegate.sharedAppDelegate().AddGold(1);
				} else {
					float lc_fRewardGold = 0;
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
						lc_fRewardGold = (float)m_pDBI.m_iRewardGold * lc_fSVVGoldMulVal * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct();	
					} else {
						lc_fRewardGold = (float)m_pDBI.m_iRewardGold * m_fStatMulVal * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct();
					} // if
					lc_fRewardGold = lc_fRewardGold * lc_fMulCleared;
					
					AppDelegate.sharedAppDelegate().AddGold((int)lc_fRewardGold);
					
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						AppDelegate.sharedAppDelegate().AddGold((int)(0.20f * (float)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[2] * lc_fRewardGold));
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(3)) * lc_fRewardGold));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(4)) * lc_fRewardGold));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(5)) * lc_fRewardGold));
						} // if
					} else {
						AppDelegate.sharedAppDelegate().AddGold((int)(0.20f * (float)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[2] * lc_fRewardGold));
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(3)) * lc_fRewardGold));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(4)) * lc_fRewardGold));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(5)) * lc_fRewardGold));
						} // if
					} // if
				} // if

				// Exp
				if(!lc_bForceOne) {
					float lc_fRewardExp = 0;

					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
						lc_fRewardExp = (float)m_pDBI.m_iRewardExp * lc_fSVVExpMulVal * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Exp_Dfct() *
								        AppDelegate.sharedAppDelegate().g_GI.fSVVExpMulVal;	
					} else {
						lc_fRewardExp = (float)m_pDBI.m_iRewardExp * m_fStatMulVal * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Exp_Dfct();	
					} // if

					lc_fRewardExp = lc_fRewardExp * lc_fMulCleared;
					AppDelegate.sharedAppDelegate().AddExp((int)lc_fRewardExp);
			
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						AppDelegate.sharedAppDelegate().AddExp((int)(0.20f * (float)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[1] * lc_fRewardExp));
					} else {
						AppDelegate.sharedAppDelegate().AddExp((int)(0.20f * (float)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[1] * lc_fRewardExp));
					} // if
				
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(3)) * lc_fRewardExp));
						} // if 
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(4)) * lc_fRewardExp));
						} // if 
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(5)) * lc_fRewardExp));
						} // if
					} else {
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(3)) * lc_fRewardExp));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(4)) * lc_fRewardExp));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(5)) * lc_fRewardExp));
						} // if
					} // if
				} // if
				
				// Item Drop
				if(!lc_bForceOne) {
					boolean lc_bBoss = false;
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 &&
					   CheckKind(524288L) && m_iID == AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID) {
						// 보스가 죽음
						lc_bBoss = true;
					} // if
					
					if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && CheckKind(524288L)) {
						// SVV 보스
						lc_bBoss = true;
					} // if
					
					// 아이템 드랍 테스트 하고
					AppDelegate.sharedAppDelegate().m_pGameManager.ItemDropAndPick(lc_bBoss);
				} // if
			} // if

			// 종류별 죽음 애니 번호
			int lc_iAniNum = 0;
			if(m_dwKind == 16842753L) {
				lc_iAniNum = 2;
			} else if(m_dwKind == 16842754L) {
				lc_iAniNum = 5;
			} else if(m_dwKind == 16842755L) {
				lc_iAniNum = 11;
			} else if(m_dwKind == 34078733L) {
				lc_iAniNum = 11;
			} else if(m_dwKind == 16908289L) {
				lc_iAniNum = 31;
			} else if(m_dwKind == 16908290L) {
				lc_iAniNum = 35;
			} else if(m_dwKind == 16908291L) {
				lc_iAniNum = 40;
			} else if(m_dwKind == 16908292L) {
				lc_iAniNum = 45;
			} else if(m_dwKind == 16908293L) {
				lc_iAniNum = 49;
			} else if(m_dwKind == 16908294L) {
				lc_iAniNum = 53;
			} else if(m_dwKind == 16908295L) {
				lc_iAniNum = 58;
			} else if(m_dwKind == 16908296L) {
				lc_iAniNum = 62;
			} else if(m_dwKind == 16908297L) {
				lc_iAniNum = 66;
			} else if(m_dwKind == 16908298L) {
				lc_iAniNum = 69;
			} else if(m_dwKind == 16908300L) {
				lc_iAniNum = 76;
			} else if(m_dwKind == 16908301L) {
				lc_iAniNum = 83;
			} else if(m_dwKind == 16908303L) {
				lc_iAniNum = 88;
			} else if(m_dwKind == 16908304L) {
				lc_iAniNum = 90;
			} else if(m_dwKind == 16908305L) {
				lc_iAniNum = 93;
			} else if(m_dwKind == 33816577L) {
				lc_iAniNum = 101;
			} else if(m_dwKind == 33816578L) {
				lc_iAniNum = 105;
			} else if(m_dwKind == 33816579L) {
				lc_iAniNum = 109;
			} else if(m_dwKind == 33816580L) {
				lc_iAniNum = 113;
			} else if(m_dwKind == 33816581L) {
				lc_iAniNum = 117;
			} else if(m_dwKind == 33816582L) {
				lc_iAniNum = 121;
			} else if(m_dwKind == 33816583L) {
				lc_iAniNum = 125;
			} else if(m_dwKind == 33816584L) {
				lc_iAniNum = 129;
			} else if(m_dwKind == 33816585L) {
				lc_iAniNum = 133;
			} else if(m_dwKind == 33816586L) {
				lc_iAniNum = 137;
			} else if(m_dwKind == 33816587L) {
				lc_iAniNum = 141;
			} else if(m_dwKind == 33816588L) {
				lc_iAniNum = 145;
			} else if(m_dwKind == 33816589L) {
				lc_iAniNum = 149;
			} else if(m_dwKind == 33816590L) {
				lc_iAniNum = 153;
			} else if(m_dwKind == 33816591L) {
				lc_iAniNum = 157;
			} else if(m_dwKind == 33816592L) {
				lc_iAniNum = 161;
			} else if(m_dwKind == 33816593L) {
				lc_iAniNum = 165;
			} else if(m_dwKind == 33816594L) {
				lc_iAniNum = 169;
			} else if(m_dwKind == 33816595L) {
				lc_iAniNum = 173;
			} else if(m_dwKind == 33816596L) {
				lc_iAniNum = 177;
			} else if(m_dwKind == 33816597L) {
				lc_iAniNum = 181;
			} else if(m_dwKind == 33816598L) {
				lc_iAniNum = 185;
			} else if(m_dwKind == 33816599L) {
				lc_iAniNum = 189;
			} else if(m_dwKind == 33816600L) {
				lc_iAniNum = 193;
			} else if(m_dwKind == 33816601L) {
				lc_iAniNum = 197;
			} else if(m_dwKind == 33816602L) {
				lc_iAniNum = 201;
			} else if(m_dwKind == 33816603L) {
				lc_iAniNum = 205;
			} else if(m_dwKind == 33816604L) {
				lc_iAniNum = 209;
			} else if(m_dwKind == 33816605L) {
				lc_iAniNum = 213;
			} else if(m_dwKind == 33816606L) {
				lc_iAniNum = 217;
			} else if(m_dwKind == 33816607L) {
				lc_iAniNum = 221;
			} else if(m_dwKind == 33816608L) {
				lc_iAniNum = 225;
			} else if(m_dwKind == 33816609L) {
				lc_iAniNum = 229;
			} else if(m_dwKind == 33816610L) {
				lc_iAniNum = 233;
			} else if(m_dwKind == 33816611L) {
				lc_iAniNum = 237;
			} else if(m_dwKind == 33816612L) {
				lc_iAniNum = 241;
			} else if(m_dwKind == 33816613L) {
				lc_iAniNum = 245;
			} else if(m_dwKind == 33816614L) {
				lc_iAniNum = 249;
			} else if(m_dwKind == 33816615L) {
				lc_iAniNum = 253;
			} else if(m_dwKind == 33816616L) {
				lc_iAniNum = 257;
			} else if(m_dwKind == 34078721L) {
				lc_iAniNum = 261;
			} else if(m_dwKind == 34078722L) {
				lc_iAniNum = 266;
			} else if(m_dwKind == 34078723L) {
				lc_iAniNum = 271;
			} else if(m_dwKind == 34078724L) {
				lc_iAniNum = 276;
			} else if(m_dwKind == 34078725L) {
				lc_iAniNum = 281;
			} else if(m_dwKind == 34078726L) {
				lc_iAniNum = 286;
			} else if(m_dwKind == 34078727L) {
				lc_iAniNum = 291;
			} else if(m_dwKind == 34078728L) {
				lc_iAniNum = 296;
			} else if(m_dwKind == 34078729L) {
				lc_iAniNum = 301;
			} else if(m_dwKind == 34078730L) {
				lc_iAniNum = 306;
			} else if(m_dwKind == 34078732L) {
				lc_iAniNum = 311;
			} // if
			
			// Ani 죽음
			if(m_bUsePartAni) {
				PartAniChange(3, false, 3);
			} else {
				m_pSprite.stopAllActions();

				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || !pAI.IsLoaded()) {
					return;
				} // if

				if(m_dwKind == 16842753L) {
					// 맨 위로 올림
					AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pSprite, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + (float)100));
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action((float)6 / AppDelegate.sharedAppDelegate().g_GI.fTimeMul, pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				} else if(m_dwKind != 16842755L &&
						  m_dwKind != 34078733L) {
					if(m_dwKind != 16908298L &&
					   m_dwKind != 16908301L &&
					   m_dwKind != 16908303L &&
					   m_dwKind != 16908304L &&
					   m_dwKind != 16908305L) {
						m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					} else {
						m_iFrameCount = 1;
					} // if
				} else {
					if(m_dwKind == 16842755L) {
						// 맨 위로 올림
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pSprite, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + (float)100));
						m_pSprite.runAction(CCSequence.actions(CCAnimate.action((float)6 / AppDelegate.sharedAppDelegate().g_GI.fTimeMul, pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					} else {
						m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					} // if

					if(m_pSpManto != null) {
						m_pSpManto.setVisible(false);
					} // if

					if(m_pSpLeg != null) {
						m_pSpLeg.setVisible(false);
					} // if

					if(m_dwKind == 34078733L &&
					   AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null &&
					   AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null) {
						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(417);
						if(pAI != null && pAI.IsLoaded()) {
							float lc_fScaleX = m_fScale * m_fMulScale * m_fDir;
							
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions();
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX(lc_fScaleX);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndMace")));
						} // if
					} // if
				} // if
				
				// 얼음 일경우
				if(m_bIced) {
					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				} // if
			} // if
			
			// 오라 해제
			if(m_bAura) {
				m_bAura = false;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount--;
				} // if
			} // if
			
			if(m_dwKind == 16842753L) {
				m_fDir = 1.0f;
				m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				MaceAni(393, false); 
			} // if

			if(m_dwKind == 16842754L || 
			   m_dwKind == 34078732L) {
				m_pSprite.resumeSchedulerAndActions();
				m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				
				if(m_dwKind == 34078732L &&
				   m_pSpManto != null) {
					m_pSpManto.resumeSchedulerAndActions();
					m_pSpManto.setColor(ccColor3B.ccc3(255, 255, 255));
				} // if
				
				CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
						  2097176L, "eff_explosion_b_0001.png", 
						  m_vPos.x, m_vPos.y, m_vPos.z);
			} // if

			if(m_dwKind == 16842755L) {
				m_fDir = 1.0f;
				m_pSprite.setScaleX(m_fScale * m_fMulScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
			} // if
			
			if(m_dwKind == 16842755L) {
				MaceAni(393, false); 
			} // if

			if(m_dwKind == 34078732L &&
			   m_pSpManto != null) {
				m_pSpManto.setVisible(false);
			} // if
		} else {
			// Ani 가지고 Remove 하는 부분 
			m_ctPastTick += p_fTick;
			if(m_iFrameCount == 0) {
				float lc_fCalc = 3.0f * m_fKnockDownMul;
				if(m_dwKind == 16842753L) {
					lc_fCalc = 33.0f * p_fTick;
				} else if(m_dwKind == 16842755L) {
					lc_fCalc = 33.0f * p_fTick;
				} // if
				
				m_vPos.x += (m_fDir * lc_fCalc * (-1.0f));
				if(m_vPos.x <= 0.0f) {
					m_vPos.x = 0.0f;
				} // if
				
				if(m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax) {
					m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
				} // if
				
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			} // if

			if(m_dwKind == 16842753L) {
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
					float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll + (0.40f * (m_ctPastTick / 6.00f));
					if(lc_fScale > 1.0f) {
						lc_fScale = 1.0f;
					} // if 
					m_pSprite.setScale(lc_fScale);

					float lc_fPlusX = 208.0f * (m_ctPastTick / 6.00f);
					if(lc_fPlusX > 208.0f) {
						lc_fPlusX = 208.0f;
					} // if 

					float lc_fPlusY = 110.0f * (m_ctPastTick / 6.00f);
					if(lc_fPlusY > 110.0f) {
						lc_fPlusY = 110.0f;
					} // if 

					float fPosX = 32.0f + lc_fPlusX;
					float fPosY = 55.0f + lc_fPlusY;
					SetPos(fPosX, fPosY, m_vPos.z);			
				} else {
					int lc_iNeedX  = (int)(-(m_vPos.x - (AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2))); 
					int lc_iMoveX  = (int)(200.00f * p_fTick);
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX != lc_iNeedX) {
						if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < lc_iNeedX) {
							if(Math.abs(lc_iNeedX - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX) < lc_iMoveX) {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							} else {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoveX;
							} // if
						} else {
							if(Math.abs(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - lc_iNeedX) < lc_iMoveX) {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							} else {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX -= lc_iMoveX;
							} // if
						} // if
						
						// 스크롤 변경
						AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition(CGPoint.ccp((float)AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY));	
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(77, (240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), 160.00f);
					} // if			
				} // if
			} else if(m_dwKind == 16842755L) {
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
					float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll + (0.40f * (m_ctPastTick / 6.00f));
					if(lc_fScale > 1.0f) {
						lc_fScale = 1.0f;
					} // if 
					m_pSprite.setScale(lc_fScale);

					float lc_fPlusX = 208.0f * (m_ctPastTick / 6.00f);
					if(lc_fPlusX > 208.0f) {
						lc_fPlusX = 208.0f;
					} // if 

					float lc_fPlusY = 110.0f * (m_ctPastTick / 6.00f);
					if(lc_fPlusY > 110.0f) {
						lc_fPlusY = 110.0f;
					} // if 

					float fPosX = 32.0f + lc_fPlusX;
					float fPosY = 55.0f + lc_fPlusY;
					SetPos(fPosX, fPosY, m_vPos.z);			
				} else {
					int lc_iNeedX  = (int)(-(m_vPos.x - (AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2))); 
					int lc_iMoveX  = (int)(200.00f * p_fTick);
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX != lc_iNeedX) {
						if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < lc_iNeedX) {
							if(Math.abs(lc_iNeedX - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX) < lc_iMoveX) {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							} else {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoveX;
							} // if
						} else {
							if(Math.abs(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - lc_iNeedX) < lc_iMoveX) {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							} else {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX -= lc_iMoveX;
							} // if
						} // if

						// 스크롤 변경
						AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition(CGPoint.ccp((float)AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY));				
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(77, (240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), 160.00f);
					} // if			
				} // if
			} // if
			
			if(m_dwKind != 16908298L &&
			   m_dwKind != 16908301L &&
			   m_dwKind != 16908303L &&
			   m_dwKind != 16908305L) {
				if(m_dwKind == 34078733L) {
					m_fTickForDead += p_fTick;
					
					if(m_fTickForDead >= 2.0f &&
					   AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 10) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 10;
						m_iFrameCount++;
					} // if 
				} else if(m_dwKind != 16842753L &&
						  m_dwKind != 16842755L &&
						  m_iFrameCount > 0) {
					m_iFrameCount++;
					
					if(CheckKind(33554432L) &&
					   m_dwKind != 34078732L) {
						// 적 사망 처리
						if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 11) {
							SetPos(m_vPos.x - (96.0f * p_fTick), m_vPos.y, m_vPos.z);
						} else {
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
							ChangeState(11);
							
							int iDeviceKind = AppDelegate.sharedAppDelegate().g_GI.iDeviceKind;

							CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
									  2097205L, "eff_enemydie_0001.png", 
									  m_vPos.x, m_vPos.y, m_vPos.z);
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(63);	
						} // if	
					} else {
						if(m_fTickForDead >= 2.00f &&
						   m_fTickForDead <  3.00f) {
							// 서서히 사라진다.
							m_pSprite.setOpacity(255 - (int)((m_fTickForDead - 2.00f) * 255));
						} // if 
						
						if(m_fTickForDead >= 3.00f) {
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
							ChangeState(11);
						} // if
						
						m_fTickForDead += p_fTick;
					} // if
				} // if
			} else {
				m_iFrameCount++;

				// 서서히 사라진다.
				if(m_fTickForDead < 1.0f) {
					m_pSprite.setOpacity(255 - (int)(m_fTickForDead * 255));
				} // if

				if(m_fTickForDead >= 1.0f) {
					AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
					ChangeState(11);
				} // if 

				m_fTickForDead += p_fTick;
			} // if
			
			// 사망 사운드 처리
			if(m_pDBI.m_iSndDead > 0) {
				float lc_fCheckTick = (float)(m_pDBI.m_iSndDeadFr) * 0.0333333333333333333333333333333f;
				if(!m_bPassSyncSndEff1 && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSyncSndEff1 = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSndDeadID, false);	
				} // if
			} // if
		} // if
	} // StateProcDead()
	////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////
  

	
	
	
	
	
	
	
	

	
	
	
	
	
	public void StateProcAttack1( float CT )
	{
		int lc_i;
		// these kinds have no first attack of their own
		if ( m_dwKind == 16908294L 
				|| m_dwKind == 33816588L
				|| m_dwKind == 33816608L
				|| m_dwKind == 33816596L
				|| m_dwKind == 33816616L)
		{
			ChangeState( 22 );
			return;
		}
		if ( m_iStartCount == 0 )
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			m_bPassSyncSndEff1 = false;
			m_bPassSyncSndEff2 = false;
			for ( lc_i = 0; lc_i < 10; lc_i++ )
			{
				m_cPassSyncAtkSnd[ lc_i ] = 0;
			}
			int lc_iAniNum = 0;
			if ( m_dwKind == 16842753L )
			{
				lc_iAniNum = 0;
			}
			else if ( m_dwKind == 16842754L )
			{
				lc_iAniNum = 6;
			}
			else if ( m_dwKind == 16842755L )
			{
				lc_iAniNum = 9;
			}
			else if ( m_dwKind == 16908289L )
			{
				lc_iAniNum = 28;
			}
			else if ( m_dwKind == 16908290L )
			{
				lc_iAniNum = 33;
			}
			else if ( m_dwKind == 16908291L )
			{
				lc_iAniNum = 37;
			}
			else if ( m_dwKind == 16908292L )
			{
				lc_iAniNum = 42;
			}
			else if ( m_dwKind == 16908293L )
			{
				lc_iAniNum = 47;
			}
			else if ( m_dwKind == 16908294L )
			{
				lc_iAniNum = 51;
			}
			else if ( m_dwKind == 16908295L )
			{
				lc_iAniNum = 55;
			}
			else if ( m_dwKind == 16908296L )
			{
				lc_iAniNum = 60;
			}
			else if ( m_dwKind == 16908297L )
			{
				lc_iAniNum = 64;
			}
			else if ( m_dwKind == 16908298L )
			{
				lc_iAniNum = 68;
			}
			else if ( m_dwKind == 16908300L )
			{
				lc_iAniNum = 74;
			}
			else if ( m_dwKind == 16908301L )
			{
				lc_iAniNum = 82;
			}
			else if ( m_dwKind == 16908303L )
			{
				lc_iAniNum = 88;
			}
			else if ( m_dwKind == 16908304L )
			{
				lc_iAniNum = 89;
			}
			else if ( m_dwKind == 16908305L )
			{
				lc_iAniNum = 91;
			}
			else if ( m_dwKind == 33816577L )
			{
				lc_iAniNum = 99;
			}
			else if ( m_dwKind == 33816578L )
			{
				lc_iAniNum = 103;
			}
			else if ( m_dwKind == 33816579L )
			{
				lc_iAniNum = 107;
			}
			else if ( m_dwKind == 33816580L )
			{
				lc_iAniNum = 111;
			}
			else if ( m_dwKind == 33816581L )
			{
				lc_iAniNum = 115;
			}
			else if ( m_dwKind == 33816582L )
			{
				lc_iAniNum = 119;
			}
			else if ( m_dwKind == 33816583L )
			{
				lc_iAniNum = 123;
			}
			else if ( m_dwKind == 33816584L )
			{
				lc_iAniNum = 127;
			}
			else if ( m_dwKind == 33816585L )
			{
				lc_iAniNum = 131;
			}
			else if ( m_dwKind == 33816586L )
			{
				lc_iAniNum = 135;
			}
			else if ( m_dwKind == 33816587L )
			{
				lc_iAniNum = 139;
			}
			else if ( m_dwKind == 33816588L )
			{
				lc_iAniNum = 143;
			}
			else if ( m_dwKind == 33816589L )
			{
				lc_iAniNum = 147;
			}
			else if ( m_dwKind == 33816590L )
			{
				lc_iAniNum = 151;
			}
			else if ( m_dwKind == 33816591L )
			{
				lc_iAniNum = 155;
			}
			else if ( m_dwKind == 33816592L )
			{
				lc_iAniNum = 159;
			}
			else if ( m_dwKind == 33816593L )
			{
				lc_iAniNum = 163;
			}
			else if ( m_dwKind == 33816594L )
			{
				lc_iAniNum = 167;
			}
			else if ( m_dwKind == 33816595L )
			{
				lc_iAniNum = 171;
			}
			else if ( m_dwKind == 33816596L )
			{
				lc_iAniNum = 175;
			}
			else if ( m_dwKind == 33816597L )
			{
				lc_iAniNum = 179;
			}
			else if ( m_dwKind == 33816598L )
			{
				lc_iAniNum = 183;
			}
			else if ( m_dwKind == 33816599L )
			{
				lc_iAniNum = 187;
			}
			else if ( m_dwKind == 33816600L )
			{
				lc_iAniNum = 191;
			}
			else if ( m_dwKind == 33816601L )
			{
				lc_iAniNum = 195;
			}

			else if ( m_dwKind == 33816602L )
			{
				lc_iAniNum = 199;
			}
			else if ( m_dwKind == 33816603L )
			{
				lc_iAniNum = 203;
			}
			else if ( m_dwKind == 33816604L )
			{
				lc_iAniNum = 207;
			}
			else if ( m_dwKind == 33816605L )
			{
				lc_iAniNum = 211;
			}
			else if ( m_dwKind == 33816606L )
			{
				lc_iAniNum = 215;
			}
			else if ( m_dwKind == 33816607L )
			{
				lc_iAniNum = 219;
			}
			else if ( m_dwKind == 33816608L )
			{
				lc_iAniNum = 223;
			}
			else if ( m_dwKind == 33816609L )
			{
				lc_iAniNum = 227;
			}
			else if ( m_dwKind == 33816610L )
			{
				lc_iAniNum = 231;
			}
			else if ( m_dwKind == 33816611L )
			{
				lc_iAniNum = 235;
			}
			else if ( m_dwKind == 33816612L )
			{
				lc_iAniNum = 239;
			}
			else if ( m_dwKind == 33816613L )
			{
				lc_iAniNum = 243;
			}
			else if ( m_dwKind == 33816614L )
			{
				lc_iAniNum = 247;
			}
			else if ( m_dwKind == 33816615L )
			{
				lc_iAniNum = 251;
			}
			else if ( m_dwKind == 33816616L )
			{
				lc_iAniNum = 255;
			}
			else if ( m_dwKind == 34078721L )
			{
				lc_iAniNum = 259;
			}
			else if ( m_dwKind == 34078722L )
			{
				lc_iAniNum = 264;
			}
			else if ( m_dwKind == 34078723L )
			{
				lc_iAniNum = 269;
			}
			else if ( m_dwKind == 34078724L )
			{
				lc_iAniNum = 274;
			}
			else if ( m_dwKind == 34078725L )
			{
				lc_iAniNum = 279;
			}
			else if ( m_dwKind == 34078726L )
			{
				lc_iAniNum = 284;
			}
			else if ( m_dwKind == 34078727L )
			{
				lc_iAniNum = 289;
			}
			else if ( m_dwKind == 34078728L )
			{
				lc_iAniNum = 294;
			}
			else if ( m_dwKind == 34078729L )
			{
				lc_iAniNum = 299;
			}
			
			else if ( m_dwKind == 34078730L )
			{
				lc_iAniNum = 304;
			}
			else if ( m_dwKind == 34078732L )
			{
				lc_iAniNum = 309;
			}
			else if ( m_dwKind == 34078733L )
			{
				if ( m_bTransformed )
				{
					lc_iAniNum = 15;
				}
				else
				{
					lc_iAniNum = 9;
				}
			}
			if ( m_bUsePartAni )
			{
				PartAniChange( 1, false, 1 );
			}
			else
			{
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
				if ( pAI == null || pAI.IsLoaded() == false )
					return;
				m_pSprite.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false )	// 한번 에니메이션
						,  CCCallFuncN.action_2(this, "AniEnd"))
				);
			}

			
			if ( m_dwKind == 16842753L )
			{
				MaceAni( 391, false );
			}
			if ( m_dwKind == 16908304L )
			{
				m_pSprite.setBlendFunc( new ccBlendFunc( GL10.GL_SRC_ALPHA, GL10.GL_ONE ) );
				CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, false );
				if ( lc_pCITarget == null )
				{
					ChangeState( 1 );
					return;
				}
				m_fEagleStartX = m_vPos.x;
				m_fEagleTargetX = lc_pCITarget.m_vPos.x;
			}
			
			if ( m_dwKind == 34078732L )
			{
				if ( m_pSpManto != null )
				{
					m_pSpManto.stopAllActions();
					lc_iAniNum = 312 + 1;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
					if ( pAI == null || pAI.IsLoaded() == false )
						return;
					m_pSpManto.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false )	// 한번 에니메이션
							,  CCCallFuncN.action_2(this, "AniEndPass"))
					);
				}
			}
			
			if ( m_dwKind == 34078733L )
			{
				if ( m_bTransformed )
				{
					lc_iAniNum = 26;
				}
				else
				{
					lc_iAniNum = 24;
				}
				if (  AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 11 )
				{
					lc_iAniNum = 25;
				}
				m_pSpLeg.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
				if ( pAI == null || pAI.IsLoaded() == false )
				{
					;
				}
				else
				{
					m_pSpLeg.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false )) );
				}
				
				if ( m_bTransformed == false )
				{
					lc_iAniNum = 19;
					m_pSpManto.stopAllActions();
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
					if ( pAI == null || pAI.IsLoaded() == false )
					{
						;
					}
					else
					{
						m_pSpManto.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
					}
				}
				
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD == null )
					return;
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite == null )
					return;
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 415 );
				if ( pAI == null || pAI.IsLoaded() == false )
					return;
				float lc_fScaleX = m_fScale * m_fMulScale * m_fDir;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions();
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX( lc_fScaleX );
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false )	// 한번 에니메이션
						,  CCCallFuncN.action_2(this, "AniEndMace"))
				);
			}
			return;
		}
		m_iFrameCount++;
		m_ctPastTick += CT;
		boolean lc_bAlly;
		CharInfo lc_pCITarget;
		ObjInfo lc_pOI;
		if ( m_dwKind != 16842753L )
		{
			lc_bAlly = true;
			if ( IsAlly() )
			{
				lc_bAlly = false;
			}
			if ( m_dwKind == 16908297L )
			{
				float lc_fCheckTick = (1.f/30.f)*4;
				if ( m_bPassSyncAtkEff == false )
				{
					if ( m_ctPastTick >= lc_fCheckTick )
					{
						m_bPassSyncAtkEff = true;
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097155L, "eff_u09_att1_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
					}
				}
			}
			if ( m_dwKind == 33816593L
					|| m_dwKind == 33816613L )
			{
				for ( lc_i = 0; lc_i< 10; lc_i++ )
				{
					if ( m_cPassSyncAtkSnd[ lc_i ] == 1 )
						continue;
					float lc_fCheckTick = (6*lc_i+7)*(1.f/30.f);
					if ( m_ctPastTick >= lc_fCheckTick )
					{
						m_cPassSyncAtkSnd[ lc_i ] = 1;
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 26 );
					}
				}
			}
			
			if ( m_dwKind == 16908304L )
			{
				float lc_fDist = m_fEagleTargetX - m_fEagleStartX;
				lc_fDist = (lc_fDist * m_ctPastTick) / (1.f/6.f);
				SetPos( m_fEagleStartX + lc_fDist, m_vPos.y, m_vPos.z );
			}
			float lc_fCheckTick = m_pDBI.m_iAttack1Frame * (1.f/30.f);
			if ( m_bPassSync == false )
			{
				if ( m_ctPastTick >= lc_fCheckTick )
				{
					m_bPassSync = true;
					switch( (int)m_dwKind )
					{
					case android.R.id.content:
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825793L, "u02_arrow_01.png", m_vPos.x, m_vPos.y, m_vPos.z );
						m_iTargetID = -1;
						m_iLastAttackTick = m_iProcCount;
						break;
					case android.R.id.hint:
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825795L, "u05_bomb_01_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
						lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo( AppDelegate.sharedAppDelegate().g_GI.iIDCount - 1 );
						lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, lc_bAlly );
						if ( lc_pOI != null && lc_pCITarget != null )
						{
							lc_pOI.m_iNeedDist = (int) (lc_pCITarget.m_vPos.x - m_vPos.x + 30.f);
						}
						m_iTargetID = -1;
						m_iLastAttackTick = m_iProcCount;
						break;
					case android.R.id.icon2:
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825797L, "u08_ice.png", m_vPos.x, m_vPos.y, m_vPos.z );
						m_iTargetID = -1;
						m_iLastAttackTick = m_iProcCount;
						break;
					case android.R.id.input:
						AttackArea( false );
						break;
					case android.R.id.list:
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825811L, "t01_egg.png", m_vPos.x, m_vPos.y, m_vPos.z );
						m_iTargetID = -1;
						m_iLastAttackTick = m_iProcCount;
						break;
					case android.R.id.progress:
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097186L, "t04_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097188L, "t04_eff_c_0001.png", m_vPos.x, m_vPos.y, m_vPos.z - AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						m_iTargetID = -1;
						break;
					case android.R.id.summary:
						m_iTargetID = -1;
						m_iLastAttackTick = m_iProcCount;
						break;
					case android.R.id.tabcontent:
						AttackArea( false );
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097189L, "t08_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
						m_iTargetID = -1;
						m_iLastAttackTick = m_iProcCount;
						break;
					case 33816578:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603009L, "e02_bone_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
							break;
						}
						
					case 33816582:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603010L, "e06_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z );
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
							break;
						}
						
					case 33816586:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603011L, "e10_to_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
							lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo( AppDelegate.sharedAppDelegate().g_GI.iIDCount - 1 );
							lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, lc_bAlly );
							if ( lc_pOI != null && lc_pCITarget != null )
							{
								lc_pOI.m_iNeedDist = (int) (lc_pCITarget.m_vPos.x - m_vPos.x);
							}
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
							break;
						}
						
					case 33816590:
						{
							lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, lc_bAlly );
							if ( lc_pCITarget != null )
							{
								CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603012L, "e14_pumpkin_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z );
								m_iTargetID = -1;
								m_iLastAttackTick = m_iProcCount;
							}
							break;
						}
						
					case 33816593:
					case 33816613:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097160L, "eff_explosion_s_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
							AttackArea( false );
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 5 );
							if ( m_iPoisionEffID > 0 )
							{
								AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove( m_iPoisionEffID );
								m_iPoisionEffID = -1;
							}
							AppDelegate.sharedAppDelegate().AddKill( 1 );
							
							if ( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 
									&& AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 
									&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1)
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 53 );
								AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(true);
							}
							if ( m_bAura )
							{
								m_bAura = false;
								if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
								{
									AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount--;
								}
							}
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( m_iID, IsAlly() );
							ChangeState( 11 );
						}
						break;
					case 33816594:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603013L, "e18_lazer.png", m_vPos.x, m_vPos.y, m_vPos.z );
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
							break;
						}
						
					case 33816598:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603021L, "e22_bone_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
							break;
						}
						
					case 33816602:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603022L, "e26_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z );
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
							break;
						}
						
					case 33816606:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603023L, "e30_to_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
							lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo( AppDelegate.sharedAppDelegate().g_GI.iIDCount - 1 );
							lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, lc_bAlly );
							if ( lc_pOI != null && lc_pCITarget != null )
							{
								lc_pOI.m_iNeedDist = (int) (lc_pCITarget.m_vPos.x - m_vPos.x);
							}
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
							break;
						}
						
					case 33816610:
						{
							lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, lc_bAlly );
							if ( lc_pCITarget != null )
							{
								CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603024L, "e34_pumpkin_0001.png", lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z );
								m_iTargetID = -1;
								m_iLastAttackTick = m_iProcCount;
							}
							break;
						}
						
					case 33816614:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603025L, "e38_lazer.png", m_vPos.x, m_vPos.y, m_vPos.z );
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
							break;
						}
						
					case 34078721:
						{
							float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
							float lc_fStatMul = 1.f;
							if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
							{
								lc_fScale *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVScale();
								lc_fStatMul *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVStat();
							}
							CharInfo lc_pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816577L, "e01_walk_0001.png", m_vPos.x + 0, m_vPos.y + 0, -1, lc_fScale, lc_fStatMul, m_iLine, null );
							if ( lc_pZ != null )
							{
								lc_pZ.m_bSpawnByBoss = true;
							}
							lc_pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816577L, "e01_walk_0001.png", m_vPos.x + 20, m_vPos.y - 5, -1, lc_fScale, lc_fStatMul, m_iLine, null );
							if ( lc_pZ != null )
							{
								lc_pZ.m_bSpawnByBoss = true;
							}
							m_iLastAttackTick = m_iProcCount;
							if ( m_pSpEffDie != null )
							{
								m_pSpEffDie.setVisible( true );
								m_pSpEffDie.setPosition( CGPoint.ccp( m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y + 7.f*m_fScale ) ) );
								m_pSpEffDie.stopAllActions();
								AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 319 );
								m_pSpEffDie.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false )
										,  CCCallFuncN.action_2(this, "AniEndEffDie"))
								);
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 5 );
							}
							m_iTargetID = -1;
							break;
						}
					case 34078722:
						AttackFrog();
						AttackToTarget();
						m_iTargetID = -1;
						break;
					case 34078724:
						{
							float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
							float lc_fStatMul = 1.f;
							if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
							{
								lc_fScale *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVScale();
								lc_fStatMul *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_SVVStat();
							}
							CharInfo lc_pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816603L, "e27_walk_0001.png", m_vPos.x + 0, m_vPos.y + 0, -1, lc_fScale, lc_fStatMul, m_iLine, null );
							if ( lc_pZ != null )
							{
								lc_pZ.m_bSpawnByBoss = true;
							}
							lc_pZ = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816603L, "e27_walk_0001.png", m_vPos.x + 20, m_vPos.y - 5, -1, lc_fScale, lc_fStatMul, m_iLine, null );
							if ( lc_pZ != null )
							{
								lc_pZ.m_bSpawnByBoss = true;
							}
							m_iLastAttackTick = m_iProcCount;
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097161L, "b04_summon_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 5 );
							m_iTargetID = -1;
							break;
						}
					case 34078726:
						lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, lc_bAlly );
						if ( lc_pCITarget != null )
						{
							if ( lc_pCITarget.CheckKind( 65536L ) )
							{
								lc_pCITarget.m_fHPCur = 0;
								lc_pCITarget.ChangeState( 5 );
							}
							else
							{
								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( m_iTargetID, lc_pCITarget.IsAlly() );
								lc_pCITarget.ChangeState( 11 );
							}
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}
						break;
					case 34078727:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097163L, "b07_skill_1a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
							break;
						}
						
					case 34078728:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097164L, "b08_breath_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
							AttackArea( false );
							m_iTargetID = -1;
							break;
						}
						
					case 34078729:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603016L, "b09_kiss_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
							break;
						}
						
					case 34078730:
						AttackArea( false );
						m_iTargetID = -1;
						break;
						
					case 34078733:
						{	
							AttackArea( false );
							m_iTargetID = -1;
							if ( AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 11 )
							{
								AppDelegate.sharedAppDelegate().g_GI.bDDEndingNeedKill = true;
							}
							break;
						}
					default:
						break;
					}
					if ( m_iTargetID >= 0 )
					{
						AttackToTarget();
					}
				}
			}
			lc_fCheckTick = (m_pDBI.m_iAttack1Frame+7) * (1.f/30.f);
			if ( m_bPassSyncAtkEff == false )
			{
				if ( m_ctPastTick >= lc_fCheckTick )
				{
					m_bPassSyncAtkEff = true;
					switch( (int)m_dwKind )
					{
					case 34078727:
						{
							CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603015L, "b07_skill_1b_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
							return;
						}
					default:
						break;
					}
				}
			}
			if ( m_pDBI.m_iSndAtk1 > 0 )
			{
				lc_fCheckTick = m_pDBI.m_iSndAtk1Fr * (1.f/30.f);
				if ( m_bPassSyncSndEff1 == false )
				{
					if ( m_ctPastTick >= lc_fCheckTick )
					{
						m_bPassSyncSndEff1 = true;
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSndAtk1ID, false );
					}
				}
			}
			if ( m_pDBI.m_iSndAtk2 > 0 )
			{
				lc_fCheckTick = m_pDBI.m_iSndAtk2Fr * (1.f/30.f);
				if ( m_bPassSyncSndEff2 == false )
				{
					if ( m_ctPastTick >= lc_fCheckTick )
					{
						m_bPassSyncSndEff2 = true;
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSndAtk2ID, false );
					}
				}
			}
			
			if ( m_dwKind == 16908301L )
			{
				if ( m_ctPastTick >= 1.f )
				{
					ChangeState( 1 );
					return;
				}
			}
		}
	}










    
    public void StateProcAttack2( float dt )
    {
        if( m_iStartCount == 0 )
        {

            ++m_iSkillCount;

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
                m_ctPastTick = 0.0f;

                m_bPassSync = false;                        // 공격 타격 처리
                m_bPassSyncAtkEff = false;                // 공격 에프펙트 발사 처리
                m_bPassSyncSndEff1 = false;
                m_bPassSyncSndEff2 = false;
                m_iAttack2Count = 0;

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

                    m_pSprite.stopAllActions();

                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );

                    if( pAI != null && pAI.IsLoaded() == true )
                    {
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
            m_ctPastTick += dt;

            // 추가 에프펙트 발사 체크
            if( m_dwKind == 0x1020009 )
            {
                float lc_fCheckTick = 4 * 0.033333335f;        // 4프레임에 발사..

                if( m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick )
                {
                    m_bPassSyncAtkEff = true;

                    CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x200004, "eff_u09_att2_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
                }
            }


            float lc_fCheckTick = m_pDBI.m_iAttack2Frame * 0.033333335f;

            if( m_bPassSync == false && m_ctPastTick >= lc_fCheckTick )
            {
                m_bPassSync = true;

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
                        if( m_iTargetID >= 0 )
                            SkillAttackToTarget();
                        break;
                }
            }

            // 연속 펀치 특수.
            if( m_dwKind == 0x1020004 )
            {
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

            if( m_pDBI.m_iSndSk1 > 0 )                // 공격 사운드 있는 경우에만 처리
            {
                lc_fCheckTick = m_pDBI.m_iSndSk1Fr * 0.033333335f;

                if( m_bPassSyncSndEff1 == false && m_ctPastTick >= lc_fCheckTick )
                {
                    m_bPassSyncSndEff1 = true;

                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSndSk1ID, false );
                }
            }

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


	
	
	

	
	
	


	public void StateProcAttack1Delay( float t )	//== 딜레이 공격 ==
	{
		if ( m_dwKind == 16908294L || 
				m_dwKind == 33816588L ||
				m_dwKind == 33816608L ||
				m_dwKind == 33816596L ||
				m_dwKind == 33816616L ) 
		{
			AttackOrSkill();
		}
		else if ( m_iStartCount == 0 )
		{
			
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_bPassSync = false;
			
			// 애니 변경
			
			int lc_iAniNum = 0;

			if ( m_dwKind == 16842753L )			
				lc_iAniNum = 1;
			else if ( m_dwKind == 16842754L )
				lc_iAniNum = 6;
			else if ( m_dwKind == 16842755L )
				lc_iAniNum = 10;
			else if ( m_dwKind == 16908289L )		
				lc_iAniNum = 30;
			else if ( m_dwKind == 16908290L )
				lc_iAniNum = 34;
			else if ( m_dwKind == 16908291L )
				lc_iAniNum = 39;
			else if ( m_dwKind == 16908292L )
				lc_iAniNum = 44;
			else if ( m_dwKind == 16908293L )
				lc_iAniNum = 48;
			else if ( m_dwKind == 16908294L )
				lc_iAniNum = 52;
			else if ( m_dwKind == 16908295L )
				lc_iAniNum = 57;
			else if ( m_dwKind == 16908296L )
				lc_iAniNum = 61;
			else if ( m_dwKind == 16908297L )
				lc_iAniNum = 65;
			else if ( m_dwKind == 16908298L )
				lc_iAniNum = 69;
			else if ( m_dwKind == 16908300L )
				lc_iAniNum = 75;
			else if ( m_dwKind == 16908301L )
				lc_iAniNum = 82;
			else if ( m_dwKind == 16908303L )
				lc_iAniNum = 88;
			else if ( m_dwKind == 16908304L )
				lc_iAniNum = 90;
			else if ( m_dwKind == 16908305L )
				lc_iAniNum = 92;
			else if ( m_dwKind == 33816577L )
				lc_iAniNum = 100;
			else if ( m_dwKind == 33816578L )
				lc_iAniNum = 104;
			else if ( m_dwKind == 33816579L )
				lc_iAniNum = 108;
			else if ( m_dwKind == 33816580L )
				lc_iAniNum = 112;
			else if ( m_dwKind == 33816581L )
				lc_iAniNum = 116;
			else if ( m_dwKind == 33816582L )
				lc_iAniNum = 120;
			else if ( m_dwKind == 33816583L )
				lc_iAniNum = 124;
			else if ( m_dwKind == 33816584L )
				lc_iAniNum = 128;
			else if ( m_dwKind == 33816585L )
				lc_iAniNum = 132;
			else if ( m_dwKind == 33816586L )
				lc_iAniNum = 136;
			else if ( m_dwKind == 33816587L )
				lc_iAniNum = 140;
			else if ( m_dwKind == 33816588L )
				lc_iAniNum = 144;
			else if ( m_dwKind == 33816589L )
				lc_iAniNum = 148;
			else if ( m_dwKind == 33816590L )
				lc_iAniNum = 152;
			else if ( m_dwKind == 33816591L )
				lc_iAniNum = 156;
			else if ( m_dwKind == 33816592L )
				lc_iAniNum = 160;
			else if ( m_dwKind == 33816593L )
				lc_iAniNum = 164;
			else if ( m_dwKind == 33816594L )
				lc_iAniNum = 168;
			else if ( m_dwKind == 33816595L )
				lc_iAniNum = 172;
			else if ( m_dwKind == 33816596L )
				lc_iAniNum = 176;
			else if ( m_dwKind == 33816597L )
				lc_iAniNum = 180;
			else if ( m_dwKind == 33816598L )
				lc_iAniNum = 184;
			else if ( m_dwKind == 33816599L )
				lc_iAniNum = 188;
			else if ( m_dwKind == 33816600L )
				lc_iAniNum = 192;
			else if ( m_dwKind == 33816601L )
				lc_iAniNum = 196;
			else if ( m_dwKind == 33816602L )
				lc_iAniNum = 200;
			else if ( m_dwKind == 33816603L )
				lc_iAniNum = 204;
			else if ( m_dwKind == 33816604L )
				lc_iAniNum = 208;
			else if ( m_dwKind == 33816605L )
				lc_iAniNum = 212;
			else if ( m_dwKind == 33816606L )
				lc_iAniNum = 216;
			else if ( m_dwKind == 33816607L )
				lc_iAniNum = 220;
			else if ( m_dwKind == 33816608L )
				lc_iAniNum = 224;
			else if ( m_dwKind == 33816609L )
				lc_iAniNum = 228;
			else if ( m_dwKind == 33816610L )
				lc_iAniNum = 232;
			else if ( m_dwKind == 33816611L )
				lc_iAniNum = 236;
			else if ( m_dwKind == 33816612L )
				lc_iAniNum = 240;
			else if ( m_dwKind == 33816613L )
				lc_iAniNum = 244;
			else if ( m_dwKind == 33816614L )
				lc_iAniNum = 248;
			else if ( m_dwKind == 33816615L )
				lc_iAniNum = 252;
			else if ( m_dwKind == 33816616L )
				lc_iAniNum = 256;
			else if ( m_dwKind == 34078721L )
				lc_iAniNum = 263;
			else if ( m_dwKind == 34078722L )
				lc_iAniNum = 268;
			else if ( m_dwKind == 34078723L )
				lc_iAniNum = 273;
			else if ( m_dwKind == 34078724L )
				lc_iAniNum = 278;
			else if ( m_dwKind == 34078725L )
				lc_iAniNum = 283;
			else if ( m_dwKind == 34078726L )
				lc_iAniNum = 288;
			else if ( m_dwKind == 34078727L )
				lc_iAniNum = 293;
			else if ( m_dwKind == 34078728L )
				lc_iAniNum = 298;
			else if ( m_dwKind == 34078729L )
				lc_iAniNum = 303;
			else if ( m_dwKind == 34078730L )
				lc_iAniNum = 308;
			else if ( m_dwKind == 34078732L )
				lc_iAniNum = 310;
			else if ( m_dwKind == 34078733L )
			{
				if ( m_bTransformed )
					lc_iAniNum = 16;
				else
					lc_iAniNum = 12;
			}

			if ( m_bUsePartAni )
			{
				PartAniChange( 0, false, -1 );
			}
			else
			{
				m_pSprite.stopAllActions();
				
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
				if ( null == pAI || !pAI.IsLoaded() ) return;
				m_pSprite.runAction( CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false) ) );
			}

			if ( m_dwKind == 16842753L )
			{
				MaceAni( 392, true );
			}
			else if ( m_dwKind == 16842755L )
			{
				MaceAni( 392, true );
			}

			if ( m_dwKind == 34078732L )
			{
				if ( m_pSpManto != null )
				{
					m_pSpManto.stopAllActions();
	
					lc_iAniNum = 314;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
					if ( pAI != null && pAI.IsLoaded() )
					{
						m_pSpManto.runAction( CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false) ) );
					}
				}
			}
			else if ( m_dwKind == 34078733L )
			{
				if ( m_bTransformed )
					lc_iAniNum = 26;
				else
					lc_iAniNum = 24;
				m_pSpLeg.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
				if ( pAI != null && pAI.IsLoaded() )
				{
					m_pSpLeg.runAction( CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false) ) );
				}
				
				if ( !m_bTransformed )
				{
					lc_iAniNum = 21;
					m_pSpManto.stopAllActions();
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
					if ( pAI != null && pAI.IsLoaded() )
					{
						m_pSpManto.runAction( CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false) ) );
					}
				}

				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && 
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null )
				{
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 418 );
					if ( pAI != null && pAI.IsLoaded() )
					{
						float lc_fScaleX = m_fScale * m_fMulScale * m_fDir;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions();
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX( lc_fScaleX );
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.runAction( CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false) ) );
					}
				}

			}
				
		}
		else
		{
			// 딜레이 대기 처리.
			if ( m_dwKind == 34078732L )
			{
				// 이 종류는 대기만 한다.
			}
			else if ( ( m_dwKind == 33816585L || m_dwKind == 33816605L ) && m_iSkillCount == 0 )
			{
				m_iSkillCount++;
				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
				ChangeState( 13 );
			}
			else
			{
				
				m_iFrameCount++;
				m_ctPastTick += t;
				float lc_fCheckTick = 0;
				
				// 상대 편에서 타겟을 찾는다.
				boolean lc_bAllyForCheck = true;
				if ( IsAlly() )
					lc_bAllyForCheck = false;
	
				if ( m_iTargetID >= 0 )
				{
					CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, lc_bAllyForCheck );
					if ( lc_pCITarget == null )
					{
						m_iTargetID = -1;
					}
					else
					{
						float lc_fDist = Math.abs( lc_pCITarget.m_vPos.x - m_vPos.x );
						if ( lc_pCITarget.m_iState == 5 || lc_pCITarget.m_iState == 11 || 
								lc_fDist > m_pDBI.m_iAttackDist + lc_pCITarget.m_pDBI.m_iHitDist )
						{
							m_iTargetID = -1;
						}
						
						if ( m_dwKind == 34078733L )
						{
							if ( lc_pCITarget.m_vPos.x > m_vPos.x )
								m_iTargetID = -1;
						}
					}
				}

				if ( m_iTargetID < 0 )
				{
					ChangeState( 1 );
				}
				else
				{
					float lc_fDelayCalc = m_pDBI.m_fAttackDelay;
					
					if ( m_bAura )
					{
						lc_fDelayCalc *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraEnergy();
					}
					
					lc_fCheckTick = lc_fDelayCalc;
					if ( !m_bPassSync && m_fAttackPastTick >= lc_fCheckTick )
					{
						// 이제 공격이다..
						m_bPassSync = true;
						AttackOrSkill();
					}
				}
			}	// 보통 처리 종료
		}	// 딜레이 대기 처리 종료
	}

	public void StateProcKnockDown( float t )
	{
		if ( m_iLinkedFrogObjID >= 0 )
		{
			ChangeState( 0 );
		}
		else if ( m_iStartCount == 0 )
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			// 애니 변경 넉다운.
			int lc_iAniNum = 0;
			if ( m_dwKind == 16842753L )			lc_iAniNum = 2;
			else if ( m_dwKind == 16842755L )	lc_iAniNum = 11;
			else if ( m_dwKind == 34078733L )	lc_iAniNum = 11;
			else if ( m_dwKind == 16908289L )		lc_iAniNum = 31;
			else if ( m_dwKind == 16908290L )		lc_iAniNum = 35;
			else if ( m_dwKind == 16908291L )		lc_iAniNum = 40;
			else if ( m_dwKind == 16908292L )		lc_iAniNum = 45;
			else if ( m_dwKind == 16908293L )		lc_iAniNum = 49;
			else if ( m_dwKind == 16908294L )		lc_iAniNum = 53;
			else if ( m_dwKind == 16908295L )		lc_iAniNum = 58;
			else if ( m_dwKind == 16908296L )		lc_iAniNum = 62;
			else if ( m_dwKind == 16908297L )		lc_iAniNum = 66;
			else if ( m_dwKind == 16908298L )	lc_iAniNum = 69;
			else if ( m_dwKind == 16908300L )	lc_iAniNum = 76;
			else if ( m_dwKind == 16908301L )	lc_iAniNum = 83;
			else if ( m_dwKind == 16908303L )	lc_iAniNum = 88;
			else if ( m_dwKind == 16908304L )	lc_iAniNum = 90;
			else if ( m_dwKind == 16908305L )	lc_iAniNum = 93;
			else if ( m_dwKind == 33816577L )		lc_iAniNum = 101;
			else if ( m_dwKind == 33816578L )		lc_iAniNum = 105;
			else if ( m_dwKind == 33816579L )		lc_iAniNum = 109;
			else if ( m_dwKind == 33816580L )		lc_iAniNum = 113;
			else if ( m_dwKind == 33816581L )		lc_iAniNum = 117;
			else if ( m_dwKind == 33816582L )		lc_iAniNum = 121;
			else if ( m_dwKind == 33816583L )		lc_iAniNum = 125;
			else if ( m_dwKind == 33816584L )		lc_iAniNum = 129;
			else if ( m_dwKind == 33816585L )		lc_iAniNum = 133;
			else if ( m_dwKind == 33816586L )		lc_iAniNum = 137;
			else if ( m_dwKind == 33816587L )		lc_iAniNum = 141;
			else if ( m_dwKind == 33816588L )		lc_iAniNum = 145;
			else if ( m_dwKind == 33816589L )		lc_iAniNum = 149;
			else if ( m_dwKind == 33816590L )		lc_iAniNum = 153;
			else if ( m_dwKind == 33816591L )		lc_iAniNum = 157;
			else if ( m_dwKind == 33816592L )		lc_iAniNum = 161;
			else if ( m_dwKind == 33816593L )		lc_iAniNum = 165;
			else if ( m_dwKind == 33816594L )		lc_iAniNum = 169;
			else if ( m_dwKind == 33816595L )		lc_iAniNum = 173;
			else if ( m_dwKind == 33816596L )		lc_iAniNum = 177;
			else if ( m_dwKind == 33816597L )		lc_iAniNum = 181;
			else if ( m_dwKind == 33816598L )		lc_iAniNum = 185;
			else if ( m_dwKind == 33816599L )		lc_iAniNum = 189;
			else if ( m_dwKind == 33816600L )		lc_iAniNum = 193;
			else if ( m_dwKind == 33816601L )		lc_iAniNum = 197;
			else if ( m_dwKind == 33816602L )		lc_iAniNum = 201;
			else if ( m_dwKind == 33816603L )		lc_iAniNum = 205;
			else if ( m_dwKind == 33816604L )		lc_iAniNum = 209;
			else if ( m_dwKind == 33816605L )		lc_iAniNum = 213;
			else if ( m_dwKind == 33816606L )		lc_iAniNum = 217;
			else if ( m_dwKind == 33816607L )		lc_iAniNum = 221;
			else if ( m_dwKind == 33816608L )		lc_iAniNum = 225;
			else if ( m_dwKind == 33816609L )		lc_iAniNum = 229;
			else if ( m_dwKind == 33816610L )		lc_iAniNum = 233;
			else if ( m_dwKind == 33816611L )		lc_iAniNum = 237;
			else if ( m_dwKind == 33816612L )		lc_iAniNum = 241;
			else if ( m_dwKind == 33816613L )		lc_iAniNum = 245;
			else if ( m_dwKind == 33816614L )		lc_iAniNum = 249;
			else if ( m_dwKind == 33816615L )		lc_iAniNum = 253;
			else if ( m_dwKind == 33816616L )		lc_iAniNum = 257;
			else if ( m_dwKind == 34078721L )		lc_iAniNum = 261;
			else if ( m_dwKind == 34078722L )		lc_iAniNum = 266;
			else if ( m_dwKind == 34078723L )		lc_iAniNum = 271;
			else if ( m_dwKind == 34078724L )		lc_iAniNum = 276;
			else if ( m_dwKind == 34078725L )		lc_iAniNum = 281;
			else if ( m_dwKind == 34078726L )		lc_iAniNum = 286;
			else if ( m_dwKind == 34078727L )		lc_iAniNum = 291;
			else if ( m_dwKind == 34078728L )		lc_iAniNum = 296;
			else if ( m_dwKind == 34078729L )		lc_iAniNum = 301;
			else if ( m_dwKind == 34078730L )		lc_iAniNum = 306;
			
			if ( m_bUsePartAni )
			{
				PartAniChange( 3, false, 3 );
			}
			else
			{
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
				if ( null == pAI || !pAI.IsLoaded() ) return;
				m_pSprite.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), 
						CCCallFuncN.action_2( this, "AniEnd" ) ) );
	
				if ( m_bIced ) m_pSprite.setColor( ccColor3B.ccc3( 255, 255, 255 ) );
			}

			// 넉다운 연출.
			if ( m_dwKind == 16842753L )
			{
				MaceAni( 393, false );
			}

			if ( m_dwKind == 16842755L )
			{
				MaceAni( 393, false );
			}
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 2 );
		}
		else
		{
			// 날아가라 날아가
			m_iFrameCount++;
			m_ctPastTick += t;

			float lc_fCalc = 180 * t * m_fKnockDownMul; 
			m_vPos.x += m_fDir * lc_fCalc * -1;
			if ( m_vPos.x <= 0 ) m_vPos.x = 0;
			if ( m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax )
				m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
			SetPos( m_vPos.x, m_vPos.y, m_vPos.z );
		}
	}
	
	public void StateProcKnockDownWait( float t )
	{
		if ( m_iStartCount == 0 )
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097158L, "eff_stun_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
			m_iStunEffID = AppDelegate.sharedAppDelegate().g_GI.iIDCount-1;
			
			m_fKnockDownMul = 1;
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
			
			float lc_fNeedTick = 3.0f;
			if ( m_fKnockDownTickForce > 0 )
			{
				lc_fNeedTick = m_fKnockDownTickForce;
			}
			
			if ( m_ctPastTick >= lc_fNeedTick )
			{
				m_fKnockDownTickForce = 0;
				ChangeState( 1 );
			}
		}
	}

	public void StateProcWaitForRemove( float t )
	{
	}

	public void StateProcIce( float t )
	{
		if ( m_iStartCount == 0 )
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			m_pSprite.stopAllActions();
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
			
			if ( m_ctPastTick >= m_fIceSec )
			{
				ChangeState( 1 );
				
				m_pSprite.setColor( ccColor3B.ccc3( 255, 255, 255 ) );
			}
		}
	}






	public void StateProcGhost(float dt)
	{
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 1;
			m_ctPastTick = 0.0f;

			if(m_dwKind == 0x02040009 || m_dwKind == 0x0204001D)
			{
				m_pSprite.stopAllActions();
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(29);
			}

			if(m_dwKind == 0x02080005)
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(28);
			}

		}
		else if(m_dwKind == 0x02040009 || m_dwKind == 0x0204001D)
		{
			// fade to translucent, move while translucent, then fade back in
			if(m_iFrameCount == 1)
			{
				m_ctPastTick += dt;
				if(m_ctPastTick >= 0.5f)
				{
					m_iFrameCount = 2;
					m_ctPastTick = 0.0f;
					m_pSprite.setOpacity((short)55);
					int lc_iAniNum = 0x86;
					if(m_dwKind == 0x0204001D) lc_iAniNum = 0xd6;
					m_pSprite.stopAllActions();
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if(pAI == null || pAI.IsLoaded() == false) return;
					CCRepeatForever action = CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false));
					m_pSprite.runAction(action);
				}
				else 
				{
					short lc_sTransRate = (short)(m_ctPastTick * 200.0f / 0.5f);
					lc_sTransRate = (short)(255 - lc_sTransRate);
					m_pSprite.setOpacity(lc_sTransRate);
				}

			}

			if(m_iFrameCount == 2)
			{
				// m_ctPastTick accumulates the distance moved here
				float lc_fCalc = m_fMoveSpeed * dt;
				m_ctPastTick += lc_fCalc;
				m_vPos.setX(m_vPos.x + (m_fDir * lc_fCalc));
				if(m_vPos.x <= 0.0f)
					m_vPos.setX(0.0f);

				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
				if(m_ctPastTick >= 150.0f)
				{
					m_iFrameCount = 3;
					m_ctPastTick = 0.0f;
					m_pSprite.stopAllActions();
				}
			}

			if(m_iFrameCount == 3)
			{
				m_ctPastTick += dt;
				if(m_ctPastTick >= 0.5f)
				{
					m_iFrameCount = 4;
					m_ctPastTick = 0.0f;
					m_pSprite.setOpacity((short)255);
					ChangeState(1);
				}
				else 
				{
					short lc_sTransRate = (short)(m_ctPastTick * 200.0f / 0.5f);
					lc_sTransRate = (short)(55 + lc_sTransRate);
					m_pSprite.setOpacity(lc_sTransRate);
				}
			}

		}
		else if(m_dwKind == 0x02080005)
		{
			// fade out, jump to a random x, then fade back in
			if(m_iFrameCount == 1)
			{
				m_ctPastTick += dt;
				if(m_ctPastTick >= 1.0f)
				{
					m_iFrameCount = 2;
					m_ctPastTick = 0.0f;
					m_pSprite.setOpacity((short)0);
				}
				else 
				{
					short lc_sTransRate = (short)(m_ctPastTick * 255.0f / 1.0f);
					lc_sTransRate = (short)(255 - lc_sTransRate);
					m_pSprite.setOpacity(lc_sTransRate);
				}

			}

			if(m_iFrameCount == 2)
			{
				int lc_iNewX = (int)(Math.random() * 10000) % (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 128 - 200 - 400) + 400;
				m_vPos.setX(lc_iNewX);
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);

				m_iFrameCount = 3;
				m_ctPastTick = 0.0f;
			}

			if(m_iFrameCount == 3)
			{
				m_ctPastTick += dt;
				if(m_ctPastTick >= 1.0f)
				{
					m_iFrameCount = 4;
					m_ctPastTick = 0.0f;
					m_pSprite.setOpacity((short)255);
					ChangeState(1);
				}
				else 
				{
					short lc_sTransRate = (short)(m_ctPastTick * 255.0f / 1.0f);
					m_pSprite.setOpacity(lc_sTransRate);
				}
			}

		}
	}

	public void StateProcMaceIce(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = (m_pDBI.m_iAttack1Frame + 0) * (1.0f / 30.0f);
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x0110000A, "m04_eff_b.png", m_vPos.x, m_vPos.y, m_vPos.z);
						if(lc_pOI != null)
						{
							lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						}

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(34);
						AppDelegate.sharedAppDelegate().g_GI.iSndMace[3] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[3] + 1) % 2;

					}
					lc_fCheckTick = m_pDBI.m_iAttack1Frame * (1.0f / 30.0f);
					if(m_bPassSync == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSync = true;
						CreateMaceEff(0x20000F, "m04_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					}

				}
			}
		}
	}

	public void StateProcMaceLightning(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(35);
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						float lc_fX = 0;
						{
							// strike the nearest target, or a fixed distance ahead
							CharInfo lc_pCI = GetNearChar(this, 250.0f, true, true, true);
							if(lc_pCI != null)
								lc_fX = lc_pCI.m_vPos.x;
							else 
								lc_fX = m_vPos.x + 250.0f;
						}

						ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x0110000B, "m05_eff_a_0001.png", lc_fX, m_vPos.y, m_vPos.z);
						if(lc_pOI != null)
						{
							lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						}

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

					}
				}
			}
		}
	}

	public void StateProcMaceFire(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(37);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[5] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[5] + 1) % 2;
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x01100010, "m06_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

					}
				}
			}
		}
	}

	public void StateProcMaceMeteo(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(38);
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						float lc_fDist = 300.0f;
						{
							// land just past the nearest target, at most 300 ahead
							CharInfo lc_pCI = GetNearChar(this, 300.0f, false, false, true);
							if(lc_pCI != null)
							{
								lc_fDist = lc_pCI.m_vPos.x - m_vPos.x;
								if(lc_fDist > 260.0f) lc_fDist = 300.0f;
								else lc_fDist += 40.0f;
							}
						}
						ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x0110000C, "m07_eff_a_0001.png", m_vPos.x + lc_fDist, m_vPos.y, m_vPos.z);
						if(lc_pOI != null)
						{
							lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						}

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

					}
				}
			}
		}
	}

	public void StateProcMaceWind(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(39);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[7] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[7] + 1) % 2;
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x0110000D, "m08_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
						if(lc_pOI != null)
						{
							lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
							lc_pOI.m_pSprite.setScale(2.0f);
						}

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

					}
				}
			}
		}
	}

	public void StateProcMaceFood(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					CreateMaceEff(0x20000F, "m09_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(40);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[8] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[8] + 1) % 2;
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSync == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSync = true;
						// add food, capped at the maximum
						int lc_iFoodPlus = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFoodVal(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur += lc_iFoodPlus;
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur > AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
						AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
					}
				}
			}
		}
	}

	public void StateProcMaceCharm(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(41);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[9] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[9] + 1) % 2;
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						CreateMaceEff(0x20000F, "m10_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
						ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x0110000E, "m10_eff_b_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
						if(lc_pOI != null)
						{
							lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						}

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

					}
				}
			}
		}
	}











	public void StateProcMaceGold(float t)
	{
		if(m_dwKind==16842753L)
		{
			if(m_iStartCount==0)
			{
				m_iStartCount=m_iProcCount;
				m_iFrameCount=0; m_ctPastTick=0;
				m_bPassSync=false; m_bPassSyncAtkEff=false;

				int lc_iAniNum=0;

				m_pSprite.stopAllActions();
				AniInfo pAI=AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI!=null && pAI.IsLoaded())
				{
					m_pSprite.runAction( CCSequence.actions(
							CCAnimate.action(pAI.m_pAnimation, false) ,
							CCCallFuncN.action_2(this, "AniEnd") ) );

					m_fDir=1.f;
					m_pSprite.setScaleX(m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(391, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(42);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[10]=(AppDelegate.sharedAppDelegate().g_GI.iSndMace[10]+1)%2;

				}
			}
			else
			{
				m_iFrameCount++;
				m_ctPastTick+=t;

				float lc_fCheckTick=1.f/30.f;

				if(!m_bPassSyncAtkEff && m_ctPastTick>=lc_fCheckTick)
				{
					m_bPassSyncAtkEff=true;

					ObjInfo lc_pOI;
					float lc_fDist=300;
					CharInfo lc_pCI=GetNearChar(this, 300, false, false, true);
					if(lc_pCI!=null)
					{
						lc_fDist=lc_pCI.m_vPos.x-m_vPos.x;
						if(lc_fDist>260) lc_fDist=300;
						else lc_fDist+=40;

					}
					lc_pOI=CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825809L, "m11_eff_a_0001.png", m_vPos.x+lc_fDist, m_vPos.y, m_vPos.z);
					if(lc_pOI!=null) lc_pOI.m_iLinkedMaceIndex=AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;

					m_iTargetID=-1;
					m_iLastAttackTick=m_iProcCount;

				}
			}
		}
	}

	public void StateProcDamage(float t)
	{
		if(m_dwKind==16842754L
		|| m_dwKind==34078732L)
		{
			if(m_iStartCount==0)
			{
				m_iStartCount=m_iProcCount;
				m_iFrameCount=0; m_ctPastTick=0;
				m_bPassSync=false; m_bPassSyncAtkEff=false;

				m_pSprite.pauseSchedulerAndActions();
				m_pSprite.setColor(ccColor3B.ccc3(200,60,60));

				if(m_dwKind==34078732L && m_pSpManto!=null)
				{
					m_pSpManto.pauseSchedulerAndActions();
					m_pSpManto.setColor(ccColor3B.ccc3(200,60,60));
				}

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(1);

			}
			else
			{
				m_iFrameCount++;
				m_ctPastTick+=t;

				if(m_ctPastTick>=0.3f)
				{
					m_pSprite.setColor(ccColor3B.ccc3(255,255,255));
					m_pSprite.resumeSchedulerAndActions();

					if(m_dwKind==34078732L && m_pSpManto!=null)
					{
						m_pSpManto.setColor(ccColor3B.ccc3(255,255,255));
						m_pSpManto.resumeSchedulerAndActions();
					}

					if(m_fHPCur>0) ChangeState(1);
				}
				else if(m_ctPastTick>=0.2f)
				{
					if(!m_bPassSyncAtkEff)
					{
						m_bPassSyncAtkEff=true;
						m_pSprite.setColor(ccColor3B.ccc3(255,128,128));
						if(m_dwKind==34078732L && m_pSpManto!=null)
						{
							m_pSpManto.setColor(ccColor3B.ccc3(255,128,128));
						}

					}
				}
				else if(m_ctPastTick>=0.1f)
				{
					if(!m_bPassSync)
					{
						m_bPassSync=true;
						m_pSprite.setColor(ccColor3B.ccc3(255,255,255));
						if(m_dwKind==34078732L && m_pSpManto!=null)
						{
							m_pSpManto.setColor(ccColor3B.ccc3(255,255,255));
						}
					}
				}
			}
		}
	}

	// 재생 중이던 애니는 일단 멈추고 종류별 애니를 한 번 재생, 5초 뒤 상태 1로 전환
	public void StateProcJustWait(float t)
	{
		if(m_iStartCount==0)
		{
			m_iStartCount=m_iProcCount;
			m_iFrameCount=0; m_ctPastTick=0;
			m_bPassSync=false; m_bPassSyncAtkEff=false; m_bPassSyncSndEff1=false; m_bPassSyncSndEff2=false;

			int lc_iAniNum=0;

			if(this.m_dwKind==16842753L) {lc_iAniNum= 0; }
			else if(this.m_dwKind==16842754L) {lc_iAniNum= 6; }
			else if(this.m_dwKind==16842755L) {lc_iAniNum= 9; }

			else if(this.m_dwKind==16908289L) {lc_iAniNum = 28; }
			else if(this.m_dwKind==16908290L) {lc_iAniNum = 33; }
			else if(this.m_dwKind==16908291L) {lc_iAniNum = 37; }
			else if(this.m_dwKind==16908292L) {lc_iAniNum = 42; }
			else if(this.m_dwKind==16908293L) {lc_iAniNum = 47; }
			else if(this.m_dwKind==16908294L) {lc_iAniNum = 51; }
			else if(this.m_dwKind==16908295L) {lc_iAniNum = 55; }
			else if(this.m_dwKind==16908296L) {lc_iAniNum = 60; }
			else if(this.m_dwKind==16908297L) {lc_iAniNum = 64; }

			else if(this.m_dwKind==33816577L) {lc_iAniNum = 99; }
			else if(this.m_dwKind==33816578L) {lc_iAniNum = 103; }
			else if(this.m_dwKind==33816579L) {lc_iAniNum = 107; }
			else if(this.m_dwKind==33816580L) {lc_iAniNum = 111; }
			else if(this.m_dwKind==33816581L) {lc_iAniNum = 115; }
			else if(this.m_dwKind==33816582L) {lc_iAniNum = 119; }
			else if(this.m_dwKind==33816583L) {lc_iAniNum = 123; }
			else if(this.m_dwKind==33816584L) {lc_iAniNum = 127; }
			else if(this.m_dwKind==33816585L) {lc_iAniNum = 131; }
			else if(this.m_dwKind==33816586L) {lc_iAniNum = 135; }
			else if(this.m_dwKind==33816587L) {lc_iAniNum = 139; }
			else if(this.m_dwKind==33816588L) {lc_iAniNum = 143; }
			else if(this.m_dwKind==33816589L) {lc_iAniNum = 147; }
			else if(this.m_dwKind==33816590L) {lc_iAniNum = 151; }
			else if(this.m_dwKind==33816591L) {lc_iAniNum = 155; }
			else if(this.m_dwKind==33816592L) {lc_iAniNum = 159; }
			else if(this.m_dwKind==33816593L) {lc_iAniNum = 163; }
			else if(this.m_dwKind==33816594L) {lc_iAniNum = 167; }
			else if(this.m_dwKind==33816595L) {lc_iAniNum = 171; }
			else if(this.m_dwKind==33816596L) {lc_iAniNum = 175; }
			else if(this.m_dwKind==33816597L) {lc_iAniNum = 179; }
			else if(this.m_dwKind==33816598L) {lc_iAniNum = 183; }
			else if(this.m_dwKind==33816599L) {lc_iAniNum = 187; }
			else if(this.m_dwKind==33816600L) {lc_iAniNum = 191; }
			else if(this.m_dwKind==33816601L) {lc_iAniNum = 195; }
			else if(this.m_dwKind==33816602L) {lc_iAniNum = 199; }
			else if(this.m_dwKind==33816603L) {lc_iAniNum = 203; }
			else if(this.m_dwKind==33816604L) {lc_iAniNum = 207; }
			else if(this.m_dwKind==33816605L) {lc_iAniNum = 211; }
			else if(this.m_dwKind==33816606L) {lc_iAniNum = 215; }
			else if(this.m_dwKind==33816607L) {lc_iAniNum = 219; }
			else if(this.m_dwKind==33816608L) {lc_iAniNum = 223; }
			else if(this.m_dwKind==33816609L) {lc_iAniNum = 227; }
			else if(this.m_dwKind==33816610L) {lc_iAniNum = 231; }
			else if(this.m_dwKind==33816611L) {lc_iAniNum = 235; }
			else if(this.m_dwKind==33816612L) {lc_iAniNum = 239; }
			else if(this.m_dwKind==33816613L) {lc_iAniNum = 243; }
			else if(this.m_dwKind==33816614L) {lc_iAniNum = 247; }
			else if(this.m_dwKind==33816615L) {lc_iAniNum = 251; }
			else if(this.m_dwKind==33816616L) {lc_iAniNum = 255; }

			else if(this.m_dwKind==34078721L) {lc_iAniNum = 259; }
			else if(this.m_dwKind==34078722L) {lc_iAniNum = 264; }
			else if(this.m_dwKind==34078723L) {lc_iAniNum = 269; }
			else if(this.m_dwKind==34078724L) {lc_iAniNum = 274; }
			else if(this.m_dwKind==34078725L) {lc_iAniNum = 279; }
			else if(this.m_dwKind==34078726L) {lc_iAniNum = 284; }
			else if(this.m_dwKind==34078727L) {lc_iAniNum = 289; }
			else if(this.m_dwKind==34078728L) {lc_iAniNum = 294; }
			else if(this.m_dwKind==34078729L) {lc_iAniNum = 299; }
			else if(this.m_dwKind==34078730L) {lc_iAniNum = 304; }
			else if(this.m_dwKind==34078732L) {lc_iAniNum = 309; }

			m_pSprite.stopAllActions();
			AniInfo pAI=AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if(pAI!=null && pAI.IsLoaded())
			{
				m_pSprite.runAction( CCSequence.actions(
						CCAnimate.action(pAI.m_pAnimation, false) ,
						CCCallFuncN.action_2(this, "AniEnd") ) );

			}

		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick+=t;

			if(m_ctPastTick>=5) ChangeState(1);
		}
	}

	public void	MaceAni(int p_iAniNumBase, boolean p_bLoop)
	{
		int lc_iMaceID;
		switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur)
		{
			case 0: lc_iMaceID=AppDelegate.sharedAppDelegate().m_pGameManager.m_iMace01ID; break;
			case 1: lc_iMaceID=AppDelegate.sharedAppDelegate().m_pGameManager.m_iMace02ID; break;
			case 2: lc_iMaceID=AppDelegate.sharedAppDelegate().m_pGameManager.m_iMace03ID; break;
			default: lc_iMaceID=-1;
		}

		if(lc_iMaceID>=0)
		{
			int lc_iAniNum=p_iAniNumBase+5*AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;

			AniInfo pAI=AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum) ;
			if(pAI!=null && pAI.IsLoaded())
			{
				float lc_fScaleX=m_fScale*this.m_fMulScale*m_fDir*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW;

				switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur)
				{
				case 0:

					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.stopAllActions();
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.setScaleX(lc_fScaleX);
					if(p_bLoop)	AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation,false) ) );
					else AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.runAction( CCSequence.actions(
							CCAnimate.action(pAI.m_pAnimation, false) ,
							CCCallFuncN.action_2(this, "AniEndMace") ) );

					break;
				case 1:

					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite.stopAllActions();
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite.setScaleX(lc_fScaleX);
					if(p_bLoop)	AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
					else AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite.runAction( CCSequence.actions(
							CCAnimate.action(pAI.m_pAnimation, false) ,
							CCCallFuncN.action_2(this, "AniEndMace") ) );
					break;
				case 2:

					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite.stopAllActions();
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite.setScaleX(lc_fScaleX);
					if(p_bLoop)	AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
					else AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite.runAction( CCSequence.actions(
							CCAnimate.action(pAI.m_pAnimation, false) ,
							CCCallFuncN.action_2(this, "AniEndMace") ) );
					break;
				}
			}
		}

	}
	public void MaceShow(boolean p_bShow)
	{
		switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur)
		{
		case 0: AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.setVisible(p_bShow); break;
		case 1: AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite.setVisible(p_bShow); break;
		case 2: AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite.setVisible(p_bShow); break;
		}
	}

	// m_fScale 이랑 MaceScaleDir() 의 p_fScale 은 별개의 것으로 생각
	public void		MaceScale(float p_fScale)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01!=null) AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.Scale(p_fScale);
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02!=null) AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.Scale(p_fScale);
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03!=null) AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.Scale(p_fScale);
	}
	public void	MaceScaleDir(float p_fScale, float p_fDir)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01!=null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite!=null)
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.setScaleX(p_fScale*p_fDir);
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.setScaleY(p_fScale);
		}
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02!=null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite!=null)
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite.setScaleX(p_fScale*p_fDir);
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite.setScaleY(p_fScale);
		}
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03!=null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite!=null)
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite.setScaleX(p_fScale*p_fDir);
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite.setScaleY(p_fScale);
		}
	}



	public boolean Scale(float p_fScale) {
		m_fScale = p_fScale;
		if(m_pSprite != null) {
			m_pSprite.setScaleY(m_fScale);
			m_pSprite.setScaleX(m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
		}
		if(m_pSpManto != null) {
			m_pSpManto.setScale(m_fScale);
		}
		if(m_pSpLeg != null) {
			m_pSpLeg.setScale(m_fScale);
		}
		if(m_pSpEffBlood != null) {
			m_pSpEffBlood.setScale(m_fScale);
		}
		if(m_pSpEffDie != null) {
			if( m_dwKind==34078721L  )m_pSpEffDie.setScale(m_fScale);
			else m_pSpEffDie.setScale(m_fScale*2.0f) ;
		}
		if(m_pSpHPBack != null) {
			m_pSpHPBack.setScale(m_fScale);
		}
		if(m_pSpHP != null) {
			m_pSpHP.setScale(m_fScale);
		}
		if(m_bUsePartAni && m_pPartList!=null) {
			CharPart lc_pCP; int lc_iMax=m_pPartList.size();
			for(int lc_i=0; lc_i<lc_iMax; lc_i++)
			{
				lc_pCP=m_pPartList.get(lc_i);
				if(lc_pCP.m_pSpPart!=null)
				{
					lc_pCP.m_pSpPart.setScaleX(m_fScale*m_fPartScaleX);
					lc_pCP.m_pSpPart.setScaleY(m_fScale*m_fPartScaleY);
				}
			}
			return true;
		}
		return true;
	}

	public float GetScale() {
		return m_fScale;
	}

	public float GetMulScale() {
		return m_fMulScale;
	}
	public void SetMulScale(float p_fScale) {
		m_fMulScale=p_fScale;
	}


	public void PoisonStart(float p_fDamage, int p_iMaceIndex)
	{
		if(m_iPoisionEffID>0) AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iPoisionEffID);

		m_fPoisionDmg=p_fDamage; m_ctPoisionPastTick=0; m_ctPoisionAccumTick=0;
		if(p_iMaceIndex<0)
		{

			ObjInfo lc_pOI;
			lc_pOI=CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097165L, "b09_poison_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
			m_iPoisionEffID=lc_pOI.m_iID;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			ObjInfo lc_pOI;
			lc_pOI=CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097178L, "m10_eff_c_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
			m_iPoisionEffID=lc_pOI.m_iID;
		}
		else
		{
			ObjInfo lc_pOI;
			lc_pOI=CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097196L, "s04_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
			m_iPoisionEffID=lc_pOI.m_iID;
		}
	}








													// flag


















	public boolean PoisonEnd() {
		if (m_iPoisionEffID <= 0)
			return false;

		AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iPoisionEffID);

		m_iPoisionEffID = 0;

		return true;
	}

	public boolean PoisonProc(float t) {
		if (m_iPoisionEffID <= 0)
			return false;

		m_ctPoisionAccumTick += t;

		m_ctPoisionPastTick += t;

		if (m_ctPoisionPastTick < 1.f)
			return false;

		m_ctPoisionPastTick = 0.f;

		if (0.f < m_fHPCur) {
			m_fHPCur -= m_fPoisionDmg;

			if (m_fHPCur <= 1.f)
				m_fHPCur = 1.f;
		}

		final float lc_fNeedTime = 10.f;

		if (m_fHPCur <= 1.f || m_ctPoisionAccumTick >= lc_fNeedTime) {
			PoisonEnd();
		}

		return true;
	}

	public void DmgColorProc(float t) {
		if (m_iDmgColorMode == 0)
			return;

		if (m_bIced) // 얼음상태면 무조건 리셋
		{
			m_fTickForDmgColor = 0.f;

			m_iDmgColorMode = 0;
		} else {
			m_fTickForDmgColor += t;

			if (m_iDmgColorMode == 1) {
				m_fTickForDmgColor = 0.f;

				m_iDmgColorMode++;

				m_pSprite.setColor(ccColor3B.ccc3(200, 60, 60));
			} else if (m_iDmgColorMode == 2) {
				if (m_fTickForDmgColor >= 1.f / 30.f) {
					m_fTickForDmgColor = 0.f;

					m_iDmgColorMode++;

					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				}
			} else if (m_iDmgColorMode == 3) {
				if (m_fTickForDmgColor >= 1.f / 30.f) {
					m_fTickForDmgColor = 0.f;

					m_iDmgColorMode++;

					m_pSprite.setColor(ccColor3B.ccc3(200, 60, 60));
				}
			} else if (m_iDmgColorMode == 4) {
				if (m_fTickForDmgColor >= 1.f / 30.f) {
					m_fTickForDmgColor = 0.f;

					m_iDmgColorMode = 0;

					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				}
			}
		}
	}

	public void StartDmgColor() {
		if (m_dwKind == 16842754L || m_dwKind == 34078731L || m_dwKind == 34078732L)
			return; // 이 종류들에는 데미지 깜빡임을 적용하지 않음

		m_iDmgColorMode = 1;
	}

	public boolean IsAlly() // 아군
	{
		return (CheckKind(16777216L));
	}

	public boolean IsEnemy() // 적군
	{
		return (CheckKind(33554432L));
	}

	public void RemoveForceAllLinkedEffect() {
		if (0 <= m_iLinkedFrogObjID) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedFrogObjID);

			m_iLinkedFrogObjID = -1;
		}

		PoisonEnd();

		if (0 <= m_iStunEffID) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iStunEffID);

			m_iStunEffID = -1;
		}

		if (0 <= m_iLinkedLoopEffID) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedLoopEffID);

			m_iLinkedLoopEffID = -1;
		}
	}

	public void StateProcSwordDark(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825810L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordWind(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825815L, "s02_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;

					lc_pOI.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordWindHP(lc_pOI.m_iLinkedMaceIndex);
					lc_pOI.m_fHPCur = lc_pOI.m_fHPMax;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordVampire(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825817L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordPoison(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825816L, "s04_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(67);
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordGiant(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825819L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordSoul(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825820L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordWarp(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825821L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(40);
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordIce(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825822L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordFire(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825823L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordThor(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825824L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(35);
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordGold(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(69);

				AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] + 1) % 2;

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825828L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097209L, "s11_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				}
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcAniForNext(float t) {
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;

			m_iFrameCount = 0;
			m_ctPastTick = 0.f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			int lc_iAniNum = 0;

			if (m_dwKind == 16908298L) {
				lc_iAniNum = 69;
			}

			m_pSprite.stopAllActions();

			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if (pAI != null && pAI.IsLoaded()) {
				m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
			}
		} else {
			m_iFrameCount++;

			m_ctPastTick += t;
		}
	}

	public boolean AniEndForNext() {
		return true;
	}

	public boolean TotemProc(float t) {
		if (m_dwKind != 16908298L && m_dwKind != 16908301L && m_dwKind != 16908303L && m_dwKind != 16908305L) {
			return false;
		}

		if (m_fHPCur <= 0.f) // 0으로 간 상태로 유지되는중
		{
			return false;
		}

		m_fTimeForTTM += t;

		if (m_fTimeForTTM >= 1.0f) {
			m_fTimeForTTM = 0.0f;

			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) // 이 플레이 모드에서는
																						// 시간에 따른 HP 감소 없음
			{
				m_fHPCur -= m_fHPMax / m_pDBI.m_fBigStatMul;
			}
		}

		if (m_fHPCur <= 0.f && m_iState != 5) {
			ChangeState(5);
		} else {
			if (m_dwKind == 16908301L) {
				m_fTimeForTTMAtk += t;

				if (m_fTimeForTTMAtk >= m_pDBI.m_fAttackDelay) {
					m_fTimeForTTMAtk = 0.f;

					ChangeState(6);
				}
			}
		}

		return true;
	}

	public boolean TransformProc(float t)
	{
		if(m_dwKind != 16842755 && m_dwKind != 34078733)
			return false;
		
		if(m_dwKind == 34078733 && m_iState == 39)
		{
			m_pSprite.setScaleX(m_fScale * m_fMulScale * m_fDir);
			return false;
		}
		
		if(m_fHPCur <= 0.0f || m_iState == 39)
			return false;
		
		if(m_dwKind == 34078733)
		{
			if(m_fHPCur <= m_fHPMax * ((float)m_pDBI.m_iSkillDist / 100.0f) && !m_bTransformed)
			{
				ChangeState(39);
				return true;
			}
		}
		
		m_fTFPastTick += t;
		if(!m_bTransformed)
		{
			if(m_fMulScale > 1)
			{
				m_fMulScale = 1.2f - 0.2f * m_fTFPastTick;
				if(m_fMulScale < 1)
					m_fMulScale = 1;
				
				// sprite change
				m_pSprite.setScaleX(m_fScale * m_fMulScale * m_fDir);
				m_pSprite.setScaleY(m_fScale * m_fMulScale);
				
				if(m_dwKind == 16842755)
				{
					MaceScaleDir(m_fScale * m_fMulScale, m_fDir);
				}
				else
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX(m_fScale * m_fMulScale * m_fDir);
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleY(m_fScale * m_fMulScale);
					}
				}
				
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			}
		}
		else // transformed
		{
			if(m_dwKind == 16842755)
			{
				float lc_fNeedTime = AppDelegate.sharedAppDelegate().m_pGameManager.GetVal_TransformedTime();
				if(m_fTFPastTick >= lc_fNeedTime)
				{
					m_bTransformed = false;
					m_fTFPastTick = 0;
					m_fMulScale = 1.2f;
					
					if(m_iState == 1)
						ChangeState(1);
					else
					{
						ChangeState(0);
						PlayAniIdle();
					}
									
					// create finish effect
					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097190, "hero2_chnage_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					
					AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcOne(0);
				}
			}
		}

		return true;
	}
	
	public void StateProcShout(float t)
	{
		if(m_dwKind != 16842755 && m_dwKind != 34078733)
			return;
		
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fNeedTickPassSword = 0;
				
			int lc_iAniNum = 14;
			if(m_bTransformed)
				lc_iAniNum = 18;
			
			m_pSprite.stopAllActions();
			
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if(pAI == null || pAI.IsLoaded() == false)
				return;
			
			m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					
			if(m_dwKind == 16842755)
			{
				m_fDir = 1.0f;
				m_pSprite.setScaleX(m_fScale * m_fMulScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				MaceShow(false);
			}
			else
			{
				float lc_fScaleX = m_fScale * m_fMulScale * m_fDir;
				m_pSprite.setScaleX(lc_fScaleX);
				m_pSpLeg.setScaleX(lc_fScaleX);
				m_pSpManto.setScaleX(lc_fScaleX);
				
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null)
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setVisible(false);
				}
			}
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(61);
			
			// leg, manto
			if(m_pSpManto != null)
			{
				if(m_bTransformed)
					m_pSpManto.setVisible(false);
				else
					m_pSpManto.setVisible(true);

				lc_iAniNum = 23;
				m_pSpManto.stopAllActions();
				
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false)
					return;
				
				m_pSpManto.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}
			
			if(m_pSpLeg != null && !m_bMoving)
			{
				m_pSpLeg.setVisible(true);
				lc_iAniNum = 24;
				if(m_bTransformed)
					lc_iAniNum = 26;
				
				m_pSpLeg.stopAllActions();
				
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false)
					return;
				
				m_pSpLeg.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}
			
			m_bPassSync = true;
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825812, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			
			m_iTargetID = -1;
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
		}
	}
	
	public void StateProcSpike(float t)
	{
		if(m_dwKind != 16842755)
			return;
		
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fNeedTickPassSword = 0;
				
			PlayAniHero2Attack(true);
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(62);
			
			m_bPassSync = true;
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825813, "eff_burn_0010.png", m_vPos.x + 60.0f, m_vPos.y, m_vPos.z);
			
			m_iTargetID = -1;
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
		}
	}
	
	public void StateProcReturnToHero(float t)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer == null)
			return;

		if(m_iStartCount == 0)
		{
			m_iStartCount = 1;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniIdle();
			
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097202, "eff_explosion_s_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
		}
		else if(m_iStartCount == 1)
		{
			float lc_fPlusVal = 75 * m_fScale; 
			
			m_iStartCount = m_iProcCount;
			SetPos(m_vPos.x, m_vPos.y + lc_fPlusVal, m_vPos.z);
			
			m_fEagleStartY = m_vPos.y;
			m_fEagleTargetY = m_vPos.y - lc_fPlusVal;
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
			float lc_fSpeed = 40;
			boolean lc_bOKx = false;
			boolean lc_bOKy = false;
			
			float lc_fDx;
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
				lc_fDx = m_fEagleStartX;
			else
				lc_fDx = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - 20.0f;
			
			float lc_fX;

			if(m_vPos.x > lc_fDx)
			{
				lc_fX = m_vPos.x - (m_ctPastTick * lc_fSpeed);
				if(lc_fX < lc_fDx)
				{
					lc_fX = lc_fDx;
					lc_bOKx = true;
				}
			}
			else
			{
				lc_fX = m_vPos.x + (m_ctPastTick * lc_fSpeed);
				if(lc_fX > lc_fDx)
				{
					lc_fX = lc_fDx;
					lc_bOKx = true;
				}
			}
			
			float lc_fY = m_vPos.y - (m_ctPastTick * lc_fSpeed);
			
			if(lc_fY < m_fEagleTargetY)
			{
				lc_fY = m_fEagleTargetY;
				lc_bOKy = true;
			}
			
			SetPos(lc_fX, lc_fY, m_vPos.z);
			
			if(lc_bOKx && lc_bOKy)
			{
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
					m_fHPCur -= m_fHPMax * m_pDBI.m_fAttackDelay * 1.167f / m_pDBI.m_fBigStatMul;
				
				if(m_fHPCur <= 0 && m_iState != 5)
					ChangeState(5);
				else
					ChangeState(1);
			}
		}
	}
	
	public void StateProcTransform(float t)
	{
		if(m_dwKind != 16842755 && m_dwKind != 34078733)
			return;
		
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			if(!m_bTransformed)
			{
				int lc_iAniNum = 8;
				
				m_pSprite.stopAllActions();
				
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false)
					return;
				
				m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				
				if(m_dwKind == 16842755)
				{
					m_fDir = 1 * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW;
					MaceShow(false);
				}
				else
				{
					m_fDir = -1;
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setVisible(false);
					}
				}

				m_pSprite.setScaleX(m_fScale * m_fMulScale * m_fDir);
				
				if(m_pSpManto != null)
					m_pSpManto.setVisible(false);
				if(m_pSpLeg != null)
					m_pSpLeg.setVisible(false);
				
				m_bTransformed = true;
				m_fTFPastTick = 0;
				
				// create start effect
				CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097190, "hero2_chnage_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(58);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 2);
			}
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
			
			float lc_fScale = m_ctPastTick * 0.2f / 0.5f;
			if(lc_fScale >= 0.2f)
				lc_fScale = 0.2f;
			
			m_fMulScale = 1.0f + lc_fScale;
			
			// sprite change
			m_pSprite.setScale(m_fScale * m_fMulScale);
		}
	}
	
	public void StateProcAppear(float t)
	{
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
			
			if(m_ctPastTick >= 0.3f)
			{
				SetPos(m_vPos.x, m_fAppearTargetY, m_vPos.z);
				ChangeState(1);
				
				if(m_dwKind == 16908298 || m_dwKind == 16908305)
					m_fAttackPastTick = m_pDBI.m_fAttackDelay;
				if(m_dwKind == 16908301 || m_dwKind == 16908304)
					m_fTimeForTTMAtk = m_pDBI.m_fAttackDelay;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(57);
			}
			else
			{
				final float lc_fSpeed = 666.6666f;
				float lc_fVal = t * lc_fSpeed;
				SetPos(m_vPos.x, m_vPos.y + lc_fVal, m_vPos.z);
				
				if(m_pSpShadow != null)
					m_pSpShadow.setPosition(CGPoint.ccp(m_vPos.x, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_fAppearTargetY));
			}
		}
	}
	
	public boolean MoveProc(float t)
	{
		if(m_dwKind != 16842755)
			return false;
		
		if(m_fHPCur <= 0.0f || m_iState == 39)
			return false;

		if(m_pSpLeg == null)
			return false;
		
		if(!m_bMoving)
			return false;
		
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5)
		{
			if(m_bMoving)
				MoveStop();
			
			return false;
		}
		
		if(m_bNeedMoveStart)
		{
			m_bNeedMoveStart = false;
			
			m_ctMovePastTick = 0;
			m_pSpLeg.setVisible(true);
			int lc_iAniNum;
			
			if(m_bTransformed)
				lc_iAniNum = 27;
			else
				lc_iAniNum = 25;
			
			m_pSpLeg.stopAllActions();
			
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if(pAI == null)
				return false;
			if(pAI.IsLoaded() == false)
				return false;
			
			m_pSpLeg.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));				
			
			if(m_iState == 0 || m_iState == 35)
			{
				if(m_iState == 35)
				{
					MaceShow(true);
				}
				m_fDir = m_fDirMove;
				PlayAniMove();
				MaceAni(395, true);
				if(m_fDir > 0)
					m_pSprite.setScaleX(m_fScale * m_fMulScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				else
					m_pSprite.setScaleX(-(m_fScale * m_fMulScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW));
			}
						
			if(m_fDirMove > 0)
				m_pSpLeg.setScaleX(m_fScale * m_fMulScale);
			else
				m_pSpLeg.setScaleX(-(m_fScale * m_fMulScale));
			
			if(m_pSpManto != null)
			{
				if(m_fDir > 0)
					m_pSpManto.setScaleX(m_fScale * m_fMulScale);
				else
					m_pSpManto.setScaleX(-(m_fScale * m_fMulScale));
			}
		}
		
		float lc_fCalc;
		float lc_fMS = m_fMoveSpeed;
		
		if(m_dwKind == 16842755)
		{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 6))
				lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(3);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 6))
				lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(4);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 6))
				lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(5);
			if(m_bTransformed)
				lc_fMS *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedSpeed();
		}
		lc_fCalc = lc_fMS * t;
			
		m_vPos.x = m_vPos.x + m_fDirMove * lc_fCalc;
		
		if(m_vPos.x <= -40)
			m_vPos.x = -40;
		
		if(m_fDirMove < 0 && m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax)
			m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
		{
			if(m_fDirMove > 0 && m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40)
				m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
		}
		
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
		{
			if(m_fDirMove > 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0)
			{
				if(m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 160)
					m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 160;
			}
			if(m_fDirMove > 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0)
			{
				if(m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40)
					m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
			}
		}
		
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
		{
			if(m_fDirMove > 0 && m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40)
				m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
			if(m_fDirMove < 0 && m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax)
				m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
		}

		SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
		
		if(m_ctMovePastTick == 0)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(55);
			AppDelegate.sharedAppDelegate().g_GI.iSndHorse = (AppDelegate.sharedAppDelegate().g_GI.iSndHorse + 1) % 2;
		}
		
		m_ctMovePastTick += t;
		float lc_fCheckTick = 0.40000004f;

		if(m_ctMovePastTick >= lc_fCheckTick)
			m_ctMovePastTick = 0;

		return true;
	}
	
	public void MoveStart(float p_fDir)
	{
		m_fDirMove = p_fDir;
		
		m_bMoving = true;
		m_bNeedMoveStart = true;
	}
	
	
	
	

	
	
	
	
	
	
	
	



	
	//달리기 정지.
	public void MoveStop() {
		m_bMoving = false;
		m_fDirMove = +1.0f;

		int lc_iAniNum = 0;
		if (m_bTransformed == true) {
			lc_iAniNum = 26; //망또움직임(다리)
		} else {
			lc_iAniNum = 24; //움직임(다리)
		}

		m_pSpLeg.stopAllActions();
		AniInfo lc_pAniInfo2 = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
		if (lc_pAniInfo2 != null && lc_pAniInfo2.IsLoaded() == true) {
			m_pSpLeg.runAction( CCRepeatForever.action( CCAnimate.action( lc_pAniInfo2.m_pAnimation, false )));
	        
			//공중 대기.
			if (m_iState == 0) {
		        m_fDir = m_fDirMove;
		        
		        PlayAniIdle();
		        MaceAni(394, true);

				//방향에 따라 좌우 변동.
				if (m_fDir > 0.0f) {
					m_pSprite.setScaleX(m_fScale *m_fMulScale *AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				} else {
					m_pSprite.setScaleX( -1.0f *(m_fScale *m_fMulScale *AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW));
				}
				if (m_pSpManto != null) {
					if (m_fDir > 0.0f) {
						m_pSpManto.setScaleX(m_fScale *m_fMulScale);
					} else {
						m_pSpManto.setScaleX( -1.0f *(m_fScale *m_fMulScale));
					}
				}
			}
			else if (m_iState == 35) {
				ChangeState(0);
			}
			
	    	if (m_fDirMove > 0.0f) {
	    		m_pSpLeg.setScaleX(m_fScale *m_fMulScale);
	    	} else {
	    		m_pSpLeg.setScaleX( -1.0f *(m_fScale *m_fMulScale));
	    	}
		}
	}

	public boolean WoodHorseProc(float ctTick)
	{
		if(m_dwKind != 34078732L)
			return false;
		
		//충전된 상태일때
		if ( this.m_iState == 1 )
		{
			this.m_fTimeForTTM += ctTick;

			if ( this.m_fTimeForTTM >= m_pDBI.m_iSkillDist ) {
				this.m_fTimeForTTM = 0.0f;
		        ChangeState(6);
			}
		}
	
		if ( this.m_iState == 6 )
		{
			this.m_fTimeForTTMAtk += ctTick;
			if ( m_fTimeForTTMAtk >= 3.0f  && m_fTimeForTTMAtk < 500.0f) {//메이스를 던진지 3초 후 다시 컨테이너로
				m_fTimeForTTMAtk = 500.0f;
                CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097206L, "eff_u09_att2_0001.png", m_vPos.x -50.0f, m_vPos.y -5.0f, m_vPos.z);	
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(37);
				AttackArea(false);
            } else if (m_fTimeForTTMAtk >= 501.0f) {
                m_fTimeForTTMAtk = 0.0f;
            	ChangeState(7);
            }
			
		}
		if (m_iState == 7)
		{	
			this.m_fTimeForTTMAtk += ctTick;
			float lc_fSkillDelay = m_pDBI.m_fAttackDelay;
			
			if ( m_fTimeForTTMAtk >= lc_fSkillDelay ) {
				m_fTimeForTTMAtk = 0.0f;
				ChangeState(1);
			}
		}
		
		return true;

	}
	
	
	//충돌 체크..
	public void StateProcJumpModeMove(float ctTick)
	{
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 && 
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5)
		{
			return;
		}
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.0f;
			
	        PlayAniMove();
	        return;
		}
		
		if (m_bHoldPosition == true) return;
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5) return;
			
		float lc_fMS = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed11 *AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_JumpMoveSpeed_Dfct(); //이동 속도.
		float lc_fCalc = lc_fMS *(1.0f /60); //1프레임에서 갈수잇는 거리.
		m_vPos.x += m_fDir *lc_fCalc;
		
	    //점프 처리.
	    if (m_bJump == true) {
	    	float lc_fJumpHeight = 90.0f;
	    	m_ctJumpPastTick += 1.0f /60;
	    	float lc_fNeedTick = 0.23333333f *(286.0f /lc_fMS);
	    	
	        //점프 중임. 임시 처리
	    	float lc_fY = 0.0f;
	        if (m_ctJumpPastTick < lc_fNeedTick) {
	        	lc_fY = lc_fJumpHeight *m_ctJumpPastTick /lc_fNeedTick;
	        	lc_fY = m_fJumpStartY -lc_fY;
	        }
	        else if (m_ctJumpPastTick < 2.0f *lc_fNeedTick) {
	        	lc_fY = 10.0f *(m_ctJumpPastTick -1.0f *lc_fNeedTick) /lc_fNeedTick;
	        	lc_fY = m_fJumpStartY -lc_fJumpHeight -lc_fY;
	        }
	        else if (m_ctJumpPastTick < 3.0f *lc_fNeedTick) {
	        	lc_fY = (lc_fJumpHeight +10.0f) *(m_ctJumpPastTick -2.0f *lc_fNeedTick) /lc_fNeedTick;
	        	lc_fY += m_fJumpStartY -(lc_fJumpHeight +10.0f);
	        }
	        else {
	        	lc_fY = m_fJumpStartY;
	        	
	        	m_bJump = false;
	        	int iSlideState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(7);
	        	
	        	if (iSlideState == 1) { //아직 업버튼을 눌르고 있기 때문에.
	        		SlideStart();
	        	}
	        	else {
	        		PlayAniMove();
	        	}
	        }
	        m_vPos.y = lc_fY;
	    }
	    
		SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
	    
	    /** 구멍 체크 및 장애물, 몬스터 체크하기. */
		int iCurBase = (int)(m_vPos.x /AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
		if (m_bJump == false) {
			
			if (iCurBase < 0 || iCurBase >= AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax) {
			} else {
				TileInfo pTI = AppDelegate.sharedAppDelegate().m_pTileManager.GetTileInfo(iCurBase);
	
				//구멍 체크
				if (pTI.m_iExistBase == 0) {
					if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == false) {
						//죽음 상태 진입
						ChangeState(42);
					}
					return;
				}
			}
		}
	
		int iPlusHW = 30;
		int iPlusBW = 10; //장애물 가장자리 좌표.
		int iPlusGHOrg = 50; //코인 습득 높이 체크.
		for (int i=0; i < 3; i++) {
			int iTID = iCurBase -1 +i;
			if (iTID < 0 || iTID >= AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax) {
				continue;
			}
			TileInfo pTI = AppDelegate.sharedAppDelegate().m_pTileManager.GetTileInfo(iTID);
			
			int iMax = pTI.GetCount();
		    for (int j=0; j < iMax; j++)
		    {
		    	TObjInfo pTOI = pTI.GetTObjInfo(j);
		    	//홀 이동 금지.
		    	if (pTOI.CheckKind(2L) == true) {
		    		if (m_bSlide == false) {
		    			int iS = (int)pTOI.m_vPos.x;
		    			int iE = (int)(pTOI.m_vPos.x +AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW);
		    			int iP = iPlusBW;
		    			if (pTOI.m_iSubKind == 1) { //배경이 작은 구멍.
		    				iS = (int)(pTOI.m_vPos.x +AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW *0.4f);
		    			} else if (pTOI.m_iSubKind == 2) { //배경이 좌측 반만 있는 구멍. 이슬링은 우측으로 옴.
		    				iE = (int)(pTOI.m_vPos.x +AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW *0.3f);
		    			} else {
		    				iP = iPlusHW -7;
		    			}

		    			if ((m_vPos.x +iP) > iS && (m_vPos.x -iP) < iE) {
		    				if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == false) {
		    					ChangeState(42);
		    				}
		    				return;
		    			}
		    		}
		    	}
		    	
		    	//블럭 이동시 안겹치게.
				if (pTOI.CheckKind(4L) == true) {
					if ((m_vPos.x +iPlusBW) > pTOI.m_vPos.x && (m_vPos.x -iPlusBW) < (pTOI.m_vPos.x +AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBlockW)) {
						if (m_vPos.y > (pTOI.m_vPos.y +10.0f)) { //내가 더높은 위치일때만.
							if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == false) {
								ChangeState(42);
							}
							return;
						}
					}
				}
				
			    //코인 먹기 체크.
				if (pTOI.CheckKind(8L) == true) {
					if (pTOI.m_bChecked == false) {
						int iPlusGH = iPlusGHOrg;
						if (m_bSlide == true) {
							iPlusGH /= 4;
						}
						
						if ((m_vPos.x +iPlusHW) > pTOI.m_vPos.x && (m_vPos.x -iPlusHW) < (pTOI.m_vPos.x +AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBlockW)
							&& (m_vPos.y -iPlusGH) < (pTOI.m_vPos.y +iPlusHW) && m_vPos.y > pTOI.m_vPos.y
							) {
								pTOI.m_bChecked = true;
								pTOI.m_pSprite.setVisible(false);
								AppDelegate.sharedAppDelegate().m_pGameManager.m_iCoinCount++;
								//골드 획득.
								AppDelegate.sharedAppDelegate().AddGold(AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed12);
								
								//코인 먹는 사운드.
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(64);
								AppDelegate.sharedAppDelegate().g_GI.iJumpCoinSnd = (AppDelegate.sharedAppDelegate().g_GI.iJumpCoinSnd +1) %3;
								
								//획득 이펙트.
								CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097208L, "coin_01_eff0001.png", pTOI.m_vPos.x, pTOI.m_vPos.y, m_vPos.z -1.0f);
						}
					}
				}
				
		    } //for (int j=0; j < iMax; j++)
		}
		
		if (m_bSlide == true) {
			if (m_bNeedSlideUpCheck == true) {
				//머리 위 구간 블럭 존재 체크?? 방해물 체크 방식은 별도 정의할것.
				if (AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x) == false) {
					SlideEnd();
				}
			}
		}
	}
	
  	public void StateProcJumpModeDrop(float ctTick)
	{
  		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			
			int lc_iAniNum = 80;
	        m_pSprite.stopAllActions();
	        
	        AniInfo lc_pAniInfo = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
	        if (lc_pAniInfo != null && lc_pAniInfo.IsLoaded() == true) {
		        m_pSprite.runAction( CCSequence.actions(
		        		CCAnimate.action(lc_pAniInfo.m_pAnimation, false),
		        		CCCallFuncN.action_2(this, "AniEndPass") 
		        		));
		        AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(66);
		        AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
		        
		        //하트 캣수 처리.
		        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
	        }
		}
  		else {
  			m_ctPastTick += ctTick;

  	  		if (m_ctPastTick >= 2.0f) {
  	  			if (AppDelegate.sharedAppDelegate().g_GI.iJumpHeart > 1) {
  	  				AppDelegate.sharedAppDelegate().g_GI.iJumpHeart--;
  	  				
  	  	  			ChangeState(43);
  	  			} else {
  	  	  			//패배 처리.
  	  				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 20) {
  	  					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 20;
  	  					AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;
  	  					AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pSprite, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH +100);
  				  		SetPos(245.0f -AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, -50.0f, m_vPos.z);
  	  					ChangeState(44);
  	  					
  	  					//패배사운드.
  	  					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
  	  					
  	  	  				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(16);
  	  				}
  	  			}
  	  		}
  	  		else if (m_ctPastTick >= 1.0f) {
  	  			float lc_fMS = 500.0f;
  		        float lc_fCalc = lc_fMS *ctTick;
  		        m_vPos.y += lc_fCalc;
  		        
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
  	  		}
  		}
	}

  	//재시작 처리.
  	public void StateProcJumpModeRestart(float ctTick)
	{
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			
	        m_cPassSyncAtkSnd[0] = 0;
	        m_cPassSyncAtkSnd[1] = 0;
	        m_bJump = false;
	        m_bSlide = false;
	        m_bNeedSlideUpCheck = false;
	        AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart = m_vPos.x;
	        
	        if (AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 2) {
	        	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 1);
	        } else if (AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 1) {
	        	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
	        }
	        
	        return;
		}
		
		m_ctPastTick += ctTick;

		int iBaseMax = (int)AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax;
		int iBaseW = (int)AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW;
		int iCur = (int)m_vPos.x /iBaseW;
		
		float lc_fDestX = (int)AppDelegate.sharedAppDelegate().m_pGameManager.JumpGetRestartPosX(AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart);
		AppDelegate.sharedAppDelegate().g_GI.iJumpRestartX = (int)lc_fDestX;
		if (m_ctPastTick < 2.0f) {
			float lc_fMS = (AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart -lc_fDestX) /2;
			
			float lc_fCalc = lc_fMS *ctTick;

			SetPos(m_vPos.x -lc_fCalc, m_vPos.y, m_vPos.z);
			
			if (AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt +iCur < iBaseMax) {
				AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt +iCur, false);
			}
			if (iCur -1 >= 0) {
				AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(iCur -1, true);
			}
			if (iCur -2 >= 0) {
				AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(iCur -2, true);
			}
			if (iCur -3 >= 0) {
				AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(iCur -3, true);
			}
		}
		else if (m_ctPastTick >= 2.0f && m_ctPastTick < 3.0f) {
			SetPos(lc_fDestX, -100.0f, m_vPos.z);
			
            PlayAniMove();
		}
		else if (m_ctPastTick >= 3.0f && m_ctPastTick < 3.5f) {
			float lc_fMS = 656.0f; //속도
			
			float lc_fCalc = lc_fMS *(m_ctPastTick -3.0f); //현재 속도 적용.

			SetPos(lc_fDestX, -100.0f +lc_fCalc, m_vPos.z);
		} else if (m_ctPastTick >= 3.5f && m_ctPastTick < 4.5f) {
			SetPos(lc_fDestX, 228.0f, m_vPos.z);
			
			if (m_cPassSyncAtkSnd[0] == 0) {
        		m_cPassSyncAtkSnd[0] = 1;
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(57);
            }
		} else if (m_ctPastTick >= 4.5f && m_ctPastTick < 5.0f) {
			if (m_cPassSyncAtkSnd[1] == 0) {
				m_cPassSyncAtkSnd[1] = 1;
        		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
        	}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetVisibleUpByID(66, true);
			
			float lc_fMS = 510.0f; //속도
			float lc_fCalc = lc_fMS *(m_ctPastTick -4.5f); //현재 속도 적용.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(66, lc_fCalc);
		} else if (m_ctPastTick >= 5.0f && m_ctPastTick < 6.0f) {
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(66, 255.0f);
		} else if (m_ctPastTick >= 6.0f && m_ctPastTick < 6.5f) {
			float lc_fMS = 510.0f; //속도
			float lc_fCalc = lc_fMS *(m_ctPastTick -6.0f); //현재 속도 적용.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(66, 255.0f -lc_fCalc);
		} else if (m_ctPastTick >= 6.5f) {
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(66, 0.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetVisibleUpByID(66, false);
			ChangeState(41);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
		}
	}

  	//점프 실행.
	public boolean JumpStart()
	{
	    if (m_bJump == true) {
	        return false;
	    }
	    
	    m_bJump = true;
	    
	    m_fJumpStartY = m_vPos.y;
	    m_ctJumpPastTick = 0.0f;
	    
	    m_bSlide = false; //점프 모션을 위해 슬라이드 해제해야 함.
	    PlayAniJump();
	    
	    //점프 소리.
  		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(65);
		
	    return true;
	}
	
	public boolean IsJump()
	{
	    return m_bJump;
	}
	
	///////////////////////////
	//슬라이드 관련.
	///////////////////////////
	public boolean SlideStart()
	{
	    if (m_bSlide == true) return false;
	    
	    PlayAniSlide();
	    
	    m_bSlide = true;
	    m_bNeedSlideUpCheck = false;
	    
	    return true;
	}

	public boolean SlideEnd()
	{
	    if (m_bSlide == false) return false;
	    
	    PlayAniMove();
	    
	    m_bSlide = false;
	    m_bNeedSlideUpCheck = false;
	    return true;
	}

	public boolean IsSlide() 
	{
	    return m_bSlide;
	}

	// 애니메이션 슬라이드 플레이.
	public void PlayAniSlide()
	{
		//슬라이드 애니.
		int lc_iAniNum = 78;
        m_pSprite.stopAllActions();
        
        AniInfo lc_pAniInfo = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
        if (lc_pAniInfo != null && lc_pAniInfo.IsLoaded() == true) {
	        m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(lc_pAniInfo.m_pAnimation, false) ));
        }
	}
	// 애니메이션 점프 플레이.
	public void PlayAniJump()
	{
		//점프 애니.
		int lc_iAniNum = 79;
        m_pSprite.stopAllActions();
        
        AniInfo lc_pAniInfo = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
        if (lc_pAniInfo != null && lc_pAniInfo.IsLoaded() == true) {
        	float lc_fMS = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed11 *AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_JumpMoveSpeed_Dfct(); //이동 속도.
    		float lc_fNeedTick = 0.8f *(286.0f /lc_fMS);
			
	        m_pSprite.runAction( CCSequence.actions(
	        		CCAnimate.action(lc_fNeedTick, lc_pAniInfo.m_pAnimation, false),
	        		CCCallFuncN.action_2(this, "AniEndPass") 
	        		));
        }
	}

		
		
		
		
		
		
		
		
		
		
		
		
		
		public boolean BurnProc(float p_fTick)
		{
			if( m_iBurnCnt<0 )
				return true;
			
	        m_ctBurnPastTick += p_fTick;
	        if( m_ctBurnPastTick >= 0.3f ) {
	        	m_ctBurnPastTick = 0.0f;
	        	m_iBurnCnt++;
	        	m_fHPCur -= m_fBurnAttack;
	    		
	    		CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
	    		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);
	    		
	    		if( m_fHPCur<=0)
	    		{
	    			if( m_iState!=5 && m_iState!=11 )
	    				ChangeState(5);
	    		}
	        }
	        
	        if( m_iBurnCnt>=4) 
	        {
	        	m_iBurnCnt = -1;
	        	m_ctBurnPastTick = 0;
	        	m_fBurnAttack = 0;
	        }
			
			return true;
		}
	
		boolean DarkSlideProc(float p_fTick)
		{
			if( m_iDarkSlide==0 )
				return true;
			
			float lc_fDist = 3.f;
			lc_fDist *= -1;
			
			if( m_iDarkSlide==1 )
			{
				SetPos( m_vPos.x + (lc_fDist*m_fDir), m_vPos.y, m_vPos.z);
				m_iDarkSlide++;
			}
			else if( m_iDarkSlide==2 )
			{
				SetPos( m_vPos.x + (lc_fDist*m_fDir), m_vPos.y, m_vPos.z);
				m_iDarkSlide++;
			}
			else if( m_iDarkSlide==3 )
			{
				SetPos( m_vPos.x + (-lc_fDist*m_fDir), m_vPos.y, m_vPos.z);
				m_iDarkSlide++;
			}
			else if( m_iDarkSlide==4 )
			{
				SetPos( m_vPos.x + (-lc_fDist*m_fDir), m_vPos.y, m_vPos.z);
				m_iDarkSlide=0;
			}
		
			return true;
		}
	
		public boolean LoadMCE( String p_szFile, float p_fZ, CCLayer p_pLayer )
		{
			try 
			{
				boolean bRetVal = false;
	    		
	    		InputStream is = AppDelegate.sharedAppDelegate().m_Galrovio.getAssets().open(p_szFile);
	    		int fSize = is.available();
	            
	    		AppDelegate.sharedAppDelegate().m_lib.nDBSize = fSize;
	    		AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
	    		AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[AppDelegate.sharedAppDelegate().m_lib.nDBSize];
	         	AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0;
	            
	         	is.read(AppDelegate.sharedAppDelegate().m_lib.dataBase, 0, AppDelegate.sharedAppDelegate().m_lib.dataBase.length);         
	            
	         	
	         	m_pPartList = new ArrayList<CharPart>();
	         	m_pZOrderList = new ArrayList<IntInfo>();
	         	
	         	// header
	         	m_mceHeader = new MCEHEADER();
	         	m_mceHeader.FileToData();
	         	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(m_mceHeader.szPlistName);
	         	
	         	// part
	         	int lc_i;
	         	for( lc_i=0; lc_i<m_mceHeader.iPartMax; lc_i++ )
	         	{
	         		PARTDATA lc_PD = new PARTDATA();
	         		CharPart lc_pCP = new CharPart();
	         		
	         		lc_PD.FileToData();
	         		lc_pCP.SetPngFrame( lc_PD.m_szPngFrame );
	         		lc_pCP.m_iCalcInvisible = lc_PD.m_iCalcInvisible;
	         		lc_pCP.m_iAlpha = lc_PD.m_iAlpha;
	         		lc_pCP.m_iTextureAni = lc_PD.m_iTextureAni;
	         		lc_pCP.m_iLoop = lc_PD.m_iLoop;
	         		lc_pCP.m_iReverse = lc_PD.m_iReverse;
	         		lc_pCP.m_iFrameLen = lc_PD.m_iFrameLen;
	         		lc_pCP.m_iFrameRate = lc_PD.m_iFrameRate;
	         		lc_pCP.m_fPivotX = lc_PD.m_fPivotX;
	         		lc_pCP.m_fPivotY = lc_PD.m_fPivotY;
	         		lc_pCP.m_iParent = lc_PD.m_iParent;
	         		lc_pCP.m_iIDForSave = lc_PD.m_iIDForSave;
	         		
	         		lc_pCP.m_iCurVisible = 0;	// 초기값은 보이지 않음
	         		
	         		String lc_szPng = lc_pCP.GetPngFrame();
					if( lc_szPng.length()>0 )
					{
						lc_pCP.m_pSpPart = CCSprite.sprite(lc_szPng, true);
					}
	         		
	         		lc_pCP.CalcSize();
	         		
	         		m_pPartList.add(lc_pCP);
	         	}
	        	
        		// zorder
	        	for( lc_i=0; lc_i<m_mceHeader.iPartMax; lc_i++ )
	         	{
	        		IntInfo lc_pOrder = new IntInfo();
	        		int lc_iOrder = AppDelegate.sharedAppDelegate().m_lib.readInt();
	        		lc_pOrder.m_iVal = lc_iOrder;
	        		
	        		m_pZOrderList.add(lc_pOrder);
	         	}
	        	
	        	for( lc_i=(int)m_mceHeader.iPartMax-1; lc_i>=0; lc_i-- )
	         	{
	        		IntInfo lc_pOrder = m_pZOrderList.get(lc_i);
	        		CharPart lc_pCP = m_pPartList.get( lc_pOrder.m_iVal );
	        		
	        		if( lc_pCP.m_pSpPart!=null )
	        		{
	        		p_pLayer.addChild( lc_pCP.m_pSpPart, (int)p_fZ );
	        		lc_pCP.m_pSpPart.setAnchorPoint( CGPoint.ccp( lc_pCP.m_v2Anchor.x, lc_pCP.m_v2Anchor.y));
	        		lc_pCP.m_pSpPart.setPosition( CGPoint.ccp(-2000,-2000) );
	        		lc_pCP.m_pSpPart.setVisible(false);
	        		}
	        	} 	
	        	is.close();
	        	
	        	AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
	        	
	        	bRetVal = true;
	        	return bRetVal;
	        }
	        catch (FileNotFoundException e) 
			{
				return false;
			}
	        catch (Exception e)
			{
				return false;
			}
		}
		
		public boolean LoadMAE( String p_szFile )
		{
			boolean bRetVal = false;
			try 
			{
	    		InputStream is = AppDelegate.sharedAppDelegate().m_Galrovio.getAssets().open(p_szFile);
	    		int fSize = is.available();
	            
	    		AppDelegate.sharedAppDelegate().m_lib.nDBSize = fSize;
	    		AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
	    		AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[AppDelegate.sharedAppDelegate().m_lib.nDBSize];
	         	AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0;
	            
	         	is.read(AppDelegate.sharedAppDelegate().m_lib.dataBase, 0, AppDelegate.sharedAppDelegate().m_lib.dataBase.length);         
	            
	         	
	         	m_pPartAniList = new ArrayList<PartAni>();
	         	
	         	// header
	         	m_maeHeader = new MAEHEADER();
	         	m_maeHeader.FileToData();
	         	
	         	byte[] lc_szName = new byte[260];
	         	int lc_i, lc_j, lc_k;
	         	for( lc_i=0; lc_i<m_maeHeader.iAniMax; lc_i++ )
	         	{
	         		PartAni lc_pPA = new PartAni();
	         		lc_pPA.Initialize();
	         		
	         		AppDelegate.sharedAppDelegate().m_lib.readByteArray( lc_szName, 260);
					String szName = Library.byteToString(lc_szName);
					lc_pPA.SetName( szName );
					
					lc_pPA.m_iFrameMax = AppDelegate.sharedAppDelegate().m_lib.readInt();
					lc_pPA.m_iUsedPartMax = AppDelegate.sharedAppDelegate().m_lib.readInt();
					AppDelegate.sharedAppDelegate().m_lib.readInt();	// value not used
	         		
	        		for( lc_j=0; lc_j<lc_pPA.m_iUsedPartMax; lc_j++ )
	        		{
	        			DFInfo lc_pUP = new DFInfo();
	        			
	        			lc_pUP.m_iVal = AppDelegate.sharedAppDelegate().m_lib.readInt();
	        			lc_pUP.m_iVal2 = AppDelegate.sharedAppDelegate().m_lib.readInt();
	        			
	        			lc_pPA.m_pUsedPartList.add(lc_pUP);
	        		}
	        		     
	        		// frame - keylist
	            	for( lc_j=0; lc_j<lc_pPA.m_iFrameMax; lc_j++ )
	            	{
	            		AniFrame lc_pAF = new AniFrame();
	              		lc_pAF.Initialize();
	            		
	              		lc_pAF.m_iFrameNum = AppDelegate.sharedAppDelegate().m_lib.readInt();
	              		lc_pAF.m_iPartAniKeyMax = AppDelegate.sharedAppDelegate().m_lib.readInt();
	              		for( lc_k=0; lc_k<lc_pAF.m_iPartAniKeyMax; lc_k++ )
	              		{
	              			PartAniKey lc_pPAK = new PartAniKey();
	              			lc_pPAK.Initialize();
	              			
	              			lc_pPAK.m_iPartID = AppDelegate.sharedAppDelegate().m_lib.readInt();
	              			lc_pPAK.m_fX = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
	              			lc_pPAK.m_fY = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
	              			
	              			lc_pPAK.m_fAng = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
	              			
	              			lc_pPAK.m_fScX = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
	              			lc_pPAK.m_fScY = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
	              			
	              			lc_pAF.m_pPartAniKeyList.add( lc_pPAK );
	              		}
	            		
	            		lc_pPA.m_pAniFrameList.add(lc_pAF);
	            	}
	            	
	            	m_pPartAniList.add(lc_pPA);
	         	}
	         	
	         	
	         	is.close();
	        	
	         	
	        	AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
	        }
			catch (FileNotFoundException e) 
			{
				return false;
			}
			catch (Exception e) 
			{
				return false;
			}
			
			m_bUsePartAni = true;
			m_iPartAniCur = -1;
			bRetVal = true;
			
			return bRetVal;
		}	
		
		public boolean PartAniChange( int p_iAni, boolean p_bLoop, int p_iEndEventID )
		{
			if( m_bUsePartAni==false )
				return false;
			
			m_iPartAniCur = p_iAni;
			m_fPartAniCurFrame = 0;
			m_fPartAniPastTick = 0;
			m_fPartAniPastTickForCalc = 0;
			m_bPartAniLoop = p_bLoop;
			m_iPartAniEndEventID = p_iEndEventID;
			
			
			PartAni lc_pPA = m_pPartAniList.get( m_iPartAniCur );
			if(lc_pPA!=null)
			{
				// part visible
				int lc_k;
				for( lc_k=0; lc_k<m_pPartList.size(); lc_k++ )
				{
					CharPart lc_pCP = m_pPartList.get(lc_k);
					lc_pCP.m_iCurVisible += 2;
				}
				
				int lc_j;
	        	for( lc_j=0; lc_j<lc_pPA.m_iUsedPartMax; lc_j++ )
	        	{
	        		if( lc_j==20 )
	        			lc_j = 20;
	        		
	        		DFInfo lc_pUP = lc_pPA.m_pUsedPartList.get(lc_j);
	        		CharPart lc_pCP = m_pPartList.get(lc_pUP.m_iVal);
	        		if( lc_pUP.m_iVal2==1 )
	        		{
	        			if( lc_pCP.m_pSpPart!=null )
	        				lc_pCP.m_pSpPart.setVisible(true);
	        			lc_pCP.m_iCurVisible = 1;
	        		}
	        		else if( lc_pUP.m_iVal2==0 )
	        		{
	        			if( lc_pCP.m_iCurVisible==3 )
	        			{
							if( lc_pCP.m_pSpPart!=null )
	        					lc_pCP.m_pSpPart.setVisible(false);
		        			lc_pCP.m_iCurVisible = 0;
	        			}
	        		}
	        		
	        		if( lc_pCP.m_iCurVisible==3 )
	        			lc_pCP.m_iCurVisible = 1;
	        		if( lc_pCP.m_iCurVisible==2 )
	        			lc_pCP.m_iCurVisible = 0;
	        	}  
	        	
	        	for( lc_k=0; lc_k<m_pPartList.size(); lc_k++ )
				{
					CharPart lc_pCP = m_pPartList.get(lc_k);
					if( lc_pCP.m_iCurVisible==3 )
	        		{
						if( lc_pCP.m_pSpPart!=null )
	        				lc_pCP.m_pSpPart.setVisible(false);
	        			lc_pCP.m_iCurVisible = 0;
	        		}
				}
			}
			else
				return false;
			
			return true;
		}
	
		public boolean PartAniProc( float p_fTick )
		{
			m_bPartAniPlaying = false;
			
			if( m_bUsePartAni==false )
				return true;
			
			if( m_iPartAniCur<0 )
				return true;
			
			m_fPartAniPastTick+=p_fTick;
			m_fPartAniPastTickForCalc+=p_fTick;
			
			m_fPartAniPastTickForCalc = 0.f;
			
			
			PartAni lc_pPA = m_pPartAniList.get( m_iPartAniCur );
			if(lc_pPA==null)
				return false;
			
			
			m_fPartAniCurFrame = m_fPartAniPastTick * 30.f;
			
			if( m_fPartAniCurFrame>=lc_pPA.m_iFrameMax && m_bPartAniLoop==false )
			{
				if( m_iPartAniEndEventID >= 0 )
		        {
					PartAniEndEvent( m_iPartAniEndEventID, m_iPartAniCur );
		        }
	        	return true;
			}
			
			while( m_fPartAniCurFrame>=lc_pPA.m_iFrameMax )
				m_fPartAniCurFrame-=lc_pPA.m_iFrameMax;
			
			
			
			int lc_iNextFrame = (int)m_fPartAniCurFrame+1;
			if( lc_iNextFrame>=lc_pPA.m_pAniFrameList.size() )
			{
				lc_iNextFrame=(int)m_fPartAniCurFrame;
			}
			
			AniFrame lc_pAFPrev = lc_pPA.m_pAniFrameList.get( (int)m_fPartAniCurFrame );
			AniFrame lc_pAFNext = lc_pPA.m_pAniFrameList.get( lc_iNextFrame );
			if( lc_pAFPrev==null )
				return false;
			if( lc_pAFNext==null )
				lc_pAFNext = lc_pAFPrev;
			
			m_bPartAniPlaying = true;
			
			float lc_fVal = m_fPartAniCurFrame-(int)m_fPartAniCurFrame;
			
			int lc_k;
			for( lc_k=0; lc_k<lc_pAFPrev.m_iPartAniKeyMax; lc_k++ )
			{
				if( lc_k>=lc_pAFPrev.m_pPartAniKeyList.size() )
					continue;
				if( lc_k>=lc_pAFNext.m_pPartAniKeyList.size() )
					continue;
				
				try
				{
				PartAniKey lc_pPAKPrev = lc_pAFPrev.m_pPartAniKeyList.get(lc_k);
				PartAniKey lc_pPAKNext = lc_pAFNext.m_pPartAniKeyList.get(lc_k);
			
				CharPart lc_pCP = m_pPartList.get( lc_pPAKPrev.m_iPartID );
				
				float lc_fPrevX = lc_pPAKPrev.m_fX;
				float lc_fPrevY = lc_pPAKPrev.m_fY;
				float lc_fNextX = lc_pPAKNext.m_fX;
				float lc_fNextY = lc_pPAKNext.m_fY;

				if( m_fScale != 1 || m_fPartScaleX!=1 || m_fPartScaleY!=1)
				{
					lc_fPrevX = lc_fPrevX * (m_fScale * m_fPartScaleX);
					lc_fPrevY = lc_fPrevY * (m_fScale * m_fPartScaleY);
					lc_fNextX = lc_fNextX * (m_fScale * m_fPartScaleX);
					lc_fNextY = lc_fNextY * (m_fScale * m_fPartScaleY);
				}
				
				float lc_fX2 = m_vPos.x + lc_fPrevX + ( (lc_fNextX-lc_fPrevX)*lc_fVal );
				float lc_fY2 = m_vPos.y + lc_fPrevY + ( (lc_fNextY-lc_fPrevY)*lc_fVal );
				
				
				if( lc_pCP.m_pSpPart!=null )
					lc_pCP.m_pSpPart.setPosition( CGPoint.ccp( lc_fX2, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_fY2) );
				
				float lc_fAng = lc_pPAKPrev.m_fAng + ( (lc_pPAKNext.m_fAng-lc_pPAKPrev.m_fAng)*lc_fVal );
				
				if( lc_pCP.m_pSpPart!=null )
					lc_pCP.m_pSpPart.setRotation( 360.f-lc_fAng );
				}
				catch(Exception ex )
				{
					
				}
			}
			
			
			return true;
		}
	
		public boolean PartAniEndEvent( int p_iEventID, int p_iAniID )
		{
			AniEnd( null );
			return true;
		}
		
		public float GetStatePastTick()
		{
			return m_ctPastTick;
		}
		
}
