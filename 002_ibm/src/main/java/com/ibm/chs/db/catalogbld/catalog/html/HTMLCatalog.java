/*
 * Renders a Catalog as one HTML page into a caller-supplied CharArrayWriter and, in published
 * mode, appends the pages of its top-level categories after it. writeComponent writes the head,
 * body colors, an index of categories whose nested sub-categories are rendered by their own units
 * from HTMLFactory, the item list with optional rules, and home and shopping-cart buttons. The
 * substitutionPairs map and bitFlag are passed down to every unit it calls, so values put into the
 * map before a call are what that unit sees. The PreviewHTML bit swaps live links and forms for
 * alert pop-ups.
 */
package com.ibm.chs.db.catalogbld.catalog.html;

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
import com.ibm.chs.db.common.util.MigrationMisc;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.servers.util.Config;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.util.Enumeration;

/**
 *  HTML storage unit for a catalog
 */
public class HTMLCatalog
  extends HTMLStorageUnit {
    static final String copyRight =
	new String(" (C) Copyright Example Vendor 1999, 2000");
    /**
     * Single shared instance; HTMLCatalogRegistrar hands this same object out on every create
     * call, and the class keeps no per-page state in fields.
     */
    static HTMLCatalog m_instance = null;
    /**
     * Method getInstance.
     * @return HTMLCatalog
     */
    public static HTMLCatalog getInstance()
    {
	// Created on the first call; every later call returns the same object.
	if (m_instance == null)
	    m_instance = new HTMLCatalog();
	return m_instance;
    }
	protected void HTMLCatalog ()
	{
	}
/** Write out the HTML text for a catalog object.
 *
 * @param component the catalog object
 * @param bitFlag a bit flag that is used to indicate if
 * the file should be created for previewing.
 * @param substitutionPairs the key and replacement value for
 * substitution values in the code. The keys are enclosed by the
 * <!-- substitution --> tags.
 * @param charArrayWriter characters written into
 */
public void writeComponent( Component component,
			    BitFlag bitFlag,
			    HashMap substitutionPairs,
			    CharArrayWriter charArrayWriter )
	throws HPCHTMLException
{
    String pathCGI = null;
    Catalog catalog = null;
    StringBuffer backString = null;
    String back = null;
    Category catalogCategory = null;
    StringBuffer nextCategoryURL = null;
    String nextCategoryString = null;
    HTMLStorageUnit htmlSU = null;

    // The type check runs before the cast below, so a non-catalog component fails with an
    // HPCHTMLException instead of a ClassCastException.
    if( !component.getType().
	equals( StringLibrary.CatalogTypeName ) )
    {
	throw new HPCHTMLException(
	    StringLibrary.ComponentTypeMismatchCatalogExceptionMsg );
    }

    catalog = (Catalog) component;

    // backward and forward buttons
    pathCGI = Paths.getInstance().getCGIPath();
    backString = new StringBuffer();
    back = "";
    nextCategoryString = "";

    if( catalog.hasCategories() )
    {
	// determine next category to point to after last category
	catalogCategory = (Category) catalog.getCategories().nextElement();
	nextCategoryURL = new StringBuffer( String.valueOf( catalogCategory.getNameAsURL() ) ).

	    append( User.htmlExtension );

	nextCategoryString = catalogCategory.getCategoryName();
    }
    else
    {
	nextCategoryURL = new StringBuffer( String.valueOf( catalog.getNameAsURL() ) ).
	    append( User.htmlExtension );

	if( catalog.getCatalogName().equals("") )
	{
	    nextCategoryString = StringLibrary.NextCategory;
	}
	else
	{
	    nextCategoryString = catalog.getCatalogName();
	}
    }
    if( nextCategoryString.length() > 10 )
    {
	backString.append( new StringBuffer(
	    nextCategoryString.substring( 0, 10 ) ).append( "..." ).toString() );
    }
    else
    {
	backString.append( nextCategoryString );
    }
    // Back Button Link
    substitutionPairs.put(
	"previousButtonURL",
	new StringBuffer( String.valueOf( catalog.getNameAsURL() ) ).
	append( User.htmlExtension ).toString() );

    // The back link points to this catalog's own page, and an empty catalog name falls back to the
    // PreviousCategory label. Both pairs are set before any category or item unit is called and
    // stay in the map while they are written.
    if( catalog.getCatalogName().equals( "" ) )
    {
	substitutionPairs.put( "previousCategoryName",
			       StringLibrary.PreviousCategory );
    }
    else
    {
	substitutionPairs.put( "previousCategoryName",
			       catalog.getCatalogName() );
    }
    
    try
    {
      // insert the HTML Header
      charArrayWriter.write( "<HTML>\n" );
      charArrayWriter.write( "  <HEAD>\n" );
      // Title and catalog name are written as they are, while the keywords pass through
      // MigrationMisc.replaceSpecialChars before going into the attribute value.
      charArrayWriter.write( "    <TITLE>" + catalog.getTitle() + "</TITLE>\n" );
      charArrayWriter.write( "    <META NAME=\"KEYWORDS\" CONTENT=\"" );
      charArrayWriter.write( MigrationMisc.replaceSpecialChars(new StringBuffer(catalog.getSearchEngineKeywords())) + "\">\n" );
      charArrayWriter.write( "  </HEAD>\n" );

      // insert the body tag and color information
      charArrayWriter.write( "  <BODY\n");

      // Each color is written as the hex digits of its packed int with the first two dropped: a
      // packed value 0xFF3366CC gives ff3366cc and then 3366cc. The hidden cart fields below
      // repeat the same form.
      charArrayWriter.write( "    TEXT=\"" +
			     Integer.toHexString(
				 catalog.getTextColor().getRGB())
                             .substring(2) + "\"\n" );
      charArrayWriter.write( "    LINK=\"" +
			     Integer.toHexString( catalog.getLinkColor().getRGB())
                             .substring(2) + "\"\n");

      charArrayWriter.write( "    VLINK=\"" + Integer.toHexString( catalog.getVisitedLinkColor().getRGB()).substring(2) + "\"\n" );

      charArrayWriter.write( "    ALINK=\"" +
			     Integer.toHexString( catalog.getActiveLinkColor().getRGB()).substring(2) +
			     "\"\n" );

      // BACKGROUND, set the background image if it exists and is active,
      // the image is contained in the catalog object
      if( catalog.hasBackgroundImage() && catalog.isBackgroundImageActive() )
      {
	  // The BODY tag is closed either by this branch or by the BGCOLOR one, so only one of the two
	  // attributes is written; the image file name comes from HTMLGlyph.
	  charArrayWriter.write( "    BACKGROUND=\"" );

	  // write out the image filename
	  HTMLGlyph.getInstance().write(
	      catalog.getBackgroundImage(),
	      bitFlag, substitutionPairs, charArrayWriter );

	  charArrayWriter.write( "\">\n" );
      }
      else
      {
	  charArrayWriter.write("    BGCOLOR=\"" + Integer.toHexString( catalog.getBackgroundColor().getRGB()).substring(2) + "\">\n" );
      }

      // insert the catalog name heading only if catalog has a name
      if( !catalog.getCatalogName().equals("") )
      {
      // The heading and the rule under it appear only for a non-empty catalog name.
      charArrayWriter.write( "    <CENTER>\n" );
      charArrayWriter.write("    <H1>" + catalog.getCatalogName() + "</H1>\n" );
      charArrayWriter.write( "    </CENTER>\n" );
      charArrayWriter.write( "    <HR ALIGN=CENTER WIDTH=90%>\n" );
      }

      // create the catalog index if it has categories
      if( catalog.hasCategories() )
      {
	  // Index section: one list entry per top-level category, each followed by whatever its
	  // sub-categories' units write.
	  charArrayWriter.write( "    <FONT SIZE=4>\n" );
	  charArrayWriter.write( "    <BR>\n" );
	  charArrayWriter.write( "    <H2>" + StringLibrary.CatalogIndexString + "</H2>\n" );
	  charArrayWriter.write( "    <UL TYPE=DISC>\n" );

	  for( Enumeration e = catalog.getCategories(); e.hasMoreElements(); )
	  {
	      Category category = ( Category ) e.nextElement();

	      // write out a hyperlink
	      if( bitFlag.isBitSet( HTMLBitFlag.PreviewHTML ) )
	      {
		  // In preview the link only raises an alert naming the category. Single quotes become
		  // spaces so a name such as Men's, which becomes Men s, does not end the JavaScript
		  // string early.
		  String writeIt =
		      new StringBuffer( String.valueOf( StringLibrary.NonactiveLinkUntilPublished ) ).
		      append( category.getCategoryName() ).
		      append( "." ).toString();

		  charArrayWriter.write( "    <LI><A HREF=\"javascript:alert( \'" +
					 writeIt.replace( '\'', ' ' ) +
					 "\') \">" +
					 category.getCategoryName() +
					 "</A></LI>\n" );
	      }
	      else
	      {
		  // Published link to the category's page, built from getNameAsURL plus .html.
		  charArrayWriter.write( "    <LI>" +
					 "<A HREF=\"" + category.getNameAsURL() +
					 ".html\">" +
					 category.getCategoryName() +
					 "</A></LI>\n" );
	      }

	      // recurse through the category to write the menu out
	      Component temp = null;
	      // Only direct sub-categories are enumerated here, and each is handed to the unit that
	      // HTMLFactory returns for its type.
	      Enumeration e2 = category.getCategories();
	      while( e2.hasMoreElements() )
	      {
		  temp = ( Component ) ( Category ) e2.nextElement();

		  // have to create an HTMLSU for the component each time
		  // because the components could be of different
		  // types
		  htmlSU = (HTMLStorageUnit)
	    HTMLFactory.getInstance().create( temp.getType(), null );

		  // assume that write, for category SUs,
		  // will recurse through categories
		  bitFlag.setBit( HTMLBitFlag.GenerateCatalogIndex );

		  htmlSU.write( temp, bitFlag, substitutionPairs, charArrayWriter );

		  // The GenerateCatalogIndex bit is set only around this one call and cleared right after,
		  // because bitFlag is the caller's object and later writes, including the category pages
		  // at the end, would otherwise still see it set.
		  bitFlag.unsetBit( HTMLBitFlag.GenerateCatalogIndex );
	      }
	  }

	  charArrayWriter.write( "    </UL>\n" );
	  charArrayWriter.write( "    <HR ALIGN=CENTER WIDTH=90%>\n" );
	  charArrayWriter.write( "    </FONT>\n" );
      }

      // create the catalog item links
      if( catalog.hasItems() )
      {
	  Item item = null;
	  charArrayWriter.write( "    <BR>\n" );
	  charArrayWriter.write("    <H2>" + StringLibrary.CatalogItemsString + "</H2>\n");
	  charArrayWriter.write( "    <BR>\n" );

	  // check the rule for putting it around
	  Component rule = null;
	  // rule stays null when the catalog has no rule; it is used only inside the getRule branches
	  // below.
	  if( catalog.getRule() )
	  {
	      rule = catalog.getHorizontalSeparator();
	  }

	  for( Enumeration en = catalog.getItems();
	       en.hasMoreElements(); )
	  {
	      item = ( Item ) en.nextElement();

	      // create an HTML storage unit for the component
	      htmlSU = (HTMLStorageUnit)
		  HTMLFactory.getInstance().create( item.getType(), null );

	      // Each item is rendered by the unit HTMLFactory returns for its type, then followed by
	      // either the separator rule or two line breaks.
	      htmlSU.write( item, bitFlag, substitutionPairs, charArrayWriter );

	      if( catalog.getRule() )
	      {
		  htmlSU = (HTMLStorageUnit)
		      HTMLFactory.getInstance().create( rule.getType(), null );
		  // The rule is written through writeComponent on its own unit, with the same flags and
		  // substitution map.
		  htmlSU.writeComponent( rule, bitFlag,
					 substitutionPairs, charArrayWriter );
	      }
	      else
	      {
		  charArrayWriter.write( "<BR><BR>\n" );
	      }
	  }

	  // Without a per-item rule, one closing HR ends the item list.
	  if( !catalog.getRule() )
	  {
	      charArrayWriter.write( "<HR ALIGN=CENTER WIDTH=90%>\n" );
	  }
      }

      // The button table appears only when there is at least one item or category; otherwise the
      // body ends after the heading.
      if( catalog.hasItems() || catalog.hasCategories() )
      {
	  charArrayWriter.write( "<CENTER>\n" );
	  charArrayWriter.write( "<TABLE BORDER=0>\n<TR>\n" );
	  charArrayWriter.write( "<TD>\n" );
	  // Home button: an alert-only button in preview, a GET form to index.html when published.
	  if( bitFlag.isBitSet( HTMLBitFlag.PreviewHTML ) )
	  {
	      charArrayWriter.write( "  <FORM>\n" );
	      charArrayWriter.write( "    <INPUT TYPE=\"button\" VALUE=\"" +
				     StringLibrary.HomePage + "\" " +
				     "onClick=\"javascript:alert('" +
				     StringLibrary.NonactiveButtonUntilPublished +
				     "')\">\n" );
	      charArrayWriter.write( "  </FORM>\n" );
	  }
	  else
	  {
	      charArrayWriter.write( "  <FORM METHOD=GET ACTION=\"index.html\">\n" );
	      charArrayWriter.write( "    <INPUT TYPE=\"submit\" VALUE=\"" +
				     StringLibrary.HomePage + "\">\n" );
	      charArrayWriter.write( "  </FORM>\n" );
	  }
	  charArrayWriter.write( "</TD>\n" );
	  charArrayWriter.write( "<TD>\n" );
	  if( !bitFlag.isBitSet( HTMLBitFlag.PreviewHTML ) )
	  {
	      String secureServer = Config.getInstance().getValue("SecureServer");
	      if( secureServer.indexOf("//") < 0 )
	      {
		  secureServer = "http://" + secureServer;
	      }
	      charArrayWriter.write( "<FORM METHOD=POST ACTION=\"" );
	      charArrayWriter.write( secureServer );
	      // pathCGI came from Paths at the start and follows the server, then the javaexec command
	      // naming ViewShoppingCartCommand.
	      charArrayWriter.write( pathCGI + "/javaexec?com.ibm.chs.db.servers.cart.ViewShoppingCartCommand" +
				     "\">\n" );	
	      // Hidden fields carry the published catalog file name and the same colors and background
	      // used in the BODY tag, so the posted request carries this page's look.
	      charArrayWriter.write( "    <INPUT TYPE=\"hidden\" NAME=\"CatalogName\" " +
				     "VALUE=\"" + User.getInstance().getPublishedCatalogFilename() + "\">\n" );
	      charArrayWriter.write("  <INPUT TYPE=\"hidden\" NAME=\"text\" VALUE=\"" + Integer.toHexString( catalog.getTextColor().getRGB()).substring(2) + "\">\n" );
	      charArrayWriter.write("  <INPUT TYPE=\"hidden\" NAME=\"link\" VALUE=\"" + Integer.toHexString( catalog.getLinkColor().getRGB()).substring(2) + "\">\n" );
	      charArrayWriter.write("  <INPUT TYPE=\"hidden\" NAME=\"vlink\" VALUE=\"" + Integer.toHexString( catalog.getVisitedLinkColor().getRGB()).substring(2) + "\">\n" );
	      charArrayWriter.write("  <INPUT TYPE=\"hidden\" NAME=\"alink\" VALUE=\"" + Integer.toHexString( catalog.getActiveLinkColor().getRGB()).substring(2) + "\">\n" );

	      if(catalog.hasBackgroundImage() && catalog.isBackgroundImageActive())
	      {
		  charArrayWriter.write( "  <INPUT TYPE=\"hidden\" NAME=\"background\" VALUE=\"" );
		  HTMLGlyph.getInstance().write(catalog.getBackgroundImage(),  bitFlag, substitutionPairs,  charArrayWriter );
		  charArrayWriter.write("\">\n");
	      }
	      else
		  charArrayWriter.write("  <INPUT TYPE=\"hidden\" NAME=\"bgcolor\" VALUE=\"" + Integer.toHexString( catalog.getBackgroundColor().getRGB()).substring(2) + "\">\n" );


	      charArrayWriter.write( "    <INPUT TYPE=\"submit\" VALUE=\"" +
				     StringLibrary.ViewShoppingCart + "\">\n" );
	      charArrayWriter.write( "  </FORM>\n" );
	  }
	  else
	  {
	      // In preview the cart button is shown but only raises the not-yet-published alert.
	      charArrayWriter.write( "  <FORM>\n" );
	      charArrayWriter.write( "    <INPUT TYPE=\"button\" VALUE=\"" +
				     StringLibrary.ViewShoppingCart + "\"" );
	      charArrayWriter.write(  " onClick=\"javascript:"+
				      "alert('" + StringLibrary.NonactiveButtonUntilPublished +
				      "')\"" );
              charArrayWriter.write(">\n");
	      charArrayWriter.write( "  </FORM>\n" );
	  }
	  charArrayWriter.write( "</TD>\n</TR>\n</TABLE>\n" );
	  charArrayWriter.write( "</CENTER>\n" );
      }

      charArrayWriter.write( "  </BODY>\n" );

      charArrayWriter.write( "</HTML>\n" );

      // Published mode only: after </HTML>, each top-level category page is written into the same
      // writer, so the caller receives the catalog page followed by every category page.
      if( !bitFlag.isBitSet(HTMLBitFlag.PreviewHTML) )
      {
	  // Categories are copied into an array so each pass can look one ahead; the copy expects the
	  // enumeration to yield getNumberOfCategories elements.
	  Category[] categorys = new Category[ catalog.getNumberOfCategories() ];
	  Enumeration categoryEnumeration = catalog.getCategories();
	  
	  int index = 0;
	  for( ; index < catalog.getNumberOfCategories(); ++index )
	  {
	      categorys[ index ] = (Category) categoryEnumeration.nextElement();
	  }
	  
	  for( index = 0; index < catalog.getNumberOfCategories(); ++index )
	  {
	      // Next links chain the categories in order and the last one wraps back to the catalog.
	      // For A, B and C, A points to B, B to C, and C to the catalog page, labelled
	      // NextCategory when the catalog name is empty. The pairs are overwritten on each pass
	      // before the matching write.
	      if( index + 1 != catalog.getNumberOfCategories() )
	      {
		  substitutionPairs.put( "nextMainCategoryURL",
					 new StringBuffer( String.valueOf( categorys[ index + 1 ].getNameAsURL() ) ).
					 append( User.htmlExtension ).toString() );
		  
		  substitutionPairs.put( "nextMainCategoryValue",
					 categorys[ index + 1 ].getCategoryName() );
	      }
	      else
	      {
		  substitutionPairs.put( "nextMainCategoryURL",
					 new StringBuffer( String.valueOf( catalog.getNameAsURL() ) ).
					 append( User.htmlExtension ).toString() );

		  if( catalog.getCatalogName().equals( "" ) )
		  {
		      substitutionPairs.put( "nextMainCategoryValue",
					     StringLibrary.NextCategory );
		  }
		  else
		  {
		      substitutionPairs.put( "nextMainCategoryValue",
					     catalog.getCatalogName() );
		  }
	      }
	      
	      // The unit comes from HTMLFactory by the category's type and sees the map just updated
	      // for this category.
	      htmlSU = (HTMLStorageUnit)
		  HTMLFactory.getInstance().create( categorys[ index ].getType(), null );
	      
	      htmlSU.write( categorys[ index ], bitFlag,
			    substitutionPairs, charArrayWriter );
	  }
      }
    }
    catch( HPCUtilException e )
    {
	// Utility and I/O failures are rethrown as HPCHTMLException, with the original message
	// followed by CatalogWriteFailedExceptionMsg.
	throw new HPCHTMLException( e.getMessage() + "\n" +
				    StringLibrary.CatalogWriteFailedExceptionMsg );
    }
    catch( IOException e )
    {
	throw new HPCHTMLException( e.getMessage() + "\n" + StringLibrary.CatalogWriteFailedExceptionMsg );
    }
}
}
