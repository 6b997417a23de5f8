package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class CharInfo 
{
	public int m_iID;
	
	public long m_dwKind;
	
	public int m_iState;
	
	public DBInfo m_pDBI;
	
	public VEC3 m_vPos = VEC3.zero();
	
	public CCSprite m_pSprite;
	
	public int m_iTargetID;
	
	public boolean m_bAura; 

	public float m_fScale;

	public float m_fAttackPower;

	public float m_fHPCur;
	
	public int m_iProcCount;
	
	public int m_iLastAttackTick;

    public int m_iLine;

    public boolean m_bIced;
    public float m_fIceSec;

    public int m_iLinkedFrogObjID; 
    public float m_ctPastFrogTick; 

	
	
	public void AttackArea( boolean p_bSkill )
	{
		
		// One roll in 0..999 is shared by every target in this call, so the freeze chance below
		// succeeds or fails for all hit targets together.
		int lc_iPercent = (int)(Math.random()*10000) % 1000; 
		int lc_iApplyCnt = 0; 


		// Characters scan the opposite side's list: allies check non-allies and the reverse.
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
					// At most 3 targets are affected per call. The count grows in both the skill
					// and the normal branch, and the cap also stops the freeze below.
					if( lc_iApplyCnt >= 3 ) continue; 
				}
				
				
				if( m_dwKind == 34078728L )
				{
					if( lc_pCI.m_dwKind == 16908304L ) continue; 
				}
				
				
				
				
				float lc_fDist = Math.abs(lc_pCI.m_vPos.x - m_vPos.x);
				if( m_dwKind == 34078732L )
				{
					// Skips targets to the right and any target nearer than 50, so only targets on
					// the left at least 50 away are hit.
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

					
					
					// Reach includes the target's hit distance plus 30, e.g. 100 + 20 + 30 = 150.
					float lc_fAttackDist = m_pDBI.m_iAttackDist + lc_pCI.m_pDBI.m_iHitDist + 30;        
					// In play kind 6 only these two kinds scale their reach by fScaleAll.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
					{
						if( m_dwKind == 16908305L || m_dwKind == 16842755L )
							lc_fAttackDist *= AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
					}

                    
                    if(m_iState == 16){
                        // only targets in front of this character are hit
                        lc_fDist = lc_pCI.m_vPos.x - m_vPos.x;
                        // Uses a fixed 180 plus the target's hit distance instead of
                        // lc_fAttackDist.
                        if(lc_fDist <= 180 + lc_pCI.m_pDBI.m_iHitDist){
					m_iTargetID = lc_pCI.m_iID;
					AttackToTarget();
                        }
                    }
                    else
                    {
                        if(lc_fDist <= lc_fAttackDist)
                        {

                        
                        // This kind does no direct hit. It spawns a linked object on the target
                        // further down.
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
                            // lc_iPercent is 0..999 and the skill percent is scaled by 10, e.g. 25
                            // gives 250, a 25% chance.
                            if( lc_iPercent < m_pDBI.m_fSkillPercent * 10.0f )
                            {
                                if(!lc_pCI.CheckKind( 65536L ) && !lc_pCI.CheckKind( 524288L ) && lc_pCI.m_iState != 40 )
                                {
                                    // freeze the target for 3 seconds
                                    lc_pCI.m_bIced = true;
                                    lc_pCI.m_fIceSec = 3.0f;
                                    lc_pCI.m_pSprite.setColor( ccColor3B.ccc3( 64, 64, 255 ) );
                                    // A target already in state 12 still gets its timer reset to 3
                                    // seconds, but no second effect or sound.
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
		
		// Clears the target after the sweep and records the tick of this attack.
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
				// Only the first target in range, in list order, is turned into a frog per call.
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
		
		
		// This relies on the post-increment above: iIDCount - 1 is the ID just given to the bomb,
		// as long as nothing else takes an ID in between.
		ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo( AppDelegate.sharedAppDelegate().g_GI.iIDCount-1 );
		CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iTargetID, lc_bAllyForCheck );
		if( lc_pOI != null && lc_pCITarget != null )
		{
			// Signed distance plus 30, e.g. target at x 400 and self at 250 gives 180. It is
			// negative when the target is far enough behind.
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

		// Kinds with flag 65536 never search for a target here and use only one already set.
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

		
		// Without a target the character falls back to state 1.
		if( m_iTargetID < 0 )
			ChangeState( 1 );
		else
		{
			
			float lc_fSkillP = m_pDBI.m_fSkillPercent;
			// Aura multiplies the skill chance.
			if( m_bAura )
				lc_fSkillP *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraAbility();
			
			
			int lc_iVal = (int)(Math.random()*10000) % 1000;
			
			// these kinds always use their skill
			if( CheckKind(131072L) && !m_bAura )
				lc_iVal = (int)(lc_fSkillP * 10.0f); 
			
			
			
			// Setting lc_iVal to the threshold makes the test below false whenever lc_fSkillP * 10
			// is a whole number, so these kinds go to state 6. A fractional product truncates
			// below the threshold and gives state 8.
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
    		// The frog object's ID is the one just taken by the post-increment above. FrogProc and
    		// the reverse branch depend on it.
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
    	// The magic effect is spawned both when turning into a frog and when turning back.
    	CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097162L, "b02_magic_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
    }
    
    /**
     * Returns true only while the frog form is active. Death in frog form removes the frog object
     * and reserves this character for removal.
     */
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
            // These five kinds reuse the DB entries of 34603009..34603013 and get a 1.5 stat
            // multiplier instead, e.g. 34603023 maps to entry 175.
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
               
               // 2097197 shares entry 185 with 2097153, and 2097198 shares entry 191 with 2097159.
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
       	// Spawned objects inherit attack power, aura and line from the creating character.
       	lc_pOI.m_fAttackPower = m_fAttackPower; 
       	lc_pOI.m_bAura = m_bAura;
       	lc_pOI.m_iLine = m_iLine;
       	// The frame must be in the sprite frame cache, since its size is read here.
       	lc_pOI.SetSize( lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height );

       	
       	if( p_dwKind == 17825826L || p_dwKind == 17825827L )
       	{
       		// attack power grows with the stage level
       		int lc_iStageLevel = ((AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 9) / 12) + 1;
       		
       		
       		// This replaces the attack power taken from the creator.
       		lc_pOI.m_fAttackPower = lc_pOI.m_pDBI.m_iAttackPower + lc_pOI.m_pDBI.m_fZombieExtStatMul * lc_iStageLevel;
       	}
       	
       	// a Z of -1 means the Y position is used as the draw order
       	float lc_fZ = p_fZ;
       	if( p_fZ == -1.0f )
       		lc_fZ = p_fY;
       	
		// lc_fScale is still the creator's unmultiplied scale here, so the kind-based scale
		// factors below do not affect the X or Y offset. With m_fDir 0 there is no X offset.
		float lc_fX = p_fX + lc_pOI.m_pDBI.m_iPlusX * lc_fScale * lc_pOI.m_fDir; 
		float lc_fY = p_fY;
		// This kind keeps the given Y without the DB offset.
		if( p_dwKind != 2097208L )
			lc_fY += lc_pOI.m_pDBI.m_iPlusY * lc_fScale;
		
		if( p_dwKind == 17825799L )
		{
			// The inherited attack power is scaled by the creator's skill damage.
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
                // Most kinds in this range start in state 5. The listed exceptions start in 0, and
                // all others start in 1.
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

        
        // This kind is always mirrored horizontally, even at scale 1.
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
	
}
