package com.ibm.netcommerce.reports;

import java.util.ListResourceBundle;

/**
 * Keys must match the base class exactly, because a key with different spelling would never be
 * looked up.
 */
public class NCResourceBundle_zh_CN extends ListResourceBundle
{
  /**
   * Each escape becomes exactly one char in the string as written, with no conversion when the
   * class loads.
   */
  static final String copyRight = new String ("(C) IBM \u00b9\u00ab\u00cb\u00be\u00b0\u00e6\u00c8\u00a8 1998");
    /**
     * The full notice is a single literal with embedded '\n' pairs. This gives it the same
     * paragraph layout that the other bundles build by concatenation.
     */
    static final String copyright=new String (
			   "\u00cc\u00d8\u00d0\u00ed\u00d7\u00ca\u00c1\u00cf - IBM \u00d6\u00aa\u00ca\u00b6\u00b2\u00fa\u00c8\u00a8\n\n5697-D24\n\n(C) IBM \u00b9\u00ab\u00cb\u00be\u00b0\u00e6\u00c8\u00a8 1996\u00a1\u00a21998\u00a1\u00a3\u00b0\u00e6\u00c8\u00a8\u00cb\u00f9\u00d3\u00d0\u00a1\u00a3\n\n\u00c3\u00c0\u00b9\u00fa\u00d5\u00fe\u00b8\u00ae\u00d3\u00c3\u00bb\u00a7\u00cf\u00de\u00b6\u00a8\u00c8\u00a8\u00c0\u00fb - \u00ca\u00b9\u00d3\u00c3\u00a1\u00a2\u00b8\u00b4\u00d6\u00c6\u00bb\u00f2\u00b9\u00ab\u00bf\u00aa\u00b5\u00c8\u00ca\u00dc\u00cf\u00de\u00d3\u00da\u00d3\u00eb IBM \u00b9\u00ab\u00cb\u00be\u00b5\u00c4 GSA ADP \u00ca\u00b1\u00d0\u00a7\u00ba\u00cf\u00cd\u00ac\u00a1\u00a3");

	/**
	 * Returns the static array itself, and ListResourceBundle builds its key lookup from these
	 * rows.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

  /**
   * Each escape compiles to one character of the value, so changing a text means editing its
   * escapes. The ASCII parts such as '<<', '>>' and '!' stay plain. This keeps the arrows of
   * RPT_BUTTON_PREV and RPT_BUTTON_NEXT on the same sides as in the other locales.
   */
  static final Object[][]contents={
	{"RPT_BUTTON_GENRPT",   		"\u00cb\u00a2\u00d0\u00c2\u00b1\u00a8\u00b1\u00ed"},
	{"RPT_BUTTON_SHOWGRAPH", 		"\u00cf\u00d4\u00ca\u00be\u00cd\u00bc"},
	{"RPT_BUTTON_PRINTTBL",  		"\u00b4\u00f2\u00d3\u00a1\u00b1\u00ed"},
	{"RPT_LABEL_SELECTMEAS",		"\u00d2\u00aa\u00b0\u00fc\u00ba\u00ac\u00b5\u00c4\u00cc\u00f5\u00bc\u00fe"},
	{"RPT_LABEL_SELECTGRAPH",  		"\u00cd\u00bc\u00b5\u00c4\u00c0\u00e0\u00d0\u00cd"},
	{"RPT_BUTTON_PRINTGRAPH", 		"\u00b4\u00f2\u00d3\u00a1\u00cd\u00bc"},
	{"RPT_LABEL_GRAPHBAR",         	"\u00c0\u00b8"},
	{"RPT_LABEL_GRAPHPLOT",         "\u00bb\u00e6\u00cd\u00bc"},
	{"RPT_LABEL_GRAPHPIE",         	"\u00b1\u00fd"},
	{"RPT_LABEL_GRAPHAREA", 		"\u00c7\u00f8\u00d3\u00f2"},
	{"RPT_LABEL_XAXIS",   			"\u00ca\u00b1\u00bc\u00e4\u00d6\u00dc\u00c6\u00da"},
	{"RPT_LABEL_LEGEND",    		"\u00cd\u00bc\u00d7\u00a2"},
	{"RPT_LABEL_HELP",     			"\u00b0\u00ef\u00d6\u00fa"},
	{"RPT_BUTTON_OK",     			"\u00c8\u00b7\u00b6\u00a8"},
	{"RPT_BUTTON_NEXT",    			"\u00cf\u00c2\u00ca\u00ae\u00b8\u00f6 >>"},
	{"RPT_BUTTON_PREV",    			"<< \u00c7\u00b0\u00ca\u00ae\u00b8\u00f6"},
	{"RPT_BUTTON_CLOSE",    		"\u00b9\u00d8\u00b1\u00d5"},
	{"RPT_LABEL_NEXT",     			"\u00d2\u00aa\u00b2\u00ec\u00bf\u00b4\u00b8\u00fc\u00b6\u00e0\u00b5\u00c4\u00cd\u00bc\u00d7\u00a2\u00d1\u00a1\u00d4\u00f1\u00a3\u00ba"},
	{"RPT_LABEL_NODATA",    		"\u00c4\u00fa\u00c7\u00eb\u00c7\u00f3\u00b5\u00c4\u00b1\u00a8\u00b1\u00ed\u00c3\u00bb\u00d3\u00d0\u00c3\u00b3\u00d2\u00d7\u00bb\u00ee\u00b6\u00af\u00a1\u00a3"},
	{"RPT_PERMISSION",    			"\u00ca\u00a7\u00b0\u00dc! \u00b6\u00c1\u00c8\u00a1\u00cf\u00b5\u00cd\u00b3\u00ca\u00f4\u00d0\u00d4\u00b5\u00c4\u00d0\u00ed\u00bf\u00c9\u00a1\u00a3"},
	{"RPT_SELECT_ERROR",   			"\u00c7\u00eb\u00d1\u00a1\u00d4\u00f1\u00d6\u00c1\u00c9\u00d9\u00d2\u00bb\u00b8\u00f6\u00cc\u00f5\u00bc\u00fe\u00a1\u00a3"},
	{"RPT_SELECT_NEXT",   			"\u00c4\u00fa\u00d2\u00d1\u00be\u00ad\u00b5\u00bd\u00b4\u00ef\u00c1\u00d0\u00b1\u00ed\u00b5\u00c4\u00b5\u00d7\u00b2\u00bf\u00a1\u00a3"},
	{"RPT_SELECT_PREV",   			"\u00c4\u00fa\u00d2\u00d1\u00be\u00ad\u00b5\u00bd\u00b4\u00ef\u00c1\u00d0\u00b1\u00ed\u00b5\u00c4\u00b6\u00a5\u00b2\u00bf\u00a1\u00a3"},
	{"RPT_SUMMARY",     			"\u00d7\u00dc\u00bc\u00c6"},
	{"RPT_UNMAPPED_CURRENCY",		"\u00b5\u00b1\u00ca\u00d4\u00cd\u00bc\u00ce\u00aa\u00d2\u00d4\u00cf\u00c2\u00bb\u00f5\u00b1\u00d2\u00b8\u00f1\u00ca\u00bd\u00bb\u00af\u00bc\u00db\u00b8\u00f1\u00ca\u00b1\u00b8\u00f1\u00ca\u00bd\u00b7\u00a2\u00c9\u00fa\u00d2\u00ec\u00b3\u00a3\u00a1\u00a3"}
  };
}
