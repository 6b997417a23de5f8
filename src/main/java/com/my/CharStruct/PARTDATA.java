/*
 * Reads one part record from AppDelegate's shared reader. The record holds three 260-byte name
 * fields, seven integers, two pivot floats, two more integers and a 500-byte reserved block.
 * ClassInit leaves empty strings and zeros until FileToData takes the whole record in sequence.
 */
package com.my.CharStruct;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.Library;

public class PARTDATA {
	public String m_szName;
	public String m_szPngFrame;
	public String m_szUIKey;
	public int m_iCalcInvisible;
	public int m_iAlpha;
	public int m_iTextureAni;
	public int m_iLoop;
	public int m_iReverse;
	public int m_iFrameLen;
	public int m_iFrameRate;
	
	public float m_fPivotX;
	public float m_fPivotY;
	public int m_iParent;
	public int m_iIDForSave; // 자신의 ID를 저장한다
	
	public PARTDATA(){
		ClassInit();
	}
	
	public void ClassInit(){
		m_szName	="";
		m_szPngFrame="";
		m_szUIKey	="";
		m_iCalcInvisible=0;
		m_iAlpha		=0;
		m_iTextureAni	=0;
		m_iLoop			=0;
		m_iReverse		=0;
		m_iFrameLen		=0;
		m_iFrameRate	=0;

		m_fPivotX		=0.0f;
		m_fPivotY		=0.0f;
		m_iParent		=0;
		m_iIDForSave	=0;
	}
	
	/**
	 * Each read continues where the previous one stopped, so the statements below must keep
	 * exactly this sequence.
	 */
	public void FileToData(){
		
		// The 260-byte buffer is reused for all three strings, and each is converted before the
		// next read replaces its contents.
		byte btTemp[] = new byte[260];
		// This buffer only absorbs the trailing reserved block, so the reader ends past the
		// complete record rather than partway through it.
		byte btTemp500[] = new byte[500];
		AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp, 260);m_szName=Library.byteToString(btTemp);
		AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp, 260);m_szPngFrame=Library.byteToString(btTemp);
		AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp, 260);m_szUIKey=Library.byteToString(btTemp);
		m_iCalcInvisible=(int)AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_iAlpha=(int)AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_iTextureAni=(int)AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_iLoop=(int)AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_iReverse=(int)AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_iFrameLen=(int)AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_iFrameRate=(int)AppDelegate.sharedAppDelegate().m_lib.readInt();
		
		m_fPivotX=(float)AppDelegate.sharedAppDelegate().m_lib.readnFloat();
		m_fPivotY=(float)AppDelegate.sharedAppDelegate().m_lib.readnFloat();
		m_iParent=(int)AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_iIDForSave=(int)AppDelegate.sharedAppDelegate().m_lib.readInt();
		// 예약 영역, 읽고 버린다
		AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp500, 500);
	}
}
