package com.ibm.chs.db.common.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 ** HPCCurrency is a static class that contains utility methods relating to
 ** currency.  This class should be used to provide support for non-US
 ** currencies.  This class provides methods to format a monetary value, 
 ** get information about a currency, etc.<br>
 ** <br><br>
 ** HPCCurrency contains multiple concepts.  First, a decimal format mechanism 
 ** is provided using the DecimalFormat class.  Next, a hard-coded set of 
 ** methods are provided for retrieving currency information.  Finally, a set
 ** of methods are provided that combine both concepts.  This has allowed 
 ** customization for particular countries outside a use of the conventional
 ** country and language combination mechanism provided with java.<br>
 ** <br>
 ** Following the necessity for unique currency format defintions, the methods 
 ** accept a three character currency code.  Three character currency codes
 ** are compliant with the ISO standard.
 **
 **/
public class HPCCurrency
{
  // Current copyright information
  static final String copyRight = new String(" (C) Copyright Acme Systems 1999, 2000");

	/**
	 * Allows up to thirteen fraction digits, drops trailing zeros and groups by three. With ','
	 * grouping and '.' decimal, 1234.5 formats as "1,234.5" and 1234 as "1,234".
	 */
	public static final String Base_Format = "#,##0.#############";

  // Define formats for EMU (Single Currency Unit) countries
  public static final String ATS_Format = "S #,##0.00;(S ###.00)";
  /**
   * In these patterns ',' and '.' are placeholders that print as the separators set on the
   * DecimalFormatSymbols below. After ';' only the prefix and suffix of the negative subpattern
   * are used. With '.' grouping and ',' decimal, BEF prints -1234.5 as "(-1.234,50 Fr)".
   */
  public static final String BEF_Format = "#,##0.00 Fr;(-#,##0.00 Fr)";
  public static final String DKK_Format = "kr #,##0.00;(kr -#,##0.00)";
  public static final String FIM_Format = "#,##0.00 mk;(mk -#,##0.00)";
  // FRF formated using built in JDK support.
  // DEM formated using built in JDK support.
  // IEP formated using built in JDK support.
  // ITL formated using built in JDK support.
  public static final String NLG_Format = "F #,##0.00;(F #,##0.00-)";
  public static final String NOK_Format = "#,##0.00 kr;(-#,##0.00 kr)";
  public static final String PTE_Format = "#,##0.00 Esc.;(-#,##0.00 Esc.)";
  /**
   * The pattern has no fraction digits, so values round to whole units: 1234.6 prints as "1.235
   * Pts".
   */
  public static final String ESP_Format = "#,##0 Pts;(-#,##0 Pts)";
  public static final String SEK_Format = "#,##0.00 kr;(-#,##0.00 kr)";
  public static final String CHF_Format = "Fr #,##0.00;(Fr -#,##0.00)";
  public static final String TRL_Format = "#,##0 TL;(-#,##0 TL)";
  // GBP formated using built in JDK support.
  // USD formated using built in JDK support.
  // CAD formated using built in JDK support.
  // JPY formated using built in JDK support.


  /** Returns the name of the currency associated with the specified three 
  ** character ISO standard currency code.  This method does not provide any
  ** localization.
  **
  ** @param String currencyCode The three character currency code.
  **
  ** @return The currency name.
  **/
	public static String getCurrencyName(String currencyCode)
	{
		// West Europe Countries
		if (currencyCode.equals("ATS")) {
			return(StringLibrary.CurrencySchilling);
		} else if (currencyCode.equals("BEF")) {
			return(StringLibrary.CurrencyBelgianFranc);
		} else if (currencyCode.equals("DKK")) {
			return(StringLibrary.CurrencyDanishKroner);
		} else if (currencyCode.equals("FIM")) {
			return(StringLibrary.CurrencyMarkka);
		} else if (currencyCode.equals("FRF")) {
			return(StringLibrary.CurrencyFrenchFranc);
		} else if (currencyCode.equals("DEM")) {
			return(StringLibrary.CurrencyDeutscheMark);
		} else if (currencyCode.equals("IEP")) {
			return(StringLibrary.CurrencyIrishPunt);
		} else if (currencyCode.equals("ITL")) {
			return(StringLibrary.CurrencyItalianLira);
		} else if (currencyCode.equals("NLG")) {
			return(StringLibrary.CurrencyNetherlandsGuilder);
		} else if (currencyCode.equals("NOK")) {
			return(StringLibrary.CurrencyNorweigianKroner);
		} else if (currencyCode.equals("PTE")) {
			return(StringLibrary.CurrencyPortugueseEscudo);
		} else if (currencyCode.equals("ESP")) {
			return(StringLibrary.CurrencySpanishPeseta);
		} else if (currencyCode.equals("SEK")) {
			return(StringLibrary.CurrencySwedishKroner);
		} else if (currencyCode.equals("CHF")) {
			return(StringLibrary.CurrencySwissFranc);
		} else if (currencyCode.equals("GBP")) {
			return(StringLibrary.CurrencySterling);
		} 
		// North America Countries
		else if (currencyCode.equals("USD")) {
			return(StringLibrary.CurrencyUSDollar);
		} else if (currencyCode.equals("CAD")) {
			return(StringLibrary.CurrencyCanadianDollar);
		} 
		// Turkey
		else if (currencyCode.equals("TRL")) {
			return(StringLibrary.CurrencyTurkishLira);
		}
		// Asia Pacific Countries
		else if (currencyCode.equals("JPY")) {
			return(StringLibrary.CurrencyJapaneseYen);
		}
		else {
			// Matching is exact and case-sensitive, so "usd" or any unlisted code lands here. A
			// null code throws NullPointerException at the first equals call.
			return(StringLibrary.CurrencyUnknown);
		}
	}

