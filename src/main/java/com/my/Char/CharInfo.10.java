package com.my.Char;

import javax.microedition.khronos.opengles.GL10;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;

public class CharInfo 
{
	public VEC3	m_vPos = VEC3.zero();
	
	public int	m_iID;
	public int	m_iStartCount;
	public int	m_iFrameCount;
	public int	m_iProcCount;
	public int	m_iTargetID;
	public int	m_iLastAttackTick;
	public int	m_iLine;
	
	public int	m_iPoisionEffID;
	public float	m_fHPCur;
	public boolean	m_bPassSync;
	public boolean	m_bPassSyncAtkEff;
	public boolean	m_bPassSyncSndEff1;
	public boolean	m_bPassSyncSndEff2;
	public char[]	m_cPassSyncAtkSnd = new char[10];
	public long		m_dwKind;
	
	public float	m_fDir;
	public float	m_fScale;
	public float	m_fMulScale;
	public boolean	m_bAura;
	
	public boolean	m_bSpawnByBoss;
	
	public boolean	m_bTransformed;
	public boolean	m_bUsePartAni;
	
	public float	m_ctPastTick;
	
	
	public CCSprite	m_pSprite;

	public DBInfo m_pDBI;
	
	public int m_iSndAtk1ID;
	public int m_iSndAtk2ID;
	
	public float	m_fEagleStartX;
	public float	m_fEagleTargetX;
	
	public CCSprite m_pSpLeg;
	public CCSprite m_pSpManto;
	
	public CCSprite m_pSpEffDie;
	
