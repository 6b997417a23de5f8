package com.Galrovio.KorGG.Lite;

import java.io.IOException;

/**
 * Standard alphabet with padding, both ways. The option argument of decode is not used.
 */
public class Base64 {

	public static String encodeBytes(byte[] p_btData)
	{
		return java.util.Base64.getEncoder().encodeToString(p_btData);
	}

	public static byte[] decode(String p_strData, int p_iOptions) throws IOException
	{
		try {
			return java.util.Base64.getDecoder().decode(p_strData);
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}
}