  /** Returns the HPC DecimalFormat implementation for the specified currency.
  ** 
  ** @param String currencyCode The three character currency code.
  **
  ** @return The DecimalFormat for the specified currency, or null if the
  **         currency is not supported.
  **/  
 public static DecimalFormat getHPCDecimalFormat(String currencyCode)
  {
		// df stays null when no branch matches, and that null is what callers receive for an
		// unlisted code. A null code throws NullPointerException at the first equals call.
		DecimalFormatSymbols dfs = null;
    DecimalFormat df = null;

		// US and Canada formats
		if (currencyCode.equals("USD")) {
			// getCurrencyInstance returns a new instance on each call, so the
			// setMaximumFractionDigits calls below change only the returned object. The cast holds
			// as long as the JDK returns a DecimalFormat for the locale.
			df = (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.US);
		} else if (currencyCode.equals("GBP")) {
				df = (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.UK);	
		} else if (currencyCode.equals("IEP")) {
				df = (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.UK);	
		} 
		else if (currencyCode.equals("CAD")) {     // Verify that CAD should use English
			df = (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.US);
		}
		// EMU Formats
		else if (currencyCode.equals("DEM")) {
			df = (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.GERMANY);
		} else if (currencyCode.equals("FRF")) { 
			df = (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.FRANCE);
		} 
		// Asia formats
		else if (currencyCode.equals("JPY")) {
			df = (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.JAPAN);
      // Rounds to whole yen using DecimalFormat's default half-even rounding, so 1234.56 shows
      // 1,235.
      df.setMaximumFractionDigits(0);		// No decimal places, just integer values for Yen
		} else if (currencyCode.equals("KPW")) {
			df = (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.KOREA);
		}
		// Italy 
		else if (currencyCode.equals("ITL")) {
			df = (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.ITALY);
      df.setMaximumFractionDigits(0);		// No decimal places, just integer values for ITL
		}  		
		// EMU Formats not yet supported in Java Implementation
		else if (currencyCode.equals("ATS")) {
			// The no-argument constructor takes every other symbol, such as the minus sign, from
			// the default locale. Only the two separators are fixed here.
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('.');	
			df = new DecimalFormat(ATS_Format, dfs);		
		} else if (currencyCode.equals("BEF")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('.');	
			df = new DecimalFormat(BEF_Format, dfs);
		} else if (currencyCode.equals("DKK")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('.');	
			df = new DecimalFormat(DKK_Format, dfs);
		} else if (currencyCode.equals("FIM")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			// Finnish grouping is a plain space: 1234.5 prints as "1 234,50 mk".
			dfs.setGroupingSeparator(' ');	
			df = new DecimalFormat(FIM_Format, dfs);
		} else if (currencyCode.equals("NLG")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('.');	
			df = new DecimalFormat(NLG_Format, dfs);
		} else if (currencyCode.equals("NOK")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('.');	
			df = new DecimalFormat(NOK_Format, dfs);
		} else if (currencyCode.equals("PTE")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator('$');			// Escudo uses '$' as the decimal separator
			dfs.setGroupingSeparator('.');	
			df = new DecimalFormat(PTE_Format, dfs);
		} else if (currencyCode.equals("ESP")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('.');	
			df = new DecimalFormat(ESP_Format, dfs);				
		} else if (currencyCode.equals("SEK")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('.');	
			df = new DecimalFormat(SEK_Format, dfs);				
		} else if (currencyCode.equals("CHF")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator('.');	
			// 1234.5 prints as "Fr 1'234.50".
			dfs.setGroupingSeparator('\'');	
			df = new DecimalFormat(CHF_Format, dfs);								
		} else if (currencyCode.equals("TRL")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('.');	
			df = new DecimalFormat(TRL_Format, dfs);				
      df.setMaximumFractionDigits(0);		// No decimal places, just integer values for TRL	
		}    
    return(df);
  }

