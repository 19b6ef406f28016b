// Stand-in for the vendor's JClass JCEnumEditor (jclass.chart.customizer): edits one of a list of named values: a text field and a list of the names.
package jclass.chart.customizer;

import java.awt.BorderLayout;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import jclass.bwt.JCContainer;

/**
 * Pairs each name in strings with the value at the same index in values; picking a list entry sets
 * the value and tells every registered page, while setValue maps an Integer or a name back,
 * leaving the field empty when none matches.
 */
public class JCEnumEditor extends JCContainer {
    String[] strings;
    int[] values;
    TextField field = new TextField();
    List list = new List(3);
    Vector listeners = new Vector();
    Integer value = new Integer(-1);

    public JCEnumEditor(String[] strings, int[] values, String name) {
        this.strings = strings;
        this.values = values;
        setName(name);
        setLayout(new BorderLayout());
        add("North", field);
        add("Center", list);
        for (int i = 0; i < strings.length; i++)
            list.add(strings[i]);
        list.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                setValue(new Integer(JCEnumEditor.this.values[list.getSelectedIndex()]));
                for (int i = 0; i < listeners.size(); i++)
                    ((JCPropertyPage) listeners.elementAt(i)).propertyChanged(JCEnumEditor.this, value);
            }
        });
    }

    public TextField getTextField() {
        return field;
    }

    public List getList() {
        return list;
    }

    public void addPropertyChangeListener(JCPropertyPage l) {
        listeners.addElement(l);
    }

    /** The index of the value, or -1. */
    public int indexOf(int v) {
        for (int i = 0; i < values.length; i++)
            if (values[i] == v)
                return i;
        return -1;
    }

    public String getItem(int i) {
        return strings[i];
    }

    public Object getValue() {
        return value;
    }

    /** Takes a value (Integer) or a name (String). */
    public void setValue(Object o) {
        int i = -1;
        if (o instanceof Integer)
            i = indexOf(((Integer) o).intValue());
        for (int k = 0; o instanceof String && k < strings.length; k++)
            if (strings[k].equals(o))
                i = k;
        value = i < 0 ? (o instanceof Integer ? (Integer) o : new Integer(-1)) : new Integer(values[i]);
        field.setText(i < 0 ? "" : strings[i]);
    }
}
