// Stand-in for the vendor's JClass JCAddRemoveDialog (jclass.chart.customizer): a page that adds or removes an object of a model.
package jclass.chart.customizer;

public class JCAddRemoveDialog extends JCPropertyPage {
    public static final int MODE_ADD = 0, MODE_REMOVE = 1;
    int mode;
    Object model;
    JCPropertyPage listener;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    public void addPropertyChangeListener(JCPropertyPage l) {
        listener = l;
    }
}
