/*
 * Finds the visible text and rebuilds the bracketed format markup of report values. Values whose
 * text starts with '[' are read as JCString vectors, whose elements are tag markers (HREF,
 * END_HREF, HIERARCHY, END_HIERARCHY, CURRENCY_FORMAT) followed by their arguments and the shown
 * text. getValue and getValueForHierarchy pull out the shown text, and isJCString, isHREF and
 * isCurrencyFormat classify a value. getCurrencyFormat and urlEncodeHREFValue write the
 * "[TAG=arg]text" form back out. Money passes through the shared CurrencyMaps table:
 * getFormattedPrice formats a number in a currency's mapped locale, and
 * getPriceFromFormattedString turns that text back into a number.
 */
package com.ibm.netcommerce.reports;

import java.net.URLEncoder;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import jclass.util.JCString;
import jclass.util.JCStringTokenizer;

/**
 * Holds only static helpers; the CurrencyMaps table is the one piece of shared data, and no method
 * writes to it.
 */
final class JCStringRemove {
    static final String copyRight =
        new String(" (C) Copyright Example Vendor 1999, 2000");

        public JCStringRemove()
	{}
        
	 /**
	 * Returns the visible text form a string.  
	 * Throws out all format tags and leave just the text
	 *@param realValue - Value to parse
	 */
    public static String getValue(Object realValue)
    {
            // pNote receives the visible text once a tag is located. hrefMarker stays 0 when no
            // tag is found, and 0 then selects the branch that returns the whole flat text.
            String pNote = "";
            int hrefMarker = 0;
            	String[] pTokens;

		if (realValue == null) {
                        return null;
                } //end if realValue
		
		// A match of the HIERARCHY marker counts only past index 0 of the first token; such values
		// give null here and are handled by getValueForHierarchy.
		pTokens = JCStringTokenizer.parse(realValue.toString(),',');
                
		if ((pTokens[0].indexOf(JCString.HIERARCHY.toString())) > 0) {
	
			return null;
 
		}//end of if HIERARCHY
		
                if (pTokens.length >= 1)
                {
			// A leading '[' selects the vector path, which casts the argument to Vector and
			// JCString, so such a value must be a JCString object or the cast throws
			// ClassCastException.
			if (realValue.toString().charAt(0)=='[')
           		{
		                Vector localJCString = (Vector) realValue;
                        	JCString pLocalJCString = (JCString) localJCString;

		                String pLocalToString = "";
				int startValue=0;

		                if (realValue != null)
           		        {
					// The flat text from toString2 is what gets returned when no tag is found.
					pLocalToString = pLocalJCString.toString2();
				}//end if realValue !=null
	
				// Element 1 holds the currency code when element 0 is CURRENCY_FORMAT, so the tag
				// search starts at element 2; for example [CURRENCY_FORMAT, EUR, HREF, url, text,
				// END_HREF] gives startValue 2.
				if(localJCString.elementAt(0).toString().equals(JCString.CURRENCY_FORMAT.toString()))
		                {
					startValue = 2;
		                }//end CURRENCY_FORMAT
		
				//hrefMarker is for the place in the vector where the note is
	
				if (localJCString.elementAt(startValue).toString().equals(JCString.HREF.toString()))
				{
					// The shown text is the element just before END_HREF. The loop does not stop
					// at the first match, so the last END_HREF wins; for [HREF, url, text,
					// END_HREF], END_HREF sits at 3, so hrefMarker is 2 and pNote is text.
					for (int ii=startValue;ii<localJCString.size();ii++)
					{
						if (localJCString.elementAt(ii).toString().equals(JCString.END_HREF.toString()))
						{
							hrefMarker = ii - 1;
							pNote = localJCString.elementAt(hrefMarker).toString();
						}	
					}
				}
				else if (localJCString.elementAt(startValue).toString().equals(JCString.HIERARCHY.toString())) 
				{
					// The shown text is the element after END_HIERARCHY, with its last character
					// cut off; an end marker at 4 takes element 5 minus its final character.
					for (int ii=startValue;ii<localJCString.size();ii++)
					{
						if (localJCString.elementAt(ii).toString().equals(JCString.END_HIERARCHY.toString()))
               					{
							hrefMarker = ii + 1;
							pNote = localJCString.elementAt(hrefMarker).toString().substring(0,localJCString.elementAt(hrefMarker).toString().length()-1);
						}
					}
				}
				else if(localJCString.elementAt(0).toString().equals(JCString.CURRENCY_FORMAT.toString()))
                        	{
					pNote = localJCString.elementAt(2).toString(); 
					hrefMarker = 2;
				}
	
				else 
				{
                        		hrefMarker = 0;
				}
	
				// Strips one outer pair of brackets only when both ends hold them, so "[abc]"
				// gives "abc" and "ab]" is returned as is.
				if (hrefMarker == 0)
               			{
					if(pLocalToString.toString().charAt(0)=='[' && pLocalToString.toString().charAt(pLocalToString.toString().length()-1)==']') 
               				{
						return (pLocalToString.toString().substring(1, pLocalToString.toString().length()-1));
                             		}
                             		else
              				{
                                		return (pLocalToString.toString());
                             		}
                        	}
				else 
				{
					int start = 0;
					// The currency note is parsed back to a number with the code at element 1, so
					// pNote becomes text such as "123.0" from String.valueOf(double). If parsing
					// throws, the trace is printed and the formatted text is kept.
					if(localJCString.elementAt(0).toString().equals(JCString.CURRENCY_FORMAT.toString()))
					{
						try
						{
							pNote = String.valueOf(getPriceFromFormattedString(pNote, localJCString.elementAt(1).toString()));
						}
						catch (Exception e)
						{
							e.printStackTrace();
						} 
					}//end if CURRENCY_FORMAT
					// Trims only space characters from both ends; the note needs at least one
					// non-space character for both loops to stop within the string.
					int count = pNote.length();
				
					while(pNote.charAt(start)== ' ')
					{
						start++;
					}
				
					while(pNote.charAt(count-1)== ' ')
					{
						count--;
					}
					
					pNote = pNote.substring(start, count);
	                		return (pNote);	
				}
			}//if it contains [
                	else	
           		{
				if (realValue.toString().charAt(0)=='[' && realValue.toString().charAt(realValue.toString().length()-1)==']')
				{
					return (realValue.toString().substring(1,realValue.toString().length()-1));
				}
                                else
                                {
                                	return (realValue.toString());
                                }   
            		}

                } //end if pTokens.length >= 1
                else
                {
			if (realValue.toString().charAt(0)=='[' && realValue.toString().charAt(realValue.toString().length()-1)==']')
			{
				return (realValue.toString().substring(1,realValue.toString().length()-1));
			}
        		else             
			{
				return (realValue.toString());
			}
                } //end else   

    }

