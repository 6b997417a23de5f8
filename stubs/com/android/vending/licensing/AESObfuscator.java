// Stand-in for the old Android licensing library's AESObfuscator: nothing is stored, so nothing is obfuscated.
package com.android.vending.licensing;

public class AESObfuscator
{
	public AESObfuscator(byte[] p_salt, String p_strPackageName, String p_strDeviceId)
	{
	}
}
