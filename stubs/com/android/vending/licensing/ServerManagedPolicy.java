package com.android.vending.licensing;

import android.content.Context;

/**
 * Stand-in for the old Android licensing library's ServerManagedPolicy
 * (com.android.vending.licensing), which no registry serves. It holds nothing: LicenseChecker
 * refuses without asking it.
 */
public class ServerManagedPolicy
{
	public ServerManagedPolicy(Context p_context, AESObfuscator p_obfuscator)
	{
	}
}
