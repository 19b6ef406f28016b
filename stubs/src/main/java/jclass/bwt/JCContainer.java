// Stand-in for the vendor's JClass JCContainer (jclass.bwt): a Panel with settable insets.
package jclass.bwt;

import java.awt.Insets;
import java.awt.Panel;

public class JCContainer extends Panel {
    Insets insets = new Insets(0, 0, 0, 0);

    public void setInsets(Insets insets) {
        this.insets = insets;
        invalidate();
    }

    public Insets getInsets() {
        return insets;
    }
}
