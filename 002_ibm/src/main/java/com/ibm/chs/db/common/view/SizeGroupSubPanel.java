/*
 * Group box titled with the given display configuration name that lays out one row of width and
 * height controls, each with a label, a spin button and a unit label. Callers read and write the
 * two sizes through the accessor methods. These pass straight to the spin buttons, so the values
 * live only in those controls.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;

public class SizeGroupSubPanel extends GroupBox {
    static final String copyRight = "" +
          " (C) Copyright Sample Vendor 1999, 2000";
    // member data

    private GroupBox m_sizeGroup;
    private SpinButton m_widthSpin;
    private Label m_widthType;
    private SpinButton m_heightSpin;
    private Label m_heightType;

    private DialogConstraints m_diagConst;

    // constructor

    public SizeGroupSubPanel(String selectedDisplayConfig, int minimumWidth, int width,
                             int minimumHeight, int height) {
        super.setTitle(selectedDisplayConfig);
        setLayout(new GridBagLayout());
        m_diagConst = new DialogConstraints();

        // Initialize the components
        Label widthLabel = new Label(StringLibrary.widthLabel);
        // The width spinner ranges from minimumWidth to width and starts at width; the height
        // spinner below ranges from minimumHeight to height but starts at minimumHeight.
        m_widthSpin = new SpinButton(minimumWidth, width, 1, width);
        m_widthType = new Label(StringLibrary.widthPixelLabel);
        Label heightLabel = new Label(StringLibrary.heightLabel);
        m_heightSpin = new SpinButton(minimumHeight, height, 1, minimumHeight);
        m_heightType = new Label(StringLibrary.pixelLabel);

        // Layout components
        m_diagConst.insets = new Insets(5, 5, 0, 0);
        // All components sit on row 0, in grid columns 0 to 2 for width and 4 to 6 for height.
        // Each insets value stays in force for every addComponent call until it is reassigned.
        m_diagConst.addComponent(this, widthLabel, 0, 0, 1, 1);
        m_diagConst.insets = new Insets(5, 0, 0, 0);
        m_diagConst.addComponent(this, m_widthSpin, 1, 0, 1, 1);
        m_diagConst.addComponent(this, m_heightSpin, 5, 0, 1, 1);
        m_diagConst.insets = new Insets(5, 10, 0, 0);
        m_diagConst.addComponent(this, heightLabel, 4, 0, 1, 1);
        m_diagConst.insets = new Insets(5, 5, 0, 0);
        m_diagConst.addComponent(this, m_widthType, 2, 0, 1, 1);
        m_diagConst.addComponent(this, m_heightType, 6, 0, 1, 1);
        setVisible(true);
    }

    // methods

    public void changeWidthTypeLabel(String label) {
        m_widthType.setText(label);
    }

    public int getWidthValue() {
        return m_widthSpin.intValue();
    }

    public void setWidthValue(int width) {
        // SpinButton.setValue clamps to the spinner's range, so with minimumWidth 100 and width
        // 800, a call with 900 shows 800.
        m_widthSpin.setValue(width);
    }

    public int getHeightValue() {
        return m_heightSpin.intValue();
    }

    public void setHeightValue(int height) {
        m_heightSpin.setValue(height);
    }
}