    //HIERARCHY
    public static String getValueForHierarchy(String realValue)
    {
                  
            // Works on the raw comma-separated tokens instead of a vector, so any String is
            // accepted.
            String[] pTokens = null;
            int marker = 0;

            if (realValue == null) {
                return realValue;
            } //end if realValue

	    pTokens = JCStringTokenizer.parse(realValue,',');


		
            // With HREF in the first token, marker points at the token before the one that holds
            // END_HREF. The last match wins, so END_HREF found in token 3 gives marker 2.
            if ((pTokens[0].indexOf(JCString.HREF.toString())) > 0) {

                for (int ii=0;ii<pTokens.length;ii++)
                {
               		if(pTokens[ii].toString().indexOf(JCString.END_HREF.toString())>0)
               		{
                       		marker = ii -1;
               		}
                }

            }//end if HREF
            else if ((pTokens[0].indexOf(JCString.HIERARCHY.toString())) > 0) {

               // With HIERARCHY, the token after the one holding END_HIERARCHY is used;
               // END_HIERARCHY in token 4 makes marker 5.
               for (int ii=0;ii<pTokens.length;ii++)
               {
               		if(pTokens[ii].toString().indexOf(JCString.END_HIERARCHY.toString())>0)
               		{
                       		marker = ii + 1;
				//end_hierarchy has ] at the end
				pTokens[marker] = pTokens[marker].toString().substring(0,pTokens[marker].toString().length()-1);  
               		}
                }

            }//end else if HIERARCHY	
            else {
                marker = 0;
            }//end else

             // marker 0 means no tag was found, so the whole string is returned with one outer
             // bracket pair removed if both ends have one.
             if (marker == 0) {
                if(realValue.charAt(0)=='[' && realValue.charAt(realValue.length()-1)==']')
                {
                        return (realValue.substring(1,realValue.length()-1));
                }
                else
                {
                        return realValue;
                }
            } else {
                	// Same trimming of spaces as in getValue; the chosen token must hold at least
                	// one non-space character.
                	int start = 0;
			int count = pTokens[marker].length();
			while(pTokens[marker].charAt(start)== ' ')
			{
				start++;
			}
                	
			while(pTokens[marker].charAt(count-1)== ' ')
			{	
				count--;
			}
			pTokens[marker] = pTokens[marker].substring(start, count);
			return (pTokens[marker]);
            }//end else

	}

