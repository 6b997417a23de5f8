package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.CM;

//메인메뉴.
public class MainMenuLayer extends MLayerBase {
	
	//공지
	public int				m_iWhatsNewMaxPage;		//최대 공지 페이지 개수
	public String []		m_strTitle;				//공지 제목들
	public String []		m_strCont;				//공지 내용들
	
	//첫접속시 젬 선물 받을 수 있는가?
	int						m_giftGem;
	
	
	//------------------------------------------------------
	//공지 받기
	//------------------------------------------------------
	public void recvNotice() {
		String url = "";						//주소.
		String param;							//뒤에 붙는 변수들
		String tmp;
		
		int					index;				//시작
		int					end;				//끝		
		
		url += CM.SERVER_ADDRESS_GETNOTICE;
		
		param = String.format( "?pageCount=%d", 3 );
		url += param;
		
		tmp = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(url);
		if ( tmp == null || tmp.length() == 0 ) {
			m_iWhatsNewMaxPage = 0;
			return;
		}
		
		index = 0;	end = tmp.indexOf(";", index);	//세미 콜론 나뉘어 확인		
		if ( end == -1 ) {
			m_iWhatsNewMaxPage = 0;
			return;
		}
		
		int pageCount;
		try {
			//첫 값은 읽기만 하고 쓰지 않는다
			Integer.valueOf( tmp.substring(index, end) );
			index = end+1;	end = tmp.indexOf(";", index);		
			if ( end == -1 ) {
				m_iWhatsNewMaxPage = 0;
				return;
			}

			//최대 페이지
			pageCount = Integer.valueOf( tmp.substring(index, end) );
		} catch ( NumberFormatException e ) {
			m_iWhatsNewMaxPage = 0;
			return;
		}
		index = end+1;
		
		if ( pageCount < 0 || m_strTitle == null || m_strCont == null )
			pageCount = 0;
		else
			pageCount = Math.min( pageCount, Math.min( m_strTitle.length, m_strCont.length ) );
		m_iWhatsNewMaxPage = pageCount;
		
		for ( int i = 0; i < pageCount; ++i ) {
			end = tmp.indexOf(";", index);
			if ( end == -1 ) {
				m_iWhatsNewMaxPage = i;
				break;
			}
			
			//제목
			m_strTitle[i] = tmp.substring(index, end);
			index = end+1;
			
			//내용
			if ( i < pageCount-1 )
				end = tmp.indexOf(";", index);
			else
				end = tmp.length()-1;
			if ( end == -1 || end < index ) {
				m_iWhatsNewMaxPage = i;
				break;
			}
			
			m_strCont[i] = tmp.substring(index, end);	//끝까지니까.
			index = end+1;
		}
	}
	
	//------------------------------------------------------
	//젬 선물 확인
	//------------------------------------------------------
	public int checkGemGift() {
		String url = "";						//주소.
		String param;							//뒤에 붙는 변수들
		String tmp;
		
		int					index;				//시작
		int					end;				//끝		
		
		url += CM.SERVER_ADDRESS_CHECKGEM;
		
		param = String.format( "?gPhoneNo=%s", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum );
		url += param;
		
		m_giftGem = 0;
		
		tmp = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(url);
		if ( tmp == null || tmp.length() == 0 )
			return -1;
		
		index = 0;	end = tmp.indexOf(",", index);
		if ( end == -1 )
			end = tmp.length()-1;
		
		//선물받을 젬 개수
		m_giftGem = Integer.valueOf( tmp.substring(index, end) );

		return (m_giftGem > 0) ? 1 : 0;
	}
	
	//------------------------------------------------------
	//젬 선물 받기
	//------------------------------------------------------
	public int recvGiftGem() {
		String url = "";						//주소.
		String param;							//뒤에 붙는 변수들
		String tmp;
		
		int					index;				//시작
		int					end;				//끝
		
		url += CM.SERVER_ADDRESS_RECVGEM;
		
		param = String.format( "?gPhoneNo=%s", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum );
		url += param;
		
		tmp = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(url);
		if ( tmp == null || tmp.length() == 0 ) {
			return -1;
		}
		
		index = 0;	end = tmp.indexOf(",", index);
		if ( end == -1 )
			end = tmp.length()-1;
		
		//결과
		int result = Integer.valueOf( tmp.substring(index, end) );
		if ( result == 0 ) {
			AppDelegate.sharedAppDelegate().AddGem(m_giftGem);
			
			//플레이 정보를 파일에 기록시킨다.
			AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
			
			//계정 정보를 파일에 기록시킨다.
			AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
			
			//기록 후 초기화
			m_giftGem = 0;
			
			return 1;		
		}
				
		return 0;
	}
}
