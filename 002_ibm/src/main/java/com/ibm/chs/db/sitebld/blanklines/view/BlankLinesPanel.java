package com.ibm.chs.db.sitebld.blanklines.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.SpinButton;
import com.ibm.chs.db.sitebld.blanklines.model.BlankLines;

import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * Panel that edits the line count through a spin button bounded 1 to 40.
 */
public class BlankLinesPanel extends Panel {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    private DialogConstraints m_diagConst;  // layout constraints

    private SpinButton  m_numberOfLinesSpin;
    private BlankLines  m_blankLinesModel;
    private BlankLines  m_blankLinesModelClone;

    // constraction of the blank lines panel and set the intial layout
    public BlankLinesPanel( BlankLines blankLinesModel ) {

        m_blankLinesModel = blankLinesModel;
        // Edits go to a clone, so closing without done leaves the real model untouched. Only
        // updateRealModel copies the clone back.
        m_blankLinesModelClone = (BlankLines)m_blankLinesModel.clone();

        setLayout(new GridBagLayout());

        m_diagConst = new DialogConstraints();
        m_diagConst.weightx = 0.0;

        Label label = new Label( StringLibrary.NumberOfLinesLabel );

        createSpinButton();

        m_diagConst.addComponent( this, label, 0, 0, 2, 1 );
        m_diagConst.addComponent( this, m_numberOfLinesSpin, 2, 0, 1, 1 );

        setData();

        setVisible( true );
    }

    // create a spin button for numerb of lines
    public void createSpinButton() {
        // These bounds must match the model's 1 to 40 limit, or the spinner can offer values that
        // setNumberOfLines rejects.
        m_numberOfLinesSpin = new SpinButton( 1, 40, 1, 1 );
    }

    // using the model to set the intial data of the dialog
    public void setData() {
        // The initial value is read from the real model; it equals the clone's value right after
        // cloning.
        setNumberOfLines( m_blankLinesModel.getNumberOfLines() );
    }

    // get number of blank lines no. from spin
    public int getNumberOfLines() {
        return ( m_numberOfLinesSpin.intValue() );
    }

    // set number of blank lines
    public void setNumberOfLines( int numberOfLines ) {
        m_numberOfLinesSpin.setValue( numberOfLines );
    }

    public BlankLines getModel() {
        return m_blankLinesModel;
    }

    public BlankLines getModelClone() {
        return m_blankLinesModelClone;
    }

    public void updateRealModel() {
        // Copies the clone over the real model, so the clone's count must be set first.
        m_blankLinesModel.assign( m_blankLinesModelClone );
    }
}
