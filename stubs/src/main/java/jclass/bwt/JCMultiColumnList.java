// Stand-in for the vendor's JClass JCMultiColumnList (jclass.bwt): a list whose rows are Vectors of column values.
package jclass.bwt;

import java.awt.BorderLayout;
import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import jclass.util.JCVector;

public class JCMultiColumnList extends JCComponent {
    List list = new List();
    Vector items = new Vector();
    int numColumns;
    String[] buttons;

    public JCMultiColumnList() {
        setLayout(new BorderLayout());
        add("Center", list);
    }

    public void setNumColumns(int n) {
        numColumns = n;
    }

    /**
     * The labels are stored but never drawn, whereas JClass shows them as column header buttons;
     * each row shows as one text line, its columns joined by two spaces.
     */
    public void setColumnButtons(String[] labels) {
        buttons = labels;
    }

    /** Shows the rows, each a Vector of column values. */
    public void setItems(JCVector rows) {
        items = rows == null ? new Vector() : rows;
        list.removeAll();
        for (int i = 0; i < items.size(); i++) {
            Vector row = (Vector) items.elementAt(i);
            StringBuffer sb = new StringBuffer();
            for (int c = 0; c < row.size(); c++)
                sb.append(c == 0 ? "" : "  ").append(row.elementAt(c));
            list.add(sb.toString());
        }
    }

    public Object getSelectedItem() {
        int i = list.getSelectedIndex();
        return i < 0 ? null : items.elementAt(i);
    }

    public void addItemListener(final JCItemListener l) {
        list.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                l.itemStateChanged(new JCItemEvent(JCMultiColumnList.this, e.getStateChange()));
            }
        });
    }
}