  /** Returns the number format for the specified locale name (for example
  ** "de_DE"), or null if the locale is not supported.
  **/
 public static NumberFormat getNumberFormat(String localeName)
  {
		DecimalFormatSymbols dfs = null;
    NumberFormat nf = null;

		// Keys are exact strings such as "de_DE", not java.util.Locale lookups, so any other name,
		// including "de_at", yields null. All entries share Base_Format and differ only in the two
		// separators.
		if (localeName.equals("de_AT")) {
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("en_US")) {									// MDM USD
			dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
			dfs.setGroupingSeparator(',');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("en_GB")) {
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
			dfs.setGroupingSeparator(',');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("pt_PT")) {									// MDM West Europe (Portugal)
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("fr_FR")) {									// MDM West Europe (France)
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("es_ES")) {									// MDM West Europe (Spain)
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("de_DE")) {									// MDM West Europe (Germany)
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("it_IT")) {									// MDM West Europe (Italy)
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("nl_NL")) {									// MDM West Europe (Netherlands)
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("da_DK")) {							// MDM West Europe (Denmark)
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("fi_FI")) {								// MDM West Europe (Finland)
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator(' ');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("no_NO")) {							// MDM West Europe (Norway)
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator(' ');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("sv_SE")) {							// MDM West Europe (Sweden)
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator(' ');
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("de_CH")) {							// MDM West Europe (Switzerland)
				dfs = new DecimalFormatSymbols();
			// The Swiss number formats use ',' as decimal, unlike the '.' decimal in the CHF
			// currency format.
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('\'');	
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("it_CH")) {
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('\'');	
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("fr_CH")) {
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');	
			dfs.setGroupingSeparator('\'');	
			nf = new DecimalFormat(Base_Format, dfs);
		} else if (localeName.equals("tr_TR")) {							// MDM Turkey
				dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			nf = new DecimalFormat(Base_Format, dfs);
		}
    return(nf);
  }