	/**
	*    Dynamically parse any string and returns removed JCString
	*/
	public static String removeJCStr (String realValue)
  	{
		// Drops every complete "[...]" span and keeps the text between spans. "[HREF=x]Shop[/HREF]
		// now" gives "Shop now". Brackets do not nest: "[a[b]c]" removes "[a[b]" and leaves "c]".
		int count = 0;
		int start = 0; 
		int end = 0;
		String output = "";
		if (realValue == null) {
                        return realValue;
                        
                } //end if realValue
		
		//Get Indexof "["
		
		int location = realValue.indexOf("[");
		
		if (location == -1) {
		 return realValue;
		}
	
		while(location != -1)
		{
			int 	secondLocation = realValue.indexOf("]", location+1);
			// an unclosed "[" is kept with the rest of the text
			if (secondLocation == -1) break;
			// The text before the bracket is appended, and start moves past the ']' so the next
			// search begins after the span.
			output+=realValue.substring(start, location);
			
			start = secondLocation+1;
			location = realValue.indexOf("[", start);
		}

		output+=realValue.substring(start, realValue.length());
		return output;
	}

	/**
	 * Returns only the content of the first bracket pair and drops the rest of the text, so
	 * "x[EUR]12" gives "EUR". Input without '[' comes back unchanged, and a ']' has to follow the
	 * first '['.
	 */
	public static String quickFixRemove (String realValue)
  	{
		int count = 0;
		int start = 0; 
		int end = 0;
		String output = "";
		if (realValue == null) {
                        return realValue;
                        
                } //end if realValue
		
		//Get Indexof "["
		
		int location = realValue.indexOf("[");
		
		if (location == -1) {
		 return realValue;
		}
	
		int secondLocation = realValue.indexOf("]", location+1);			
		
			
		output+=realValue.substring(location+1, secondLocation);
		
		return output;
	}//end of quickFixRemove

	/**
	 * True only when the text starts with '[', parses into at least two comma tokens, and the
	 * first token holds HREF, HIERARCHY or CURRENCY_FORMAT past its first character.
	 */
	public static boolean isJCString (String realValue)
	{
		if (realValue == null) 	
		{
			return false;
		}
		
		String[] pTokens = JCStringTokenizer.parse(realValue.toString(),',');
 
        	if (pTokens.length >= 2 && realValue.toString().charAt(0)=='[')
		{
			//CHECK IF THE STING HAVE HREF in it if yes that it is a link
			if (pTokens[0].toString().indexOf(JCString.HREF.toString())>0)
			{
				return true;
			}    
			else
			{
				//Check if it is HIERARCHY
				if(pTokens[0].toString().indexOf(JCString.HIERARCHY.toString())>0)
				{
                                                return true;  
				} //end if for HIERACHY
				else
				{
					//Check if it is Currency Format Type
					if (pTokens[0].toString().indexOf(JCString.CURRENCY_FORMAT.toString())>0)
					{
						return true;
					}
					else
					{
						return false;
					}		
				}//end else if Hierachy			
			}//end else if for HREF
                }//if there are at least two tokens
        	else
		{
			return false;
		}//end else fewer than two tokens

	}
 
