// Stand-in for the game's server (the svc_KorGG HTTP GET endpoints), in memory on a loopback port.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The svc_KorGG endpoints of CM.SERVER_ADDRESS_* and SP.SERVER_ADDRESS_CERTIFY, with no persistence.
 * Replies are one line, in the formats the client parses (shared/specs/jobs.md §3). Point the game at
 * it with -Dgame.server.host=127.0.0.1:PORT.
 */
public class GameServer implements HttpHandler
{
	static class Account
	{
		int		m_iID;
		String	m_strPW;
		String	m_strNick;
		int		m_iWaitingGem;
	}

	static class Score
	{
		String	m_strNick;
		String	m_strTotal;		// gTotalScore: wave, kill, 2000000000 - sec, each %010d
		long[]	m_values;		// wave, kill, gold, sec
	}

	HttpServer						m_pServer;
	int								m_iLastID		= 0;
	Map<String, Account>			m_accounts		= new HashMap<String, Account>();
	List<Map<Integer, Score>>		m_scores		= new ArrayList<Map<Integer, Score>>();	// [0] normal, [1] _DK
	List<Map<String, long[]>>		m_fbScores		= new ArrayList<Map<String, long[]>>();	// by kind: fb_id -> wave, kill, sec
	Map<String, Integer>			m_giftGems		= new HashMap<String, Integer>();		// by phone number
	List<String>					m_notices		= new ArrayList<String>();				// title, body, title, body...
	public List<String>				m_requests		= new ArrayList<String>();				// every request as sent: file?query

	public static GameServer start(int p_iPort) throws IOException
	{
		GameServer lc_pGS = new GameServer();
		for (int lc_i = 0; lc_i < 2; lc_i++)
		{
			lc_pGS.m_scores.add(new HashMap<Integer, Score>());
			lc_pGS.m_fbScores.add(new HashMap<String, long[]>());
		}
		lc_pGS.m_pServer = HttpServer.create(new InetSocketAddress("127.0.0.1", p_iPort), 0);
		lc_pGS.m_pServer.createContext("/", lc_pGS);
		lc_pGS.m_pServer.start();
		return lc_pGS;
	}

	public int getPort()
	{
		return m_pServer.getAddress().getPort();
	}

	/** Gems waiting on the server for a registered account (login reports them, recvGem001A_1 hands them over). */
	public synchronized void addWaitingGem(String p_strEMail, int p_iGems)
	{
		m_accounts.get(p_strEMail).m_iWaitingGem += p_iGems;
	}

	/** Gift gems for a phone number (checkGem001A, recvGem001A). */
	public synchronized void addGiftGem(String p_strPhoneNo, int p_iGems)
	{
		m_giftGems.put(p_strPhoneNo, p_iGems);
	}

	/** A notice page (getNotice001A). The title holds no ';'. */
	public synchronized void addNotice(String p_strTitle, String p_strBody)
	{
		m_notices.add(p_strTitle);
		m_notices.add(p_strBody);
	}

	public synchronized void handle(HttpExchange p_ex) throws IOException
	{
		String lc_strPath = p_ex.getRequestURI().getPath();
		String lc_strFile = lc_strPath.substring(lc_strPath.lastIndexOf('/') + 1);
		Map<String, String> lc_q = new HashMap<String, String>();
		String lc_strQuery = p_ex.getRequestURI().getRawQuery();
		if (lc_strQuery != null)
		{
			for (String lc_strPair : lc_strQuery.split("&"))
			{
				int lc_iEq = lc_strPair.indexOf('=');
				if (lc_iEq > 0)
					lc_q.put(lc_strPair.substring(0, lc_iEq), decode(lc_strPair.substring(lc_iEq + 1)));
			}
		}
		m_requests.add(lc_strFile + "?" + lc_strQuery);
		String lc_strReply = reply(lc_strFile, lc_q);
		byte[] lc_body = (lc_strReply == null ? "" : lc_strReply + "\n").getBytes("UTF-8");
		p_ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		p_ex.sendResponseHeaders(lc_strReply == null ? 404 : 200, lc_body.length == 0 ? -1 : lc_body.length);
		OutputStream lc_os = p_ex.getResponseBody();
		lc_os.write(lc_body);
		lc_os.close();
	}

