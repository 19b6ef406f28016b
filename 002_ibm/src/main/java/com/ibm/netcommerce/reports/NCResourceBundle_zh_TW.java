/*
 * Supplies the report screens' button, label and message strings for the Traditional Chinese
 * (Taiwan) locale through ListResourceBundle. ResourceBundle lookup chooses this class by its
 * _zh_TW name suffix, and getString then resolves the RPT_ keys against the pairs that getContents
 * returns.
 */
package com.ibm.netcommerce.reports;

import java.util.ListResourceBundle;

/*
* Localizable resources for Traditional Chinese
*/
public class NCResourceBundle_zh_TW extends ListResourceBundle {
    static final String copyRight = new String(" (C) Copyright Example Corporation 1999, 2000");
    static final String copyright =
        new String("Licensed Materials - Property of Example\n\n5648-B47\n\n(C) Copyright Example Corp. 1999, 2000.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.");

    /**
     * Returns the shared static array itself, from which ListResourceBundle builds its
     * key-to-value lookup table.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element key/value pair. A null key or value makes ListResourceBundle throw
     * NullPointerException when it loads the table.
     */
    static final Object[][] contents = {
        {"RPT_BUTTON_GENRPT", "Refresh report"},
        {"RPT_BUTTON_SHOWGRAPH", "Show graph"},
        {"RPT_BUTTON_PRINTTBL", "Print table"},
        {"RPT_LABEL_SELECTMEAS", "Criteria to include"},
        {"RPT_LABEL_SELECTGRAPH", "Type of graph"},
        {"RPT_BUTTON_PRINTGRAPH", "Print graph"},
        {"RPT_LABEL_GRAPHBAR", "Bar"},
        {"RPT_LABEL_GRAPHPLOT", "Plot"},
        {"RPT_LABEL_GRAPHPIE", "Pie"},
        {"RPT_LABEL_GRAPHAREA", "Area"},
        {"RPT_LABEL_XAXIS", "Time period"},
        {"RPT_LABEL_LEGEND", "Legend"},
        {"RPT_LABEL_HELP", "Help"},
        {"RPT_BUTTON_OK", "OK"},
        {"RPT_BUTTON_NEXT", "Next 10 >>"},
        {"RPT_BUTTON_PREV", "<< Previous 10"},
        {"RPT_BUTTON_CLOSE", "Close"},
        {"RPT_LABEL_NEXT", "To see more of the legend select: "},
        {"RPT_LABEL_NODATA", "There was no commerce activity for the report you requested."},
        {"RPT_PERMISSION", "Failed! Permission to read system properties."},
        {"RPT_SELECT_ERROR", "Please select at least one criteria."},
        {"RPT_SELECT_NEXT", "You have reached the bottom of the list."},
        {"RPT_SELECT_PREV", "You have reached the top of the list."},
        {"RPT_SUMMARY", "Total"},
        {"RPT_UNMAPPED_CURRENCY", "Exception occured while trying to format price for the following currency."}
    };
}
