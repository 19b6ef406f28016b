/*
 * Horizontal button panel that creates only the standard buttons whose codes appear in the array
 * given to the constructor. It calls addCustomButton in that array's order and records each button
 * in a table indexed by its code. The code constants double as table indices, which is why the
 * table has UPLOAD + 1 slots and slot 0 is never filled. setEnabled later looks up a button by the
 * same constant.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Button;

public class StdButtonPanel extends ButtonPanel {
    static final String copyRight = "" +
          " (C) Copyright Sample Vendor 1999, 2000";

    /**
     * Button codes, each also the slot that holds that button in m_stdButtons.
     */
    public static final int OK = 1;
    public static final int CANCEL = 2;
    public static final int HELP = 3;
    public static final int ADVANCED = 4;
    public static final int MORE = 5;
    public static final int PAGESETUP = 6;
    public static final int STOP = 7;
    public static final int QUICKADD = 8;
    public static final int DONE = 9;
    public static final int UPLOAD = 10;
    
    //These are the first and last buttons, for bounds checking
    private static final int BUTTON_FIRST = OK;
    private static final int BUTTON_LAST = UPLOAD + 1;

    public StdButtonPanel(int[] buttonInfo) {
        super(HORIZONTAL);
        // cover all of the choices in the enumeration above
        int sizeOfInfo = buttonInfo.length;
        // For {OK, CANCEL}, this loop fills slots 1 and 2 and leaves slots 0 and 3 to 10 null. A
        // repeated code calls addCustomButton again and overwrites the slot with the newer button.
        for (int i = 0; i < sizeOfInfo; i++) {
            switch (buttonInfo[i]) {
                case OK:
                    m_stdButtons[OK] = addCustomButton(StringLibrary.OkButton);
                    break;

                case CANCEL:
                    m_stdButtons[CANCEL] = addCustomButton(StringLibrary.CancelButton);
                    break;

                case HELP:
                    m_stdButtons[HELP] = addCustomButton(StringLibrary.HelpButton);
                    break;

                case ADVANCED:
                    m_stdButtons[ADVANCED] = addCustomButton(StringLibrary.AdvancedButton);
                    break;

                case MORE:
                    m_stdButtons[MORE] = addCustomButton(StringLibrary.MoreButton);
                    break;

                case PAGESETUP:       
                    m_stdButtons[PAGESETUP] = addCustomButton(StringLibrary.PageSetupButton);
                    break;

                case STOP:            
                    m_stdButtons[STOP] = addCustomButton(StringLibrary.StopButton);
                    break;

                case QUICKADD:
                    m_stdButtons[QUICKADD] = addCustomButton(StringLibrary.QuickAddButton);
                    break;

                case DONE:
                    m_stdButtons[DONE] = addCustomButton(StringLibrary.DoneButton);
                    break;

                case UPLOAD:
                    m_stdButtons[UPLOAD] = addCustomButton(StringLibrary.UploadButton);
                    break;

                // Codes outside 1 to 10 are skipped without creating a button.
                default:
                    break;
            }
        }
    }

    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * right after super(HORIZONTAL). Entries stay null for codes that were not passed in.
     */
    private Button[] m_stdButtons = new Button[UPLOAD + 1];

    // Enables or disables a single standard button
    public void setEnabled(int buttonIndex, boolean isEnabled) {
        // Zero and negative codes return without effect; other codes index the table directly.
        if (buttonIndex < BUTTON_FIRST || buttonIndex > BUTTON_LAST)
            return;
        m_stdButtons[buttonIndex].setEnabled(isEnabled);
    }

}