  /** 
	** For a given price and currency code, provide the formatted string.
  **/
	public static String getFormattedPrice(double price, String localeName)
  {
		// Holds the index in testStr of each digit and of the decimal separator, so a formatted
		// string may contain at most 256 of those characters.
		int[] posArray = new int[256];
		StringBuffer backLogBuf = new StringBuffer();
		double incrPrice = 0;

		// Get the decimal format.
		DecimalFormat df = getHPCDecimalFormat(localeName);
		String testStr = df.format(price);

		// Now, lets test the formatted string to make sure it matches the expected value.
		double testPrice = price;
		try {
			// A parse failure is swallowed and leaves testPrice at price, so the formatted text
			// is then returned as is.
			testPrice = getPriceFromForattedString(testStr, localeName);
		}
		catch (HPCUtilException e) {			
		}
		// Exact double comparison: the formatted text is used as is only when parsing it gives
		// back exactly the input price.
		if (testPrice == price) {												
			// Price is formatted correctly.
			return(testStr);
		}
	
		// Build out the standard price value.
		StringBuffer nQty = new StringBuffer(); 
    StringBuffer newBuf = new StringBuffer(testStr); 

		// Build out the string and position values. 
		int strLen = testStr.length();

		// Get the symobols.
		DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
		char decimalSymbol = dfs.getDecimalSeparator();

    // Get number of allowable decimal places.
    int decimalPlaces = df.getMaximumFractionDigits();

		int posCtr = 0;
		int decPos = 0;
		// For "1.234,50 Fr" this gives nQty "1234.50", posArray 0,2,3,4,5,6,7 and decPos 5.
		// Grouping separators and the suffix are skipped.
		for (int i=0; i<strLen; i++) {	
			if (Character.isDigit(testStr.charAt(i)) == true) {
				posArray[posCtr] = i;
				nQty.append(testStr.charAt(i));
				posCtr++;
			}
			if (testStr.charAt(i) == decimalSymbol) {
				posArray[posCtr] = i;
				nQty.append('.');
				decPos = i;
				posCtr++;
			}
		}

		// Calculate the increment price (future price - original price).
		incrPrice = price - testPrice;
		String qtyStr = nQty.toString();
		Double qty = new Double(qtyStr);
		// Adds the gap between the requested and the round-tripped price to the displayed digits,
		// e.g. a displayed 1234.50 plus a gap of 0.25 gives 1234.75.
		double testQty = qty.doubleValue() + incrPrice;
		Double d1Qty = new Double(testQty);
		String qStr = d1Qty.toString();
		// The fraction digits of Double.toString, e.g. "1234.5" gives "5".
		String decStr = qStr.substring(qStr.indexOf('.') + 1);
		int CurStrLen = decStr.length();

		// Pad the value with zeros if the new value has fewer decimal positions than the
		// format allows.
		String tmpqStr = qStr;
		// With two allowed decimals, "1234.5" has one fraction digit, so one zero is appended to
		// give "1234.50".
		if (CurStrLen < decimalPlaces) {
			backLogBuf.append(qStr);
			for (int i=0; i<decimalPlaces-CurStrLen; i++) {	
				backLogBuf.append("0");
			}
			tmpqStr = backLogBuf.toString();
		}

		// Build out the price with this adjustment.
		for (int i=0; i<tmpqStr.length(); i++) {
			// Characters are written back one for one into the recorded digit positions, so
			// separators, prefix and suffix stay in place. The decimal separator's slot is skipped
			// so the locale character stays instead of '.'.
			if (posArray[i] != decPos) {
				newBuf.setCharAt(posArray[i], tmpqStr.charAt(i));
			}
		}

		String fText = newBuf.toString();
		return(fText);
  }

  /**
 	** For a given weight and locale, provide the formatted string.
	**/
	public static String getFormattedNumber(double qty, String localeName)
	{
		int[] posArray = new int[256];
		StringBuffer digitBuf = new StringBuffer();

		// Get the decimal format.
		NumberFormat nf = getNumberFormat(localeName);
		String testStr = nf.format(qty);

		// Now, lets test the formatted string to make sure it matches the expected value. 
		double testQty = 0;
		try {
			testQty = getNumberFromFormattedString(testStr, localeName);
		}
		catch (HPCUtilException e) {
		}
		if (testQty == qty) {
			// Weight is formatted correctly.
			return(testStr);
		}

		// Get the decimal format information so that we can strip off all the delimiters 
		// contained in the formatted string.
		DecimalFormat df = (DecimalFormat)nf;
    DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
    char decimalSymbol = dfs.getDecimalSeparator();
    char groupingSymbol = dfs.getGroupingSeparator();
    String groupingStr = new Character(groupingSymbol).toString();
		int decimalPlaces = df.getMaximumFractionDigits();
		
		// StringTokenizer drops every grouping separator, e.g. "1.234,5" becomes "1234,5".
		StringTokenizer parser = new StringTokenizer(testStr, groupingStr);
		StringBuffer nQty = new StringBuffer(); 
		while (parser.hasMoreTokens()) {
			nQty.append(parser.nextToken());
		}
		String ftext = nQty.toString();
		// Keeps at most as many leading characters as Double.toString(qty) has; for qty 1234.5 that
		// is six.
		ftext = ftext.substring(0, Math.min(ftext.length(), new Double(qty).toString().length()));
		// Build out the string and position values. 
    StringBuffer newBuf = new StringBuffer(ftext); 
		double incrQty = qty - new Double(ftext.replace(decimalSymbol, '.'));
		int posCtr = 0;
		int decPos = 0;
		for (int i=0; i<ftext.length(); i++) {	
			if (Character.isDigit(ftext.charAt(i)) == true) {
				posArray[posCtr] = i;
				digitBuf.append(ftext.charAt(i));
				posCtr++;
			}
			if (ftext.charAt(i) == decimalSymbol) {
				posArray[posCtr] = i;
				digitBuf.append('.');
				decPos = i;
				posCtr++;
			}
		}

		// Calculate the increment qty (future qty - original qty).
		String qtyStr = digitBuf.toString();
		Double qty1 = new Double(qtyStr);
		double testQty1 = qty1.doubleValue() + incrQty;
		Double d1Qty = new Double(testQty1);
		String qStr = d1Qty.toString();

		// Digits are rewritten only when the adjusted value has as many characters as
		// Double.toString(qty). The result is built from ftext, so it never carries grouping
		// separators.
		if (qStr.length() == new Double(qty).toString().length()) {
			// Build out the price with this adjustment.
			int qStrLen = qStr.length();
			for (int i=0; i<qStrLen && i<posCtr; i++) {
				if (posArray[i] != decPos) {
					newBuf.setCharAt(posArray[i], qStr.charAt(i));
				}
			}
		}
		String fText = newBuf.toString();
		return(fText);
	}

