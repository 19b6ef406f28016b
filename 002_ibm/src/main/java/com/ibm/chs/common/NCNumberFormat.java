package com.ibm.chs.common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static helpers for currency formatting and parsing; no instance is ever needed.
 */
public abstract class NCNumberFormat extends NumberFormat
{
  // The copyright message.
  final static String copyRight = "(C) Copyright Example Vendor 1999, 2000";

  // Hashtable to store cached number element data.
  // Key: locale of the cached data.
  // Value: String array of number element data.
  private static final Hashtable cachedNumberData_   = new Hashtable(3);

  // Hashtable to store cached currency element data.
  // Key: locale of the cached data.
  // Value: String array of currency element data.
  private static final Hashtable cachedCurrencyData_ = new Hashtable(3);

  // The currency style.
  private static final int CURRENCYSTYLE    = 1;


  public static NumberFormat getCurrencyInstance(Locale locale)
  {
    // Get the appropriate resource data depending on whether or not this
    // is an old currency locale.
    Locale localeForResource = locale;
    // The EURO variant only changes the cache key and the Spanish and Italian patterns; bundle
    // data and symbols are read for the plain language and country.
    if (locale.getVariant().equals("EURO"))
    {
        localeForResource= new Locale(locale.getLanguage(), locale.getCountry());
    }

    // Get the cached number element data for this locale.
    String[] numberElements = (String[]) cachedNumberData_.get(locale);

    // The bundle is read only on a cache miss, and the overrides below are written into this same
    // array before it is cached.
    if (numberElements == null)
    {
      // Did not find the cached element array, get the appropriate number
      // element data resources for the locale.
      // Entry 1 (CURRENCYSTYLE) is the currency pattern returned at the end.
      numberElements = new String[] { ((DecimalFormat) NumberFormat.getNumberInstance(localeForResource)).toPattern(),
        ((DecimalFormat) NumberFormat.getCurrencyInstance(localeForResource)).toPattern() };

    }

    // Built from the locale without its variant, so a EURO locale keeps the separators of its base
    // locale.
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(localeForResource);

    // Fix the display for spanish.
    if (locale.getLanguage().equals("es") && locale.getCountry().equals("ES"))
    {
        // The symbol the literal prefix below shows, which formatCurValue removes.
        symbols.setCurrencySymbol("Pts");
        if (locale.getVariant().equals("EURO"))
        {
            // With EURO the amount keeps two fraction digits; the "#,###" pattern below shows
            // none.
            numberElements[CURRENCYSTYLE] = "Pts #,##0.00";
        }
        else
            numberElements[CURRENCYSTYLE] = "Pts #,###";

    }
    else if (locale.getLanguage().equals("fi") && locale.getCountry().equals("FI"))
    {
        // Fix the display for Finnish
        symbols.setGroupingSeparator(' ');
    }
    else if (locale.getLanguage().equals("fr") && locale.getCountry().equals("FR"))
    {
        // Fix the display for french.
        symbols.setGroupingSeparator(' ');
    }
    else if (locale.getLanguage().equals("it") && locale.getCountry().equals("IT"))
    {
        // Fix the display for italian.
        symbols.setCurrencySymbol("L.");
        if (locale.getVariant().equals("EURO"))
            numberElements[CURRENCYSTYLE] = "'L.' #,##0.00";
        else
            numberElements[CURRENCYSTYLE] = "'L.' #,###";
    }
    // Switch to yen based on the country.
    else if (locale.getCountry().equals("JP"))
    {
        // Matched on country alone, so any language with country JP gets this whole-number
        // pattern.
        numberElements[CURRENCYSTYLE] = "\u00a5###,###";
    }
    else if (locale.getLanguage().equals("pt") && locale.getCountry().equals("BR"))
    {
        numberElements[CURRENCYSTYLE] = "R$ #,##0.00";
    }

    // Make the correct display for chinese.
    else if ( locale.getLanguage().equals("zh") && locale.getCountry().equals("CN") )
    {
        numberElements[1] = "\u00a5###,##0.00";
    }

    // Cache the number element data for this locale.
    cachedNumberData_.put(locale, numberElements);

    // A new DecimalFormat on each call, so callers may change it without touching the cached
    // array.
    return new DecimalFormat(numberElements[CURRENCYSTYLE], symbols);
  }

  // =======================================================
  public static String formatCurValue(String value, String loc)
  {
    return formatCurValue(value, Util.constructLocale(loc));
  }


