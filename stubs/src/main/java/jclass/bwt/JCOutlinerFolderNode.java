// Stand-in for the vendor's JClass JCOutlinerFolderNode (jclass.bwt): an outliner node holding child nodes.
package jclass.bwt;

import java.util.Vector;

public class JCOutlinerFolderNode extends JCOutlinerNode {
    Vector children = new Vector();

    public JCOutlinerFolderNode(Object userData, String label) {
        super(label);
        setUserData(userData);
    }

    public void addNode(JCOutlinerNode node) {
        node.parent = this;
        children.addElement(node);
    }

    public void removeChild(JCOutlinerNode node) {
        children.removeElement(node);
    }

    public Vector getChildren() {
        return children;
    }
}
