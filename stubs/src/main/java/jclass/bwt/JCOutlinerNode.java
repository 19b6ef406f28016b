// Stand-in for the vendor's JClass JCOutlinerNode (jclass.bwt): a node of an outliner tree, with a label and user data.
package jclass.bwt;

public class JCOutlinerNode {
    String label;
    Object userData;
    JCOutlinerNodeStyle style;
    JCOutlinerFolderNode parent;

    public JCOutlinerNode(String label) {
        this.label = label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setStyle(JCOutlinerNodeStyle style) {
        this.style = style;
    }

    public void setUserData(Object data) {
        userData = data;
    }

    public Object getUserData() {
        return userData;
    }
}
