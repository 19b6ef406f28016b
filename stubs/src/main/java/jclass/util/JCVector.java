// Stand-in for the vendor's JClass JCVector (jclass.util): a Vector that grows when set past its end.
package jclass.util;

import java.util.Vector;

public class JCVector extends Vector {

    public JCVector() {
    }

    public JCVector(Object[] items) {
        for (int i = 0; items != null && i < items.length; i++)
            addElement(items[i]);
    }

    /** Sets the element at index, growing the vector to hold it. */
    public void setElementAt(int index, Object o) {
        if (index >= size())
            setSize(index + 1);
        setElementAt(o, index);
    }
}
