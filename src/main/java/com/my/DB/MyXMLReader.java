/*
 * Parses a unit database XML asset with SAX and turns each Data element into a DBInfo that goes
 * straight into AppDelegate's DBManager. parseZwoptex builds the reader, opens the asset and
 * drives the callbacks. startElement creates the record and remembers the current element name in
 * f_key; characters writes that element's text into the matching field; endElement stores the
 * record and clears f_key. Because currentData and f_key carry state between callbacks, one
 * handler serves one parse at a time.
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

public class MyXMLReader extends DefaultHandler {    

	public ArrayList<DBInfo> parsedDatas;     
	public DBInfo currentData;    
	private String f_key;
	
	/**
	 * Returns the handler after a full parse, or null when opening or parsing throws; records
	 * added before the failure stay in DBManager.
	 */
	public static MyXMLReader parseZwoptex(String filename) throws Exception { 
		// Create a new Xml Reader
		System.setProperty("org.xml.sax.driver","org.xmlpull.v1.sax2.Driver");

		// createXMLReader picks its driver from the org.xml.sax.driver property set just above, a
		// process-wide property that also affects later factory calls.
		XMLReader xr = XMLReaderFactory.createXMLReader();
        // Instance a new handler object
         MyXMLReader handler = new MyXMLReader();
         // Assign handler to the reader
         xr.setContentHandler(handler);
         // As error handler, DefaultHandler's defaults apply: fatal errors are thrown and end the
         // parse, while recoverable errors are ignored.
         xr.setErrorHandler(handler);
         
        try {
             InputStream in = CCDirector.theApp.getAssets().open(filename);             
             try {
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in), 8192);
                 xr.parse(new InputSource(reader));
             } finally {
                 // Closing in finally releases the asset even when parse throws, and the exception
                 // still reaches the outer catch.
                 in.close();
             }
         } catch (Exception e) {
             ccMacros.CCLOGERROR("ZwoptexParser", "Unable to parse plist file.");
             handler = null;
         }
         return handler;
	}
	
	@Override
    public void startDocument() { 
		f_key="";
    }
	
	@Override
    public void endDocument() {
      // Nothing to do
    }
	
	@Override
    public void startElement(String uri, String name, String qName, Attributes atts) {
        // Only Data opens a new record; every other element just becomes the key for the text that
        // follows it.
        if ("Data".equals(name)){
            currentData = new DBInfo();
        }
        f_key=name;
    }
	
	@Override
    public void endElement(String uri, String name, String qName) {
		// The record is stored only when Data closes, after all its child values are set. Records
		// are appended in document order, which becomes their DBManager index.
		if ("Data".equals(name)){
			
			AppDelegate.sharedAppDelegate().m_pDBManager.AddDBInfo(currentData);
        }
        // Resetting the key keeps whitespace between sibling elements from being parsed as a value
        // for the element that just closed, which would make parseInt throw.
        f_key="";
    }
		
	@Override
    public void characters(char[] ch, int start, int length)
    {
        // Example: for <Data><iMaxHP>120</iMaxHP></Data>, startElement sets f_key to iMaxHP, this
        // call receives "120" and stores 120 in m_iMaxHP, and endElement clears the key.
        String string = new String(ch, start, length);
        // Names must match exactly and case-sensitively; an element not listed here falls through
        // every branch and its text is dropped.
        if ("id____".equals(this.f_key)){
            // A known tag before the first Data element finds currentData null, and malformed
            // numbers throw NumberFormatException; either exception ends the parse, so
            // parseZwoptex returns null.
            currentData.m_iID = Integer.parseInt(string);
        }else if ("fVer__".equals(this.f_key)){
            currentData.m_fDBVer = Float.parseFloat(string);
        }else if ("iPlusX".equals(this.f_key)){
            currentData.m_iPlusX = Integer.parseInt(string);
        }else if ("iPlusY".equals(this.f_key)){
            currentData.m_iPlusY = Integer.parseInt(string);
           
        }else if ("iMana_".equals(this.f_key)){
            currentData.m_iMana = Integer.parseInt(string);
        }else if ("iCltm_".equals(this.f_key)){
            currentData.m_iCooltime = Integer.parseInt(string);

        }else if ("iMaxHP".equals(this.f_key)){
            currentData.m_iMaxHP = Integer.parseInt(string);
        }else if ("iMvSpd".equals(this.f_key)){
            currentData.m_iMoveSpeed = Integer.parseInt(string);
        }else if ("iAtDst".equals(this.f_key)){
            currentData.m_iAttackDist = Integer.parseInt(string);
        }else if ("iHtDst".equals(this.f_key)){
            currentData.m_iHitDist = Integer.parseInt(string);
        }else if ("iTgDst".equals(this.f_key)){
            currentData.m_iTargetDist = Integer.parseInt(string);
        }else if ("iAtPwr".equals(this.f_key)){
            currentData.m_iAttackPower = Integer.parseInt(string);
        }else if ("fAtDly".equals(this.f_key)){
            currentData.m_fAttackDelay = Float.parseFloat(string);
        }else if ("iSkDst".equals(this.f_key)){
            currentData.m_iSkillDist = Integer.parseInt(string);
        }else if ("fSkDmg".equals(this.f_key)){
            currentData.m_fSkillDamage = Float.parseFloat(string);
        }else if ("fSkPct".equals(this.f_key)){
            currentData.m_fSkillPercent = Float.parseFloat(string);
        }else if ("fSkKnd".equals(this.f_key)){
            currentData.m_fSkillKnockdownPercent = Float.parseFloat(string);

        }else if ("iRwGld".equals(this.f_key)){
            currentData.m_iRewardGold = Integer.parseInt(string);
        }else if ("iRwExp".equals(this.f_key)){
            currentData.m_iRewardExp = Integer.parseInt(string);
        
        }else if ("iAt1Fr".equals(this.f_key)){
            currentData.m_iAttack1Frame = Integer.parseInt(string);
        }else if ("iAt2Fr".equals(this.f_key)){
            currentData.m_iAttack2Frame = Integer.parseInt(string);
        }else if ("iCLine".equals(this.f_key)){
            currentData.m_iCreateLine = Integer.parseInt(string);
        }else if ("fSdwSc".equals(this.f_key)){
            currentData.m_fShadowScale = Float.parseFloat(string);
        }else if ("iCost_".equals(this.f_key)){
            // iCost_ fills m_iLvUpCost; no element here sets m_iLevelUpCost.
            currentData.m_iLvUpCost = Integer.parseInt(string);
        }else if ("iNewHP".equals(this.f_key)){
            currentData.m_iLvUpNewHP = Integer.parseInt(string);
        }else if ("iNewAP".equals(this.f_key)){
            currentData.m_iLvUpNewAP = Integer.parseInt(string);
        }else if ("iSAt1_".equals(this.f_key)){
            currentData.m_iSndAtk1 = Integer.parseInt(string);
        }else if ("iSAt1F".equals(this.f_key)){
            currentData.m_iSndAtk1Fr = Integer.parseInt(string);
        }else if ("iSAt2_".equals(this.f_key)){
            currentData.m_iSndAtk2 = Integer.parseInt(string);
        }else if ("iSAt2F".equals(this.f_key)){
            currentData.m_iSndAtk2Fr = Integer.parseInt(string);
        }else if ("iSSk1_".equals(this.f_key)){
            currentData.m_iSndSk1 = Integer.parseInt(string);
        }else if ("iSSk1F".equals(this.f_key)){
            currentData.m_iSndSk1Fr = Integer.parseInt(string);
        }else if ("iSSk2_".equals(this.f_key)){
            currentData.m_iSndSk2 = Integer.parseInt(string);
        }else if ("iSSk2F".equals(this.f_key)){
            currentData.m_iSndSk2Fr = Integer.parseInt(string);
        }else if ("iSDd1_".equals(this.f_key)){
            currentData.m_iSndDead = Integer.parseInt(string);
        }else if ("iSDd1F".equals(this.f_key)){
            currentData.m_iSndDeadFr = Integer.parseInt(string);
        }else if ("fBigSc".equals(this.f_key)){
            currentData.m_fBigScale = Float.parseFloat(string);
        }else if ("fBigSt".equals(this.f_key)){
            currentData.m_fBigStatMul = Float.parseFloat(string);
        }else if ("fZmESt".equals(this.f_key)){
            currentData.m_fZombieExtStatMul = Float.parseFloat(string);
        }
    }
}
