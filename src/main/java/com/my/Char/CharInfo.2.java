package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class CharInfo {
    public CCSprite                 m_pSprite;
    public CCSprite                 m_pSpShadow;
    public CCSprite                 m_pSpEffAura;
    public CCSprite                 m_pSpManto;
    public CCSprite                 m_pSpLeg;
    public CCSprite                 m_pSpHP;
    public CCSprite                 m_pSpHPBack;
    public ObjInfo                  m_pLinkedAuraEff;
    public boolean                  m_bTransformed;
    public float                    m_fMulScale;

    public int                      m_iHPSpPlusX;
    public int                      m_iHPSpPlusY;

    public int                      m_iLinkedFrogObjID;
    public int                      m_iLinkedLoopEffID;

    public DBInfo                   m_pDBI;

    public int                      m_iID;
    public VEC3                     m_vPos = VEC3.zero();
    public VEC2                     m_vSize = VEC2.zero();

    public int                      m_iLine;

    public int                      m_iState;
    public int                      m_iStartCount;

    public int                      m_iPoisionEffID;

    public long                     m_dwKind;
    public long                     m_dwKindCur;
    public float                    m_fScale;


    public void SetPos (float p_fX, float p_fY, float p_fZ) {
        m_vPos.setX(p_fX);
        m_vPos.setY(p_fY);
        m_vPos.setZ(p_fZ);

        if (m_pSprite != null){
            // Sprites use a y axis flipped against m_vPos; with fScreenH 320 and y 100 the sprite
            // sits at 220.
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
                m_pSpManto.setPosition(CGPoint.ccp(m_vPos.x,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vPos.y-75)));
            }else{
                m_pSpManto.setPosition(CGPoint.ccp(m_vPos.x,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
            }
        }

        if (m_pSpLeg != null){
            m_pSpLeg.setPosition(CGPoint.ccp(m_vPos.x,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
        }

        // Linked objects follow only in x; they keep their own y and z. An ID below 0 means
        // nothing is linked.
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

        // The HP bar is not placed for kind 34078731, the same kind that p_bPassCastle skips.
        if (m_dwKind != 34078731L){
            int                             lc_iHPSpY;

            // The bar's y is clamped to at least 22 before flipping, so on screen it stays at
            // least 22 below fScreenH. For example, y 10 with m_iHPSpPlusY -20 gives -10, raised
            // to 22.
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

        // Only a positive ID is followed. The effect is offset by its DB plus values times its
        // scale, and the x offset is mirrored by m_fDir.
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
                // The mace is drawn 75 units above the character, scaled; for example, y 200 and
                // m_fScale 1 give screen y fScreenH - 125. An m_iMaceCur outside 0 to 2 leaves
                // lc_iID at -1, so no sprite is moved.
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
                // When transformed the factor is fixed at 1.2; otherwise m_fMulScale applies.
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


    public void SetPosNoShadow (float p_fX, float p_fY) {
        float                                   lc_fXBack, lc_fYBack;

        // The old position is saved before SetPos, because SetPos also moves the shadow; the
        // shadow is then put back at the saved point.
        lc_fXBack = m_vPos.x;
        lc_fYBack = m_vPos.y;

        SetPos(p_fX, p_fY, m_vPos.z);

        // the shadow stays at the previous position
        if (m_pSpShadow != null){
            m_pSpShadow.setPosition(CGPoint.ccp(lc_fXBack, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_fYBack));
        }
    }


    public void SetSize (float p_fW, float p_fH) {
        m_vSize.setX(p_fW);
        m_vSize.setY(p_fH);
    }


    /**
     * True if any bit of p_dwCheck is set in the current kind, so a check value of 0 always gives
     * false.
     */
    public boolean CheckKind (long p_dwCheck) {
        if ((m_dwKindCur & p_dwCheck) != 0){
            return true;
        }

        return false;
    }


    public void ChangeState (int p_iNewState) {
        // The counter restarts so the new state runs from its first tick.
        m_iState = p_iNewState;
        m_iStartCount = 0;
    }


    /**
     * Returns true when the target must be skipped. The null check comes first because every later
     * test reads target fields, and p_pCharSrc must not be null.
     */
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

        // This early exit compares p_fDist with the gap to the frontmost character of the other
        // side. If even that one is out of range, the list is not scanned; for example, enemy min
        // x 500, own x 300 and p_fDist 150 gives a gap of 200 and returns null.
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

        // Characters are taken from the other side's list: an ally scans non-allies and the rest
        // scan allies.
        lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(lc_bAllyForCheck);

        lc_pCISave = null;
        // Starting at 3000 means a target 3000 or more units away is never returned, even if
        // p_fDist allows it; with equal distances the first one found is kept.
        lc_fDistSave = 3000;
        for (int i = 0; i < lc_iMax; i++){
            lc_pCIVV = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, lc_bAllyForCheck);
            if (NeedContinueForNearChar(p_pChar, lc_pCIVV, p_bPassCastle)){
                continue;
            }

            lc_fX = lc_pCIVV.m_vPos.x;
            lc_fDist = Math.abs(lc_fX - p_pChar.m_vPos.x);

            lc_fDistCheck = p_fDist;
            // With p_bApplyHitDist the range grows per target by its own hit distance; for
            // example, p_fDist 100 and m_iHitDist 30 accept a target up to 130 away.
            if (p_bApplyHitDist){
                lc_fDistCheck += lc_pCIVV.m_pDBI.m_iHitDist;            
            }

            if ((lc_fDist < lc_fDistSave) && (lc_fDist <= lc_fDistCheck)){
                lc_pCISave = lc_pCIVV;
                lc_fDistSave = lc_fDist;

                if (p_bRandom){
                    // A candidate closer than every earlier one stops the scan about half the
                    // time, so with p_bRandom the result is the nearest among the characters
                    // checked so far, not across the whole list.
                    if ((int)((Math.random() * 10000) % 100) < 50){
                        break;
                    }
                }
            }
        }

        return lc_pCISave;
    }

}
