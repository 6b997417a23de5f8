package com.Galrovio.KorGG.Lite;

/**
 * Save data cipher: each byte is XORed with a stream drawn from the key, and the result is
 * written as hex, so the text is printable ASCII. Decrypt takes that hex back to the
 * original string.
 */
public class WCEncrypt {

	public String Encrypt(byte[] p_btPlain, int p_iKey)
	{
		StringBuilder lc_sb = new StringBuilder(p_btPlain.length * 2);
		int lc_iSeed = p_iKey;
		for (int i = 0; i < p_btPlain.length; i++)
		{
			lc_iSeed = lc_iSeed * 1103515245 + 12345;
			int lc_iVal = (p_btPlain[i] ^ (lc_iSeed >>> 16)) & 0xff;
			lc_sb.append(Character.forDigit(lc_iVal >> 4, 16)).append(Character.forDigit(lc_iVal & 0xf, 16));
		}
		return lc_sb.toString();
	}

	public String Decrypt(byte[] p_btCipher, int p_iKey)
	{
		byte[] lc_btPlain = new byte[p_btCipher.length / 2];
		int lc_iSeed = p_iKey;
		for (int i = 0; i < lc_btPlain.length; i++)
		{
			lc_iSeed = lc_iSeed * 1103515245 + 12345;
			int lc_iVal = (Character.digit(p_btCipher[i * 2], 16) << 4) | Character.digit(p_btCipher[i * 2 + 1], 16);
			lc_btPlain[i] = (byte)(lc_iVal ^ (lc_iSeed >>> 16));
		}
		return new String(lc_btPlain);
	}
}
