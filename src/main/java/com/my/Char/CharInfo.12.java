package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

/**
 * Holds one character's state. Each StateProc method does its setup on the first call, while
 * m_iStartCount is 0, and then advances by t on later calls.
 */
public class CharInfo
{
	public long m_dwKind;
	public boolean m_bUsePartAni;
	
	public DBInfo m_pDBI;
	public VEC3 m_vPos = VEC3.zero();
	public int m_iState;
	public float m_fDir;
	public float m_fScale;
	public float m_fMulScale;
	
	public int m_iProcCount, m_iStartCount, m_iFrameCount;
	public float m_ctPastTick, m_fAttackPastTick;
	public int m_iSkillCount;
	public boolean m_bTransformed;
	public int m_iStunEffID;
	
	public float m_fKnockDownMul;

	public int m_iTargetID;
	public CCSprite m_pSprite;
	public CCSprite m_pSpManto;
	public CCSprite m_pSpLeg;
	
	public boolean m_bAura;			// 오라 기가 잔뜩이다.
	public boolean m_bIced;			// 아이스 상태다.
	public float m_fIceSec;
	
	public boolean m_bPassSync;
	
	public int m_iLastAttackTick;	// 마지막으로 공격을 돌린 때.
	public int m_iLinkedFrogObjID;

	public float m_fKnockDownTickForce;	// 넉다운 대기 시간 강제값 (0 이하면 기본 3초)

	/**
	 * Attack delay state: the first call sets up the animation, later calls check the target and
	 * wait out the delay before attacking.
	 */
	public void StateProcAttack1Delay( float t )	//== 딜레이 공격 ==
	{
		// These kinds skip setup and waiting and call AttackOrSkill on every call, so the
		// animation chain below never runs for them.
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
			
			// A nonzero m_iStartCount marks the state as set up, so the next call takes the
			// waiting branch. This relies on m_iProcCount being nonzero here; otherwise setup
			// repeats.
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
				// The same kind uses different animations depending on whether it is transformed.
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
				// When the animation is missing or not loaded, this returns before the mace, manto
				// and leg animations below. The counters are already reset, so the state still
				// counts as started.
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
				// For this kind m_pSpLeg, and m_pSpManto when not transformed, must be set before
				// this state runs.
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
						// A negative m_fDir mirrors the mace sprite. For example, scale 1 × mul
						// 1.2 × dir -1 gives -1.2.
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
				// Targets come from the other side: an ally searches with false, a non-ally with
				// true.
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
						// The target is dropped in state 5 or 11, or when it is out of reach.
						// Reach is own attack distance plus the target's hit distance, for example
						// 80 + 20 = 100, measured on x only.
						if ( lc_pCITarget.m_iState == 5 || lc_pCITarget.m_iState == 11 || 
								lc_fDist > m_pDBI.m_iAttackDist + lc_pCITarget.m_pDBI.m_iHitDist )
						{
							m_iTargetID = -1;
						}
						
						// This kind keeps only targets whose x is at or below its own x.
						if ( m_dwKind == 34078733L )
						{
							if ( lc_pCITarget.m_vPos.x > m_vPos.x )
								m_iTargetID = -1;
						}
					}
				}

				// With no valid target, the character returns to state 1 instead of waiting out
				// the delay.
				if ( m_iTargetID < 0 )
				{
					ChangeState( 1 );
				}
				else
				{
					float lc_fDelayCalc = m_pDBI.m_fAttackDelay;
					
					if ( m_bAura )
					{
						// The aura scales the delay. For example, 2.0 s with a multiplier of 0.5
						// gives 1.0 s.
						lc_fDelayCalc *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraEnergy();
					}
					
					lc_fCheckTick = lc_fDelayCalc;
					// m_bPassSync allows AttackOrSkill only once per entry into this state. The
					// delay is compared with m_fAttackPastTick, not with m_ctPastTick, which is
					// counted above.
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

	/**
	 * Knockdown: the first call plays the fall animation and sound, later calls push the character
	 * backwards.
	 */
	public void StateProcKnockDown( float t )
	{
		// A linked frog object cancels knockdown at once and goes to state 0 without any animation
		// or sound.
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
				// The knockdown animation plays once, then calls "AniEnd" on this object by name.
				// Renaming that method breaks the chain without a compile error.
				m_pSprite.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), 
						CCCallFuncN.action_2( this, "AniEnd" ) ) );
	
				// An iced character is tinted back to white on knockdown. m_bIced itself is left
				// unchanged.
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

			// Pushback moves 180 units per second times m_fKnockDownMul, opposite to m_fDir. For
			// example, t = 0.016 with mul 1 moves 2.88 units. The result is clamped to
			// 0..iScrollMax.
			float lc_fCalc = 180 * t * m_fKnockDownMul; 
			m_vPos.x += m_fDir * lc_fCalc * -1;
			if ( m_vPos.x <= 0 ) m_vPos.x = 0;
			if ( m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax )
				m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
			// The clamped position is pushed through SetPos so the sprites follow it.
			SetPos( m_vPos.x, m_vPos.y, m_vPos.z );
		}
	}
	
	/**
	 * Stunned wait after knockdown: spawns the stun effect, then returns to state 1 after the wait
	 * time.
	 */
	public void StateProcKnockDownWait( float t )
	{
		if ( m_iStartCount == 0 )
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			// The ID is taken with a post-increment, so the effect gets the old counter value and
			// the next line recovers it as iIDCount-1. Nothing may bump the counter between these
			// two lines, or m_iStunEffID will point at the wrong object.
			CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097158L, "eff_stun_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
			m_iStunEffID = AppDelegate.sharedAppDelegate().g_GI.iIDCount-1;
			
			// The pushback multiplier is reset to 1 for the next knockdown.
			m_fKnockDownMul = 1;
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
			
			float lc_fNeedTick = 3.0f;
			// The override applies only when it is positive; zero or below keeps the 3 second
			// default.
			if ( m_fKnockDownTickForce > 0 )
			{
				lc_fNeedTick = m_fKnockDownTickForce;
			}
			
			if ( m_ctPastTick >= lc_fNeedTick )
			{
				// The override is cleared so it lasts for one knockdown wait only.
				m_fKnockDownTickForce = 0;
				ChangeState( 1 );
			}
		}
	}

	/**
	 * Does nothing per tick.
	 */
	public void StateProcWaitForRemove( float t )
	{
	}

	/**
	 * Frozen state: the sprite stops until m_fIceSec has passed.
	 */
	public void StateProcIce( float t )
	{
		if ( m_iStartCount == 0 )
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			
			// Stopping all actions holds the sprite on its current frame for the whole freeze.
			m_pSprite.stopAllActions();
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
			
			// With m_fIceSec at zero or below, the freeze ends on the first waiting tick.
			if ( m_ctPastTick >= m_fIceSec )
			{
				ChangeState( 1 );
				
				// The ice tint is cleared only after the state has changed.
				m_pSprite.setColor( ccColor3B.ccc3( 255, 255, 255 ) );
			}
		}
	}

}
