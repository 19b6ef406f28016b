// Stand-in for the vendor's JClass JCActionListener (jclass.bwt): hears actions.
package jclass.bwt;

public interface JCActionListener extends java.util.EventListener {
    void actionPerformed(JCActionEvent e);
}
