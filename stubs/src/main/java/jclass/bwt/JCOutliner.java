// Stand-in for the vendor's JClass JCOutliner (jclass.bwt): a tree of nodes shown as an indented list; selecting a node tells the item listeners, a double click the action listeners.
package jclass.bwt;

import java.awt.BorderLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * Every node is always listed, indented two spaces per level, whereas JClass's outliner draws
 * folders that open and close; node styles are ignored here.
 */
public class JCOutliner extends JCComponent {
    JCOutlinerFolderNode root;
    boolean rootVisible = true;
    List list = new List();
    Vector shown = new Vector();

    public JCOutliner(JCOutlinerFolderNode root) {
        this.root = root;
        setLayout(new BorderLayout());
        add("Center", list);
    }

    public JCComponent getOutliner() {
        return this;
    }

    public JCOutlinerNode getRootNode() {
        return root;
    }

    public void setRootVisible(boolean visible) {
        rootVisible = visible;
        refresh();
    }

    /** Lists the nodes, each indented by its depth. */
    public void refresh() {
        list.removeAll();
        shown.removeAllElements();
        add(root, rootVisible ? 0 : -1);
    }

    private void add(JCOutlinerNode node, int depth) {
        if (depth >= 0) {
            StringBuffer indent = new StringBuffer();
            for (int i = 0; i < depth; i++)
                indent.append("  ");
            list.add(indent + node.getLabel());
            shown.addElement(node);
        }
        if (node instanceof JCOutlinerFolderNode) {
            Vector children = ((JCOutlinerFolderNode) node).getChildren();
            for (int i = 0; i < children.size(); i++)
                add((JCOutlinerNode) children.elementAt(i), depth + 1);
        }
    }

    public int getSelectedIndex() {
        return list.getSelectedIndex();
    }

    public JCOutlinerNode getSelectedNode() {
        int i = list.getSelectedIndex();
        return i < 0 || i >= shown.size() ? null : (JCOutlinerNode) shown.elementAt(i);
    }

    /**
     * The event argument is ignored, and the list is rebuilt before the node is selected.
     */
    public void selectNode(JCOutlinerNode node, java.awt.Event e) {
        refresh();
        int i = shown.indexOf(node);
        if (i >= 0)
            list.select(i);
    }

    public void addItemListener(final JCItemListener l) {
        list.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                l.itemStateChanged(new JCItemEvent(JCOutliner.this, e.getStateChange()));
            }
        });
    }

    public void addActionListener(final JCActionListener l) {
        list.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                l.actionPerformed(new JCActionEvent(JCOutliner.this));
            }
        });
    }
}
