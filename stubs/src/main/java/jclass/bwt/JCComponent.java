// Stand-in for the vendor's JClass JCComponent (jclass.bwt): a bwt component: a container with settable insets and a highlight border.
package jclass.bwt;

public class JCComponent extends JCContainer {
    int highlightThickness;

    public void setHighlightThickness(int t) {
        highlightThickness = t;
    }
}