	/**
	* Tokenize the currencyFormat and return the currency format type
	**/
 
	public static String isCurrencyFormat(Object realValue)
	{
		
        	// Gives the currency code from element 1 when element 0 is CURRENCY_FORMAT. Null
        	// values, hierarchy values, values not starting with '[' and other tags all give null.
        	String[] pTokens = null;
 
        	if (realValue == null)
                return null;
 		
		pTokens = JCStringTokenizer.parse(realValue.toString(),',');
 		
	
	 
        	if (pTokens.length >= 1)
		{

               		if ((pTokens[0].indexOf(JCString.HIERARCHY.toString())) > 0)
                        	return null;

			if (realValue.toString().charAt(0)=='[')
			{
				Vector localJCString = (Vector) realValue;
               	 		JCString pLocalJCString = (JCString) localJCString; 
			
				if(localJCString.elementAt(0).toString().equals(JCString.CURRENCY_FORMAT.toString()))
				{
                                	return (localJCString.elementAt(1).toString());
                         	 }//end of currency format
				else
				{
					return null;
				}
			}
			else
			 {
                                return null;
                         }//end of brackets []
		 }
        	else
			return null;

	}


        /**
         *  Return tag + price   Eg [CURRENCY_FORMAT=EUR]123.00
         */

        public static String getCurrencyFormat(String pPrice, String pCurrency, String pLocale)
        {
                // Falls back to the raw price text when formatting returns null or throws; an
                // unmapped code such as "XXX" with price "123" gives "[CURRENCY_FORMAT=XXX]123".
                String pNote = "";
                String pReturn = "";
                String pTransPrice = "";

			try {
                        	pTransPrice = getFormattedPrice(pPrice, pCurrency, pLocale);
				if (pTransPrice == null) pTransPrice = String.valueOf(pPrice);
			} catch (Exception e) {
                        	pTransPrice = String.valueOf(pPrice);
			}

                pReturn = pReturn + "[CURRENCY_FORMAT=" + pCurrency + "]" + pTransPrice;
                return pReturn;
        }

        /*
         * Return the string with its price reformatted, only if it is a Currency Format
         */


	public static String getCurrencyFormat(Object realValue, String pLocale)
	{

        	// Reformats the price of a currency value for pLocale and rebuilds its markup. Null
        	// comes back for hierarchy values, text not starting with '[' and vectors whose
        	// element 0 is not CURRENCY_FORMAT.
        	String pReturn = "";
        	int hrefMarker = 0;
		String[] pTokens = null;
 		int startValue=0;

		if (realValue == null)
                return null;

 		pTokens = JCStringTokenizer.parse(realValue.toString(),',');
 		

		if (pTokens.length >= 1)
		{

			if ((pTokens[0].indexOf(JCString.HIERARCHY.toString())) > 0)
				return null; //let's not mess with HIERARCHY

			if (realValue.toString().charAt(0)=='[')
			{
				Vector localJCString = (Vector) realValue;
				JCString pLocalJCString = (JCString) localJCString;

				String pLocalToString = "";
				if (realValue != null)
                    		{
                        		pLocalToString = pLocalJCString.toString2();

                    		} //end if realValue !=null			

				if(localJCString.elementAt(startValue).toString().equals(JCString.CURRENCY_FORMAT.toString()))
				{
					String localCurrencyFormat = localJCString.elementAt(startValue+1).toString();
					String localPrice = "";

					// The price is element 2, or element 4 when an HREF and its URL sit between
					// the code and the price, as in [CURRENCY_FORMAT, code, HREF, url, price,
					// END_HREF].
					if (localJCString.elementAt(startValue+2).toString().equals(JCString.HREF.toString()))
						localPrice = localJCString.elementAt(startValue+4).toString();
					else
						localPrice = localJCString.elementAt(startValue+2).toString();

					String localReturn = "";
					try
					{
						localReturn = getFormattedPrice(localPrice, localCurrencyFormat, pLocale);
						if (localReturn == null) localReturn = localPrice;
					}
					catch (Exception e) 
					{
						localReturn = localPrice;
					}

					// Rebuilds only the HREF and CURRENCY_FORMAT tags, and ii++ skips the argument
					// element of each. After the currency tag, the price is appended there only
					// when the next element is the raw price; otherwise it goes inside the HREF
					// text. All other elements, such as END_HREF and the raw price, are dropped.
					pReturn = "";
					for (int ii=startValue;ii<localJCString.size();ii++)
                       			{	
						if (localJCString.elementAt(ii).toString().equals(JCString.HREF.toString()))
						{	
							pReturn += "[HREF=" + localJCString.elementAt(ii+1) + "]" + localReturn + "[/HREF]";
							ii++;
						}
						else if (localJCString.elementAt(ii).toString().equals(JCString.CURRENCY_FORMAT.toString()))
						{
							pReturn += "[CURRENCY_FORMAT=" + localJCString.elementAt(ii+1) + "]";
							ii++;
							if (localPrice.equals(localJCString.elementAt(ii+1))) pReturn += localReturn;
						}

					}

					return pReturn;

                                }//end of currency format
				else
				{
					return null;
				}//not currecny format
			}
			else
			{
				return null;
			
			}//end of brackets []

                 }
                else
                        return null;

	}