	/**
	 * Runs one update of the first-attack state. CT is the time since the last update, in the same
	 * seconds that frame numbers are turned into (frame × 1/30). The first call only sets up the
	 * attack. Later calls fire the timed events.
	 */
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
		// A start count of 0 means the attack has not started yet. Each one-shot event below is
		// guarded by its own flag, so all flags are cleared here to let every event fire once per
		// attack.
		if ( m_iStartCount == 0 )
		{
			// The start count is set before any early return below. If the animation or target
			// lookup fails, setup is not retried and the next call goes straight to per-frame
			// processing.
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
			// Kinds not listed keep animation 0.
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
			// Part-animated characters switch through PartAniChange and skip the whole-sprite
			// animation below.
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
				// The animation plays once and then calls "AniEnd". The callback is named by
				// string, so renaming that method breaks the state exit.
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
				// Additive blending for this kind while it attacks.
				m_pSprite.setBlendFunc( new ccBlendFunc( GL10.GL_SRC_ALPHA, GL10.GL_ONE ) );
				CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, false );
				// With no target, this kind goes back to state 1 before any flight endpoints are
				// recorded.
				if ( lc_pCITarget == null )
				{
					ChangeState( 1 );
					return;
				}
				// Both ends of the flight are fixed here, so a target that moves later does not
				// change the path.
				m_fEagleStartX = m_vPos.x;
				m_fEagleTargetX = lc_pCITarget.m_vPos.x;
			}
			
			if ( m_dwKind == 34078732L )
			{
				if ( m_pSpManto != null )
				{
					m_pSpManto.stopAllActions();
					// Mantle animation 313, played once, ending in "AniEndPass".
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
				// Layer 11 overrides the leg animation chosen from the transformed flag.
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
				
				// The mantle is animated only in the untransformed form.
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
				
				// The shared mace sprite belongs to the game manager. If it or its animation is
				// absent, the mace swing is skipped.
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD == null )
					return;
				if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite == null )
					return;
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 415 );
				if ( pAI == null || pAI.IsLoaded() == false )
					return;
				// The mace is mirrored with this character's facing. For example, scale 1.0 × mul
				// 1.5 × dir -1 gives -1.5.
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
		// Passed to GetCharInfo when looking up the target. It is false for an ally and true
		// otherwise.
		boolean lc_bAlly;
		CharInfo lc_pCITarget;
		ObjInfo lc_pOI;
		// This kind has no timed events in this method.
		if ( m_dwKind != 16842753L )
		{
			lc_bAlly = true;
			if ( IsAlly() )
			{
				lc_bAlly = false;
			}
			if ( m_dwKind == 16908297L )
			{
				// Fires 4 frames in, at about 0.133 s.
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
				// Ten sound cues at frames 7, 13, …, 61 (0.233 s to 2.033 s). Each slot is marked
				// 1 once played. A large CT can fire several slots in one call.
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
				// Linear flight that reaches the target x when 1/6 s has passed. For example,
				// start 100, target 160, at 0.1 s: 60 × 0.1 × 6 = 36, so x = 136.
				float lc_fDist = m_fEagleTargetX - m_fEagleStartX;
				lc_fDist = (lc_fDist * m_ctPastTick) / (1.f/6.f);
				SetPos( m_fEagleStartX + lc_fDist, m_vPos.y, m_vPos.z );
			}
			// The hit lands on the DB frame, converted at 30 frames per second. For example, frame
			// 12 lands at 0.4 s.
			float lc_fCheckTick = m_pDBI.m_iAttack1Frame * (1.f/30.f);
			if ( m_bPassSync == false )
			{
				if ( m_ctPastTick >= lc_fCheckTick )
				{
					m_bPassSync = true;
					// The kind is cast to int for the switch. Each case matches that truncated
					// value.
					switch( (int)m_dwKind )
					{
					case android.R.id.content:
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825793L, "u02_arrow_01.png", m_vPos.x, m_vPos.y, m_vPos.z );
						m_iTargetID = -1;
						m_iLastAttackTick = m_iProcCount;
						break;
					case android.R.id.hint:
						CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825795L, "u05_bomb_01_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
						// CreateObj used the id before the post-increment, so iIDCount - 1 is the
						// object just created. This lookup must stay directly after the CreateObj
						// call.
						lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo( AppDelegate.sharedAppDelegate().g_GI.iIDCount - 1 );
						lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, lc_bAlly );
						if ( lc_pOI != null && lc_pCITarget != null )
						{
							// The projectile travels the horizontal gap to the target plus 30.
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
						// The second effect is placed one screen height lower in z.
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
								// The object is spawned at the target's position. If the target is
								// gone, nothing spawns, the target id is kept, and AttackToTarget
								// below still runs.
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
							// A positive id means a live poison effect. It is reset to -1 so it is
							// removed only once.
							if ( m_iPoisionEffID > 0 )
							{
								AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove( m_iPoisionEffID );
								m_iPoisionEffID = -1;
							}
							// The kill is added before the comparison, so the record effect plays
							// exactly on the kill that first exceeds the previous best.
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
								// The aura count is only tracked for hero kind 2.
								if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
								{
									AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount--;
								}
							}
							// This kind removes itself after its attack and enters state 11.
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
							// Spawns two at offsets (0, 0) and (+20, -5). Each call consumes an id
							// even if it returns null. In play kind 5, scale and stats are
							// multiplied by the mode's values.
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
								// Screen y is flipped and raised by 7 × scale. For example,
								// screenH 320, y 100, scale 2 gives 320 - 114 = 206.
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
							// Targets with kind flag 65536 get HP 0 and state 5. All others are
							// removed at once and put in state 11.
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
					// Cases that clear the target skip this direct hit, so a target is never hit
					// twice by one attack. Kinds that keep it, including default, fall through to
					// AttackToTarget.
					if ( m_iTargetID >= 0 )
					{
						AttackToTarget();
					}
				}
			}
			// The follow-up effect comes 7 frames after the hit frame.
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
							// This return also skips the sound checks and the 1-second exit for
							// this call. They are picked up on the next update.
							return;
						}
					default:
						break;
					}
				}
			}
			// A sound plays only when the DB gives a positive sound id. It fires once, at its own
			// DB frame.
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
				// This kind is forced out after 1 s of accumulated time, whatever its animation is
				// doing.
				if ( m_ctPastTick >= 1.f )
				{
					ChangeState( 1 );
					return;
				}
			}
		}
	}

}
