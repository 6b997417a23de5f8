package com.Galrovio.KorGG.Lite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.my.Char.FriendInfo;

/**
 * Facebook session and its request runner, the player's own profile and the friend list.
 * The list is rebuilt on the request thread while the game thread reads it.
 */
public class FacebookManager {

	Facebook					m_pFacebook;
	AsyncFacebookRunner			m_pFacebookRunner;
	public FriendInfo			m_pMyInfo;
	public List<FriendInfo>		m_pFriendList = Collections.synchronizedList(new ArrayList<FriendInfo>());
	public int					m_iRequestKind;			// CM.eREQUEST_KIND_*

	public FacebookManager() {
		m_pFacebook = new Facebook(CM.FB_APP_ID);
		m_pFacebookRunner = new AsyncFacebookRunner(m_pFacebook);
		FacebookLogouted();
	}

	public Facebook getFaceBook() { return m_pFacebook; }
	public AsyncFacebookRunner getFaceBookRunner() { return m_pFacebookRunner; }

	public void setMyInfo(FriendInfo p_pFI) { m_pMyInfo = p_pFI; }

	public void RemoveFriendList() { m_pFriendList.clear(); }
	public void addFriend(FriendInfo p_pFI) { m_pFriendList.add(p_pFI); }

	public void FacebookResetRequestKind() { m_iRequestKind = CM.eREQUEST_KIND_NONE; }

	// nothing reads the session state back
	public void setStateUpdate(boolean p_bUpdate) { }

	/**
	 * My info becomes an empty profile (never null) and the friend list is emptied.
	 */
	public void FacebookLogouted() {
		m_pMyInfo = new FriendInfo();
		m_pMyInfo.Initialize();
		RemoveFriendList();
	}
}
