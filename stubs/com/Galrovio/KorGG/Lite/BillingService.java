// Stand-in for the old Market billing sample's BillingService: binds nothing, BillingHelper answers every purchase itself.
package com.Galrovio.KorGG.Lite;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BillingService extends Service
{
	@Override
	public IBinder onBind(Intent p_intent)
	{
		return null;
	}
}