  //===========================================================================
  // formatCurValue() - Currency formatting of a value, without the currency
  // symbol.
  //===========================================================================
  public static String formatCurValue(String value, Locale locale)
  {
    // Get the appropriate resource data depending on whether or not this
    // is an old currency locale.
    Locale localeForResource = locale;
    if (locale.getVariant().equals("EURO"))
    {
        localeForResource= new Locale(locale.getLanguage(), locale.getCountry());
    }

    String tmp = null;

    // JP and zh_CN skip the symbol lookup and format whole numbers with "###,###", so fraction
    // digits are rounded away and no symbol is ever present.
    if (locale.getCountry().equals("JP") || (locale.getCountry().equals("CN") && locale.getLanguage().equals("zh")))
        tmp = (new DecimalFormat("###,###")).format(doubleValue(value));
    else
    {
        // Get the cached currency element data for this locale.
              String[] currencyElements = (String[]) cachedCurrencyData_.get(locale);

              if (currencyElements == null)
              {
                // Did not find the cached element array, get the appropriate currency
                // element data resources for the locale.
                currencyElements = new String[] { ((DecimalFormat) getCurrencyInstance(localeForResource)).getDecimalFormatSymbols().getCurrencySymbol() };

                // Cache the currency element data for this locale.
                cachedCurrencyData_.put(locale, currencyElements);
              }

                // Taken from getCurrencyInstance, so the per-country pattern overrides apply here
                // too.
                NumberFormat numberFormat = getCurrencyInstance(locale);

                // doubleValue(value) parses with the JVM default locale, so value must use that
                // locale's separators even when locale differs.
                tmp = format(doubleValue(value), numberFormat);
                // currencyElements[0] is the currency symbol of getCurrencyInstance. When the formatted
                // text does not contain it, that many characters are cut from the end whether
                // or not they match. Where it is found it is removed, so "$1,234.50" with "$"
                // gives "1,234.50".
                int location = tmp.indexOf(currencyElements[0]);
                if (location >= 0)
                {
                  // Remove the currency symbol wherever it is, such as after a minus sign.
                  tmp = tmp.substring(0, location) + tmp.substring(location + currencyElements[0].length());
                }
                    else
                {
                  // The currency symbol is not found, drop that many characters from the end.
                  tmp = tmp.substring(0, tmp.length()-currencyElements[0].length());
                }
                // Drops a space that separated the symbol from the number.
                tmp = tmp.trim();
    }
        return tmp;
  }

  // =====================================================================================
  public static String formatCurValue(double value, String loc)
  {
    return formatCurValue(value, Util.constructLocale(loc));
  }

  //========================================================================================
  public static String formatCurValue(double value, Locale locale)
  {
    // Get the appropriate resource data depending on whether or not this
    // is an old currency locale.
    Locale localeForResource = locale;
    if (locale.getVariant().equals("EURO"))
    {
        localeForResource= new Locale(locale.getLanguage(), locale.getCountry());
    }

    String tmp = null;
    // Same split as the String overload, but value needs no parsing.
    if (locale.getCountry().equals("JP") || (locale.getCountry().equals("CN") && locale.getLanguage().equals("zh")))
        tmp = (new DecimalFormat("###,###")).format(value);
    else
    {
        // Get the cached currency element data for this locale.
              String[] currencyElements = (String[]) cachedCurrencyData_.get(locale);

              if (currencyElements == null)
              {
                // Did not find the cached element array, get the appropriate currency
                // element data resources for the locale.
                currencyElements = new String[] { ((DecimalFormat) getCurrencyInstance(localeForResource)).getDecimalFormatSymbols().getCurrencySymbol() };

                // Cache the currency element data for this locale.
                cachedCurrencyData_.put(locale, currencyElements);
              }

                NumberFormat numberFormat = getCurrencyInstance(locale);

                tmp = format(value, numberFormat);

                int location = tmp.indexOf(currencyElements[0]);
                if (location >= 0)
                {
                  // Remove the currency symbol wherever it is, such as after a minus sign.
                  tmp = tmp.substring(0, location) + tmp.substring(location + currencyElements[0].length());
                }
                else
                {
                  // The currency symbol is not found, drop that many characters from the end.
                  tmp = tmp.substring(0, tmp.length()-currencyElements[0].length());
                }

                tmp = tmp.trim();
    }
        return tmp;
  }

