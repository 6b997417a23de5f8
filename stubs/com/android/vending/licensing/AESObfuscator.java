package com.android.vending.licensing;

/**
 * Stand-in for the old Android licensing library's AESObfuscator (com.android.vending.licensing),
 * which no registry serves. Nothing is stored, so nothing is obfuscated.
 */
public class AESObfuscator
{
	public AESObfuscator(byte[] p_salt, String p_strPackageName, String p_strDeviceId)
	{
	}
}
