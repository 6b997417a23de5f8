/*
 * Builds an achievement list of 41 rows on a cocos2d layer and keeps each row's text, reward count
 * and lock overlay in step with saved progress. The constructor registers row backgrounds, icons
 * and lock overlays with the app-wide UI manager and creates three labels per row. ReadyShow then
 * fills the labels in the current language, and DispAchieveInfo picks the lock state and colors
 * from the saved achievement flags. Touch handlers convert screen points to GL space and pass hits
 * reported by the UI manager to the overridable TouchBeginUIProc and TouchEndUIProc. A per-frame
 * callback carries out a pending scene change, and deallocForce tears down the shared managers and
 * the labels.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

/**
 * Row index 0 to 40 is the one key shared by everything here: the UI IDs, the icon file number,
 * the label arrays, the saved cAchieve flags and the iGemCountForAchieve rewards. The count 41
 * must therefore stay the same in every loop, guard and array size.
 */
public class AchieveScrollLayer extends MLayerBase
{
	
	/**
	 * The order of setup matters: sprite frames first, then UI entries, then labels, and only then
	 * ReadyShow. ReadyShow ends in DispAchieveInfo, which writes into the label arrays and changes
	 * the state of the lock UI entries created here.
	 */
	public AchieveScrollLayer ()
	{
		super();
		

		// Loads the frame definitions from achieve.plist into the shared sprite frame cache so
		// that the image names passed to AddUI below can be resolved. Frame lookups in
		// RscToSpriteFromFrame2 also depend on this.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("achieve.plist");
		
		// UI ids: row backgrounds from 5, icons from 46, lock icons from 87
		int lc_i = 0;
		// Rows are 48 units apart starting at 86, so row 0 sits at 86, row 1 at 134 and row 40 at
		// 40*48+86 = 2006. The three ID bases 5, 46 and 87 are 41 apart, so background IDs run
		// 5..45, icon IDs 46..86 and lock IDs 87..127, with no overlap.
		for (lc_i = 0; lc_i<41; lc_i++)
		{
			// Even rows use the first line image and odd rows the second, which gives alternating
			// row backgrounds.
			if (lc_i % 2 == 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(lc_i+5, 0, 240, lc_i*48+86, -1, "achieve_line_01.png", "", "", this);					
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(lc_i+5, 0, 240, lc_i*48+86, -1, "achieve_line_02.png", "", "", this);					
			}
			
			// The icon number is one-based and zero-padded to three digits: row 0 loads
			// achieve_icon_001.png and row 40 loads achieve_icon_041.png. Icon files must be
			// numbered in the same order as the achievement indices in ReadyShow.
			String lc_strN = String.format("achieve_icon_%03d.png", lc_i+1);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(lc_i+46, 0, 240, lc_i*48+86, -1, lc_strN, "", "", this);					

			lc_strN = String.format("achieve_icon_lock.png", lc_i+1);
			// Every row gets the same lock image, at the same position as its icon.
			// DispAchieveInfo later switches this entry by ID 87+index according to whether the
			// achievement is earned.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(lc_i+87, 0, 240, lc_i*48+86, -1, lc_strN, "", "", this);					
			
		}		
	
		
		// Label y values are fScreenH minus an offset that grows by 48 per row, matching the row
		// stride above. Title, description and reward use offsets 81, 99 and 90; for example, with
		// fScreenH 320, row 1's title lands at 320-(48+81) = 191.
		for (lc_i = 0; lc_i<41; lc_i++)
		{
				// The text set here is overwritten by ReadyShow at the end of the constructor, so
				// only the font and size chosen here carry over.
				CCLabel tempLavel = CCLabel.makeLabel(String.format("(%d)가나다라마바사아자차카타파하가나", lc_i+1), "DroidSans", 12);

				m_pLabelTitle[lc_i] = tempLavel;
				addChild(m_pLabelTitle[lc_i], -1);
				m_pLabelTitle[lc_i].setPosition(CGPoint.ccp(86, (float)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*48+81)));
				m_pLabelTitle[lc_i].setColor(ccColor3B.ccc3(222, 178, 41));
				// Anchor (0, 0.5) pins the label's left edge at x 86 and centers it vertically, so
				// text of any length grows to the right from the same column; the description
				// label below is set up the same way.
				m_pLabelTitle[lc_i].setAnchorPoint(CGPoint.ccp(0, 0.5f));				

				tempLavel = CCLabel.makeLabel(String.format("(%d)가나다라마바사아자차카타파하가나", lc_i+1), "DroidSans", 12);

				m_pLabelDesc[lc_i] = tempLavel;
				addChild(m_pLabelDesc[lc_i], -1);
				m_pLabelDesc[lc_i].setPosition(CGPoint.ccp(86, (float)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*48+99)));
				m_pLabelDesc[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_pLabelDesc[lc_i].setAnchorPoint(CGPoint.ccp(0, 0.5f));				

				tempLavel = CCLabel.makeLabel(String.format("99"), "DroidSans", 16);

				m_pLabelReward[lc_i] = tempLavel;
				addChild(m_pLabelReward[lc_i], -1);
				// The reward label keeps its default anchor, so unlike the title and description,
				// x 438 is not its left edge. DispAchieveInfo replaces its text with the row's gem
				// reward.
				m_pLabelReward[lc_i].setPosition(CGPoint.ccp(438, (float)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*48+90)));
				m_pLabelReward[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
		}					
		
		
		// ReadyShow must run after all three label arrays are filled, because DispAchieveInfo
		// dereferences every entry.
		ReadyShow();
		// -1 means no scene change is pending. It is set before schedule so that the first tick of
		// AchieveScrollProc does nothing.
		m_iNeedMove = -1;
		// cocos2d calls the method of this name every frame with the elapsed time, so renaming
		// AchieveScrollProc requires changing this string too.
		schedule("AchieveScrollProc");
	};
	
	/**
	 * Tears down in this order: the base class, then the app-wide UI and animation managers, then
	 * the 41 rows of labels. Afterwards every label array entry is null, so DispAchieveInfo,
	 * DispAchieveInfoColor and ReadyShow must not be called on this layer again.
	 */
	public void deallocForce()
	{
		super.deallocForce();
		
		// These are the app-wide managers the constructor filled through AddUI, including the
		// backgrounds, icons and lock overlays of all 41 rows.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		
		
		for (int lc_i = 0; lc_i<41; lc_i++)
		{
			// removeChild with cleanup true detaches the label and stops its actions and
			// schedules; only then is its texture loader released and the array slot cleared.
			removeChild(m_pLabelTitle[lc_i], true);	
			// A label's texture may be null, so the loader release is guarded for each label
			// separately; the description and reward labels below follow the same pattern.
			if (m_pLabelTitle[lc_i].getTexture() != null)
			{
				m_pLabelTitle[lc_i].getTexture().removeLoaderForce();
			}
			m_pLabelTitle[lc_i] = null;

			removeChild(m_pLabelDesc[lc_i], true);	
			if (m_pLabelDesc[lc_i].getTexture() != null)
			{
				m_pLabelDesc[lc_i].getTexture().removeLoaderForce();
			}
			m_pLabelDesc[lc_i] = null;	

			
			removeChild(m_pLabelReward[lc_i], true);	
			if (m_pLabelReward[lc_i].getTexture() != null)
			{
				m_pLabelReward[lc_i].getTexture().removeLoaderForce();
			}
			m_pLabelReward[lc_i] = null;

		}		
	
	}

	/**
	 * Does nothing; the teardown for this layer lives in deallocForce.
	 */
	public void dealloc()
	{
	}
	
	/**
	 * Returns false for every hardware key press.
	 */
	public boolean onMyHardKeyPressed()
	{
		return false;
	}
	
	/**
	 * Per-frame callback registered by schedule in the constructor. The elapsed time t is not
	 * read, and each pending request causes at most one scene change.
	 */
	public void AchieveScrollProc(float t)
	{
		// Once m_bAfterDeallocForce is true the callback returns at once, so a tick arriving after
		// teardown never reaches the app delegate.
		if (m_bAfterDeallocForce == true)
		{
			return;
		}
		
		// A non-negative m_iNeedMove is the scene index to reserve. ProcBeforeReplace runs before
		// the global fields are written; then the game mode is set to 9 and ReplaceScene(0) is
		// requested.
		if (m_iNeedMove >= 0)
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			
			// Resetting to -1 makes the request one-shot, so the next frame does not replace the
			// scene again.
			m_iNeedMove = -1;
		}

	};
	
	/**
	 * convertToGL turns the Android view point, whose y grows downward, into cocos2d GL space,
	 * whose y grows upward, so the hit tests compare against node positions. Always returns false.
	 */
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		
		
		// Indices are tried in order, and only the first one whose CheckTouchBegin returns a
		// non-negative value is dispatched. The returned value, not the loop index, is passed on
		// as the UI ID.
		for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);				
			
			if (lc_iRet >= 0)
			{
				TouchBeginUIProc(lc_iRet); // to derived
				break;
			}		
		}		
		return false;
	}
	
	/**
	 * Unlike ccTouchesBegan, the end pass has no break, so every UI entry that reports a hit gets
	 * its own TouchEndUIProc call. A second pass then resets entries afterwards. Always returns
	 * false.
	 */
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		

		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		
		
		for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);				
			
			if (lc_iRet >= 0)
			{
				TouchEndUIProc(lc_iRet); // to derived
			}		
		}		
		
		// The count is read again after the handlers have run, so the second loop covers the list
		// as it stands at that point rather than the count taken before.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		
		for (int lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);				
			// Any entry in state 1 whose kind is 1 is put back to state 0, whether or not the
			// touch ended on it. Entries of other kinds keep state 1.
			if (lc_iRet == 1)
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);				

				// GetUIInfoByIndex can yield null for an index, and such entries are skipped.
				if (lc_pUI != null)
				{
					if (lc_pUI.GetKind() == 1)
					{
						lc_pUI.ChangeState(0);
					}
				}
			}
		}		
		
		return false;
	}
	
	/**
	 * Called from ccTouchesBegan for the first entry that reports a hit. Here any hit, whatever
	 * its ID, plays common sound 9; subclasses can override this to react per ID.
	 */
	public void TouchBeginUIProc(int p_iUIID)
	{
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);	
	}
	
	/**
	 * Called from ccTouchesEnded once for each entry that reports a hit; this class does nothing
	 * with it.
	 */
	public void TouchEndUIProc(int p_iUIID)
	{

	}	

	/**
	 * Cuts the region (p_iRx, p_iRy, p_iRw, p_iRh) out of the image file, places the sprite at
	 * (p_iPx, p_iPy) using its default anchor, adds it to this layer at z order p_iZ, and returns
	 * it.
	 */
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = null;
		
		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
				
		this.addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
		
	}	
	
	
	/**
	 * Same as RscToSprite2, except that the anchor is set to (0, 1) before positioning, so (p_iPx,
	 * p_iPy) becomes the sprite's top-left corner. For example, a 40x20 region placed at (100,
	 * 300) spans x 100..140 and y 280..300.
	 */
	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = null;
		
		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));	
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
				
		this.addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
		
	}		
	
	
	/**
	 * Looks up a named frame in the shared frame cache and uses only its rectangle as the source
	 * region for RscToSprite2. The texture still comes from p_Filename, so that file must be the
	 * sheet the frame was defined on. The frame name must already be in the cache, for example
	 * from the addSpriteFrames call in the constructor.
	 */
	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		
		// The casts truncate the rectangle to int, so a frame whose origin x is 10.7 is read
		// starting from 10.
		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	
	/**
	 * Same lookup as RscToSpriteFromFrame2, but the sprite is built by RscToSpriteA2, so it is
	 * positioned by its top-left corner.
	 */
	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
			
		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}	
	
	

	/**
	 * Fills all 41 rows. For each index it picks a title and description by iLanguageKind (1
	 * Korean, 2 English, 3 Japanese, 4 Chinese) and reads the row's gem reward from
	 * iGemCountForAchieve. It passes all three to DispAchieveInfo, which also applies the lock
	 * state and colors. It only rewrites existing labels, so calling it again refreshes every row.
	 */
	public void ReadyShow()
	{
		// These start as a single space and are assigned only inside the language switch. With an
		// iLanguageKind outside 1..4, no case matches, so every row shows " " as title and
		// description; the reward and lock state are still applied.
		String lc_strN = " ";
		String lc_strT = " ";
		
		for (int lc_i = 0; lc_i<41; lc_i++)
		{
			// Within each language block the case number is the achievement index, and it must
			// mean the same achievement in all four blocks. That is because the same index also
			// selects the icon file, the saved cAchieve flag and the reward entry; for example,
			// index 3 is the 1-12 boss clear in every language.
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{			
				
				// None of these String.format calls has arguments, so each text comes back
				// unchanged as long as it contains no percent sign. A literal % added to any of
				// these strings would have to be written as %%.
				case 1:
					switch (lc_i)
					{
						case 0:	
							lc_strT = String.format("효과적인 전략");
							lc_strN = String.format("한 스테이지를 1분 안에 클리어 (캠페인모드)");							
							break;		
						case 1:	
							lc_strT = String.format("눈부신 성장");
							lc_strN = String.format("한 스테이지에서 두번 레벨업 (캠페인모드)");							
							break;	
						case 2:	
							lc_strT = String.format("몬스터 킬러");
							lc_strN = String.format("한 스테이지에서 적을 100마리 제거 (캠페인모드)");							
							break;	
						case 3:	
							lc_strT = String.format("좀비 잡은 개");
							lc_strN = String.format("1-12 보스 제거 (캠페인모드)");							
							break;
						case 4:	
							lc_strT = String.format("마녀 사냥개");
							lc_strN = String.format("1-24 보스 제거 (캠페인모드)");							
							break;
						case 5:	
							lc_strT = String.format("뼈다귀 좋아하는 개");
							lc_strN = String.format("2-12 보스 제거 (캠페인모드)");							
							break;
						case 6:	
							lc_strT = String.format("붕대 푸는 개");
							lc_strN = String.format("2-24 보스 제거 (캠페인모드)");							
							break;
						case 7:	
							lc_strT = String.format("귀신 잡는 개");
							lc_strN = String.format("3-12 보스 제거 (캠페인모드)");							
							break;
						case 8:	
							lc_strT = String.format("오리 사냥개");
							lc_strN = String.format("3-24 보스 제거 (캠페인모드)");							
							break;
						case 9:	
							lc_strT = String.format("자신과 싸워 이긴 개");
							lc_strN = String.format("4-12 보스 제거 (캠페인모드)");							
							break;						
						case 10:	
							lc_strT = String.format("용 잡이 개");
							lc_strN = String.format("4-24 보스 제거 (캠페인모드)");							
							break;
						case 11:	
							lc_strT = String.format("꿈꾸는 개");
							lc_strN = String.format("5-12 보스 제거 (캠페인모드)");							
							break;	
						case 12:	
							lc_strT = String.format("세상을 구한 개");
							lc_strN = String.format("5-24 보스 제거 (캠페인모드)");							
							break;
						case 13:	
							lc_strT = String.format("다 자란 개");
							lc_strN = String.format("레벨 200 달성 (캠페인모드)");							
							break;
						case 14:	
							lc_strT = String.format("부자 개");
							lc_strN = String.format("소지금 100만원 달성");							
							break;
						case 15:	
							lc_strT = String.format("모험 떠나는 개");
							lc_strN = String.format("랭킹 최초 등록 (서바이벌 모드)");							
							break;
						case 16:	
							lc_strT = String.format("동물원");
							lc_strN = String.format("모든 동물을 언락 (캠페인모드)");							
							break;				
						case 17:	
							lc_strT = String.format("의리의 쥐");
							lc_strN = String.format("쥐 20렙 (캠페인모드)");							
							break;
						case 18:	
							lc_strT = String.format("숲의 수호자 토끼");
							lc_strN = String.format("토끼 20렙 (캠페인모드)");							
							break;
						case 19:	
							lc_strT = String.format("정의로운 곰");
							lc_strN = String.format("곰 20렙 (캠페인모드)");							
							break;
						case 20:	
							lc_strT = String.format("무도가 캥거루");
							lc_strN = String.format("캥거루 20렙 (캠페인모드)");							
							break;
						case 21:	
							lc_strT = String.format("살신성인 거북이");
							lc_strN = String.format("거북이 20렙 (캠페인모드)");							
							break;
						case 22:	
							lc_strT = String.format("대해적 원숭이");
							lc_strN = String.format("원숭이 20렙 (캠페인모드)");							
							break;
						case 23:	
							lc_strT = String.format("집행자 코뿔소");
							lc_strN = String.format("코뿔소 20렙 (캠페인모드)");							
							break;
						case 24:	
							lc_strT = String.format("지혜로운 펭귄");
							lc_strN = String.format("펭귄 20렙 (캠페인모드)");							
							break;
						case 25:	
							lc_strT = String.format("강력한 드래곤");
							lc_strN = String.format("용 20렙 (캠페인모드)");							
							break;
						case 26:	
							lc_strT = String.format("의지의 개");
							lc_strN = String.format("별 360개 획득 (캠페인모드)");							
							break;	
						case 27:	
							lc_strT = String.format("천만장자 개");
							lc_strN = String.format("소지금 1000만원 달성");							
							break;	
						case 28:	
							lc_strT = String.format("억만장자 개");
							lc_strN = String.format("소지금 1억 달성");							
							break;
						case 29:	
							lc_strT = String.format("다크독의 복수");
							lc_strN = String.format("다크독으로 모든 캠페인모드 클리어");							
							break;
						case 30:	
							lc_strT = String.format("모험 떠나는 다크독");
							lc_strN = String.format("다크독으로 랭킹 등록");							
							break;
						case 31:	
							lc_strT = String.format("인기 1");
							lc_strN = String.format("친구 1명 (서바이벌 로그인)");							
							break;
						case 32:	
							lc_strT = String.format("인기 2");
							lc_strN = String.format("친구 2명 (서바이벌 로그인)");							
							break;
						case 33:	
							lc_strT = String.format("인기 3");
							lc_strN = String.format("친구 3명 (서바이벌 로그인)");							
							break;
						case 34:	
							lc_strT = String.format("인기 4");
							lc_strN = String.format("친구 4명 (서바이벌 로그인)");							
							break;
						case 35:	
							lc_strT = String.format("인기 5");
							lc_strN = String.format("친구 5명 (서바이벌 로그인)");							
							break;
						case 36:	
							lc_strT = String.format("인기 6");
							lc_strN = String.format("친구 6명 (서바이벌 로그인)");							
							break;
						case 37:	
							lc_strT = String.format("인기 7");
							lc_strN = String.format("친구 7명 (서바이벌 로그인)");							
							break;
						case 38:	
							lc_strT = String.format("인기 8");
							lc_strN = String.format("친구 8명 (서바이벌 로그인)");							
							break;
						case 39:	
							lc_strT = String.format("인기 9");
							lc_strN = String.format("친구 9명 (서바이벌 로그인)");							
							break;
						case 40:	
							lc_strT = String.format("인기 10");
							lc_strN = String.format("친구 10명 (서바이벌 로그인)");							
							break;
						default:
							lc_strT = String.format("Error");
							lc_strN = String.format("Error");
							break;

					}
					break;					
					
				// The index groups are the same in every block: 0-2 single-stage feats, 3-12 boss
				// clears from 1-12 to 5-24, 13 level 200, 14, 27 and 28 money totals, and 15 the
				// first survival ranking. The rest are 16 unlock all, 17-25 one animal each
				// reaching level 20, 26 for 360 stars, 29-30 Darkdog, and 31-40 one to ten
				// friends.
				case 2:				
					switch (lc_i)
					{
						case 0:	
							lc_strT = String.format("Effective Strategy");
							lc_strN = String.format("Clear a stage in 1 min (Campaign Mode)");							
							break;		
						case 1:	
							lc_strT = String.format("Significant Growth");
							lc_strN = String.format("Level up 2 times in one stage (Campaign Mode)");							
							break;	
						case 2:	
							lc_strT = String.format("Monster Killer");
							lc_strN = String.format("Kill 100 enemies from 1 stage (Campaign Mode)");							
							break;	
						case 3:	
							lc_strT = String.format("Dog, The Zombie Slayer");
							lc_strN = String.format("Eliminate the boss of 1-12 (Campaign Mode)");							
							break;
						case 4:	
							lc_strT = String.format("Dog, The Witch Hunter");
							lc_strN = String.format("Eliminate the boss of 1-24 (Campaign Mode)");							
							break;
						case 5:	
							lc_strT = String.format("Dog, The Bone Licker");
							lc_strN = String.format("Eliminate the boss of 2-12 (Campaign Mode)");							
							break;
						case 6:	
							lc_strT = String.format("Dog, The Bandage Unwrapper");
							lc_strN = String.format("Eliminate the boss of 2-24 (Campaign Mode)");							
							break;
						case 7:	
							lc_strT = String.format("Dog, The Ghost Buster");
							lc_strN = String.format("Eliminate the boss of 3-12 (Campaign Mode)");							
							break;
						case 8:	
							lc_strT = String.format("Dog, The Duck Hunter");
							lc_strN = String.format("Eliminate the boss of 3-24 (Campaign Mode)");							
							break;
						case 9:	
							lc_strT = String.format("Dog that transcended himself");
							lc_strN = String.format("Eliminate the boss of 4-12 (Campaign Mode)");							
							break;						
						case 10:	
							lc_strT = String.format("Dog, The Dragon Slayer");
							lc_strN = String.format("Eliminate the boss of 4-24 (Campaign Mode)");							
							break;
						case 11:	
							lc_strT = String.format("Dog, The Dreamer");
							lc_strN = String.format("Eliminate the boss of 5-12 (Campaign Mode)");							
							break;	
						case 12:	
							lc_strT = String.format("Dog, The Savior");
							lc_strN = String.format("Eliminate the boss of 5-24 (Campaign Mode)");							
							break;
						case 13:	
							lc_strT = String.format("Grown up dog");
							lc_strN = String.format("Reach level 200 (Campaign Mode)");							
							break;
						case 14:	
							lc_strT = String.format("Rich dog");
							lc_strN = String.format("Gather 1 million of gold");							
							break;
						case 15:	
							lc_strT = String.format("Dog aboard!");
							lc_strN = String.format("First time Ranking registration (Survival Mode)");							
							break;
						case 16:	
							lc_strT = String.format("Zoo");
							lc_strN = String.format("Unlock every animals (Campaign Mode)");							
							break;				
						case 17:	
							lc_strT = String.format("Mouse, The loyalty");
							lc_strN = String.format("Mouse reaches level 20 (Campaign Mode)");							
							break;
						case 18:	
							lc_strT = String.format("Rabbit, The forest Guardian");
							lc_strN = String.format("Rabbit reaches level 20 (Campaign Mode)");							
							break;
						case 19:	
							lc_strT = String.format("Bear, The justice");
							lc_strN = String.format("Bear reaches level 20 (Campaign Mode)");							
							break;
						case 20:	
							lc_strT = String.format("Kangaroo, The Dreadful fighter");
							lc_strN = String.format("Kangaroo reaches level 20 (Campaign Mode)");							
							break;
						case 21:	
							lc_strT = String.format("Turtle, The altruistic");
							lc_strN = String.format("Tortoise reaches level 20 (Campaign Mode)");							
							break;
						case 22:	
							lc_strT = String.format("Monkey, The great pirate");
							lc_strN = String.format("Monkey reaches level 20 (Campaign Mode)");							
							break;
						case 23:	
							lc_strT = String.format("Rhino, The Executor");
							lc_strN = String.format("Rhino reaches level 20 (Campaign Mode)");							
							break;
						case 24:	
							lc_strT = String.format("Penguin, The wise");
							lc_strN = String.format("Penguin reaches level 20 (Campaign Mode)");							
							break;
						case 25:	
							lc_strT = String.format("Dragon, The pure power");
							lc_strN = String.format("Dragon reaches level 20 (Campaign Mode)");							
							break;
						case 26:	
							lc_strT = String.format("The tenacious dog");
							lc_strN = String.format("Gain 360 stars (Campaign Mode)");							
							break;	
						case 27:	
							lc_strT = String.format("Richer dog");
							lc_strN = String.format("Gather 10 million of gold");							
							break;	
						case 28:	
							lc_strT = String.format("Mr. Moneybags");
							lc_strN = String.format("Gather 100 million of gold");							
							break;
						case 29:	
							lc_strT = String.format("Darkdog's Revenge");
							lc_strN = String.format("Clear the Campaign Mode with Darkdog");							
							break;
						case 30:	
							lc_strT = String.format("Darkdog aboard!");
							lc_strN = String.format("Register ranking with Darkdog");							
							break;
						case 31:	
							lc_strT = String.format("Fame 1");
							lc_strN = String.format("Make a friend (Survival Log-in)");							
							break;
						case 32:	
							lc_strT = String.format("Fame 2");
							lc_strN = String.format("Make 2 friends (Survival Log-in)");							
							break;
						case 33:	
							lc_strT = String.format("Fame 3");
							lc_strN = String.format("Make 3 friends (Survival Log-in)");							
							break;
						case 34:	
							lc_strT = String.format("Fame 4");
							lc_strN = String.format("Make 4 friends (Survival Log-in)");							
							break;
						case 35:	
							lc_strT = String.format("Fame 5");
							lc_strN = String.format("Make 5 friends (Survival Log-in)");							
							break;
						case 36:	
							lc_strT = String.format("Fame 6");
							lc_strN = String.format("Make 6 friends (Survival Log-in)");							
							break;
						case 37:	
							lc_strT = String.format("Fame 7");
							lc_strN = String.format("Make 7 friends (Survival Log-in)");							
							break;
						case 38:	
							lc_strT = String.format("Fame 8");
							lc_strN = String.format("Make 8 friends (Survival Log-in)");							
							break;
						case 39:	
							lc_strT = String.format("Fame 9");
							lc_strN = String.format("Make 9 friends (Survival Log-in)");							
							break;
						case 40:	
							lc_strT = String.format("Fame 10");
							lc_strN = String.format("Make 10 friends (Survival Log-in)");							
							break;
						default:
							lc_strT = String.format("Error");
							lc_strN = String.format("Error");
							break;
					}
					break;
					
				// The wording differs from the other blocks, but the index meanings do not; row 16
				// here is still the unlock-every-unit achievement, and rows 31-40 are still the
				// friend counts.
				case 3:
					switch (lc_i)
					{
						case 0:	
							lc_strT = String.format("電光石火");
							lc_strN = String.format("一つのステージを1分以内にクリア (キャンペーンモード)");							
							break;		
						case 1:	
							lc_strT = String.format("急成長");
							lc_strN = String.format("一つのステージで２回レベルアップ (キャンペーンモード)");							
							break;	
						case 2:	
							lc_strT = String.format("モンスターハンター");
							lc_strN = String.format("一つのステージで敵を100匹除去 (キャンペーン)");							
							break;	
						case 3:	
							lc_strT = String.format("ゾンビハンター");
							lc_strN = String.format("1-12 ボス除去 (キャンペーン)");							
							break;
						case 4:	
							lc_strT = String.format("魔女ハンター");
							lc_strN = String.format("1-24 ボス除去 (キャンペーン)");							
							break;
						case 5:	
							lc_strT = String.format("ドクロハンター");
							lc_strN = String.format("2-12 ボス除去 (キャンペーン)");							
							break;
						case 6:	
							lc_strT = String.format("ミイラハンター");
							lc_strN = String.format("2-24 ボス除去 (キャンペーン)");							
							break;
						case 7:	
							lc_strT = String.format("幽霊取る犬");
							lc_strN = String.format("3-12 ボス除去 (キャンペーン)");							
							break;
						case 8:	
							lc_strT = String.format("アヒルハンター");
							lc_strN = String.format("3-24 ボス除去 (キャンペーン)");							
							break;
						case 9:	
							lc_strT = String.format("シャドーハンター");
							lc_strN = String.format("4-12 ボス除去 (キャンペーン)");							
							break;						
						case 10:	
							lc_strT = String.format("ドラゴンハンター");
							lc_strN = String.format("4-24 ボス除去 (キャンペーン)");							
							break;
						case 11:	
							lc_strT = String.format("サキュバスハンター");
							lc_strN = String.format("5-12 ボス除去 (キャンペーン)");							
							break;	
						case 12:	
							lc_strT = String.format("救世主");
							lc_strN = String.format("5-24 ボス除去 (キャンペーン)");							
							break;
						case 13:	
							lc_strT = String.format("最強");
							lc_strN = String.format("レベル200達成 (キャンペーンモード)");							
							break;
						case 14:	
							lc_strT = String.format("金持ちの犬");
							lc_strN = String.format("所持金100万GOLD達成");							
							break;
						case 15:	
							lc_strT = String.format("冒険を去る犬");
							lc_strN = String.format("ランキング初登録 (サバイバルモード)");							
							break;
						case 16:	
							lc_strT = String.format("リーダー");
							lc_strN = String.format("すべてのＵＮＩＴが使用可能 (キャンペーンモード)");							
							break;				
						case 17:	
							lc_strT = String.format("義理堅いマウス");
							lc_strN = String.format("マウスのレベルが20 (キャンペーンモード)");							
							break;
						case 18:	
							lc_strT = String.format("森の守護者");
							lc_strN = String.format("ラビットのレベルが20 (キャンペーンモード)");							
							break;
						case 19:	
							lc_strT = String.format("正義");
							lc_strN = String.format("くまのレベルが20 (キャンペーンモード)");							
							break;
						case 20:	
							lc_strT = String.format("武道家");
							lc_strN = String.format("カンガルーのレベルが20 (キャンペーンモード)");							
							break;
						case 21:	
							lc_strT = String.format("鉄壁");
							lc_strN = String.format("タートルのレベルが20(キャンペーンモード)");							
							break;
						case 22:	
							lc_strT = String.format("海賊王");
							lc_strN = String.format("モンキーのレベルが20(キャンペーンモード)");							
							break;
						case 23:	
							lc_strT = String.format("特攻");
							lc_strN = String.format("ライノのレベルが20(キャンペーンモード)");							
							break;
						case 24:	
							lc_strT = String.format("賢者");
							lc_strN = String.format("ペンギンのレベルが20(キャンペーンモード)");							
							break;
						case 25:	
							lc_strT = String.format("勇敢");
							lc_strN = String.format("ドラゴンのレベルが20(キャンペーンモード)");							
							break;
						case 26:	
							lc_strT = String.format("コレクター");
							lc_strN = String.format("スター360個獲得 (キャンペーンモード)");							
							break;	
						case 27:	
							lc_strT = String.format("大富豪");
							lc_strN = String.format("所持金1000万を達成");							
							break;	
						case 28:	
							lc_strT = String.format("億万長者");
							lc_strN = String.format("所持金1億を達成");							
							break;
						case 29:	
							lc_strT = String.format("ダークドッグのリベンジ");
							lc_strN = String.format("ダークドッグですべてのキャンペーンモードをクリア");							
							break;
						case 30:	
							lc_strT = String.format("冒険に旅立つダークドッグ");
							lc_strN = String.format("ダークドッグでランキング登録");							
							break;
						case 31:	
							lc_strT = String.format("人気者 1");
							lc_strN = String.format("友達1人  (サバイバル ログイン)");							
							break;
						case 32:	
							lc_strT = String.format("人気者 2");
							lc_strN = String.format("友達 2人  (サバイバル ログイン)");							
							break;
						case 33:	
							lc_strT = String.format("人気者3");
							lc_strN = String.format("友達 3人  (サバイバル ログイン)");							
							break;
						case 34:	
							lc_strT = String.format("人気者 4");
							lc_strN = String.format("友達 4人  (サバイバル ログイン)");							
							break;
						case 35:	
							lc_strT = String.format("人気者5");
							lc_strN = String.format("友達 5人  (サバイバル ログイン)");							
							break;
						case 36:	
							lc_strT = String.format("人気 者6");
							lc_strN = String.format("友達 6人  (サバイバル ログイン)");							
							break;
						case 37:	
							lc_strT = String.format("人気 者7");
							lc_strN = String.format("友達 7人  (サバイバル ログイン)");							
							break;
						case 38:	
							lc_strT = String.format("人気 者8");
							lc_strN = String.format("友達8人  (サバイバル ログイン)");							
							break;
						case 39:	
							lc_strT = String.format("人気 者9");
							lc_strN = String.format("友達 9人  (サバイバル ログイン)");							
							break;
						case 40:	
							lc_strT = String.format("人気 者10");
							lc_strN = String.format("友達10人  (サバイバル ログイン)");							
							break;
						default:
							lc_strT = String.format("Error");
							lc_strN = String.format("Error");
							break;

					}					
					
					break;
					
				case 4:
					switch (lc_i)
					{
						case 0:	
							lc_strT = String.format("有效的战略");
							lc_strN = String.format("一分钟完成一个阶段（战役模式）");							
							break;		
						case 1:	
							lc_strT = String.format("快速成长");
							lc_strN = String.format("一个阶段内可以升级两次（战役模式）");							
							break;	
						case 2:	
							lc_strT = String.format("怪物杀手");
							lc_strN = String.format("一个阶段内可以消灭100只（战役模式）");							
							break;	
						case 3:	
							lc_strT = String.format("抓僵尸的狗");
							lc_strN = String.format("1-12 消除boss（战役模式）");							
							break;
						case 4:	
							lc_strT = String.format("女巫猎犬");
							lc_strN = String.format("1-24 消除boss（战役模式）");							
							break;
						case 5:	
							lc_strT = String.format("喜欢骨头的狗");
							lc_strN = String.format("2-12 消除boss（战役模式）");							
							break;
						case 6:	
							lc_strT = String.format("解绷带狗");
							lc_strN = String.format("2-24 消除boss（战役模式）");							
							break;
						case 7:	
							lc_strT = String.format("捉鬼狗 ");
							lc_strN = String.format("3-12 消除boss（战役模式）");							
							break;
						case 8:	
							lc_strT = String.format("猎鸭狗");
							lc_strN = String.format("3-24 消除boss（战役模式）");							
							break;
						case 9:	
							lc_strT = String.format("战胜自己的狗");
							lc_strN = String.format("4-12 消除boss（战役模式）");							
							break;						
						case 10:	
							lc_strT = String.format("猎龙狗");
							lc_strN = String.format("4-24 消除boss（战役模式）");							
							break;
						case 11:	
							lc_strT = String.format("做梦的狗");
							lc_strN = String.format("5-12 消除boss（战役模式）");							
							break;	
						case 12:	
							lc_strT = String.format("拯救世界的狗");
							lc_strN = String.format("5-24 消除boss（战役模式）");							
							break;
						case 13:	
							lc_strT = String.format("成人狗");
							lc_strN = String.format("达到200级别（战役模式）");							
							break;
						case 14:	
							lc_strT = String.format("富狗 ");
							lc_strN = String.format("达成100万所持金");							
							break;
						case 15:	
							lc_strT = String.format("探险狗");
							lc_strN = String.format("首次记录级别（生存模式）");							
							break;
						case 16:	
							lc_strT = String.format("动物园");
							lc_strN = String.format("解锁所有动物（战役模式）");							
							break;				
						case 17:	
							lc_strT = String.format("讲义气的老鼠");
							lc_strN = String.format("老鼠20级别（战役模式）");							
							break;
						case 18:	
							lc_strT = String.format("森林的守护者兔子");
							lc_strN = String.format("兔子20级别（战役模式）");							
							break;
						case 19:	
							lc_strT = String.format("正义的熊");
							lc_strN = String.format("熊20级别（战役模式）");							
							break;
						case 20:	
							lc_strT = String.format("武师袋鼠");
							lc_strN = String.format("袋鼠20级别（战役模式）");							
							break;
						case 21:	
							lc_strT = String.format("杀身成仁乌龟");
							lc_strN = String.format("乌龟20级别（战役模式）");							
							break;
						case 22:	
							lc_strT = String.format("大海盗猴子");
							lc_strN = String.format("猴子20级别（战役模式）");							
							break;
						case 23:	
							lc_strT = String.format("犀牛执行者");
							lc_strN = String.format("犀牛20级别（战役模式）");							
							break;
						case 24:	
							lc_strT = String.format("聪明的企鹅");
							lc_strN = String.format("企鹅20级别（战役模式）");							
							break;
						case 25:	
							lc_strT = String.format("强有力的龙");
							lc_strN = String.format("龙20级别（战役模式）");							
							break;
						case 26:	
							lc_strT = String.format("意志狗");
							lc_strN = String.format("获得360个星（战役模式）");							
							break;	
						case 27:	
							lc_strT = String.format("千万富翁狗");
							lc_strN = String.format("达到1000万所持金");							
							break;	
						case 28:	
							lc_strT = String.format("亿万富翁够");
							lc_strN = String.format("达到1亿所持金");							
							break;
						case 29:	
							lc_strT = String.format("Darkdog的复仇");
							lc_strN = String.format("Darkdog战役模式全部通关");							
							break;
						case 30:	
							lc_strT = String.format("Darkdog踏上了探险之路");
							lc_strN = String.format("以Darkdog记录排行榜");							
							break;
						case 31:	
							lc_strT = String.format("人气 1");
							lc_strN = String.format("好友1名（登录生存）");							
							break;
						case 32:	
							lc_strT = String.format("人气 2");
							lc_strN = String.format("好友2名（登录生存）");							
							break;
						case 33:	
							lc_strT = String.format("人气 3");
							lc_strN = String.format("好友3名（登录生存）");							
							break;
						case 34:	
							lc_strT = String.format("人气 4");
							lc_strN = String.format("好友4名（登录生存）");							
							break;
						case 35:	
							lc_strT = String.format("人气 5");
							lc_strN = String.format("好友5名（登录生存）");							
							break;
						case 36:	
							lc_strT = String.format("人气 6");
							lc_strN = String.format("好友6名（登录生存）");							
							break;
						case 37:	
							lc_strT = String.format("人气 7");
							lc_strN = String.format("好友7名（登录生存）");							
							break;
						case 38:	
							lc_strT = String.format("人气 8");
							lc_strN = String.format("好友8名（登录生存）");							
							break;
						case 39:	
							lc_strT = String.format("人气 9");
							lc_strN = String.format("好友9名（登录生存）");							
							break;
						case 40:	
							lc_strT = String.format("人气 10");
							lc_strN = String.format("好友10名（登录生存）");							
							break;
						default:
							lc_strT = String.format("Error");
							lc_strN = String.format("Error");
							break;

					}					
					
					break;					

			}
			
			// iGemCountForAchieve is indexed by the same achievement index and must hold at least
			// 41 entries. Its value is shown as it is in the reward label.
			int lc_iReward = AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[lc_i];
			
			DispAchieveInfo(lc_i, lc_strT, lc_strN, lc_iReward);
		}
		
		
	}
	
	/**
	 * Writes one row: the title, description and reward text, then the lock overlay state and
	 * colors chosen from the saved cAchieve entry for that index. Indices outside 0..40 are
	 * ignored. The label arrays must be filled, so it can only be used between the constructor's
	 * label loop and deallocForce.
	 */
	public void DispAchieveInfo(int p_iIndex, String p_strTitle, String p_strDesc, int p_iReward)
	{
		if (p_iIndex < 0 ||p_iIndex >= 41)
		{
			return;
		}
		
		int lc_i = p_iIndex;
		{
			m_pLabelTitle[lc_i].setString(p_strTitle);
			m_pLabelDesc[lc_i].setString(p_strDesc);			
			
			// %d prints the reward in plain decimal with no grouping, so 1500 becomes "1500" and a
			// negative value keeps its minus sign.
			String lc_strN = String.format("%d", p_iReward);
			m_pLabelReward[lc_i].setString(lc_strN);
			
			// A cAchieve entry of zero or less counts as not earned. The lock entry's ID is 87
			// plus the index, matching the IDs given in the constructor, so index 3 sets UI ID 90
			// to state 0 here or to state 2 below.
			if (AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iIndex] <= 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(87+p_iIndex, 0);
			}			
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(87+p_iIndex, 2);	
			}			
			
			// The same test picks the colors: unearned rows get grey 128,128,128 on all three
			// labels, and earned rows get the gold title and white text the constructor also uses.
			if (AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iIndex] <= 0)
			{
				DispAchieveInfoColor(p_iIndex, ccColor3B.ccc3(128, 128, 128), ccColor3B.ccc3(128, 128, 128));
			}
			else
			{
				DispAchieveInfoColor(p_iIndex, ccColor3B.ccc3(222, 178, 41), ccColor3B.ccc3(255, 255, 255));
			}	
		}			
	}
	
	
	/**
	 * Recolors one row and ignores indices outside 0..40. The reward label always takes the
	 * description color, so only the title can differ.
	 */
	public void DispAchieveInfoColor(int p_iIndex, ccColor3B p_titleColor, ccColor3B p_Color)
	{
		if (p_iIndex < 0 ||p_iIndex >= 41)
		{
			return;
		}		
		
		{
			m_pLabelTitle[p_iIndex].setColor(p_titleColor);
			m_pLabelDesc[p_iIndex].setColor(p_Color);
			m_pLabelReward[p_iIndex].setColor(p_Color);
		}			
	}	
	
	
	
	
	
	
	
	
	/**
	 * One label per achievement index for each of title, description and reward. All three arrays
	 * are filled in the constructor, read by DispAchieveInfo and DispAchieveInfoColor, and nulled
	 * by deallocForce.
	 */
	CCLabel[] m_pLabelTitle = new CCLabel[41];
	CCLabel[] m_pLabelDesc = new CCLabel[41];
	CCLabel[] m_pLabelReward = new CCLabel[41];
	/**
	 * Pending scene index for AchieveScrollProc: -1 means nothing is pending, and any value 0 or
	 * above is moved into iReservedScene on the next frame and then reset to -1.
	 */
	int m_iNeedMove;
}
