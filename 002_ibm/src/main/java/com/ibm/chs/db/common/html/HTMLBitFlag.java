package com.ibm.chs.db.common.html;

/**
 * The class defines a bit flag used during HTML Merging.
 * Extremely useful when paramaterize/controlling HTML Writing.
*/
public class HTMLBitFlag
{
	static final String copyRight=new String("\u0020(C)\u0020Copyright\u0020Example\u0020Corp\u00201999,\u00202000");

	/**
	 * Paragraph or other tags that should create a couple of line skips
	**/
	public static short Paragraph=0;
	/**
	 * When an image is placed inside a block of text, the associated text should be placed
	 * to the left.
	**/
	public static short ResetMarginAfterPicture=1;
	/**
	 * The full image path (protocol, host and port) should be placed in a URL string
	**/
	public static short GlyphFullImagePath=2;
	/**
	 * This flag allows a user to spawn a new browser
	**/
	public static short SpawnNewBrowser=3;
	/**
	 * This flag allows one to disable the link portion of links upon a catalog/page/category/detail page
	**/
	public static short NavigationBarInactivateLinks=4;
	/**
	 * Generate an Index of all Catalog Entries	
	**/
	public static short GenerateCatalogIndex=5;
	/**
	 * Generating HTML for previewing prupposes
	**/
	public static short PreviewHTML=6;
	/**
	 * This flag allows one to add an align tag around an image.
	**/
	public static short ImageAlignmentTag=7;
	/**
	 *	Add to Cart
	**/
	public static short AddToCart=8;
	/**
	 * User is going to be presented with a current order
	**/
	public static short PreviewOrder=9;
	/**
	 * Image should be placed to the left of the text.
	 * Use this flag if there is an alignment problem with this pairing
	**/
	public static short ImageLeftOfText=10;
	/**
	 * The provided text will be a navigational link and should be handled accordingly
	**/
	public static short NavigationButtonLink=11;
	/**
	 * Submit the order
	**/
	public static short SubmitOrder=12;
	/**
	 * The request came from the server side
	**/
	public static short FromServer=13;
	/**
	 * Process the page using TEMPLATE 
	**/
	public static short ProcessTemplate=14;
	/**
	 * Write the text of an glyph on top of a picture 
	**/
	public static short TextWithPicture=15;


}
