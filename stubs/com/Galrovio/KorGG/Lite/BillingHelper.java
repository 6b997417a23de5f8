// Stand-in for the old Market billing sample's BillingHelper: no store, a purchase ends unpaid unless a test sets m_bTestPaid.
package com.Galrovio.KorGG.Lite;

import android.content.Context;
import android.os.Handler;

/**
 * A purchase request is reported to the completed handler as message 0 (complete, read from
 * latestPurchase) and then message 1 (update done).
 */
public class BillingHelper
{
	/** Set only by tests: a purchase then ends purchased. No main code sets it. */
	public static boolean m_bTestPaid = false;

	public static Purchase latestPurchase;

	static Handler m_pCompletedHandler;

	public static void setCompletedHandler(Handler p_handler)
	{
		m_pCompletedHandler = p_handler;
	}

	public static boolean isBillingSupported()
	{
		return true;
	}

	public static void requestPurchase(Context p_context, String p_strProductID)
	{
		latestPurchase = new Purchase(p_strProductID, m_bTestPaid);
		if (m_pCompletedHandler != null)
		{
			m_pCompletedHandler.sendEmptyMessage(0);
			m_pCompletedHandler.sendEmptyMessage(1);
		}
	}

	public static void stopService()
	{
	}

	/** The record of one purchase request. */
	public static class Purchase
	{
		String	m_strProductID;
		boolean	m_bPurchased;

		Purchase(String p_strProductID, boolean p_bPurchased)
		{
			m_strProductID = p_strProductID;
			m_bPurchased = p_bPurchased;
		}

		public boolean isPurchased()
		{
			return m_bPurchased;
		}

		public String getProductID()
		{
			return m_strProductID;
		}
	}
}
