// Stand-in for the vendor's JClass JCActionEvent (jclass.bwt): an action of a bwt component.
package jclass.bwt;

import java.util.EventObject;

public class JCActionEvent extends EventObject {
    public JCActionEvent(Object source) {
        super(source);
    }
}
