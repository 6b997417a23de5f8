package com.my.Layer;
import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class MainMenuLayer extends MLayerBase {

	public int m_iSlideMode;
	public float m_fTickSlide;
	public float m_fPlusSlide;
	public float m_fTickWindNext;
	
	public boolean m_bShowMsgboxExit;
	
	public int m_iSlideModeForOption;
	public float m_fTickSlideForOption;
	public float m_fPlusSlideForOption;
	
	int m_iSlideModeForOT;
	float m_fTickSlideForOT;
	float m_fPlusSlideForOT;
	
	public int m_iSlideModeForGMode;
	public float m_fTickSlideForGMode;
	public float m_fPlusSlideForGMode;
	
	public boolean m_bShowWhatsNew;
	public int m_iWhatsNewPage;
	public int m_iWhatsNewMaxPage;
	
	public String[] m_strTitle;
	public String[] m_strCont;
	
	// one entry per save slot
	public int[] m_iSlotSlideMode = new int[3];
	/**
	 * These arrays run in parallel with the one above, so all nine must keep the same length of
	 * three; adding a save slot means resizing every one of them together.
	 */
	public float []	m_fSlotTickSlide = new float[3];
	public float []	m_fSlotPlusSlide = new float[3];
	
	/**
	 * Elements start out null, as Java does for object arrays, so a slot's labels must be created
	 * before they are drawn or updated.
	 */
	public CCLabelAtlas [] m_pLabelLevel = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelStar = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelGold = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelTime = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelMin = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelSec = new CCLabelAtlas[3];
	
	/**
	 * Unlike the slot arrays, this has no initializer and stays null until something assigns it.
	 */
	public VEC2 [][] 	m_v2LabelPos;
	
	CCLabel [] 	m_pLabelForMainMenuMsgBox;
	public CCLabel []	m_lbHelpMenu;
	public CCLabel []	m_lbWhatsNew;
	
	public CCLabel []	m_lbDarkLock;
	
	public CCLabel []	m_lbMsgboxText;
	
	int		m_iMsgMode;
	boolean m_bShowMsgBox;
	public int		m_iSelSlot;
		
	public boolean m_bShowAchieveMsg;

	int m_iGModeSelect;
	float m_fGModeSelTick;
	public CCLabel m_pLabelForAchieve01, m_pLabelForAchieve02;
	
	public float m_fTickMul;
	
	public int m_iNeedMove;
	
	public int	m_iReservedStartSlot;
	public int	m_iReservedDelSlot;
	public int	m_iReservedDfct;
	public int	m_iReservedHelp;
	
	public CCSprite m_sprServiceInfo;
	public boolean m_bServiceInfo;
	
	public int m_iModeGalrovio;
	public float m_fTickGalrovio;
	
	public int m_iModeWind;
	public float m_fTickWind;
	
	public int m_iModeCloud;
	public float m_fTickCloud;
	
	public int m_iModeLightning;
	public float m_fTickLightning;
	
	float m_fTickLogo;
	int m_iModeLogo;
	
	public int m_iSnd01, m_iSnd02, m_iSnd03; 
	
	int m_iIDBack, m_iIDGalrovio, m_iIDDarkdog;
	
	int m_giftGem; 

	public CCLabel m_lbVersion;

}
