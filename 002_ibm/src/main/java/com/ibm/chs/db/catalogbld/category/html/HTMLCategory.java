/*
 * Renders a category as HTML in one of three ways, chosen by the printing flags: as nested list
 * entries for a catalog index, as a full preview page written into the caller's buffer, or as a
 * full published page saved to its own file. One shared instance serves every category.
 * Subcategories and items are handed to whatever unit HTMLFactory creates for their type, so the
 * category tree is walked recursively. The printing flags and the variables map are shared across
 * those calls. The index flag is set and cleared around nested writes, and back-navigation entries
 * are put into the map before each child page is written.
 */
package com.ibm.chs.db.catalogbld.category.html;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.html.HTMLGlyph;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;

/**
 * This class is responsible for creating an HTML representation of a
 * Category.  It uses a single instance of itself to represent any
 * number of Category objects.
 */ 
public class
HTMLCategory
extends HTMLStorageUnit
{
    static final String
	copyRight = new String
    (" (C) Copyright Acme Software 1999, 2000");

    /**
     * Holds the single renderer that getInstance hands out. It stays null until the first call.
     */
    private static HTMLCategory
	m_instance = null;


    /**
     * Creates the instance on the first call and returns that same object afterwards. Sharing
     * works because writeComponent keeps its working state in locals and parameters only.
     */
    public static HTMLCategory
    getInstance()
    {
	if( m_instance == null ) m_instance = new HTMLCategory();
	return m_instance;
    } 


    protected void
    HTMLCategory()
    {

    }


    public void
    writeComponent( Component c, BitFlag printing_flags,
		    HashMap variables, CharArrayWriter out)
    throws HPCHTMLException
    {
	// Rejects any component whose type name is not the category type before the cast below, so a
	// wrong component ends in HPCHTMLException rather than a ClassCastException.
	if( c.getType().equals( StringLibrary.CategoryTypeName) == false)
	    throw new HPCHTMLException
	    (StringLibrary.ComponentTypeMismatchCategoryExceptionMsg);

	Category
	    cat = ( Category ) c,
	    sub_cat = null;

	Enumeration
	    e = null,
	    i = null;

	Component
	    rule = null;

	HTMLStorageUnit
	    item_unit = null,
	    cat_unit  = null;

	// The horizontal separator is fetched only when the catalog has rules turned on. The item
	// loops read rule only under that same condition, so it is non-null whenever it is used.
	Catalog catalog = Catalog.getInstance();
	if (catalog.getRule())
	  {
	    rule = catalog.getHorizontalSeparator();
	  }

	try
	{
	  // Index mode writes only list markup: one entry for this category, one for each direct
	  // child, and then each grandchild rendered through the factory. The flag stays set during
	  // those nested writes, so they also render as index entries.
	  if( printing_flags.isBitSet( HTMLBitFlag.GenerateCatalogIndex) == true)
	    {
	      out.write( "    <UL TYPE=DISC>\n" );
	      if( printing_flags.isBitSet( HTMLBitFlag.PreviewHTML) == true)
		{
		  // In preview, links are replaced by a JavaScript alert that shows a not-yet-published
		  // message followed by the category name.
		  String alert_str = 
		    new StringBuffer( String.valueOf( StringLibrary.NonactiveLinkUntilPublished)).append( cat.getCategoryName()).append( ".").toString();
		  // Single quotes are swapped for spaces so a name cannot end the quoted JavaScript string
		  // early; for example "Kid's Toys" becomes "Kid s Toys".
		  out.write( new StringBuffer( "    <LI><A HREF=\"javascript:alert( '").append( alert_str.replace( '\'', ' ')).append( "') \">").append( cat.getCategoryName()).append( "</A></LI>\n").toString());
		}
	      else
		out.write( new StringBuffer( "    <LI><A HREF=\"").append( cat.getNameAsURL()).append( ".html\">").append( cat.getCategoryName()).append( "</A></LI>\n").toString());
	      // The nested list is opened only when there are children, so a leaf category produces a
	      // single entry inside the outer list.
	      if( cat.hasCategories() == true )
		{
		  out.write( "    <UL TYPE=DISC>\n" );
		  e = cat.getCategories();
		  while( e.hasMoreElements() == true )
		    {
		      sub_cat = ( Category ) e.nextElement();
		      if( printing_flags.isBitSet( HTMLBitFlag.PreviewHTML) == true)
			{
			  String alert_str =
			    new StringBuffer( String.valueOf( StringLibrary.NonactiveLinkUntilPublished)).append( sub_cat.getCategoryName()).append( ".").toString();
			  out.write( new StringBuffer( "    <LI><A HREF=\"javascript:alert( '").append( alert_str.replace( '\'', ' ')).append( "') \">").append( sub_cat.getCategoryName()).append( "</A></LI>\n").toString());
			}
		      else
			out.write( new StringBuffer( "    <LI><A HREF=\"").append( sub_cat.getNameAsURL()).append( ".html\">").append( sub_cat.getCategoryName()).append( "</A></LI>\n").toString());
		      // Grandchildren are not written inline here. Each one goes to its own factory unit,
		      // which repeats this index logic one level deeper.
		      i = sub_cat.getCategories();
		      while( i.hasMoreElements() == true)
			{
			  c = ( Category ) i.nextElement();
			  cat_unit = (HTMLStorageUnit) HTMLFactory.getInstance().create( c.getType(), null);
			  cat_unit.write( c, printing_flags, variables, out);
			}
		    }
		  out.write( "    </UL>\n" );
		}
	      out.write( "    </UL>\n" );
	    }
	  else
	    {
	      // The preview page is written straight into the caller's buffer and never to a file. Its
	      // navigation label is taken from the first subcategory's name, or from the generic
	      // next-category text when there are no subcategories.
	      if( printing_flags.isBitSet( HTMLBitFlag.PreviewHTML) == true)
		{
		  String
		    href_preview = "",
		    nextURL = "";
		  StringBuffer
		    nextPreviewURL = new StringBuffer();

		  String nextCategorySubStr = "";
		  if (cat.hasCategories())
		    {
		      Category nextCategory = (Category)cat.getCategories().nextElement();
		      nextCategorySubStr = nextCategory.getCategoryName();
		    }
		  else
		    {
		      nextCategorySubStr = StringLibrary.NextCategory;
		    }
		  String previousCategorySubStr = StringLibrary.PreviousCategory;
		  // Labels longer than ten characters are cut to their first ten plus "..."; for example
		  // "Electronics Parts" gives "Electronic...".
		  if (nextCategorySubStr.length() > 10)
		    {
		      String subnextCatSubStr =
			nextCategorySubStr.substring (0, 10);
		      nextPreviewURL.append (subnextCatSubStr).append ("...");
		    }
		  else
		    nextPreviewURL.append (nextCategorySubStr);
		  	
		  out.write( "<HTML>\n" );
		  out.write( "  <HEAD>\n" );
		  out.write( new StringBuffer( "    <TITLE>").append( cat.getCategoryName()).append( "</TITLE>\n").toString());
		  out.write( "  </HEAD>\n" );
		  out.write( "  <BODY\n" );
		  // Each colour is written as the hex form of its packed int with the first two digits
		  // dropped, so an opaque 0xFFFF0000 prints "ffff0000" and is written as "ff0000".
		  out.write( new StringBuffer( "    TEXT=\"#").append( Integer.toHexString( catalog.getTextColor().getRGB()).substring( 2)).append( "\"\n").toString());
		  out.write( new StringBuffer( "    LINK=\"#").append( Integer.toHexString( catalog.getLinkColor().getRGB()).substring( 2)).append( "\"\n").toString());
		  out.write( new StringBuffer( "    VLINK=\"#").append( Integer.toHexString( catalog.getVisitedLinkColor().getRGB()).substring( 2)).append( "\"\n").toString());
		  out.write( new StringBuffer( "    ALINK=\"#").append( Integer.toHexString( catalog.getActiveLinkColor().getRGB()).substring( 2)).append( "\"\n").toString());
		  // A background image is used only when it exists and is active. Otherwise a solid
		  // background colour attribute closes the BODY tag instead.
		  if( catalog.hasBackgroundImage() == true && catalog.isBackgroundImageActive() == true)
		    {
		      out.write( "    BACKGROUND=\"");
		      HTMLGlyph.getInstance().write( catalog.getBackgroundImage(), printing_flags, variables, out);
		      out.write( "\">\n" );
		    }
		  else
		    out.write( new StringBuffer( "    BGCOLOR=\"#").append( Integer.toHexString( catalog.getBackgroundColor().getRGB()).substring( 2)).append( "\">\n").toString());
		  out.write( "    <CENTER>\n");
		  out.write( new StringBuffer( "<H1>").append( cat.getCategoryName()).append( "</H1>\n").toString());
		  out.write( "     </CENTER>\n");
		  out.write( "     <HR ALIGN=CENTER WIDTH=90%>");
		  // The subcategory index appears only when there are children. Each child gets a plain
		  // entry, and its own children are rendered in index form beneath it.
		  if( cat.hasCategories() == true )
		    {
		      out.write( "     <FONT SIZE=4>\n");
		      out.write( "     <BR>\n");
		      out.write( new StringBuffer( "    <H2>").append( StringLibrary.CategoryIndexString).append( "</H2>\n").toString());
		      out.write( "    <UL TYPE=DISC>\n" );
		      e = cat.getCategories();
		      while( e.hasMoreElements() == true )
			{
			  sub_cat = ( Category ) e.nextElement();
			  if( printing_flags.isBitSet( HTMLBitFlag.PreviewHTML) == true)
			    {
			      String alert_str = 
				new StringBuffer( String.valueOf( StringLibrary.NonactiveLinkUntilPublished)).append( sub_cat.getCategoryName()).append( ".").toString();
			      out.write( new StringBuffer( "    <LI><A HREF=\"javascript:alert( '").append( alert_str.replace( '\'', ' ')).append( "') \">").append( sub_cat.getCategoryName()).append( "</A></LI>\n").toString());
			    }
			  else
			    out.write( new StringBuffer( "    <LI><A HREF=\"").append( sub_cat.getNameAsURL()).append( ".html\">").append( sub_cat.getCategoryName()).append( "</A></LI>\n").toString());
			  i = sub_cat.getCategories();
			  while( i.hasMoreElements() == true)
			    {
			      c = ( Category ) i.nextElement();
			      cat_unit = (HTMLStorageUnit) HTMLFactory.getInstance().create( c.getType(), null);
			      // The index flag is set just for the nested write and cleared right after it.
			      // Without the clear, the items and later pages sharing these flags would render
			      // as index entries.
			      printing_flags.setBit( HTMLBitFlag.GenerateCatalogIndex);
			      cat_unit.write( c, printing_flags, variables, out);
			      printing_flags.unsetBit( HTMLBitFlag.GenerateCatalogIndex);
			    }
			}
		      out.write( "    </UL>\n" );
		      out.write( "    <HR ALIGN=CENTER WIDTH=90%>\n");
		      out.write( "    </FONT>\n");  
		    }
		  // Each item is rendered by its own factory unit. Items are followed either by the
		  // catalog's separator rule or, when rules are off, by two line breaks, with one closing
		  // rule after the last item.
		  if( cat.hasItems() == true)
		    {
		      i = cat.getItems();
		      out.write( "    <BR>\n");
		      out.write( new StringBuffer( "    <H2>").append( StringLibrary.CategoryItemsString).append( "</H2>\n").toString());
		      out.write( "    <BR>\n");
		      while( i.hasMoreElements() == true )
			{
			  c = ( Item ) i.nextElement();
			  item_unit = (HTMLStorageUnit) HTMLFactory.getInstance().create( c.getType(), null);
			  item_unit.write( c, printing_flags, variables, out);
			  
			  if( catalog.getRule())
			    {
			      HTMLStorageUnit hsep_unit =
				(HTMLStorageUnit) HTMLFactory.getInstance().create( rule.getType(), null);
			      hsep_unit.writeComponent( rule, printing_flags, variables, out);
			    }
			  else
			    {
			      out.write("<BR><BR>\n");
			    }
			}
		      if (!catalog.getRule())
			{
			  out.write( "<HR ALIGN=CENTER WIDTH=90%>\n" );
			}
		    }
		  out.write( "  </BODY>\n");
		  out.write( "</HTML>\n");	      
		}
	      else
		{
		  String
		    href_preview = "",
		    nextURL = "";
		  StringBuffer
		    nextPreviewURL = new StringBuffer();
		  String
		    backURL = "";
		  StringBuffer
		    backPreviewURL = new StringBuffer();
		  String tmpNextStr;

		  if( cat.hasCategories() == true )
		    {
		      // The Next target is this category's first subcategory when it has one, which
		      // descends into the tree. Otherwise it falls back to the next main category stored
		      // in the variables map by the caller.
		      nextURL = new StringBuffer( String.valueOf( ( ( Category ) cat.getCategories().nextElement()).getNameAsURL())).append( User.htmlExtension).toString();
		      tmpNextStr = ((Category)cat.getCategories().nextElement()).getCategoryName();
		    }
		  else
		    {
		      nextURL = ( String ) variables.get( "nextMainCategoryURL");
		      tmpNextStr = (String)variables.get( "nextMainCategoryValue");
		    }
		  // The variables map must hold a string for previousCategoryName, and for
		  // nextMainCategoryValue when there are no subcategories, because their lengths are read
		  // below.
		  backURL = (String)variables.get( "previousButtonURL");
		  String tmpPreviousStr = (String)variables.get( "previousCategoryName");

		  // limit length of navigation button labels  for next category
		  if (tmpNextStr.length() > 10)
		    {
		      String subNextStr =
			tmpNextStr.substring (0, 10);
		      nextPreviewURL.append (subNextStr).append ("...");
		    }
		  else
		    nextPreviewURL.append (tmpNextStr);
		  // limit length of navigation button labels for previous category
		  if (tmpPreviousStr.length() > 10)
		    {
		      String subPreviousStr =
			tmpPreviousStr.substring (0, 10);
		      backPreviewURL.append (subPreviousStr).append ("...");
		    }
		  else
		    backPreviewURL.append (tmpPreviousStr);
 
		  // The published page is assembled in memory first and then copied to a file named from
		  // the path variable, this category's URL name and the HTML extension.
		  CharArrayWriter char_writer = new CharArrayWriter();
		  OutputStreamWriter fos = new FileWriter( new StringBuffer( String.valueOf( variables.get( "path"))).append( "/").append( cat.getNameAsURL()).append( User.htmlExtension).toString());
		  // The finally block closes the file even when rendering fails partway through.
		  try {
				
		  char_writer.write( "<HTML>\n" );
		  char_writer.write( "  <HEAD>\n" );
		  char_writer.write( new StringBuffer( "    <TITLE>").append( cat.getCategoryName()).append( "</TITLE>\n").toString());
		  char_writer.write( "  </HEAD>\n" );
		  char_writer.write( "  <BODY\n" );
		  char_writer.write( new StringBuffer( "    TEXT=\"#").append( Integer.toHexString( catalog.getTextColor().getRGB()).substring( 2)).append( "\"\n").toString());
		  char_writer.write( new StringBuffer( "    LINK=\"#").append( Integer.toHexString( catalog.getLinkColor().getRGB()).substring( 2)).append( "\"\n").toString());
		  char_writer.write( new StringBuffer( "    VLINK=\"#").append( Integer.toHexString( catalog.getVisitedLinkColor().getRGB()).substring( 2)).append( "\"\n").toString());
		  char_writer.write( new StringBuffer( "    ALINK=\"#").append( Integer.toHexString( catalog.getActiveLinkColor().getRGB()).substring( 2)).append( "\"\n").toString());
		  if( catalog.hasBackgroundImage() == true && catalog.isBackgroundImageActive() == true)
		    {
		      char_writer.write( "    BACKGROUND=\"");
		      HTMLGlyph.getInstance().write( catalog.getBackgroundImage(), printing_flags, variables, char_writer);
		      char_writer.write( "\">\n" );
		    }
		  else
		    char_writer.write( new StringBuffer( "    BGCOLOR=\"#").append( Integer.toHexString( catalog.getBackgroundColor().getRGB()).substring( 2)).append( "\">\n").toString());
		  char_writer.write( "    <CENTER>\n" );
		  char_writer.write( new StringBuffer( "<H1>").append( cat.getCategoryName()).append( "</H1>\n").toString());
		  char_writer.write( "     </CENTER>\n" );
		  char_writer.write( "     <HR ALIGN=CENTER WIDTH=90%>");
		  if( cat.hasCategories() == true )
		    {
		      char_writer.write( "     <FONT SIZE=4>\n");
		      char_writer.write( "     <BR>\n");
		      char_writer.write( new StringBuffer( "    <H2>").append( StringLibrary.CategoryIndexString).append( "</H2>\n").toString());
		      char_writer.write( "    <UL TYPE=DISC>\n" );
		      e = cat.getCategories();
		      while( e.hasMoreElements() == true )
			{
			  sub_cat = ( Category ) e.nextElement();
			  // Published pages link children to real files, unlike preview mode, which links to
			  // an alert.
			  char_writer.write( new StringBuffer( "    <LI><A HREF=\"").append( sub_cat.getNameAsURL()).append( ".html\">").append( sub_cat.getCategoryName()).append( "</A></LI>\n").toString());
			  i = sub_cat.getCategories();
			  while( i.hasMoreElements() == true)
			    {
			      c = ( Category ) i.nextElement();
			      cat_unit = (HTMLStorageUnit) HTMLFactory.getInstance().create( c.getType(), null);
			      printing_flags.setBit( HTMLBitFlag.GenerateCatalogIndex);
			      cat_unit.write( c, printing_flags, variables, char_writer);
			      printing_flags.unsetBit( HTMLBitFlag.GenerateCatalogIndex);
			    }
			}
		      char_writer.write( "    </UL>\n" );
		      char_writer.write( "    <HR ALIGN=CENTER WIDTH=90%>\n");
		      char_writer.write( "    </FONT>\n");
		    }
		  if( cat.hasItems() == true)
		    {
		      i = cat.getItems();
		      char_writer.write( "    <BR>\n");
		      char_writer.write( new StringBuffer( "    <H2>").append( StringLibrary.CategoryItemsString).append( "</H2>\n").toString());
		      char_writer.write( "    <BR>\n");
		      while( i.hasMoreElements() == true )
			{
			  c = ( Item ) i.nextElement();
			  item_unit = (HTMLStorageUnit) HTMLFactory.getInstance().create( c.getType(), null);
			  item_unit.write( c, printing_flags, variables, char_writer);

			  if (catalog.getRule())
			    {
			      HTMLStorageUnit hsep_unit = 
				(HTMLStorageUnit) HTMLFactory.getInstance().create( rule.getType(), null);
			      hsep_unit.writeComponent( rule, printing_flags, variables, char_writer);
			    }
			  else
			    {
			      char_writer.write( "<BR><BR>\n" );
			    }
			}
		      if (!catalog.getRule())
			{
			  char_writer.write( "<HR ALIGN=CENTER WIDTH=90%>\n" );
			}
		    }
		  // The Catalog Index and Home buttons are left out only when the category has no items,
		  // no subcategories and an empty name.
		  if( cat.hasItems() == true || cat.hasCategories() == true || cat.getCategoryName().equals( "") == false)
		    {
		      char_writer.write( "<CENTER>\n" );
		      char_writer.write( "<TABLE BORDER=0>\n<TR>\n" );

		      char_writer.write( "<TD>\n" );
		      char_writer.write( new StringBuffer( "  <FORM METHOD=GET ACTION=\"").append( Catalog.getInstance().getNameAsURL()).append( ".html\">\n").toString());
		      char_writer.write( new StringBuffer( "    <INPUT TYPE=\"submit\" VALUE=\"").append( StringLibrary.CatalogIndexString).append( "\">\n").toString());
		      char_writer.write( "  </FORM>\n" );
		      char_writer.write( "</TD>\n" );

		      char_writer.write( "<TD>\n" );
		      char_writer.write( "  <FORM METHOD=GET ACTION=\"index.html\">\n" );
		      char_writer.write( new StringBuffer( "    <INPUT TYPE=\"submit\" VALUE=\"").append( StringLibrary.HomePage).append( "\">\n").toString() );
		      char_writer.write( "  </FORM>\n" );
		      char_writer.write( "</TD>\n" );

		      char_writer.write( "</TR>\n</TABLE>\n" );
		      char_writer.write( "</CENTER>\n" );
		    }	      
		  char_writer.write( "  </BODY>\n");
		  char_writer.write( "</HTML>\n");
		  // The finished page is copied to the file here, before any children are processed.
		  char_writer.writeTo( fos );
		  // Each child gets its own page. Before it is written, the map is pointed back at this
		  // category so the child's Previous button leads here. That child opens its own file,
		  // named from its URL name.
		  if( cat.hasCategories() == true )
		    {
		      e = cat.getCategories();
		      while( e.hasMoreElements() == true)
			{
			  c = ( Category ) e.nextElement();
			  variables.put( "previousButtonURL", new StringBuffer( String.valueOf( cat.getNameAsURL())).append( User.htmlExtension).toString());
			  variables.put( "previousCategoryName", cat.getCategoryName());
			  cat_unit = (HTMLStorageUnit) HTMLFactory.getInstance().create( c.getType(), null);
			  cat_unit.write( c, printing_flags, variables, char_writer);
			}
		    }
		  // Closes only the in-memory buffer. The file is closed by the finally block.
		  char_writer.close();	
		  } finally {
		    fos.close();
		  }
		}
	    }
	}
	catch( HPCUtilException e1 )
	{
	    // Both failure kinds are reported the same way: the original message, a newline, then the
	    // category-write failure text.
	    throw new HPCHTMLException( 
		new StringBuffer( String.valueOf( e1.getMessage())).append( "\n").append( StringLibrary.CategoryWriteFailedExceptionMsg).toString()); 
	}
	catch( IOException e2 )
	{
	    throw new HPCHTMLException( 
		new StringBuffer( String.valueOf( e2.getMessage())).append( "\n").append( StringLibrary.CategoryWriteFailedExceptionMsg).toString()); 
	}
    }
}
