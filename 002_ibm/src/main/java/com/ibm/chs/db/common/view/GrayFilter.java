/*
 * Image filter that keeps alpha and maps each colour channel into a lighter, washed-out range, as
 * the trace below shows.
 */
package com.ibm.chs.db.common.view;

import java.awt.image.RGBImageFilter;

public class GrayFilter extends RGBImageFilter{

    static final String copyRight =
	 new String(" (C) Copyright IBM Corporation 1999, 2000");

	public GrayFilter(){
		// Pixel position is ignored, so filtering only the palette of indexed images gives the
		// same result.
		canFilterIndexColorModel=true;
	}

	// keeps alpha and lightens each channel: (c + 384) / 3
	public int filterRGB(int X, int Y, int RGB){
		// Trace: channel 0 becomes (0+384)/3 = 128 and 255 becomes 639/3 = 213, so every channel
		// lands in 128 to 213.
		return (RGB&0xff000000)|
			  ((((RGB&0xff0000)+(384<<16))/3)&0xff0000)|
			  ((((RGB&0xff00)  +(384<<8)) /3)&0xff00)|
			   (((RGB&0xff)    +384)      /3)&0xff;
	}
}