    /**
     * Swaps the locale's currency symbol in a formatted amount for symbol. For Japan and zh_CN the
     * symbol is taken to be the single first character. Otherwise the locale's currency symbol
     * is the symbol: it is cut from the front if it starts the
     * string, else from the end by its length.
     */
    public static String replaceLocalSymbol(String in , String symbol,Locale locale)
    {
      String out;
      // For Japan and zh_CN, the first character is swapped out whatever it is, so "X123" with
      // symbol "F" gives "F123".
      if ( locale.getCountry().equals("JP") || (locale.getCountry().equals("CN") && locale.getLanguage().equals("zh")))
      {
        out = symbol + in.substring(1);
      }
      else
      {
        String[] currencyArray;
        currencyArray = new String[] { DecimalFormatSymbols.getInstance(locale).getCurrencySymbol() };

        if ( in.indexOf( currencyArray[0] ) == 0)
          out = symbol + in.substring( currencyArray[0].length());
        else
          out = in.substring(0,in.length() - currencyArray[0].length()) + symbol;
          // Runs after either branch of the if, which has no braces. With a one-character locale
          // symbol, "12,00 X" becomes "12,00 " plus the symbol.
          out = out.trim();
      }
      return out;
    }

    /**
     * Maps a currency code to a locale string that constructLocale reads as language, country and
     * optional variant. Lookups scan in order and the first match wins. Several codes share a
     * locale, so their formatting differs only through the symbol swaps in getFormattedPrice.
     */
    static String[][] CurrencyMaps = {  {"ARS","es_AR"},
                          {"ATS","de_AT"},
                          {"AUD","en_AU"},
                          {"BEF","fr_BE"},
                          {"BRL","pt_BR"},
                          {"CAD","en_CA"},
                          {"CNY","zh_CN"},
                          {"DEM","de_DE"},
                          {"DKK","dk_DK"},
                          {"ESP","es_ES"},
                          {"EUR","de_DE_EURO"},
                          {"FIM","fi_FI"},
                          {"FRF","de_DE"},
                          {"GBP","en_GB"},
                          {"HKD","zh_CN"},
                          {"IEP","en_IE"},
                          {"ITL","it_IT"},
                          {"JPY","ja_JP"},
                          {"KRW","ko_KR"},
                          {"LUF","fr_LU"},
                          {"NLG","nl_NL"},
                          {"NOK","no_NO"},
                          {"PTE","pt_PT"},
                          {"SEK","sv_SE"},
                          {"SGD","zh_TW"},
                          {"TWD","zh_TW"},
                          {"USD","en_US"},
                          {"XEU","de_DE_EURO"},
                          {"ZAR","en_ZA"}
                        };

