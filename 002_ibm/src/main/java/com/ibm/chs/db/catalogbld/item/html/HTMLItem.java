/*
 * Renders one catalog item as an HTML fragment into a character buffer. The fragment has a heading
 * with the item name, then the image and description laid out by the item's relative position,
 * then the visible attributes inherited from enclosing categories and the catalog followed by the
 * item's own, and then one or more forms. Flags in the BitFlag choose the forms: a preview order
 * form ends the output early, otherwise an add-to-cart or modify-quantity form is followed by a
 * cancel form and a view-cart form. Server addresses come from Config and the SERVER_PORT system
 * property, and page colours come from the Catalog singleton or from variableDB.
 */
package com.ibm.chs.db.catalogbld.item.html;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLGlyph;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.RelativePosition;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.servers.util.Config;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.util.Enumeration;

/**
 * Writer for components whose type string is the item type; callers share one instance through
 * getInstance, and the class holds only static fields, so each writeComponent call depends on its
 * arguments and the singletons it consults.
 */
public class HTMLItem extends HTMLStorageUnit {

	final static String copyRight = new String(" (C) Copyright Northwind Works 1999, 2000");

	/**
	 * Shared instance built by getInstance; null until the first call.
	 */
	static HTMLItem m_instance = null;

	/**
	 * Returns a singleton instance of this class
	 */
	public static HTMLItem getInstance() {
    // The instance is created on the first call and the same object is returned afterwards.
    if (m_instance == null) {
      m_instance = new HTMLItem();
    }
    return m_instance;
	}

	protected void HTMLItem() {
	}

