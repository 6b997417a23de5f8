package com.Galrovio.KorGG.Lite;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the in-app billing service of the old Market billing sample, which no registry
 * serves. It binds nothing: BillingHelper answers every purchase itself.
 */
public class BillingService extends Service
{
	@Override
	public IBinder onBind(Intent p_intent)
	{
		return null;
	}
}
