/*
 * One slot recording when, and for which sound index, an effect last started.
 */
package com.my.Sound;

public class PLAY_EFFECT_INFO
{
	public long 		PlayTime;
	public int			PlayIndex;
	
	public PLAY_EFFECT_INFO()
	{
		PlayTime  = 0;
		PlayIndex = -1;
	}
}
