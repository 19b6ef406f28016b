// Stand-in for the vendor's JClass JCTable (jclass.table3): the table with its applet
// constructor. getParameters reads the table from the applet's PARAMs: "ColumnLabels" holds the
// column labels and "Row0", "Row1", ... the rows, each a list of cells split at '|' ("\|" keeps
// a '|'). A cell with markup ("[HREF=..]", "[CURRENCY_FORMAT=..]", "[HIERARCHY=..]") becomes a
// JCString; rows shorter than the labels are filled with empty cells.
package jclass.table3;

import java.applet.Applet;

import jclass.util.JCString;
import jclass.util.JCStringTokenizer;

public class JCTable extends Table {

    public JCTable() {
    }

    public JCTable(Applet applet, String name) {
        setName(name);
    }

    public void getParameters(Applet applet) {
        String labels = applet.getParameter("ColumnLabels");
        VectorDataSource data = new VectorDataSource();
        if (labels != null) {
            String[] l = JCStringTokenizer.parse(labels, '|');
            data.setNumColumns(l.length);
            for (int c = 0; c < l.length; c++)
                data.setColumnLabel(c, l[c]);
        }
        for (int r = 0; applet.getParameter("Row" + r) != null; r++) {
            String[] cells = JCStringTokenizer.parse(applet.getParameter("Row" + r), '|');
            data.setNumRows(r + 1);
            for (int c = 0; c < Math.max(cells.length, data.getNumColumns()); c++)
                data.setCell(r, c, c < cells.length ? cell(cells[c]) : "");
        }
        setDataSource(data);
    }

    private Object cell(String s) {
        JCString js = JCString.parse(this, s);
        return js.hasTag() ? (Object) js : s;
    }
}