	/**
  * writes HTML representation of the given Item to char array buffer
  *
  * @param	component			Component representing the Item to be written
  * @param	bitFlag				BitFlag reference containing output format    
  * @param  variableDB  	HashMap of strings to strings, special names and values  
  *                     	which can be used to populate look and feel
  * @param	buffer				char array buffer where the HTML representation is written
	 */
	public void writeComponent(Component component, BitFlag bitFlag, HashMap variableDB, CharArrayWriter buffer) throws HPCHTMLException {

    // ensure passed component holds an Item
    if (!component.getType().equals(StringLibrary.ItemTypeName)) {
      // The type string is checked before the cast below, so a component of another type fails
      // with this HPCHTMLException rather than reaching the cast.
      throw new HPCHTMLException(StringLibrary.ComponentTypeMismatchItemExceptionMsg);
    }

    // cast and retrieve attributes
    Item item = (Item)component;
    
    // HPCUtilException from the lookups and IOException from buffer writes are both caught at the
    // end and replaced by one HPCHTMLException; anything already written to the buffer stays
    // there.
    try {
	    // set up common CGI path
      String cgiPath = Paths.getInstance().getCGIPath();
      
	    // extract paragraph structure from item
      Text text = item.getDescription();
      
      // extract image object from item
      Glyph glyph = item.getImage();
      
      // write item name
      buffer.write("<H3>"+item.getItemName()+"</H3>\n");

	    // create html image reference if image is in use
      if (glyph != null && item.isImageUsed() == true) {

        // With Above, the centred image comes first and the description paragraph follows; Below
        // reverses that order. Every layout writes HEIGHT and WIDTH only when both are nonzero, so
        // a size with one zero dimension writes neither.
        if (item.getRelativePosition() == RelativePosition.Above) {
          buffer.write("<CENTER>");
          buffer.write("<IMG HSPACE=10 SRC=\"");
          // HTMLGlyph writes the image reference straight into the buffer, between the quote
          // opened before it and the one closed after it.
          HTMLGlyph.getInstance().write(glyph, bitFlag, variableDB, buffer);
          buffer.write("\"");
          buffer.write(" ALT=\""+escapeHTML(item.getImageDescription())+"\"");
          if (item.getImageHeight() != 0 && item.getImageWidth() != 0) {
            buffer.write(" HEIGHT=\""+item.getImageHeight()+"\"");
            buffer.write(" WIDTH=\""+item.getImageWidth()+"\"");
          }
          buffer.write(">\n");
          buffer.write("</CENTER>");
          if (text != null) {
            // The alignment keyword is chosen from the three known values; any other alignment
            // leaves the ALIGN value empty.
            buffer.write("<P ALIGN=\"");
            if (text.getAlignment() == HorizontalAlignment.Right) {
					    buffer.write("RIGHT");
				    }
				    else if (text.getAlignment() == HorizontalAlignment.Left) {
				      buffer.write("LEFT");
				    }
				    else if (text.getAlignment() == HorizontalAlignment.Center) {
				      buffer.write("CENTER");
				    }		
				    buffer.write("\">\n");
            // convertCR turns each newline in the description into a BR tag so the line breaks
            // show in the page.
            buffer.write(convertCR(text.getTextString())+"\n");
            buffer.write("</P>\n");
          }
        }
        else if (item.getRelativePosition() == RelativePosition.Below) {
          if (text != null) {
            buffer.write("<P ALIGN=\"");
            if (text.getAlignment() == HorizontalAlignment.Right) {
					    buffer.write("RIGHT");
				    }
				    else if (text.getAlignment() == HorizontalAlignment.Left) {
				      buffer.write("LEFT");
				    }
				    else if (text.getAlignment() == HorizontalAlignment.Center) {
				      buffer.write("CENTER");
				    }		
				    buffer.write("\">\n");
            buffer.write(convertCR(text.getTextString())+"\n");
            buffer.write("</P>\n");
          }
          buffer.write("<CENTER>\n");
          buffer.write("  <IMG HSPACE=10 SRC=\"");
          HTMLGlyph.getInstance().write(glyph, bitFlag, variableDB, buffer);
          buffer.write("\"");
          buffer.write(" ALT=\""+escapeHTML(item.getImageDescription())+"\"");
          if (item.getImageHeight() != 0 && item.getImageWidth() != 0) {
            buffer.write(" HEIGHT=\""+item.getImageHeight()+"\"");
            buffer.write(" WIDTH=\""+item.getImageWidth()+"\"");
          }
          buffer.write(">\n");
          buffer.write("</CENTER>\n");
        }        
        else if (item.getRelativePosition() == RelativePosition.Left) {
          buffer.write("<IMG HSPACE=10 SRC=\"");
          HTMLGlyph.getInstance().write(glyph, bitFlag, variableDB, buffer);
          buffer.write("\" ALIGN=\"LEFT\"");
          if (item.getImageHeight() != 0 && item.getImageWidth() != 0) {
            buffer.write(" HEIGHT=\""+item.getImageHeight()+"\"");
            buffer.write(" WIDTH=\""+item.getImageWidth()+"\"");
	        }
          buffer.write(" ALT=\""+escapeHTML(item.getImageDescription())+"\"");
          buffer.write(">\n");		
          if (text != null) {
            buffer.write(convertCR(text.getTextString())+"\n");
            buffer.write("<BR CLEAR=LEFT>\n");
          }
        }
        else if (item.getRelativePosition() == RelativePosition.Right) {
          buffer.write("<IMG HSPACE=10 SRC=\"");
          HTMLGlyph.getInstance().write(glyph, bitFlag, variableDB, buffer);
          buffer.write("\" ALIGN=\"RIGHT\"");
          if (item.getImageHeight() != 0 && item.getImageWidth() != 0) {
            buffer.write(" HEIGHT=\""+item.getImageHeight()+"\"");
            buffer.write(" WIDTH=\""+item.getImageWidth()+"\"");
          }
          buffer.write(" ALT=\""+escapeHTML(item.getImageDescription())+"\"");
          buffer.write(">\n");
          if (text != null) {
            buffer.write(convertCR(text.getTextString())+"\n");
            buffer.write("<BR CLEAR=RIGHT>\n");
          }
        }
	    }
	    else {
			  // image not in use -- just write paragraph out with some HTML style
	      if (text != null) {
	        buffer.write("<P ALIGN=\"");
	        if (text.getAlignment() == HorizontalAlignment.Right) {
				    buffer.write("RIGHT");
			    }
			    else if (text.getAlignment() == HorizontalAlignment.Left) {
			      buffer.write("LEFT");
			    }
			    else if (text.getAlignment() == HorizontalAlignment.Center) {
			      buffer.write("CENTER");
			    }		
			    buffer.write("\">\n");
          buffer.write(convertCR(text.getTextString()));
	        buffer.write("</P>\n");
	      }
	    }

      // collect all attributes
		  DList attributes = new DList();
		  // Walks up from the item's parent: categories and the catalog contribute attributes, but
		  // only a Category is followed further up, so the walk stops after a Catalog or any other
		  // type. Trace: a category with K1 under a catalog with C1,C2 gives [K1] after the
		  // category, then [C1,C2,K1] after the catalog.
		  Component parent = item.getParent();
		  while (parent != null) {

			  int index = 0;
		    if ((parent.getType().equals(StringLibrary.CategoryTypeName)) || (parent.getType().equals(StringLibrary.CatalogTypeName))) {
			
          // Each ancestor's attributes are placed as a block at the front of
          //    the list, keeping their order, so attributes of higher
          //    ancestors end up ahead of those of nearer ones.
					Enumeration enumeration = ((AttributesHolder)parent).getAttributes();
					// The first attribute goes to the front with pushFront; index then counts the
					// block, so the second and third are inserted at positions 1 and 2, just after
					// it.
					while ((enumeration.hasMoreElements()) && (index == 0)) {
						attributes.pushFront((Attribute)(enumeration.nextElement()));
						index++;
					}
					while ((enumeration.hasMoreElements()) && (index > 0)) {
						attributes.insert(index, (Attribute)(enumeration.nextElement()));
						index++;
					}
				}
				if (parent.getType().equals(StringLibrary.CategoryTypeName)) {
					parent = ((Category)parent).getParent();
				} else {
					parent = null;
				}
			}

      // lastly, add the item's attributes to the list
      Enumeration attrEnum = item.getAttributes();
      // The item's own attributes are appended after all inherited ones, so the trace above
      // becomes [C1,C2,K1,I1] for an item attribute I1.
      while (attrEnum.hasMoreElements()) {
        attributes.add((Attribute)attrEnum.nextElement());
      }

	    // get Planner info through PlanInfo singleton
    	PlanInfo planInfo = PlanInfo.getInstance();

      // write out each attribute found
      Enumeration attributeEnum = attributes.elements();
      while (attributeEnum.hasMoreElements()) {
        Attribute anAttribute = (Attribute)attributeEnum.nextElement();
        // An attribute is written only when the item has a value for it, the attribute is visible,
        // and the value is not blank after trimming. Because hasAttributeValue is tested first,
        // getAttributeValue is reached only when a value exists.
        if ((item.hasAttributeValue(anAttribute) == true) && (anAttribute.isVisible() == true ) && (item.getAttributeValue(anAttribute).getTextString().trim().length() > 0)) {
          buffer.write("<BR>\n");
          // The attribute's value string serves as its label, printed in italics with a colon
          // before the item's value.
          buffer.write("  <I>"+anAttribute.getValue()+":</I> ");

          // special processing for "price" attribute in Japanese storefront
          if (anAttribute.getValue().equals(StringLibrary.Price) && planInfo.getLanguage().equals("ja_JP")) {
            // For the price attribute under the ja_JP language, everything from the first dot on
            // is dropped, so "1200.50" is written as "1200"; a value with no dot is written
            // unchanged.
            String aString = item.getAttributeValue(anAttribute).getTextString();
            int dot = aString.indexOf(".");
            buffer.write(dot >= 0 ? aString.substring(0,dot) : aString);            
          }
          else {
            buffer.write(item.getAttributeValue(anAttribute).getTextString());
          }
          buffer.write("\n");
        }
      }

	    // PreviewOrder writes one order form and returns, so none of the cart forms below appear.
	    // With PreviewHTML also set, the form has no action and the button only shows an alert;
	    // otherwise it posts to OrderPageCommand on the secure server.
	    if (bitFlag.isBitSet(HTMLBitFlag.PreviewOrder) == true) {
	    
	      // preview order button calls catalog servlet with "Order" keyword
	      if (bitFlag.isBitSet(HTMLBitFlag.PreviewHTML) == true) {
	        buffer.write("<FORM>\n");
	      }
	      else {
	    	  String secure_server = Config.getInstance().getValue("SecureServer");
          int segments = secure_server.lastIndexOf("//");
        	int servername_sep = (segments >= 0) ? segments + 2 : 0;
        	String scheme = (segments >= 0) ? secure_server.substring(0, servername_sep) : "http://";
        	secure_server = secure_server.substring(servername_sep);
          buffer.write("<FORM METHOD=POST ACTION=\"");
          buffer.write(scheme + secure_server);
          // The action is the scheme, the host, the CGI path, then javaexec with the command class
          // name as the query.
          buffer.write(cgiPath+"/javaexec?com.ibm.chs.db.servers.catalog.OrderPageCommand\">\n");
	      }
	      
	      // write out hidden variables which contain catalog and item names
	      buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"Mode\" VALUE=\"Order\">\n");      
	      // The catalog is named by the published catalog filename from the User singleton, and
	      // the item by getName rather than the getItemName text used in the heading.
	      buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"CatalogName\" VALUE=\""+User.getInstance().getPublishedCatalogFilename()+"\">\n");      
	      buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"ItemName\" VALUE=\""+item.getName()+"\">\n");