  // Replaces the locale's currency symbol in a formatted value with the given symbol.
    public static String replaceLocalSymbol(String value, String symbol, Locale locale)
    {
        // Get the appropriate resource data depending on whether or not this
        // is an old currency locale.
        Locale localeForResource = locale;
        if (locale.getVariant().equals("EURO"))
        {
            localeForResource= new Locale(locale.getLanguage(), locale.getCountry());
        }

        String tmp = null;

        // Treats the first character of value as the symbol and replaces it, so value must start
        // with a one-character symbol. An empty value throws StringIndexOutOfBoundsException.
        if (locale.getCountry().equals("JP") || (locale.getCountry().equals("CN") && locale.getLanguage().equals("zh")))
            tmp = symbol + value.substring(1);
        else
        {
            // Get the cached currency element data for this locale.
              String[] currencyElements = (String[]) cachedCurrencyData_.get(locale);

              if (currencyElements == null)
              {
                // Did not find the cached element array, get the appropriate currency
                // element data resources for the locale.
                currencyElements = new String[] { ((DecimalFormat) getCurrencyInstance(localeForResource)).getDecimalFormatSymbols().getCurrencySymbol() };

                // Cache the currency element data for this locale.
                cachedCurrencyData_.put(locale, currencyElements);
              }
              // The symbol is replaced where it is found. When it is not found, the last
              // currencyElements[0].length() characters are replaced, whatever they are.
              int location = value.indexOf(currencyElements[0]);
              if (location >= 0)
                tmp = value.substring(0, location) + symbol + value.substring(location + currencyElements[0].length());
              else
                 tmp = value.substring(0, value.length()-currencyElements[0].length()) + symbol;
              tmp = tmp.trim();
        }
        return tmp;
    }


  //===========================================================================
  // Converts normal text into HTML so the text doesn't wrap across lines.
  // used to format currency for multiline formatting.  The text
  // may appear over multiple lines but only where there are spaces.
  //===========================================================================
  public static String formatToHTML(String s)
  {
    StringBuffer buffer = null;

    int index = 0;
    int oldIndex = 0;

    // Each space becomes "&nbsp;", so "1 234,50" gives "1&nbsp;234,50".
    while ( (index = s.indexOf(' ', oldIndex)) != -1 )
    {
      // oldIndex is zero only on the first pass, even when s starts with a space, so the buffer is
      // created once.
      if ( oldIndex == 0 )
      {
        buffer = new StringBuffer();
      }

      if ( buffer != null )
      {
        buffer.append(s.substring(oldIndex, index));
        buffer.append("&nbsp;");

        oldIndex = index + 1;
      }
    }

    // Without any space the same string instance is returned.
    if ( buffer == null )
    {
      return s;
    }

    // Appends the text after the last space; nothing is added when s ends with a space.
    if ( oldIndex != s.length() )
    {
      buffer.append(s.substring(oldIndex));
    }

    return buffer.toString();
  }

  //===========================================================================
  // Rounds the number to the format's maximum fraction digits, adds a small
  // offset and formats it.
  //===========================================================================
  public static String format(double number, NumberFormat numberFormat)
  {
    double FACTOR = Math.pow(10, numberFormat.getMaximumFractionDigits());
    double nextDown = 0.00001;
    // Rounds to the format's own fraction digits before the offset is added. With two digits
    // FACTOR is 100, so 12.3456 becomes 1235 / 100 = 12.35.
    number = Math.round(FACTOR * number) / FACTOR;
    // The offset lifts the rounded value just above itself (12.35 becomes 12.35001), which still
    // prints as "12.35". It stays below the last shown digit only while the format keeps four or
    // fewer fraction digits.
    number += nextDown;
    return numberFormat.format(number);
  }

  /**
   * Uses the JVM default locale's separators.
   */
  public static double doubleValue(String value)
  {
    return doubleValue(value, Locale.getDefault());
  }

  public static double doubleValue(String value, String loc)
  {
    return doubleValue(value, Util.constructLocale(loc));
  }

  public static double doubleValue(String value, Locale locale)
  {
    // A null value throws NullPointerException here.
    int len = value.length();
    StringBuffer inp = new StringBuffer();

    // Buffer the value coming in so we can crunch through it quickly.
    inp.setLength(0);

    char thousandSymbol;
    char decimalSymbol;

    // English input keeps '.' as the decimal point and only drops commas, so "1,234.50" gives
    // 1234.5.
    if (locale.getLanguage().equals("en"))
    {
      // Set the symbols to something the DecimalFormat utility will
      // be happy with.

      thousandSymbol = ',';

      for(int i=0; i<len; ++i)
      {
        char c;

        c = value.charAt(i);

        if (c != thousandSymbol)
          inp.append(c);
      }
    }
    else
    {
      // Other locales drop their grouping character and map their decimal character to '.'. With
      // '.' grouping and ',' decimal, "1.234,50" gives 1234.5.
      DecimalFormatSymbols makeDecimalFormatSymbols = new DecimalFormatSymbols(locale);

      decimalSymbol = makeDecimalFormatSymbols.getDecimalSeparator();
      thousandSymbol = makeDecimalFormatSymbols.getGroupingSeparator();

      for(int i=0; i<len; ++i)
      {
        char c;

        c = value.charAt(i);
        if (c != thousandSymbol)
        {
          // Convert the locale's decimal character to a .
          if (c == decimalSymbol)
            inp.append('.');
          else
            inp.append(c);
        }
      }
    }

    // A currency symbol or other text left in value, or an empty value, makes Double.valueOf throw
    // NumberFormatException.
    return(Double.valueOf(inp.toString()).doubleValue());
  }

}