	static String decode(String p_str) throws UnsupportedEncodingException
	{
		try
		{
			return URLDecoder.decode(p_str, "UTF-8");
		}
		catch (IllegalArgumentException e)
		{
			return p_str;
		}
	}

	static int toInt(String p_str)
	{
		try
		{
			return Integer.parseInt(p_str.trim());
		}
		catch (RuntimeException e)
		{
			return 0;
		}
	}

	Account account(String p_strEMail, String p_strPW)
	{
		Account lc_pAcc = m_accounts.get(p_strEMail);
		if (lc_pAcc == null || !lc_pAcc.m_strPW.equals(p_strPW))
			return null;
		return lc_pAcc;
	}

	boolean nickTaken(String p_strNick)
	{
		for (Account lc_pAcc : m_accounts.values())
			if (p_strNick.equals(lc_pAcc.m_strNick))
				return true;
		return false;
	}

	List<Score> ranking(int p_iKind)
	{
		List<Score> lc_list = new ArrayList<Score>(m_scores.get(p_iKind).values());
		lc_list.sort((a, b) -> b.m_strTotal.compareTo(a.m_strTotal));
		return lc_list;
	}

	String reply(String p_strFile, Map<String, String> p_q)
	{
		int lc_iKind = p_strFile.contains("_DK") ? 1 : 0;
		String lc_strEMail = p_q.get("email");
		String lc_strPW = p_q.get("passwd");
		Account lc_pAcc;
		StringBuilder lc_sb = new StringBuilder();
		switch (p_strFile)
		{
		case "register001A.php":
			if (lc_strEMail == null || lc_strPW == null || p_q.get("nickname") == null)
				return "-99";
			if (m_accounts.containsKey(lc_strEMail))
				return "-2";
			if (nickTaken(p_q.get("nickname")))
				return "-3";
			lc_pAcc = new Account();
			m_accounts.put(lc_strEMail, lc_pAcc);
			lc_pAcc.m_iID = ++m_iLastID;
			lc_pAcc.m_strPW = lc_strPW;
			lc_pAcc.m_strNick = p_q.get("nickname");
			return "0";
		case "login003A.php":
		case "login003A_DK.php":
			lc_pAcc = account(lc_strEMail, lc_strPW);
			if (lc_pAcc == null)
				return "-2";
			List<Score> lc_rank = ranking(lc_iKind);
			Score lc_pMine = m_scores.get(lc_iKind).get(lc_pAcc.m_iID);
			long[] lc_my = lc_pMine == null ? new long[4] : lc_pMine.m_values;
			lc_sb.append("0," + lc_pAcc.m_iID + "," + lc_pAcc.m_strNick + "," + m_accounts.size() + ","
				+ (lc_rank.isEmpty() ? 0 : lc_rank.get(0).m_values[1]) + ",");
			for (int lc_i = 0; lc_i < 4; lc_i++)
				lc_sb.append(lc_my[lc_i] + ",");
			for (int lc_i = 0; lc_i < 10; lc_i++)
				lc_sb.append((lc_i < lc_rank.size() ? lc_rank.get(lc_i).m_values[1] : 0) + ",");
			return lc_sb.append(lc_pAcc.m_iWaitingGem).toString();
		case "changePassword001A.php":
			lc_pAcc = account(lc_strEMail, lc_strPW);
			if (lc_pAcc == null)
				return "-2";
			if (p_q.get("passwd_n") == null)
				return "-99";
			lc_pAcc.m_strPW = p_q.get("passwd_n");
			return "0";
		case "forgotPassword001A.php":
			// No mail goes out and the password stays as it was.
			return m_accounts.containsKey(lc_strEMail) ? "0" : "-2";
		case "changeNick001A.php":
			lc_pAcc = account(lc_strEMail, lc_strPW);
			if (lc_pAcc == null)
				return "-2";
			if (p_q.get("nick_n") == null)
				return "-99";
			if (nickTaken(p_q.get("nick_n")))
				return "-3";
			lc_pAcc.m_strNick = p_q.get("nick_n");
			for (Map<Integer, Score> lc_map : m_scores)
				if (lc_map.containsKey(lc_pAcc.m_iID))
					lc_map.get(lc_pAcc.m_iID).m_strNick = lc_pAcc.m_strNick;
			return "0";
		case "myScore002A.php":
		case "myScore002A_DK.php":
			lc_pAcc = null;
			int lc_iID = toInt(p_q.get("id"));
			for (Account lc_pA : m_accounts.values())
				if (lc_pA.m_iID == lc_iID)
					lc_pAcc = lc_pA;
			if (lc_pAcc == null)
				return "-2";
			if (p_q.get("gTotalScore") == null)
				return "-99";
			Score lc_pOld = m_scores.get(lc_iKind).get(lc_pAcc.m_iID);
			if (lc_pOld == null || lc_pOld.m_strTotal.compareTo(p_q.get("gTotalScore")) < 0)
			{
				Score lc_pNew = new Score();
				lc_pNew.m_strNick = lc_pAcc.m_strNick;
				lc_pNew.m_strTotal = p_q.get("gTotalScore");
				lc_pNew.m_values = new long[] { toInt(p_q.get("gWave")), toInt(p_q.get("gKill")), toInt(p_q.get("gGold")), toInt(p_q.get("gTime")) };
				m_scores.get(lc_iKind).put(lc_pAcc.m_iID, lc_pNew);
			}
			return "0";
		case "rankingList001A.php":
		case "rankingList001A_DK.php":
			List<Score> lc_list = ranking(lc_iKind);
			int lc_iCount = Math.min(lc_list.size(), toInt(p_q.getOrDefault("pageCount", "100")));
			String lc_strTotal = p_q.getOrDefault("gTotalScore", "");
			int lc_iMyRank = 1;
			for (Score lc_pS : lc_list)
				if (lc_pS.m_strTotal.compareTo(lc_strTotal) > 0)
					lc_iMyRank++;
			lc_sb.append("1," + lc_iCount + ",");
			for (int lc_i = 0; lc_i < lc_iCount; lc_i++)
			{
				Score lc_pS = lc_list.get(lc_i);
				lc_sb.append(lc_pS.m_strNick + "," + lc_pS.m_values[0] + "," + lc_pS.m_values[1] + "," + lc_pS.m_values[2] + "," + lc_pS.m_values[3] + ",");
			}
			return lc_sb.append(lc_iMyRank).toString();
		case "fb_myScore001A.php":
			if (p_q.get("fb_id") == null)
				return "-99";
			m_fbScores.get(toInt(p_q.get("kind"))).put(p_q.get("fb_id"),
				new long[] { toInt(p_q.get("gWave")), toInt(p_q.get("gKill")), toInt(p_q.get("gTime")) });
			return "0";
		case "fb_uerInfoList001A.php":
			// Every stored Facebook score of the kind: code,count, then count x (fb_id,wave,kill,playSec,)
			Map<String, long[]> lc_fb = m_fbScores.get(toInt(p_q.get("kind")));
			lc_sb.append("0," + lc_fb.size() + ",");
			for (Map.Entry<String, long[]> lc_e : lc_fb.entrySet())
				lc_sb.append(lc_e.getKey() + "," + lc_e.getValue()[0] + "," + lc_e.getValue()[1] + "," + lc_e.getValue()[2] + ",");
			return lc_sb.toString();
		case "recvGem001A_1.php":
			lc_pAcc = m_accounts.get(p_q.get("gEmail"));
			if (lc_pAcc == null)
				return "-1,";
			if (lc_pAcc.m_iWaitingGem != toInt(p_q.get("gGem")))
				return "-2,";
			lc_pAcc.m_iWaitingGem = 0;
			return "0,";
		case "checkGem001A.php":
			return m_giftGems.getOrDefault(p_q.get("gPhoneNo"), 0) + ",";
		case "recvGem001A.php":
			return m_giftGems.remove(p_q.get("gPhoneNo")) == null ? "-1," : "0,";
		case "getNotice001A.php":
			return "0;" + m_notices.size() / 2 + ";" + String.join(";", m_notices);
		case "SurvivalLog001A.php":
		case "certify001A.php":
			return "0";
		}
		return null;
	}

	public static void main(String[] args) throws IOException
	{
		GameServer lc_pGS = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("127.0.0.1:" + lc_pGS.getPort());
	}
}