	      // write ButtonMode
	      buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"ButtonMode\" VALUE=\"AddToCart\">\n");
	      
   	   // emit the HTML foreground/background variables
	     buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"text\" VALUE=\""+Integer.toHexString(Catalog.getInstance().getTextColor().getRGB()).substring(2)+"\">\n");
	     // Each colour is sent as its RGB int in hex with the first two digits dropped: 0xFF336699
	     // gives "ff336699" and then "336699".
	     buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"link\" VALUE=\""+Integer.toHexString(Catalog.getInstance().getLinkColor().getRGB()).substring(2)+"\">\n");
	     buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"vlink\" VALUE=\""+Integer.toHexString(Catalog.getInstance().getVisitedLinkColor().getRGB()).substring(2)+"\">\n");
	     buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"alink\" VALUE=\""+Integer.toHexString(Catalog.getInstance().getActiveLinkColor().getRGB()).substring(2)+"\">\n");
	     
	     // A background image is sent only when the catalog has one and it is active; otherwise
	     // bgcolor is sent, so the form carries exactly one of the two fields.
	     if ((Catalog.getInstance().hasBackgroundImage() == true) && (Catalog.getInstance().isBackgroundImageActive() == true)) {
	       buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"background\" VALUE=\"");
		     HTMLGlyph.getInstance().write(Catalog.getInstance().getBackgroundImage(), bitFlag, variableDB, buffer);
		     buffer.write("\">\n");
	     }
	     else {
		     buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"bgcolor\" VALUE=\""+Integer.toHexString(Catalog.getInstance().getBackgroundColor().getRGB()).substring(2)+"\">\n");
		   }
	      	      
	      buffer.write("  <INPUT TYPE=\"");
	      // In preview the control is a plain button whose click shows the not-yet-published
	      // message, so nothing is submitted.
	      if (bitFlag.isBitSet(HTMLBitFlag.PreviewHTML) == true) {
	        buffer.write("button\" VALUE=\""+StringLibrary.OrderButtonText+"\" onClick=\" javascript:alert('"+StringLibrary.NonactiveButtonUntilPublished+"')\" >\n");
	      }
	      else {
	        buffer.write("submit\" VALUE=\""+StringLibrary.OrderButtonText+"\">\n");
	      }
	      buffer.write("</FORM>\n\n");
	      
	      // return now -- we do not want to write out any other buttons since we are previewing
	      return;
      }       
      else if (bitFlag.isBitSet(HTMLBitFlag.AddToCart) == true) {
  	    // AddToCart posts to AddToCartCommand; the else branch, reached when neither PreviewOrder
  	    // nor AddToCart is set, posts to ModifyQuantityCommand. Both call a validateInput script
  	    // on submit, which the surrounding page has to define.
  	    String secure_server = Config.getInstance().getValue("SecureServer");
        int segments = secure_server.lastIndexOf("//");
      	int servername_sep = (segments >= 0) ? segments + 2 : 0;
      	String scheme = (segments >= 0) ? secure_server.substring(0, servername_sep) : "http://";
      	secure_server = secure_server.substring(servername_sep);
        buffer.write("<FORM METHOD=POST ACTION=\"");
        buffer.write(scheme + secure_server);
        String port_num = System.getProperty("SERVER_PORT");
  	    // Ports 80 and 443 are left out of the URL; any other SERVER_PORT value is appended after
  	    // a colon, for example ":8080".
  	    if (port_num.equals("80") || port_num.equals("443")) {
      	  ;
        }
        else {
  	    	buffer.write(":"+port_num);
        }
        buffer.write(cgiPath+"/javaexec?com.ibm.chs.db.servers.cart.AddToCartCommand\" ");
        buffer.write("onSubmit=\"return validateInput()\">\n");			  	      	            
  	  }
  	  else {
  	    // modify from shopping cart
  	    	  String secure_server = Config.getInstance().getValue("SecureServer");
          int segments = secure_server.lastIndexOf("//");
        	int servername_sep = (segments >= 0) ? segments + 2 : 0;
          	String scheme = (segments >= 0) ? secure_server.substring(0, servername_sep) : "http://";
          	secure_server = secure_server.substring(servername_sep);
          buffer.write("<FORM METHOD=POST ACTION=\"");
          buffer.write(scheme + secure_server);
        String port_num = System.getProperty("SERVER_PORT");
  	    if (port_num.equals("80") || port_num.equals("443")) {
      	  ;
        }
        else {
  	    	buffer.write(":"+port_num);
        }
  	      	buffer.write(cgiPath+"/javaexec?com.ibm.chs.db.servers.cart.ModifyQuantityCommand\" ");
	      	buffer.write("onSubmit=\"return validateInput()\">\n");					
  	  }
  	  
  	  // From here the hidden fields echo values from variableDB rather than the Catalog singleton
  	  // used in the preview form, each passed through escapeHTML so quotes and angle brackets
  	  // cannot end the attribute.
  	  buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"CatalogName\" VALUE=\""+escapeHTML(variableDB.get("CatalogName"))+"\">\n");
  	  buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"ItemName\" VALUE=\""+item.getName()+"\">\n");  	  
  	  buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"text\" VALUE=\""+escapeHTML(variableDB.get("text"))+"\">\n");
 	    buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"link\" VALUE=\""+escapeHTML(variableDB.get("link"))+"\">\n");
 	    buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"vlink\" VALUE=\""+escapeHTML(variableDB.get("vlink"))+"\">\n");
 	    buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"alink\" VALUE=\""+escapeHTML(variableDB.get("alink"))+"\">\n");
 	    // A background entry in variableDB takes precedence; bgcolor is sent only when background
 	    // is null.
 	    if (variableDB.get("background") == null) {
 	      buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"bgcolor\" VALUE=\""+escapeHTML(variableDB.get("bgcolor"))+"\">\n");
 	    }
 	    else {
 	      buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"background\" VALUE=\""+escapeHTML(variableDB.get("background"))+"\">\n");
 	    }

	    buffer.write("  <P>\n");
  	  buffer.write("  "+StringLibrary.OrderItemQuantity+":<BR>\n");  	  
  	  buffer.write("  <INPUT TYPE=text NAME=\"Quantity\" ");
      // Quantity is prefilled from variableDB only in modify mode, so the add form starts empty;
      // Comments below follows the same rule.
      if (bitFlag.isBitSet(HTMLBitFlag.AddToCart) == false) {
	  	  buffer.write("VALUE=\""+escapeHTML(variableDB.get("Quantity"))+"\" ");
      }		

      // small quantity field
	    buffer.write("SIZE=7 MAXLENGTH=7><BR><BR>\n");
	    buffer.write("  </P>\n");	
	    buffer.write("  <P>\n");
	    buffer.write("  "+StringLibrary.OrderItemComments+":<BR>\n");
  	  buffer.write("  <TEXTAREA NAME=\"Comments\" ROWS=6 COLS=50 ");
      buffer.write("WRAP=\"physical\">");
		  if (bitFlag.isBitSet(HTMLBitFlag.AddToCart) == false) {
	  	  buffer.write(escapeHTML(variableDB.get("Comments")));
      }		
	    buffer.write("</TEXTAREA>\n");
	    buffer.write("  </P>\n");		  

  	  // write out the Add To Cart, and View Shopping Cart buttons
  	  buffer.write("<TABLE CELLPADDING=0 CELLSPACING=0>\n");
  	  buffer.write("<TR>\n");
  	  buffer.write("<TD>\n");
  	  
  	  // The labels differ by mode: add and clear for a new item, modify and reset for an existing
  	  // cart entry.
  	  if (bitFlag.isBitSet(HTMLBitFlag.AddToCart) == true) {
  	    buffer.write("  <INPUT TYPE=submit VALUE=\""+StringLibrary.AddToCartString+"\">\n");
	      buffer.write("  &#160;<INPUT TYPE=reset VALUE=\""+StringLibrary.ClearString+"\">\n");			  
	    }
	    else {
  	    buffer.write("  <INPUT TYPE=submit VALUE=\""+StringLibrary.ModifyCartString+"\">\n");
	      buffer.write("  &#160;<INPUT TYPE=reset VALUE=\""+StringLibrary.ResetString+"\">\n");
	    }
	    // The first form closes inside the first table cell, so each button row sits in its own
	    // form and its own cell.
	    buffer.write("</FORM>\n");
	    buffer.write("</TD>\n");
	    
  	  if (bitFlag.isBitSet(HTMLBitFlag.AddToCart) == true) {
  	    String base = "";
    	  if (PlanInfo.getInstance().hasDNSName() == true) {
    	    base = "http://"+PlanInfo.getInstance().getDNSName();
    	  }
    	  else {
				  String unsecure_server = "";
				  try {
				  	unsecure_server = Config.getInstance().getValue("UnsecureServer");
				  }
				  catch (HPCUtilException exc) {
				    System.out.println(exc);
				  }
				  base = unsecure_server+"/"+PlanInfo.getInstance().getAlias();
				}	    
	      String storefront = base + "/"+Catalog.getInstance().getNameAsURL()+".html";
  	    buffer.write("<TD>\n");
  	    buffer.write("<FORM METHOD=GET ACTION=\""+storefront+"\">\n");
  		  buffer.write("  &#160;<INPUT TYPE=submit VALUE=\""+StringLibrary.CancelString+"\">\n");
  		  buffer.write("</FORM>\n");
  		  buffer.write("</TD>\n");
  		} 
  		else {
  		  // In modify mode, cancel instead posts to the shopping cart view, carrying the catalog
  		  // name and page colours from variableDB.
  		  String secure_server = Config.getInstance().getValue("SecureServer");
        int segments = secure_server.lastIndexOf("//");
      	int servername_sep = (segments >= 0) ? segments + 2 : 0;
      	String scheme = (segments >= 0) ? secure_server.substring(0, servername_sep) : "http://";
      	secure_server = secure_server.substring(servername_sep);
  	    buffer.write("<TD>\n");
		    buffer.write("<FORM METHOD=POST ACTION=\"");
		    buffer.write(scheme + secure_server);
  	    String port_num = System.getProperty("SERVER_PORT");
  	    if (port_num.equals("80") || port_num.equals("443")) {
      	  ;
          }
          else {
  	      	buffer.write(":"+port_num);
          }
		    buffer.write(cgiPath+"/javaexec?com.ibm.chs.db.servers.cart.ViewShoppingCartCommand\">\n");
		    buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"CatalogName\" VALUE=\""+escapeHTML(variableDB.get("CatalogName"))+"\">\n");
        buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"link\" VALUE=\""+escapeHTML(variableDB.get("link"))+"\">\n");
        buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"vlink\" VALUE=\""+escapeHTML(variableDB.get("vlink"))+"\">\n");
        buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"alink\" VALUE=\""+escapeHTML(variableDB.get("alink"))+"\">\n");
        if (variableDB.get("background") == null) {
          buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"bgcolor\" VALUE=\""+escapeHTML(variableDB.get("bgcolor"))+"\">\n");
        }
        else {
          buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"background\" VALUE=\""+escapeHTML(variableDB.get("background"))+"\">\n");
        }
		    buffer.write("  &#160;<INPUT TYPE=\"submit\" VALUE=\""+StringLibrary.CancelString+"\">\n");
		    buffer.write("  </FORM>\n");
		    buffer.write("</TD>\n");
 		  }

		  // The view-cart form is written in both cart modes after the cancel cell, repeating the
		  // secure-server split and port handling used above.
		  String secure_server = Config.getInstance().getValue("SecureServer");
      int segments = secure_server.lastIndexOf("//");
      int servername_sep = (segments >= 0) ? segments + 2 : 0;
      String scheme = (segments >= 0) ? secure_server.substring(0, servername_sep) : "http://";
      secure_server = secure_server.substring(servername_sep);
		  buffer.write("<TD>\n");
	    buffer.write("<FORM METHOD=POST ACTION=\"");
	    buffer.write(scheme + secure_server);
  	  String port_num = System.getProperty("SERVER_PORT");
  	  if (port_num.equals("80") || port_num.equals("443")) {
    	;
      }
      else {
  	    buffer.write(":"+port_num);
      }
	    buffer.write(cgiPath+"/javaexec?com.ibm.chs.db.servers.cart.ViewShoppingCartCommand\">\n"); 
		  buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"CatalogName\" VALUE=\""+escapeHTML(variableDB.get("CatalogName"))+"\">\n");
      buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"link\" VALUE=\""+escapeHTML(variableDB.get("link"))+"\">\n");
      buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"vlink\" VALUE=\""+escapeHTML(variableDB.get("vlink"))+"\">\n");
      buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"alink\" VALUE=\""+escapeHTML(variableDB.get("alink"))+"\">\n");
      if (variableDB.get("background") == null) {
        buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"bgcolor\" VALUE=\""+escapeHTML(variableDB.get("bgcolor"))+"\">\n");
      }
      else {
        buffer.write("  <INPUT TYPE=\"hidden\" NAME=\"background\" VALUE=\""+escapeHTML(variableDB.get("background"))+"\">\n");
      }
		  buffer.write("  &#160;<INPUT TYPE=\"submit\" VALUE=\""+StringLibrary.ViewShoppingCart+"\">\n");
		  buffer.write("  </FORM>\n"); 
		  buffer.write("</TD>\n");
		  
		  buffer.write("</TR>\n");
		  buffer.write("</TABLE>\n"); 	  		  		
	  } 
	  catch (HPCUtilException exc) {
      // Both handlers drop the original exception and report the same item-write-failed message.
      throw new HPCHTMLException(StringLibrary.ItemWriteFailedExceptionMsg);
	  }
	  catch (IOException exc) {
      throw new HPCHTMLException(StringLibrary.ItemWriteFailedExceptionMsg);
	  }
	}	

  /**
  * encodes HTML special characters of a value written as plain text
  *
  * @param	value				value to be written
  * @return a string object containing the encoded text
  */
  private String escapeHTML(Object value) {
    // A null value becomes the text "null" through String.valueOf, and any other object is escaped
    // through its toString. Five characters are replaced, so a"b becomes a&quot;b and <x> becomes
    // &lt;x&gt;.
    String input = String.valueOf(value);
    StringBuffer escaped = new StringBuffer(input.length());
    for (int index=0;index<input.length();index++) {
      char c = input.charAt(index);
      switch (c) {
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '&': escaped.append("&amp;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
  * turns CR to <BR> pattern
  * 
  * @param	input				String containing input text
  * @return a string object containing the converted text 
  *
	 */    
  private String convertCR(String input) {
    
    // build a buffer for positioning and inserting/deleting
    StringBuffer buffer = new StringBuffer(input);
    
    // walk through buffer inner chars
    for (int index=0;index<buffer.length();index++) {
      // Each newline is overwritten with '<' and "BR>" is inserted after it. Skipping three
      // positions, plus the loop's own step, resumes the scan past the inserted text, so a,
      // newline, b becomes a<BR>b. Carriage returns are left in place.
      if (buffer.charAt(index) == '\n') {
        buffer.setCharAt(index,'<');
        buffer.insert(index+1,"BR>");
        index+=3;
      }
    }
    return buffer.toString();    
  }  
}