  /** 
	** Takes a formatted price string for the given currency and returns the
  ** double.  A string can be validated (by checking base case inputs) or
  ** invalidated (by throwing an exception) on any input.<br>
  ** <br><br>
  ** Base Cases - Exception is NOT thrown<br>
	**   1) <prefix>XXXXX<suffix>   where <prefix> and <suffix> match locale
  **      OR one of the prefix/suffix is null/empty (Example #1)<br> 
 	** <br>
  ** Examples, using prefix of $ and suffix of m: <br>
  ** The following example inputs, and will therefore not throw exception<br>
  **   "XXXXX", "$XXXXX", "XXXXXm", "$XXXXXm"<br>
 	** <br>
 	** Exception Cases - Exception IS thrown<br>
	**   1) <xxxxxx>XXXXX<xxxxxxxx>  (Example #3)<br>
	**   2) <prefix>XXXXX<xxxxxxxx>  (Example #2)<br>
	**   3) <xxxxxx>XXXXX<suffix>    (Example #3)<br>
 	** <br>
  **/
	public static double getPriceFromForattedString(String priceValue, String localeName) 
    throws HPCUtilException
  {
		// Surrounding whitespace is ignored, and a blank string parses as 0 without any further
		// checks.
		String nPrice = priceValue.trim();

		if (nPrice.length() == 0)
			return(0);

		// Get the decimal format information so that we can strip off all the delimiters 
		// contained in the formatted string.
		DecimalFormat df = getHPCDecimalFormat(localeName);
    DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
    char decimalSymbol = dfs.getDecimalSeparator();
    char groupingSymbol = dfs.getGroupingSeparator();
		int groupingSize = df.getGroupingSize();
		int decimalPlaces = df.getMaximumFractionDigits();
    // The expected prefix and suffix come from this sample as formatted by df. The sample also
    // ends the message of every format exception below.
    String sample1 = df.format(12.78);				// inbound example value

 		String formatExceptionMsg = StringLibrary.InvalidPriceExceptionMsg1
			+ StringLibrary.InvalidPriceExceptionMsg2 + sample1;

		// Take formatted sample number and remove numerical digits
		// to get prefix/suffix info associated with this locale.
 		StringBuffer samplePrefixBuf = new StringBuffer();
 		StringBuffer sampleSuffixBuf = new StringBuffer();
		char[] sampleCharArray = sample1.toCharArray();
 		StringBuffer examplePrefixBuf = new StringBuffer();
 		StringBuffer exampleSuffixBuf = new StringBuffer();
		char[] inboundCharArray = nPrice.toCharArray();
	  int ctr = 0;

		// PREFIX 1: Format sample alphanumeric buffer. 
		ctr = 0;
		while ((Character.isDigit(sampleCharArray[ctr]) == false)) {
			samplePrefixBuf.append(sampleCharArray[ctr]);
			ctr++;
		}

		// SUFFIX 1: Format sample alphanumeric buffer.
		ctr = sample1.length() - 1;
		while (Character.isDigit(sampleCharArray[ctr]) == false) {
			sampleSuffixBuf.insert(0, sampleCharArray[ctr]);
			ctr--;
		}

		// PREFIX 2: Get alphanumeric string of inbound number. 
		ctr = 0;
		// Both scans stop one character short of the far end, so a string with no digits cannot
		// run past the array. "$" gives an empty prefix and suffix and is later rejected by
		// Double.valueOf.
		while ((Character.isDigit(inboundCharArray[ctr]) == false) && (ctr < nPrice.length() - 1)) {
			examplePrefixBuf.append(inboundCharArray[ctr]);
			ctr++;
		}

		// SUFFIX 2: Get alphanumeric string of inbound number. 
		ctr = nPrice.length() - 1;
		while ((Character.isDigit(inboundCharArray[ctr]) == false) && (ctr > 0)) {
			exampleSuffixBuf.insert(0, inboundCharArray[ctr]);
			ctr--;
		}

    // Create new string from inbound value (strip formatting).
    String nQty = new String();
		if (examplePrefixBuf.toString().equals("")) {
			// Confirm suffix match 
			if (exampleSuffixBuf.toString().equals("") == true) {
        // All strings are empty; this is OK
				nQty = nPrice;
			} else {
				// Prefix are empty; suffix match check 
				if (exampleSuffixBuf.toString().equals(sampleSuffixBuf.toString())) {
					// Suffix values match then OK
					nQty = nPrice.substring(0, nPrice.length() - sampleSuffixBuf.toString().length());
				} else {
					throw new HPCUtilException(formatExceptionMsg);
        }
			}
		} else if (examplePrefixBuf.toString().equals(samplePrefixBuf.toString())) {
			// Prefix match is OK; do suffix compare.
			if (exampleSuffixBuf.toString().equals("")) {
				// OK
				nQty = nPrice.substring(samplePrefixBuf.toString().length());
			} else {
				// Suffix values match then OK, otherwise not OK.
				if (exampleSuffixBuf.toString().equals(sampleSuffixBuf.toString())) {
					nQty = nPrice.substring(samplePrefixBuf.toString().length(), (nPrice.length() - sampleSuffixBuf.toString().length()));
				} else {
					throw new HPCUtilException(formatExceptionMsg);
        }
			}
    } else if (examplePrefixBuf.toString().equals(new Character(decimalSymbol).toString())) {
			// Allow leading delimeter; do suffix compare.
			if (exampleSuffixBuf.toString().equals(""))
				// OK
				nQty = nPrice;
			else {
				// Suffix values match then OK, otherwise not OK.
				if (exampleSuffixBuf.toString().equals(sampleSuffixBuf.toString())) {
					nQty = nPrice.substring(0, (nPrice.length() - sampleSuffixBuf.toString().length()));
				} else {
						throw new HPCUtilException(formatExceptionMsg);
        }
			}
		} else {
      // default is failed validation
			throw new HPCUtilException(formatExceptionMsg);
    }

		int intPos = nQty.indexOf(groupingSymbol);

		// Rejects e.g. ".234" when '.' is the grouping separator.
		if (intPos == 0) {
			// A leading grouping symbol is not valid.
			throw new HPCUtilException(formatExceptionMsg);
		} 

		// Break the inbound string into delimited tokens.
		boolean canThrowException = false; 
		String groupingSymStr = new Character(groupingSymbol).toString();
		StringTokenizer parser = new StringTokenizer(nQty, groupingSymStr);
		StringBuffer nTempBuf = new StringBuffer();
		int parserCtr = 0;
		// The first group may have any length. Every later group must be exactly groupingSize
		// digits, or must hold the decimal separator at exactly that offset and be the last group.
		// With '.' grouping and ',' decimal, "1.234,50" passes, while "1.23,50" and "1.234,5.6"
		// fail. Consecutive separators give no empty token, so "1..234" reads as 1234.
		while (parser.hasMoreTokens()) {
			String token = parser.nextToken();
			if (parserCtr == 0) {
				nTempBuf.append(token);
				parserCtr++;
			} else {
				if (token.indexOf(decimalSymbol) == -1) {
					if (token.length() != groupingSize) {
						canThrowException = true;
						break;
					}
				} else {
					if (token.indexOf(decimalSymbol) != groupingSize) {
						canThrowException = true;
						break;
					} 
					if (parser.hasMoreTokens()) {
						canThrowException = true;
						break;
					}
				}
				nTempBuf.append(token);
			}
		}
		if (canThrowException == true) {
			throw new HPCUtilException(formatExceptionMsg);
		}

    StringBuffer nSb1 = nTempBuf;

		// If you got this far, than you have extracted just the numerical value for this 
		// price (which should be in the proper locale format.
		String nSb1Str = nSb1.toString();

		// Create intermediate, then final string based on number of decimal places. For example,
		// does this locale have allowances for decimal places?   
		// At this point, regardless if format/suffix are present or not, do the other validations.
    String nSb2Str = new String();
		// Double.valueOf accepts only '.', so the locale decimal separator is swapped in first.
		if (decimalSymbol != '.')
			nSb2Str = nSb1Str.replace(decimalSymbol, '.');
		else
			nSb2Str = nSb1Str;

		// Can not have more decimal places than the market currency supports.
		if ((nSb2Str.indexOf('.') == -1) || (nSb2Str.substring(nSb2Str.indexOf('.') + 1).length() <= decimalPlaces)) {

			// Reached only with no more fraction digits than df allows. With two allowed, "12.345"
			// falls through to the too-many-decimals error.
			try {
				// End of the road, this number must be in proper locale format.
				double newPrice = Double.valueOf(nSb2Str).doubleValue();

  			// The bound is inclusive: exactly 1,000,000,000,000 is accepted.
  			if (newPrice > 1000000000000.0) // 1,000,000,000,000 is the max allowed price
  			  throw new HPCUtilException(StringLibrary.PriceExceedsMaximumMsg);

				if (decimalPlaces == 0)
				{
				  // No decimal places means no decimal parts at all!!
				  if (Math.floor(newPrice) < newPrice)
						  throw new HPCUtilException(formatExceptionMsg);
				}
				return(newPrice);
			} catch (NumberFormatException e) {
				throw new HPCUtilException(formatExceptionMsg);
      }
		}

		throw new HPCUtilException(StringLibrary.PriceTooManyDecimalsMsg);
	}