    /**
     * Returns null for an unmapped currency or any exception, which getCurrencyFormat reads as
     * "keep the raw price".
     */
    public static String getFormattedPrice(String pPrice, String pCurrency, String pLocale)
    {
        String iso3Lang = "";
        int ii;

        try
        {
          // A linear scan over CurrencyMaps; iso3Lang stays empty when the code is absent, and
          // that empty value triggers the unmapped message.
          for (ii = 0; ii < CurrencyMaps.length; ii++)
            {
              if(CurrencyMaps[ii][0].equals(pCurrency))
              {
                iso3Lang = CurrencyMaps[ii][1];
                 break;
              }
            }

            if (iso3Lang.length() == 0)
            {
                System.out.println(NCResource.getMessage("RPT_UNMAPPED_CURRENCY")+ pCurrency);
                return null;
            }

            NumberFormat formatter;
            NumberFormat price1;
            ParsePosition pos;
            String output = null;
            double pPriceDouble = 0.0d;

            formatter = NumberFormat.getCurrencyInstance(constructLocale(iso3Lang));
            if (formatter==null)
            {
                System. out.println(NCResource.getMessage("RPT_UNMAPPED_CURRENCY")+pCurrency);
                return null;
            }

            // The fallback parser uses NCResource.getLocale, which keeps the first Locale it
            // builds, so pLocale only has an effect on the first call that succeeds there.
            price1 = NumberFormat.getInstance(NCResource.getLocale(pLocale));
            pos = new ParsePosition(0);

            // a comma among the last three characters is taken as the decimal separator
            if (pPrice.indexOf(',', pPrice.length()-3) > 0) pPrice = pPrice.replace(',','.');

            try
            {
                // Double.valueOf is tried first, then the locale parser from position 0. A failed
                // parse returns null, and the exception this causes is caught, so unparsable text
                // is formatted as 0.0.
                pPriceDouble = Double.valueOf(pPrice).doubleValue();
            }
            catch (Exception e)
            {
                try
                {
                    pPriceDouble = price1.parse(pPrice,pos).doubleValue();
                }
                catch (Exception ce)
                {
                    pPriceDouble = 0.0d;
                }
            }

            output = formatter.format(pPriceDouble);

            // FRF, EUR and CNY get fixed symbols through replaceLocalSymbol. For ja_JP, everything
            // from the first '.' is cut, so no decimal part is shown.
            if (pCurrency.equals("FRF"))
              output = replaceLocalSymbol(output,"F",constructLocale(iso3Lang));
            else if (pCurrency.equals("EUR"))
              output = replaceLocalSymbol(output,"Euro",constructLocale(iso3Lang));
            else if (pCurrency.equals("CNY"))
              output = replaceLocalSymbol(output,"\u00A5",constructLocale(iso3Lang));
            else
            {
              if ((iso3Lang.toString().equals("ja_JP")) && (output.indexOf(".")>0))
                output = output.substring(0,output.indexOf("."));
            }

            return output;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }

    }

  /**
   *  This method is called when we have the formatted string and want to get the original
   *  value formatted in the database
  **/

