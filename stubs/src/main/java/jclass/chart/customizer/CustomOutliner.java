// Stand-in for the vendor's JClass CustomOutliner (jclass.chart.customizer): the outliner of the property pages.
package jclass.chart.customizer;

import jclass.bwt.JCOutliner;
import jclass.bwt.JCOutlinerFolderNode;

public class CustomOutliner extends JCOutliner {
    public CustomOutliner(JCOutlinerFolderNode root) {
        super(root);
    }
}
