/*
 * Starts parsing of the bundled unit and stage XML assets through MyXMLReader and MyXMLReaderS.
 * This happens only when the global bDownloadDB flag is false. The parsed records land in
 * DBManager as a side effect of the parse.
 */
package com.my.DB;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.config.ccMacros;

public class DataController {
	
	Downloader	m_pDownloader01;
	Downloader	m_pDownloaderPic;
	public MyXMLReader parser;
	public MyXMLReaderS parserS; 
	boolean	m_bStartS;
	
	public void dealloc(){
	}

	public void RemoveParser(){
		if(null!=parser){
			parser=null;
		}
		if(null!=parserS){
			parserS=null;
		}
	}

	public void parse(){
		m_bStartS=false;
		if(false==AppDelegate.sharedAppDelegate().g_GI.bDownloadDB){
			try {     
				// parseZwoptex logs and returns null for its own open and parse failures, so
				// parser can end up null without reaching this catch.
				parser = MyXMLReader.parseZwoptex("pdw_db.xml");     
			} catch (Exception e) {        
				ccMacros.CCLOG("Parsing", "Unable to read pdw_db.xml: " + e);     
			} 
		}
	}

	public void parseS(){
		if(false==AppDelegate.sharedAppDelegate().g_GI.bDownloadDB){
			
			try {     
				parserS = MyXMLReaderS.parseZwoptex("pdw_db_stage.xml");     
			} catch (Exception e) {        
				ccMacros.CCLOG("Parsing", "Unable to read pdw_db.xml: " + e);     
			} 
		}
	}

	public boolean CheckComplete(){
		
		return true;
	}
	
}