  /** 
	** Takes a formatted number string for the given locale and returns the double.  
  ** Works pretty much exactly the same as getPriceFromFormattedString(), but
  ** validates to a max of 1,000,000,000,000,000
	** 
  **/
	public static double getNumberFromFormattedString(String number, String localeName) 
    throws HPCUtilException
  {
		String nQty = number.trim();

		if (nQty.length() == 0)
			return(0);

		// Get the decimal format information so that we can strip off all the delimiters 
		// contained in the formatted string.
		NumberFormat nf = getNumberFormat(localeName);
		// A locale name unknown to getNumberFormat yields null here and a NullPointerException on
		// the next line.
		DecimalFormat df = (DecimalFormat)nf;
    DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
    char decimalSymbol = dfs.getDecimalSeparator();
    char groupingSymbol = dfs.getGroupingSeparator();
		int groupingSize = df.getGroupingSize();
    // Used only in the error message; for "de_DE" this is "123.456,78".
    String sample = nf.format(123456.78);

 		String formatExceptionMsg = StringLibrary.InvalidNumberExceptionMsg1 + number
			+ StringLibrary.InvalidNumberExceptionMsg2 + localeName
			+ StringLibrary.InvalidNumberExceptionMsg3 + sample;
			
		// Only digits and separators are allowed in the untrimmed input.
		char[] priceArray = number.toCharArray();
		// Runs over the untrimmed input, so any character other than a digit or the two separators
		// throws. This includes a surrounding space when space is not the grouping separator.
		StringBuffer nSb1 = new StringBuffer();
		for (int i=0; i<number.length(); i++) {
			if ((Character.isDigit(priceArray[i])) || (priceArray[i] == groupingSymbol) || (priceArray[i] == decimalSymbol)) {
				nSb1.append(priceArray[i]);
			} else {
				throw new HPCUtilException(formatExceptionMsg);
			}
		}

		int intPos = nSb1.toString().indexOf(groupingSymbol);

		if (intPos == 0) {
			// A leading grouping symbol is not valid.
			throw new HPCUtilException(formatExceptionMsg);
		} 

		// Break the inbound string into delimited tokens.
		String groupingSymStr = new Character(groupingSymbol).toString();
		StringTokenizer parser = new StringTokenizer(nSb1.toString(), groupingSymStr);
		StringBuffer nTempBuf = new StringBuffer();
		int parserCtr = 0;
		while (parser.hasMoreTokens()) {
			String token = parser.nextToken();
			if (parserCtr == 0) {
				nTempBuf.append(token);
				parserCtr++;
			} else {
				// Same group rules as for prices, but a decimal separator at the wrong offset gets
				// its own message.
				if (token.indexOf(decimalSymbol) == -1) {
					if (token.length() != groupingSize) {
						throw new HPCUtilException(formatExceptionMsg);
					}
				} else {
					if (token.indexOf(decimalSymbol) != groupingSize) {
						throw new HPCUtilException(StringLibrary.InvalidWeightExceptionMsg);
					}
					if (parser.hasMoreTokens()) {
						throw new HPCUtilException(formatExceptionMsg);
					}
				}
				nTempBuf.append(token);
			}
		}

    StringBuffer nSb2 = nTempBuf;
		String nSb2Str = nSb2.toString();
    // If you got this far, than you have extracted just the numerical value for this 
		// weight propery (which should be in the proper locale format.
    String nTxt = new String();
		if (decimalSymbol != '.')
			nTxt = nSb2Str.replace(decimalSymbol, '.');
		else
			nTxt = nSb2Str;

		try {
			// End of the road, this number must be in proper locale format.
			double w = Double.valueOf(nTxt).doubleValue();
  		// Inclusive bound of 999,999,999,999,999. Unlike prices, there is no limit on fraction
  		// digits.
  		if (w > 999999999999999.0) // 999,999,999,999,999. is the max allowed weight
  		  throw new HPCUtilException(StringLibrary.NumberExceedsMaximumMsg);
			return(w);
		} catch (NumberFormatException e) {
			throw new HPCUtilException(formatExceptionMsg);
    }
	}

