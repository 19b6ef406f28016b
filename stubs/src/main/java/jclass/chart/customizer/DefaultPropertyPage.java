// Stand-in for the vendor's JClass DefaultPropertyPage (jclass.chart.customizer): the page shown where no editor exists: it names what it would edit.
package jclass.chart.customizer;

import java.awt.Label;

public class DefaultPropertyPage extends JCPropertyPage {
    Label label = new Label();

    public void init() {
        add(label);
    }

    public void setObject(Object o) {
        super.setObject(o);
        label.setText(String.valueOf(o));
    }
}