    public static double getPriceFromFormattedString(String pPriceFormatted, String pCurrency)
    {

	// get the locale fom the currency
	String iso3Lang = "";
	// Reverses getFormattedPrice. A result of 0 means either a real zero, an unmapped currency or
	// a parse failure, since all three return 0.
	int ii;

	try {
	  for (ii = 0; ii < CurrencyMaps.length; ii++)
	  {
	    if(CurrencyMaps[ii][0].equals(pCurrency))
            {
              iso3Lang = CurrencyMaps[ii][1];
               break;
            }
          }

          if (iso3Lang.length() == 0)
          {
        	   System. out.println(NCResource.getMessage("RPT_UNMAPPED_CURRENCY")+pCurrency);
        	   return 0;
          }

          NumberFormat formatter;

          formatter = NumberFormat.getCurrencyInstance(constructLocale(iso3Lang));
          if (formatter==null)
          {
        	System. out.println(NCResource.getMessage("RPT_UNMAPPED_CURRENCY")+pCurrency);
        	return 0;
          }

          //to replace the currency symbol for FRF and EUR so that we can parse these
          if (pCurrency.equals("FRF"))
            pPriceFormatted = replace(pPriceFormatted,"F","DM");
          else if (pCurrency.equals("EUR"))
            pPriceFormatted = replace(pPriceFormatted,"Euro",DecimalFormatSymbols.getInstance(constructLocale(iso3Lang)).getCurrencySymbol());

          // CNY text has its symbol removed and is parsed with Double, so grouping separators make
          // it throw, and the catch then gives 0.
          if (pCurrency.equals("CNY"))
          {
            String pPrice = removeSymbol(pPriceFormatted,constructLocale(iso3Lang));
            return new Double(pPrice).doubleValue();
          }

          // A failed parse returns null, and the exception that follows is caught, giving 0.
          return (formatter.parse(pPriceFormatted,new ParsePosition(0)).doubleValue());
        }
       	catch (Exception e)
        {
        	e.printStackTrace();
        }
        return 0;
    }

  /**
   * Takes a locale string in the form "en_US"
   * and converts it to a Locale.
   */
  public static Locale constructLocale(String fullLocale)
    {
      // Reads characters 0-1 as language, 3-4 as country and everything from 6 on as variant.
      // "de_DE_EURO" gives ("de", "DE", "EURO"), "en_US" gives ("en", "US", ""), and a three- or
      // four-character string gives the language only.
      String iso2Lang = "";
      String iso2Cntry = "";
      String variant = "";

      if (fullLocale.length() >= 2)
          iso2Lang = fullLocale.substring(0, 2);

      if (fullLocale.length() >= 5)
          iso2Cntry = fullLocale.substring(3, 5);

      if (fullLocale.length() >= 6)
          variant = fullLocale.substring(6);

      return new Locale(iso2Lang, iso2Cntry, variant);
    }

/**
* Check to see if it is HREF
*/

    public static boolean isHREF(Object realValue)
    {
        // Unlike getValue, no '[' check comes before the cast, so the argument must be a JCString.
        // The HREF tag is looked for at element 0, or at element 2 after a CURRENCY_FORMAT tag and
        // its code.
        int marker = 0;
        String[] pTokens = null;


        if (realValue == null) {
            return false;
        } //end if reaValue

          //if it contains HIRACHY it had several format tags
          //which we want to igore
          pTokens = JCStringTokenizer.parse(realValue.toString(),',');

          if ((pTokens[0].indexOf(JCString.HIERARCHY.toString())) > 0)
               return false;

                Vector localJCString = (Vector) realValue;
                JCString pLocalJCString = (JCString) localJCString;

                String pLocalToString = "";

                if (realValue != null)
                {
                        pLocalToString = pLocalJCString.toString2();

                } //end if realValue !=null

                //marker is where the Hreftag [ is located normally 0,2

               if(localJCString.elementAt(marker).toString().equals(JCString.CURRENCY_FORMAT.toString()))
                {
                    marker +=  2;
               }

                if (localJCString.elementAt(marker).toString().equals(JCString.HREF.toString()))
                {

		    return true;
                } // end of if
                else
                {

		    return false;
                } //end of else

    }



/**
* ParseOutHREF and URLEncode  just the HREF
*/