  /** 
	** Converts a "boolean" string that is represented in the
  ** database to an int version that can represent a boolean
  ** in Java as well as a number (e.g. 1 or 0).  This method
  ** is needed because attributedata has attrvalue with a length 
  ** of 10 that can only accept strings.<br>
  **/
 	public static int getIntFromBooleanString(String booleanStr) throws HPCUtilException
  {
		// Accepts "1", or PSPYes or PSPTrue as they stand, fully uppercased or fully lowercased,
		// or as their first letter unchanged or lowercased.
		String testBooleanStr = StringLibrary.PSPYes;
		String testBooleanStrLower = testBooleanStr.toLowerCase();
		String testBooleanStrUpper = testBooleanStr.toUpperCase();
		String testBooleanStrFirstLower = testBooleanStr.substring(0, 1).toLowerCase();
		String testBooleanStrFirstUpper = testBooleanStr.substring(0, 1);
		String fTestStr = StringLibrary.PSPTrue;
		String fTestStrUpper = fTestStr.toUpperCase();
		String fTestStrLower = fTestStr.toLowerCase();
		String fTestStrFirstUpper = fTestStr.substring(0, 1);
		String fTestStrFirstLower = fTestStr.substring(0, 1).toLowerCase();
		if ((booleanStr.equals("1")) || (booleanStr.equals(testBooleanStr)) || (booleanStr.equals(testBooleanStrUpper)) || 
			(booleanStr.equals(testBooleanStrLower)) || (booleanStr.equals(testBooleanStrFirstUpper)) || 
			(booleanStr.equals(testBooleanStrFirstLower)) || 
			(booleanStr.equals(fTestStr)) || (booleanStr.equals(fTestStrUpper)) || (booleanStr.equals(fTestStrLower)) || 
			(booleanStr.equals(fTestStrFirstUpper)) || (booleanStr.equals(fTestStrFirstLower))) {
				return(1);
			}

		// See if the value passed in evaluates to false.
		testBooleanStr = StringLibrary.PSPNo;
		testBooleanStrLower = testBooleanStr.toLowerCase();
		testBooleanStrUpper = testBooleanStr.toUpperCase();
		testBooleanStrFirstLower = testBooleanStr.substring(0, 1).toLowerCase();
		testBooleanStrFirstUpper = testBooleanStr.substring(0, 1);
		fTestStr = StringLibrary.PSPFalse;
		fTestStrUpper = fTestStr.toUpperCase();
		fTestStrLower = fTestStr.toLowerCase();
		fTestStrFirstUpper = fTestStr.substring(0, 1);
		fTestStrFirstLower = fTestStr.substring(0, 1).toLowerCase();
		if ((booleanStr.equals("0")) || (booleanStr.equals(testBooleanStr)) || (booleanStr.equals(testBooleanStrUpper)) || 
			(booleanStr.equals(testBooleanStrLower)) || (booleanStr.equals(testBooleanStrFirstUpper)) || 
			(booleanStr.equals(testBooleanStrFirstLower)) || 
			(booleanStr.equals(fTestStr)) || (booleanStr.equals(fTestStrUpper)) || (booleanStr.equals(fTestStrLower)) || 
			(booleanStr.equals(fTestStrFirstUpper)) || (booleanStr.equals(fTestStrFirstLower))) {
				return(0);
			}
 
		// Any other spelling, such as mixed case differing from the constants' own, ends here. A
		// null string throws NullPointerException at the first equals call.
		throw new HPCUtilException("Invalid Boolean");
  }


  // TEST METHODS BELOW.
	public static void testGetFormattedPrice(String localeName)
	{
	}
}
