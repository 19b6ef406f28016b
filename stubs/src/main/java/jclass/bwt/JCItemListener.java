// Stand-in for the vendor's JClass JCItemListener (jclass.bwt): hears selection changes.
package jclass.bwt;

public interface JCItemListener extends java.util.EventListener {
    void itemStateChanged(JCItemEvent e);
}
