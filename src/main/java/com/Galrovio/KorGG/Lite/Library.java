/*
 * Keeps a byte buffer with one shared cursor and reads and writes little-endian values in it: each
 * read*, write* and put* call works at nDBPos and then moves it on by the width it handled. Bytes
 * 0–7 hold a 64-bit checksum field, written by writeCheckSum and read by readCheckSum. The
 * Encode/Decode sums work only on bytes from offset 8 up to nDBSize, so dataBase and nDBSize must
 * be set before they run. A separate comma-separated text buffer is parsed by getInt64 and its
 * siblings after initData64. Other helpers fetch web pages, check SharedPreferences markers and
 * compare dates.
 */
package com.Galrovio.KorGG.Lite;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class Library {
	

	
	/**
	 * Shared cursor into dataBase, so values must be read back in the same order and widths in
	 * which they were written.
	 */
	public int nDBPos;
	public byte[] dataBase;
	public final Context context;
	/**
	 * Exclusive end for the Encode/Decode sums; it must not exceed dataBase.length, or the loops
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public int nDBSize;
	public WCEncrypt m_enc;
	
	public Library(Context _context)  {
		dataBase = null;
		nDBPos = 0;
		context = _context;
		initWCEncrypt ();
	}
	
	public boolean IsPhone()    // 폰인지 체크
	{
		return true;
	}
	
	public long EncodeData()    // 체크섬(0~7) 이후 바이트를 XOR 하고 합계를 돌려준다.
	{		
		int lc_ulCnt;
		long lc_ulSum;

		
		lc_ulSum = 0;
		for(lc_ulCnt = 8;lc_ulCnt < (int)nDBSize;lc_ulCnt++)
		{
			byte lc_cVal;
			lc_cVal = dataBase[lc_ulCnt];
			// The sum is taken after the XOR, so it adds up the encoded bytes; for example a plain
			// byte equal to 84 becomes 0 and adds nothing.
			lc_cVal^= (byte)84;
			dataBase[lc_ulCnt] = lc_cVal;
			lc_ulSum+= (long)dataBase[lc_ulCnt];
			
		}
		return lc_ulSum;
	}
	public long DecodeData()
	{
		int lc_ulCnt;
		

		long lc_ulSum = 0;
		for(lc_ulCnt = 8;lc_ulCnt < (int)nDBSize;lc_ulCnt++)
		{
			// Summing before the XOR means this returns the same value EncodeData returned for the
			// same encoded buffer, so the two results can be compared.
			lc_ulSum+= (long)dataBase[lc_ulCnt];
			byte lc_cVal;
			lc_cVal = dataBase[lc_ulCnt];
			lc_cVal^= (byte)84;
			dataBase[lc_ulCnt] = lc_cVal;

		}
		return lc_ulSum;
	}
	
	public long DecodeData1()
	{		
		int lc_ulCnt;
		long lc_ulSum;

		
		lc_ulSum = 0;
		for(lc_ulCnt = 8;lc_ulCnt < (int)nDBSize;lc_ulCnt++)
		{
			// Bytes are summed as signed values and left unchanged, so 0xFF adds -1.
			lc_ulSum+= (long)dataBase[lc_ulCnt];
			
		}
		return lc_ulSum;
	}
	public long EncodeData1()
	{
		int lc_ulCnt;
		

		long lc_ulSum = 0;
		for(lc_ulCnt = 8;lc_ulCnt < (int)nDBSize;lc_ulCnt++)
		{
			lc_ulSum+= (long)dataBase[lc_ulCnt];
		}
		return lc_ulSum;
	}
	
	public long DecodeData2()
	{		
		int lc_ulCnt;
		long lc_ulSum;

		
		lc_ulSum = 0;
		for(lc_ulCnt = 8;lc_ulCnt < (int)nDBSize;lc_ulCnt++)
		{
			// Each unsigned byte is weighted by its index plus one; for example 0xFF at index 8
			// adds 255*9 = 2295. The sum is non-negative, so the result falls in 0..9999, and
			// EncodeData2 computes it the same way.
			lc_ulSum+= (long)((dataBase[lc_ulCnt] & 0xff) * (lc_ulCnt+1) );			
		}
		return lc_ulSum % 10000;
	}
	public long EncodeData2()
	{
		int lc_ulCnt;		
		long lc_ulSum = 0;
		for(lc_ulCnt = 8;lc_ulCnt < (int)nDBSize;lc_ulCnt++)
		{
			lc_ulSum+= (long)((dataBase[lc_ulCnt] & 0xff) * (lc_ulCnt+1) );
		}
		return lc_ulSum % 10000;
	}
	public int GetCheckCode()
	{
		//CheckSum 계산
		int lc_ulCnt;
		int lc_ulSum;
		
		lc_ulSum = 0;					
		// Sums signed bytes from offset 0 up to the cursor, so the checksum field counts too. The
		// int literal 0xfffff000 is -4096, so the running total keeps its own sign and stays below
		// 4096 in magnitude.
		for(lc_ulCnt = 0;lc_ulCnt < (int)nDBPos;lc_ulCnt++)
		{
			byte lc_cVal;
			lc_cVal = dataBase[lc_ulCnt];
			lc_ulSum+= lc_cVal;
			lc_ulSum %= 0xfffff000;
		}
		return lc_ulSum;
		
	}
	public long readCheckSum()
	{
		long nData;
		nData = 0;		
		int nOffset = 0;
		// Always reads offset 0 and leaves nDBPos unchanged.
		for (int i = 0;i < 8;i++) nData += ((long)(dataBase[nOffset + i] & 0xff) << (i << 3));
		return nData;		
	}
	protected void writeCheckSum(long nData)
	{
		
		int nOffset = 0;
		// Writes the low byte first, mirroring readCheckSum, and does not move the cursor.
		for (int i = 0;i < 8;i++) dataBase[nOffset + i] = (byte)((nData >> (i << 3)) & 0xff);
	}
	/**
	 * Stops at the first zero or negative byte, so any byte of 0x80 or above, as in non-ASCII
	 * text, ends the count.
	 */
	public int strLen(byte str1[]) {
		int i;
		int strLen;

		strLen = 0;
		for (i = 0; i < str1.length ; i++) {
				if ( str1[i] > 0)
					strLen++;
				else
					break;
		}

		return strLen;

	}
	public byte readByte() {

		byte nRtn;

		
		nRtn = dataBase[nDBPos];

		nDBPos += 1;
		return nRtn;
	}

	public int readInt() {

		int nRtn;

		nRtn = readInt(dataBase,nDBPos);
		nDBPos += 4;
		return nRtn;
	}

	public long readLong() {

		long nRtn;

		nRtn = readLong(dataBase, nDBPos);
		nDBPos += 8;
		return nRtn;
	}

	public short readShort() {

		short nRtn;

		nRtn = readShort(dataBase,nDBPos);
		nDBPos += 2;
		return nRtn;
	}

    public float readFloat() {
		int nRtn;
		float fRtn;

		
		nRtn = readInt(dataBase,nDBPos);
		// Fixed-point hundredths, paired with writeFloat; a stored 1234 reads back as 12.34.
		fRtn = (float)nRtn / 100;
		nDBPos += 4;
		return fRtn;
	}
    /**
     * Reads raw IEEE bits, paired with putFloat or float2bytes rather than with writeFloat.
     */
    public float readnFloat() {
		byte[] btTemp = new byte[4];	
		float fRtn;
		readByteArray(btTemp,4);	
		fRtn = arr2float (btTemp);	
		btTemp = null;	
		return fRtn;
	}
	 /**
	  * arr must hold at least 4 bytes, and only the first 4 are used, low byte first.
	  */
	 public static float arr2float (byte[] arr) {
	        int i = 0;
	        int len = 4;
	        int cnt = 0;
	        byte[] tmp = new byte[len];
	        for (i=0; i<len; i++) {
	            tmp[cnt] = arr[i];
	            cnt++;
	        }
	        int accum = 0;
	        i = 0;
	        for ( int shiftBy = 0; shiftBy < 32; shiftBy += 8 ) {
	            accum |= ( (long)( tmp[i] & 0xff ) ) << shiftBy;
	            i++;
	        }
	        return Float.intBitsToFloat(accum);
	    }
	
    public static byte[] float2bytes(float data) {
		   int intBits = Float.floatToIntBits(data);

		   byte[] array = new byte[4];

		   array[0] = (byte) ((intBits >> 0) & 0xff);
		   array[1] = (byte) ((intBits & 0xff00) >> 8);
		   array[2] = (byte) ((intBits & 0xff0000) >> 16);
		   array[3] = (byte) ((intBits & 0xff000000) >> 24);

		    return array;
	}
	
	protected int readInt(byte[] buffer, int nOffset)
    {
		int nData = 0;
		// Each byte is masked to 0..255 before shifting so sign extension cannot spill into higher
		// bytes; the byte shifted by 24 sets the sign.
		for (int i = 0;i < 4;i++) nData += ((buffer[nOffset + i] & 0xff) << (i << 3));
		return nData;
	}
	
	public long readLong(byte[] buffer, int nOffset)
	{
		long nData = 0;
		for (int i = 0;i < 8;i++) nData += ((long)(buffer[nOffset + i] & 0xff) << (i << 3));
		return nData;		
	}
	
	public short readShort(byte[] buffer, int nOffset)
	{

		short nData = 0;
		// The sum is built as an int and then narrowed, so bytes FF FF give 0xFFFF, which is -1.
		for (int i = 0;i < 2;i++) nData += ((buffer[nOffset + i] & 0xff) << (i << 3));
		return nData;
	}
	
	public void readByteArray(byte[] buffer)
	{		
		// Copies buffer.length bytes and throws IndexOutOfBoundsException if that runs past the
		// end of dataBase.
		System.arraycopy(dataBase, nDBPos, buffer, 0, buffer.length);
		nDBPos += buffer.length;
	}
	public void readByteArray(byte[] buffer,int nSize)
	{		
		System.arraycopy(dataBase, nDBPos, buffer, 0, nSize);
		nDBPos += nSize;
	}
	public void writeByte(byte nData) {
		
		dataBase[nDBPos] = nData;
		
		nDBPos += 1;
	}
	
    public void writeInt(int nData) {
		
		writeInt(dataBase,nDBPos,nData);
		nDBPos += 4;
	}
    
    public void writeLong(long nData) {
    	
    	writeLong(dataBase,nDBPos,nData);
		nDBPos += 8;
	}  
    
    public void writeShort(short nData) {
    	
    	writeShort(dataBase,nDBPos,nData);
		nDBPos += 2;
	}

    public void writeFloat(float fData) {
		int nData;
	
		// The cast truncates toward zero, so a product of about 123.9 is stored as 123.
		nData = (int)(fData * 100);
		
    	writeInt(dataBase,nDBPos,nData);
		nDBPos += 4;
	}
	/**
	 * The key is ignored; only the value goes into the buffer at the cursor.
	 */
	public void putInt(String strKey, int nData)
	{
		
		writeInt(dataBase,nDBPos,nData);
		nDBPos += 4;
	}
	public void putLong(String strKey, long nData)
	{
		
		// Only the low 32 bits are stored and the cursor moves by 4, so readInt reads the value
		// back.
		writeInt(dataBase,nDBPos,(int)nData);	
		nDBPos += 4;
	}

	public void putFloat(String strKey, float nData)
	{

		int intBits = Float.floatToIntBits(nData);
		dataBase[nDBPos + 0] = (byte) ((intBits >> 0) & 0xff);
		dataBase[nDBPos + 1] = (byte) ((intBits & 0xff00) >> 8);
		dataBase[nDBPos + 2] = (byte) ((intBits & 0xff0000) >> 16);
		dataBase[nDBPos + 3] = (byte) ((intBits & 0xff000000) >> 24);
		nDBPos += 4;
	}

	
	public void putBoolean(String strKey, boolean nData)
	{
		byte buffer;
		
		if (nData)
		{
			buffer = 1;
		}
		else
		{
			buffer = 0;
		}
		dataBase[nDBPos] = buffer;
		nDBPos += 1;		
	}
	
	public void putString(String strKey, String nData)
	{
		// No length prefix or terminator is written, so the reader must know the byte count.
		byte[] buffer = new byte[nData.length()];
		
		buffer = stringToByte(nData);
		writeByteArray(buffer);	
	}
	
	protected void writeInt(byte[] buffer, int nOffset, int nData)
	{
		for (int i = 0;i < 4;i++) buffer[nOffset + i] = (byte)((nData >> (i << 3)) & 0xff);
	}
	
	protected void writeLong(byte[] buffer, int nOffset, long nData)
	{
		for (int i = 0;i < 8;i++) buffer[nOffset + i] = (byte)((nData >> (i << 3)) & 0xff);
	}
	
	protected void writeShort(byte[] buffer, int nOffset, short nData)
	{
		for (int i = 0;i < 2;i++) buffer[nOffset + i] = (byte)((nData >> (i << 3)) & 0xff);
	}
	
	public void writeByteArray(byte[] buffer)
	{
		System.arraycopy(buffer, 0, dataBase, nDBPos, buffer.length);
		nDBPos += buffer.length;
		
	}
	
	public void writeByteArray(byte[] buffer,int nSize)
	{
		System.arraycopy(buffer, 0, dataBase, nDBPos, nSize);
		nDBPos += nSize;
		
	}
	public void M_PRINTF(String format, Object ... args)
	{
	}
	/**
	 * Returns null on any exception, such as a bad URL or a 2.5 s timeout. It returns an empty
	 * string when the status is not 200, and otherwise every line with '\n' appended.
	 */
	public String DownloadHtml(String addr) {
		//Html 소스를 웹페이지에서 받는 함수
        StringBuilder html = new StringBuilder();

        try
        {
            //지정한 URL을 사용하여 URLConnection 객체 생성
            URL url = new URL(addr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

			if (conn != null)
			{
				try {
				conn.setConnectTimeout(2500);
				conn.setReadTimeout(2500);
				conn.setUseCaches(false);

				//실제 서버로 Request 요청 성공시
				if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    //BufferedReader로 응답을 읽는다.
                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    try {

                    String line;
                    String page = "";

                    //라인 단위로 Html 읽어오기
                    while ((line = br.readLine()) != null) {
                        page += line + '\n';
                    }

                    html.append(page);
                    } finally {
                        br.close();
                    }
                }
				} finally {
                // The connection is disconnected on every path, including when reading fails.
                conn.disconnect();
				}
            }
        } catch (Exception ex) {
            return null;
        }

        return html.toString();
    }
	/**
	 * The status code is not checked, so an error page body comes back like any other. Null is
	 * returned on exception, and the connection manager is shut down on every path.
	 */
	public String DownloadHtml_Apache(String addr) {
		HttpGet httpget = new HttpGet(addr); 

		DefaultHttpClient client = new DefaultHttpClient();

		StringBuilder html = new StringBuilder();
		try {
			HttpResponse response = client.execute(httpget); 

			BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			try {
		
			String line;
			String page = "";

			//라인 단위로 Html 읽어오기
			while((line = br.readLine()) != null){
				page += line + '\n';
			}

				html.append(page);
			} finally {
				br.close();
			}
		} 
		catch(Exception ex) { 
			return null; 
		} 
		finally {
			client.getConnectionManager().shutdown();
		}
		
		return html.toString();
	}
	
	
	public static byte[] stringToByte(String str)
	{
		int strLen;
		byte cVal[];
		
		// Null becomes a single space byte; otherwise the text is trimmed and encoded in the
		// platform default charset.
		if (str == null)
		{
			cVal = new byte[1];
			cVal[0] = (byte)32;
		}
		else
		{
			String tmp = str.trim();
			strLen = tmp.length();
			cVal = new byte[strLen];
			cVal = tmp.getBytes();
		}
		return cVal;
	}
	
	public static String byteToString(byte[] sVal)
	{
		int i;
		
		int j;
		// Zeroes everything from the first NUL byte onward, which changes the caller's array, and
		// then trims the decoded text.
		for (i=0;i<sVal.length;i++)
		{
			if (sVal[i] == 0)
			{
				break;
			}	
		}
		for (j=i;j<sVal.length;j++)
		{
			sVal[j] = 0;
		}
        
        String str = new String(sVal);
        str.toString();
        return str.trim();
    }
	
	
	public boolean bExistXML(String lc_szFileName)
	{    	
		int lc_nChk;
		boolean bCheck = false;
		
		lc_nChk = 0;
		try {
			// Each known file name is checked under its own key; an unknown name or an exception
			// leaves 0, giving false.
			SharedPreferences prefs = AppDelegate.sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, Context.MODE_PRIVATE);
			
    		if (lc_szFileName.equals("PDWXMLInfo"))
			{
				lc_nChk = prefs.getInt("1000", lc_nChk);							
			}	
    		else if (lc_szFileName.equals("PDWXMLBattle"))
			{
				lc_nChk = prefs.getInt("3000", lc_nChk);										
			}
    		else if (lc_szFileName.equals("PDWXMLLocalRank"))
			{
    			lc_nChk = prefs.getInt("5000", lc_nChk);				    					
			}	  					
    	 } catch (Exception e) {
        	e.printStackTrace();
    	}

      if (lc_nChk > 0)
    	  bCheck = true;
    	
      return bCheck;
	}
	
	public int getCheckSum(int vals)
	{
		int lc_nRVal;
		int p_iVal;
		int lc_i;
		int val1,val2,val3,val4;
		p_iVal = vals;
		lc_i = (p_iVal & 0xffff);
		// Overflow wraps silently in int arithmetic, and % keeps the sign, so the result is in
		// -9999..9999.
		val1 = ((lc_i + 0x1205) * 0x155);
		val2 = (((p_iVal >> 16) & 0xffff)+ 0x512)*0xe0;
		val3 = val1*4*val2 - 7 + val1*14;
		val4 = val1*3*val2*4+val3+14;
		lc_nRVal = (val1 - val2* val3 - val4) % 10000;		
    	return lc_nRVal;
	}
	
	public boolean bGetCheckErr(int MaxCheckSum,int iVer,int iCheck[], int iSave[])
	{
		boolean rval = false;
		// Versions below 102 are never reported as errors. Otherwise the first MaxCheckSum entries
		// are compared, so both arrays need at least that many.
		if (iVer < 102) // 예전 시작데이터 파일 인경우
		{
			return false; 
		}
		for (int i=0;i<MaxCheckSum;i++)
		{
			if (iSave[i] != iCheck[i])
			{
				return true;
				
			}
		}
		return rval;
	}
	public boolean nCheckDate(int year, int mon, int dt)
	{
		GregorianCalendar today = new GregorianCalendar( );
		int yy = today.get(Calendar.YEAR);
		int mm = today.get(Calendar.MONTH)+1;
		int dd = today.get(Calendar.DAY_OF_MONTH);		
		long t1,t2;
		
		// Uses 365-day years and 30-day months, so month 1 day 31 and month 2 day 1 both give 61
		// and count as the same day. The result is true when today is on or before the given date.
		t1 = yy*365 + mm*30+dd;
		t2 = year*365 + mon*30+dt;
		
		if (t1 <= t2)
			return true;
		else
			return false;
	}
	
	//CheckSum 계산
	public int GetCheckSum(byte[] btStr)
	{
		int lc_ulCnt;
		int lc_ulSum;
		
		lc_ulSum = 0;
		
		
		for(lc_ulCnt = 0;lc_ulCnt < btStr.length;lc_ulCnt++)
		{
			byte lc_cVal;
			lc_cVal = btStr[lc_ulCnt];
			// Signed bytes are added and folded by the same -4096 remainder as in GetCheckCode.
			lc_ulSum+= lc_cVal;
			lc_ulSum %= 0xfffff000;
		}
		
		return lc_ulSum % 100000;   		
	}
	
	/**
	 * buff64 is the text parsed from sPos onward; buffOrg is a separate accumulator used only by
	 * setString, addString and getString.
	 */
	String  buff64 = "",buffOrg = "";
	int sPos, ePos;
	
	public void initData64(String str)
	{
			
		buff64 = str;
		sPos = 0;
		ePos = 0;		
	}
	
	public void setString(String str)
	{
			
		buffOrg = str;		
	}
	public String getString()
	{			
		return buffOrg;
	}
	
	public void addString(String str)
	{
			
		buffOrg = buffOrg+str;		
	}
		
	public int getInt64()
	{		
		int iVal;
		// Every field, the last included, must end with a comma, or indexOf returns -1 and
		// substring throws. For example "12,3.5,ab," yields 12, then 3.5, then "ab". An empty or
		// non-numeric field throws NumberFormatException.
		ePos = buff64.indexOf(",",sPos);
		iVal = Integer.valueOf(buff64.substring(sPos, ePos));
		sPos = ePos+1;
		return iVal;
	}
	
	public float getFloat64()
	{
		
		float fVal;
		ePos = buff64.indexOf(",",sPos);
		fVal = Float.parseFloat(buff64.substring(sPos, ePos));
		sPos = ePos+1;
		return fVal;
	}
	
	public short getShort64()
	{
		
		int iVal;
		ePos = buff64.indexOf(",",sPos);
		iVal = Integer.valueOf(buff64.substring(sPos, ePos));
		sPos = ePos+1;
		// Narrowing wraps values out of range, so 70000 becomes 4464.
		return (short)iVal;
	}
	
	public String getString64()
	{
		
		String str;
		ePos = buff64.indexOf(",",sPos);
		str = buff64.substring(sPos, ePos);
		
		sPos = ePos+1;		
		return str;
	}
	
	public byte [] getStringByte64(int size)
	{		
		String str;
		byte buffer[];
		
		ePos = buff64.indexOf(",",sPos);
		str = buff64.substring(sPos, ePos);
		
		sPos = ePos+1;
		
		// An empty field gives size space bytes; otherwise size is ignored and the length is that
		// of the trimmed text's bytes.
		if (str.length() == 0)
		{
			buffer = new byte[size];
			for (int i = 0;i < size;i++)
			{
				buffer[i] = (byte)32;
			}
		}
		else
		{
			buffer = new byte[str.length()];
			buffer = stringToByte(str);
		}
		
		return buffer;
	}
	/**
	 * Called from the constructor, so m_enc is set before any other use.
	 */
	public void initWCEncrypt() {
		m_enc = new WCEncrypt();
	}
}