    public static String urlEncodeHREFValue(Object realValue)
    {
        // URL-encodes the HREF target and keeps the markup. Values with no HREF tag return the
        // flat toString2 text, and hierarchy values return null.
        String pNote = "";
        String pReturn="";
        int marker = 0;
        int ii = 0;
        String[] pTokens = null;

        if (realValue == null) {
            return null;
        } //end if reaValue

          //if it contains HIRACHY it had several format tags
          //which we want to igore
          pTokens = JCStringTokenizer.parse(realValue.toString(),',');

          if ((pTokens[0].indexOf(JCString.HIERARCHY.toString())) > 0)
               return null; //let's not mess with HIERARCHY

                Vector localJCString = (Vector) realValue;
                JCString pLocalJCString = (JCString) localJCString;

                String pLocalToString = "";

                if (realValue != null)
                {
                        pLocalToString = pLocalJCString.toString2();
                } //end if realValue !=null

                //marker is where the Hreftag [ is located normally 0,2

               if(localJCString.elementAt(marker).toString().equals(JCString.CURRENCY_FORMAT.toString()))
                {
                    marker +=  2;
               }

		pNote = "";
                if (localJCString.elementAt(marker).toString().equals(JCString.HREF.toString())) {
                    pNote = localJCString.elementAt(marker + 1).toString();
                } // end of if

		// The identity test holds because pNote is still the same "" literal unless the HREF
		// branch replaced it.
		if (pNote == "") return pLocalToString.toString();

		//URLEncodeValue
		//Check to see if it has a ?
		int qLocation = pNote.indexOf("?");

		// Without '?' the whole URL is encoded and colons are restored. With '?' everything up to
		// the character after it stays raw: "page?a=1&b=x y" keeps "page?a", encodes the rest, and
		// after the restores below becomes "page?a=1&b=x+y".
		if (qLocation == -1)
		{
			pNote = URLEncoder.encode(pNote);
			pNote = replace(pNote,"%3a",":");
			pNote = replace(pNote,"%3A",":");
		}
		else
		{
			String pTemp = pNote.substring(0,qLocation+2);//put back the first char after the ?
                        pNote = pTemp + URLEncoder.encode(pNote.substring(qLocation+2));
		}
		// Restores '&', '=' and '/' in both cases, matching lower- and upper-case hex escapes.
		pNote = replace(pNote,"%26","&");
		pNote = replace(pNote,"%3d","=");
                pNote = replace(pNote,"%3D","=");
                pNote = replace(pNote,"%2f","/");
                pNote = replace(pNote,"%2F","/");

                // Writes the HREF as "[HREF=encoded]" followed by the text at marker+2 and
                // "[/HREF]", and keeps the currency tag with its code; all other elements are left
                // out.
                for (ii=0;ii<localJCString.size();ii++)
                {
                        if (localJCString.elementAt(ii).toString().equals(JCString.HREF.toString()))
                        {
                                pReturn += "[HREF=" + pNote + "]" + localJCString.elementAt(marker + 2).toString() + "[/HREF]";
                        }
                        else if (localJCString.elementAt(ii).toString().equals(JCString.CURRENCY_FORMAT.toString()))
                        {
                                pReturn += "[CURRENCY_FORMAT=" + localJCString.elementAt(ii+1) + "]";
                                ii++;
                        }

                }


                return pReturn;

    }//end of urlEncodeHREFValue


    /**
     * Replaces every occurrence from left to right without rescanning inserted text, so
     * replace("a%3Db%3D", "%3D", "=") gives "a=b=". string1 must be non-empty, since indexOf("")
     * is 0 and the loop would never end.
     */
    public static String replace(String in , String string1,String string2)
    {
         String out = "";
         int ii;

         while((ii = in.indexOf(string1))!= -1)
         {
           out = out + in.substring(0,ii) + string2 ;
           in = in.substring(ii + string1.length());
         }
         out = out + in;

         return out;
    }

    /**
     * Works like replaceLocalSymbol but puts in no new symbol. getPriceFromFormattedString uses it
     * so that CNY text is left with only the number for Double to parse.
     */
    public static String removeSymbol(String in,Locale locale)
    {
      String out;

      if( locale.getCountry().equals("JP") || (locale.getCountry().equals("CN") && locale.getLanguage().equals("zh")  ))
      {
        out = in.substring(1);
      }
      else
      {
        String[] currencyArray;
        currencyArray = new String[] { DecimalFormatSymbols.getInstance(locale).getCurrencySymbol() };

        if ( in.indexOf( currencyArray[0] ) == 0)
          out = in.substring( currencyArray[0].length());
        else
          out = in.substring(0,in.length() - currencyArray[0].length());
          out = out.trim();
      }
      return out;
  }

}
