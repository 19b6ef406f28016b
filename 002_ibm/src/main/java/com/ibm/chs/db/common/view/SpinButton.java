package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Numeric field with up and down arrows. Spinning past either end wraps to the other end. setValue
 * clamps instead of wrapping.
 */
public class SpinButton extends Panel implements ActionListener, KeyListener {
    static final String copyRight = "" +
          " (C) Copyright Sample Vendor 1999, 2000";
    // Member data

    private TextField m_textField;
    private int m_spinValue;
    private int m_spinLower;
    private int m_spinUpper;
    private int m_increment;
    private boolean m_readOnly;
    private Panel m_buttonPanel;
    private ImageButton m_upButton;
    private ImageButton m_downButton;
    private DialogConstraints m_diagConst;

    // constructor

    public SpinButton(int lower, int upper, int increment, int initialValue) {
        setLayout(new GridBagLayout());
        m_diagConst = new DialogConstraints();
        m_readOnly = false;
        m_spinValue = initialValue;
        m_spinLower = lower;
        m_spinUpper = upper;
        m_increment = increment;

        // The maximum number of characters in the text field
        Integer value = new Integer(m_spinUpper);
        String s = value.toString();
        // The field is as wide as the upper bound's digits. For example, 1024 gives 4 columns and
        // -5 gives 2.
        int columns = s.length();
        m_textField = new TextField(columns);
        m_textField.addKeyListener(this);
        createButtonPanel();
        m_diagConst.addComponent(this, m_textField, 0, 0, 1, 1);
        m_diagConst.insets = new Insets(0, 2, 0, 0);
        m_diagConst.addComponent(this, m_buttonPanel, 1, 0, 1, 1);
        // Shows the initial value as given, even if it is outside the range.
        showValue();
        setVisible(true);
    }

    // methods

    // Create the up/down arrows and place them in a panel
    public void createButtonPanel() {
        Image upButtonImage = null;
        Image downButtonImage = null;

        // Create the panel for the up/down arrows
        m_buttonPanel = new Panel();
        m_buttonPanel.setLayout(new GridLayout(2, 1));

        // Get the image for the up/down arrows
        try {
            Gallery gallery = (Gallery)GalleryFactory.getInstance().create("applet",
                  null);
            upButtonImage = (Image)gallery.getGlyph("UpArrow").getContents();
            downButtonImage = (Image)gallery.getGlyph("DownArrow").getContents();
        } catch (HPCUtilException hpcU) {
            // If the gallery or a glyph fails, the images stay null and the buttons are still
            // created with them.
            Object o = null;
        }

        // Create the up/down arrow buttons and add them to the panel
        m_upButton = new ImageButton(upButtonImage);
        m_buttonPanel.add(m_upButton);
        m_upButton.addActionListener(this);
        m_downButton = new ImageButton(downButtonImage);
        m_buttonPanel.add(m_downButton);
        m_downButton.addActionListener(this);
    }

    // Sets the spin button to read only mode 
    public void setReadOnly(boolean readOnly) {
        m_readOnly = readOnly;
        m_textField.setEditable(!m_readOnly);
    }

    // Return the read only mode
    public boolean isReadOnly() {
        return m_readOnly;
    }

    // Sets the range of values that the spin button
    // is capable of holding

    public void setRange(int lower, int upper) {
        // The current value is neither clamped nor redisplayed, and the field width is not
        // changed. Call setValue afterwards to bring the value into range.
        m_spinLower = lower;
        m_spinUpper = upper;
    }

    // Return the lower value in the spin button range
    public int getLower() {
        return m_spinLower;
    }

    // Return the upper value in the spin button range
    public int getUpper() {
        return m_spinUpper;
    }

    // Increments the spin button text field
    public void spinUp() {
        // Make sure the upper range has not been
        // exceeded in the current value

        if (m_spinValue > m_spinUpper)
            m_spinValue = (m_spinUpper);
        else
            m_spinValue += m_increment;
        // If the range has been exceeded the current
        // value becomes the lower range value
        if (m_spinValue > m_spinUpper)
            m_spinValue = (m_spinLower);
        // A value still below lower after stepping is raised to lower. For example, range 5..10
        // with value 2 and step 1 gives 3, which becomes 5.
        if (m_spinValue < m_spinLower)
            m_spinValue = (m_spinLower);

        showValue();

    }

