package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Struct.VEC3;
import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class CharInfo {
	public boolean		m_bPassSync;
	public boolean		m_bPassSyncAtkEff;
	public boolean		m_bPassSyncSndEff1;
	public boolean		m_bPassSyncSndEff2;

	public float		m_ctPastTick;

	public long			m_dwKind;
	public float		m_fDir;
	public float		m_fHPCur;
	public float		m_fMulScale;
	public float		m_fPartScaleX;
	public float		m_fPartScaleY;
	public float		m_fScale;

	public int			m_iFrameCount;
	public int			m_iLastAttackTick;
	public int			m_iProcCount;
	public int			m_iStartCount;
	public int			m_iTargetID;

	public CCSprite		m_pSpEffBlood;
	public CCSprite		m_pSpEffDie;
	public CCSprite		m_pSpHP;
	public CCSprite		m_pSpHPBack;
	public CCSprite		m_pSpLeg;
	public CCSprite		m_pSpManto;
	public CCSprite		m_pSprite;

	public boolean		m_bUsePartAni;

	public ArrayList<CharPart>	m_pPartList;

	public VEC3 m_vPos=VEC3.zero();


	public void StateProcMaceGold(float t)
	{
		if(m_dwKind==16842753L)
		{
			// A zero m_iStartCount marks the first tick of the state. If m_iProcCount is still
			// zero here, the setup repeats on the next call.
			if(m_iStartCount==0)
			{
				m_iStartCount=m_iProcCount;
				m_iFrameCount=0; m_ctPastTick=0;
				m_bPassSync=false; m_bPassSyncAtkEff=false;

				int lc_iAniNum=0;

				// Any running animation is stopped first so the new one does not overlap it.
				m_pSprite.stopAllActions();
				AniInfo pAI=AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI!=null && pAI.IsLoaded())
				{
					m_pSprite.runAction( CCSequence.actions(
							CCAnimate.action(pAI.m_pAnimation, false) ,
							CCCallFuncN.action_2(this, "AniEnd") ) );

					// Faces right. m_fDir also feeds the mace scale in MaceAni.
					m_fDir=1.f;
					m_pSprite.setScaleX(m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(391, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(42);
					// Flips this sound slot between 0 and 1 on each swing.
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[10]=(AppDelegate.sharedAppDelegate().g_GI.iSndMace[10]+1)%2;

				}
			}
			else
			{
				m_iFrameCount++;
				m_ctPastTick+=t;

				float lc_fCheckTick=1.f/30.f;

				// The attack effect fires once, on the first tick where the summed time reaches
				// 1/30 s. The flag keeps later ticks from spawning it again.
				if(!m_bPassSyncAtkEff && m_ctPastTick>=lc_fCheckTick)
				{
					m_bPassSyncAtkEff=true;

					ObjInfo lc_pOI;
					// Effect offset ahead of this character: 300 with no target or a target
					// farther than 260 ahead, otherwise the target's offset plus 40. A target 100
					// ahead gives 140, one 280 ahead gives 300, and one 50 behind gives -10.
					float lc_fDist=300;
					CharInfo lc_pCI=GetNearChar(this, 300, false, false, true);
					if(lc_pCI!=null)
					{
						lc_fDist=lc_pCI.m_vPos.x-m_vPos.x;
						if(lc_fDist>260) lc_fDist=300;
						else lc_fDist+=40;

					}
					lc_pOI=CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825809L, "m11_eff_a_0001.png", m_vPos.x+lc_fDist, m_vPos.y, m_vPos.z);
					// Set only when an object was created. It ties the effect to the mace in use.
					if(lc_pOI!=null) lc_pOI.m_iLinkedMaceIndex=AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;

					m_iTargetID=-1;
					m_iLastAttackTick=m_iProcCount;

				}
			}
		}
	}

	/**
	 * Hit reaction for two kinds only. The sprite is paused and tinted red at once, turns white at
	 * 0.1s, light red at 0.2s, and is restored and resumed at 0.3s.
	 */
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

				// Pausing rather than stopping keeps the running animation, so it continues from
				// the same frame on resume.
				m_pSprite.pauseSchedulerAndActions();
				m_pSprite.setColor(ccColor3B.ccc3(200,60,60));

				// The cape copies every tint and pause only for this kind, and only when it
				// exists.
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

				// Thresholds are tested from the latest down, so one large t that jumps past
				// several of them goes straight to the restore step.
				if(m_ctPastTick>=0.3f)
				{
					m_pSprite.setColor(ccColor3B.ccc3(255,255,255));
					m_pSprite.resumeSchedulerAndActions();

					if(m_dwKind==34078732L && m_pSpManto!=null)
					{
						m_pSpManto.setColor(ccColor3B.ccc3(255,255,255));
						m_pSpManto.resumeSchedulerAndActions();
					}

					// With HP at zero or below the state is not left, so this restore block
					// repeats every later tick.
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

			// Kinds not listed here keep animation 0.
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
			// If the animation is not loaded nothing plays, but the 5-second timer below still
			// runs.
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

			// The wait is measured in summed seconds, not in frames.
			if(m_ctPastTick>=5) ChangeState(1);
		}
	}

	/**
	 * Only mace index 0 to 2 with a non-negative ID is animated. Anything else does nothing.
	 */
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
			// Each mace has its own block of 5 animations. A base of 391 with mace 2 gives 401.
			int lc_iAniNum=p_iAniNumBase+5*AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;

			AniInfo pAI=AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum) ;
			if(pAI!=null && pAI.IsLoaded())
			{
				// A negative m_fDir mirrors the mace horizontally.
				float lc_fScaleX=m_fScale*this.m_fMulScale*m_fDir*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW;

				switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur)
				{
				case 0:

					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.stopAllActions();
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite.setScaleX(lc_fScaleX);
					// A looping animation never calls back. A single play calls AniEndMace when it
					// ends.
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
	/**
	 * An index outside 0 to 2 changes nothing.
	 */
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
	/**
	 * Only X takes the direction sign. A scale of 0.5 with a direction of -1 gives X -0.5 and Y
	 * 0.5. Unlike Scale(), no width resize factor is applied.
	 */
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



	/**
	 * Only the main sprite's X takes the screen width resize factor. Every other sprite is scaled
	 * evenly.
	 */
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
			// The death effect is drawn at double size for every kind except this one.
			if( m_dwKind==34078721L  )m_pSpEffDie.setScale(m_fScale);
			else m_pSpEffDie.setScale(m_fScale*2.0f) ;
		}
		if(m_pSpHPBack != null) {
			m_pSpHPBack.setScale(m_fScale);
		}
		if(m_pSpHP != null) {
			m_pSpHP.setScale(m_fScale);
		}
		// Part sprites combine the base scale with their own X and Y factors. Parts with no sprite
		// are skipped.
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
			// Returns true on every path.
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

	public float m_fPoisionDmg, m_ctPoisionPastTick, m_ctPoisionAccumTick;
	public int m_iPoisionEffID;

	public void PoisonStart(float p_fDamage, int p_iMaceIndex)
	{
		// Removes the previous poison effect first, so one character carries at most one.
		if(m_iPoisionEffID>0) AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iPoisionEffID);

		m_fPoisionDmg=p_fDamage; m_ctPoisionPastTick=0; m_ctPoisionAccumTick=0;
		// A negative mace index selects the plain poison effect. Otherwise the effect depends on
		// the hero kind.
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

}
