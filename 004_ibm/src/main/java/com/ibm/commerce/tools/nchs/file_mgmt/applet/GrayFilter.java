package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.awt.image.RGBImageFilter;

// Filter class to take a color-image and produce a lightened, greyed-out version

public class GrayFilter extends RGBImageFilter {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
	
	public GrayFilter() {
		canFilterIndexColorModel = true;
	}

	/**
	 * The constants are 384 shifted into each channel. Black gives 128 and white 213 per channel.
	 */
	public int filterRGB(int x, int y, int rgb) {
	// Keep alpha; each color channel c becomes (c + 384) / 3
		return rgb & ~0xffffff | ((rgb & 0xff0000) + 25165824) / 3 & 0xff0000 | ((rgb & 0xff00) + 98304) / 3 & 0xff00
				| ((rgb & 0xff) + 384) / 3 & 0xff;
	}
}