    // Decrements the spin button text field
    public void spinDown() {
        // Make sure the lower range has not been
        // exceeded in the current value

        if (m_spinValue < m_spinLower)
            m_spinValue = (m_spinLower);
        else
            m_spinValue -= m_increment;

        // If the range has been exceeded the current
        // value becomes the upper range value

        if (m_spinValue < m_spinLower)
            m_spinValue = (m_spinUpper);
        // With range 1..10, step 3 and value 2, the step gives -1, which wraps to 10.
        if (m_spinValue > m_spinUpper)
            m_spinValue = (m_spinUpper);
        showValue();

    }

    /**
     * Enables or disables the field and both arrows together, without calling the Panel's own
     * setEnabled.
     */
    public void setEnabled(boolean isEnabled) {
        m_textField.setEnabled(isEnabled);
        m_upButton.setEnabled(isEnabled);
        m_downButton.setEnabled(isEnabled);
    }

    // Returns the minimum width and height for the SpinButton
    public Dimension getMinimumSize() {
        // In order to make the minimum width and height
        // large enough to accommodate the textfield, up button,
        // and down button the following computations are made

        int minWidth, minHeight;

        // Pick the larger of the up and down button minimum widths
        if (m_upButton.getMinimumSize().width >= m_downButton.getMinimumSize().width)
            minWidth = m_upButton.getMinimumSize().width;
        else
            minWidth = m_downButton.getMinimumSize().width;

        // Add the up and down button minimum heights
        minHeight = m_upButton.getMinimumSize().height + m_downButton.getMinimumSize().height;

        // Add the larger of the button widths to the textfield width.
        // 3 is added in order to leave room for the border
        minWidth += m_textField.getPreferredSize().width + 3;

        // Pick the larger of the minimum height and the
        // text field preferred height

        if (minHeight < m_textField.getPreferredSize().height)
            minHeight = m_textField.getPreferredSize().height;

        // Example: buttons 15 and 17 wide and 10 high each, and a field 40 by 23, give 17 + 40 + 3
        // = 60 wide and max(20, 23) = 23 high.
        return new Dimension(minWidth, minHeight);

    }

    // Specify the preferred size
    public Dimension getPreferredSize() {
        // Preferred size equals minimum, so layouts never stretch the spinner beyond it.
        return getMinimumSize();
    }

    // Sets the spin button value
    public void setValue(int newValue) {

        m_spinValue = newValue;

        // The spin value must be within the 
        // range otherwise they are set equal to
        // the range value that they exceed

        if (m_spinValue < m_spinLower)
            m_spinValue = m_spinLower;

        // Out-of-range values are clamped, not wrapped.
        if (m_spinValue > m_spinUpper)
            m_spinValue = m_spinUpper;
        showValue();

    }

    // Returns the spin button value
    public int intValue() {
        Integer value;
        // Empty text reads as 0.
        if (m_textField.getText().equals("") || m_textField.getText() == null)
            return 0;
        else {
            try {
                value = new Integer(m_textField.getText());
                return value.intValue();
            } catch (NumberFormatException e) {
                return m_spinValue;
            }
        }
    }

    /**
     * @see KeyListener#keyReleased
     *
     */
    public void keyReleased(KeyEvent event) {

        // Keeps the stored value in step with typed text, so the next spin starts from it. The
        // typed value is not range-checked until a spin or setValue.
        m_spinValue = intValue();
    }

    /**
     * @see KeyListener#keyPressed
     *
     */
    public void keyPressed(KeyEvent event) {
        Character keyChar;

        // Ignore shift key
        if (event.getKeyCode() == KeyEvent.VK_SHIFT)
            return;

        // if the character typed is an integer 
        // then keypressed continues
        // else the KeyEvent is consumed
        try {
            keyChar = new Character(event.getKeyChar());
            // Parsing the key character as an Integer lets only the digits 0 to 9 through
            // unconsumed.
            new Integer(keyChar.toString());
        } catch (NumberFormatException e) {
            // Allow backspace, delete, right arrow and left arrow 
            // key events

            if ((event.getKeyCode() != KeyEvent.VK_BACK_SPACE)
                  && (event.getKeyCode() != KeyEvent.VK_DELETE)
                  && (event.getKeyCode() != KeyEvent.VK_RIGHT)
                  && (event.getKeyCode() != KeyEvent.VK_LEFT))
                event.consume();
        }
        return;
    }

    /**
     * @see KeyListener#keyTyped
     *
     */
    public void keyTyped(KeyEvent event) {
    }

    /**
     * Spin the value one way or the other
     *
     * @param event is the event that caused the call
     */
    public void actionPerformed(ActionEvent event) {
        // Any source other than the down button spins up.
        if (event.getSource() == m_downButton)
            spinDown();
        else
            spinUp();
    }

    // Outputs the value on the spin button
    private void showValue() {
        String s = Integer.toString(m_spinValue);
        m_textField.setText(s);
    }
}
