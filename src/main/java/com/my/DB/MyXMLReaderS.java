/*
 * Reads an XML file from the app's assets with SAX and turns each Data element into a DBInfoS
 * record that is handed straight to the app's DB manager. parseZwoptex selects the xmlpull SAX2
 * driver, registers a new instance of this class as both content and error handler, and parses the
 * asset through a buffered reader. While parsing, startElement opens a record on each Data tag and
 * remembers the current tag name in f_key. characters writes the text of known six-character tags
 * into that record's fields, and endElement hands the record over at Data end and clears the key.
 */
package com.my.DB;

import com.Galrovio.KorGG.Lite.AppDelegate;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCDirector;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class MyXMLReaderS extends DefaultHandler {
	/**
	 * Name of the element that is currently open, or empty between elements; because empty matches
	 * no field tag, text outside tags is ignored.
	 */
	private String f_key;
	public ArrayList<DBInfoS> parsedDatas;
	/**
	 * Record being filled; a new one is created at each Data start tag, so field tags must sit
	 * inside a Data element.
	 */
	public DBInfoS currentData;
	
	/**
	 * Returns the handler, or null if opening or parsing failed, so callers must check for null.
	 * Records are added to the DB manager during the parse, so a failure partway through leaves
	 * the earlier records already added.
	 */
	public static MyXMLReaderS parseZwoptex(String plistFile) throws Exception
	{
		// This is a JVM-wide property set before createXMLReader, so the factory builds the
		// xmlpull driver here and in any later factory call in the process.
		System.setProperty("org.xml.sax.driver","org.xmlpull.v1.sax2.Driver");
		
		XMLReader xmlReader = XMLReaderFactory.createXMLReader();
		
		MyXMLReaderS handler = new MyXMLReaderS();
		xmlReader.setContentHandler(handler);
		xmlReader.setErrorHandler(handler);
		
		try {
			InputStream fis = CCDirector.theApp.getAssets().open(plistFile);
			try {
				// Decodes with the platform default charset through an 8192-char buffer.
				BufferedReader br = new BufferedReader(new InputStreamReader(fis), 8192);
				xmlReader.parse(new InputSource(br));
			} finally {
				// Runs even when parse throws, and the exception then reaches the catch below.
				fis.close();
			}
		} catch (Exception e) {
			ccMacros.CCLOGERROR("ZwoptexParser", "Unable to parse plist file.");
			handler = null;
		}
		return handler;
	}
	//xml파일의 시작을 알려주는 콜백메쏘드.
	public void startDocument() {
		//이곳에서는 주로 Collection과 인수와 상태를 초기화한다.
		this.f_key = "";
	}
	
	public void endDocument()
	{
	}
	
	//하나의 태그를 시작을 알리는 콜백메쏘드.
	public void startElement(String uri,String localName,String qName, Attributes atts)
	{
		if("Data".equals(localName))
		{
			this.currentData = new DBInfoS();
		}
		// Every element becomes the current key, including Data itself, which matches no field.
		this.f_key = localName;	
	}
	
	//태그의 끝을 알려주는 콜백 메쏘드.
	public void endElement(String uri, String localName, String qName)
	{
		if("Data".equals(localName))
		{
			AppDelegate.sharedAppDelegate().m_pDBManager.AddDBInfoS(this.currentData);
		}
		// Clearing the key keeps whitespace between tags from being parsed into the field that
		// just closed.
		this.f_key = "";
	}
	
	//태그안에서 값을 불러올떄마다 호출되는 콜백 메쏘드
	public void characters(char ch[], int start,int length)
	{
		String value = new String(ch,start,length);
		
		// Example: <iUCnt_>5</iUCnt_> sets m_iUnitCount to 5. Non-numeric text throws
		// NumberFormatException, which aborts the parse and makes parseZwoptex return null.
		if (f_key.equals("id____")) {
			this.currentData.m_iID = Integer.parseInt(value);
		} else if (f_key.equals("fVer__")) {
			this.currentData.m_fDBVerStage = Float.parseFloat(value);	
		} else if (f_key.equals("iCSp11")) {
			this.currentData.m_iCreateSpeed11 = Integer.parseInt(value);	
		} else if (f_key.equals("iCSp12")) {
			this.currentData.m_iCreateSpeed12 = Integer.parseInt(value);
		} else if (f_key.equals("iUCnt_")) {
			this.currentData.m_iUnitCount = Integer.parseInt(value);
		} else if (f_key.equals("iCSp21")) {
			this.currentData.m_iCreateSpeed21 = Integer.parseInt(value);		
		} else if (f_key.equals("iCSp22")) {
			this.currentData.m_iCreateSpeed22 = Integer.parseInt(value);
		} else if (f_key.equals("iECHP_")) {
			this.currentData.m_iEnemyCastleHP = Integer.parseInt(value);
		} else if (f_key.equals("iEU01_")) {
			this.currentData.m_iEnemyUnit01 = Integer.parseInt(value);
		} else if (f_key.equals("iEU01P")) {
			this.currentData.m_iEnemyUnit01Percent = Integer.parseInt(value);
		} else if (f_key.equals("iEU02_")) {
			this.currentData.m_iEnemyUnit02 = Integer.parseInt(value);
		} else if (f_key.equals("iEU02P")) {
			this.currentData.m_iEnemyUnit02Percent = Integer.parseInt(value);
		} else if (f_key.equals("iEU03_")) {
			this.currentData.m_iEnemyUnit03 = Integer.parseInt(value);
		} else if (f_key.equals("iEU03P")) {
			this.currentData.m_iEnemyUnit03Percent = Integer.parseInt(value);
		} else if (f_key.equals("iEU04_")) {
			this.currentData.m_iEnemyUnit04 = Integer.parseInt(value);
		} else if (f_key.equals("iEU04P")) {
			this.currentData.m_iEnemyUnit04Percent = Integer.parseInt(value);
		} else if (f_key.equals("iEU05_")) {
			this.currentData.m_iEnemyUnit05 = Integer.parseInt(value);
		} else if (f_key.equals("iEU05P")) {
			this.currentData.m_iEnemyUnit05Percent = Integer.parseInt(value);		
		} else if (f_key.equals("iCrRwd")) {
			this.currentData.m_iClearReward = Integer.parseInt(value);
		} else if (f_key.equals("iCrSec")) {
			this.currentData.m_iClearSecond = Integer.parseInt(value);
		} else if (f_key.equals("iCrS2_")) {
			this.currentData.m_iClearSecondPlus = Integer.parseInt(value);
		}	
	}
}
