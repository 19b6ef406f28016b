// Stand-in for the vendor's JClass JCItemEvent (jclass.bwt): a selection change of a bwt component; state 1 is selected.
package jclass.bwt;

import java.util.EventObject;

public class JCItemEvent extends EventObject {
    int stateChange;

    public JCItemEvent(Object source, int stateChange) {
        super(source);
        this.stateChange = stateChange;
    }

    public int getStateChange() {
        return stateChange;
    }
}
