// Stand-in for the vendor's JClass JCOutlinerNodeStyle (jclass.bwt): how an outliner node looks.
package jclass.bwt;

import java.awt.Color;
import java.awt.Image;

public class JCOutlinerNodeStyle {
    Image itemIcon;
    Color foregroundSelected;

    public void setItemIcon(Image icon) {
        itemIcon = icon;
    }

    public void setForegroundSelected(Color c) {
        foregroundSelected = c;
    }
}
