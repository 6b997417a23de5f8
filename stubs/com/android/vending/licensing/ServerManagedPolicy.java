// Stand-in for the old Android licensing library's ServerManagedPolicy: holds nothing, LicenseChecker refuses without it.
package com.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy
{
	public ServerManagedPolicy(Context p_context, AESObfuscator p_obfuscator)
	{
	}
}
