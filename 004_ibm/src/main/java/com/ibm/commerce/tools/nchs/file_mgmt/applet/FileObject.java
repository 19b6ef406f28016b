/*
 * Holds a pathname, a flag telling a file from a directory, the separator used to split the path,
 * and a size; getFilename and isDirectory derive their answers from these stored values.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

public class FileObject
{
	static final String copyRight = new String( 
		" (C) Copyright IBM Corporation 1999, 2000");
	
	private String fullPathname;
	private String filename;
	private boolean isFile;
	private String fileSeparator;
	/**
	 * Stays 0 unless given to the second constructor or to setSize.
	 */
	private int size;
	
	public FileObject( String pathname, boolean isFile, String fileSeparator )
	{
		fullPathname = new String( pathname );
		this.isFile = isFile;
		this.fileSeparator = fileSeparator;
		size = 0;
	}
	
	public FileObject( String pathname, boolean isFile, String fileSeparator, 
		int size )
	{
		fullPathname = new String( pathname );
		this.isFile = isFile;
		this.fileSeparator = fileSeparator;
		this.size = size;
	}
	
	public String getFullPathname()
	{
		return new String( fullPathname );
	}
	
	public String getFilename()
	{
		// Takes the text after the last separator, so "a/b.txt" with "/" gives "b.txt"; with no
		// separator, lastIndexOf returns -1 and the whole path comes back.
		return new String( 
			fullPathname.substring( fullPathname.lastIndexOf( fileSeparator ) 
			+ 1 ) );
	}

	public boolean isDirectory()
	{
		if( isFile == true )
			return false;

		return true;
	}
	
	public boolean isFile()
	{
		return isFile;
	}

	public void setSize( int size )
	{
		this.size = size;
	}
	
	public int getSize()
	{
		return size;
	}

}
