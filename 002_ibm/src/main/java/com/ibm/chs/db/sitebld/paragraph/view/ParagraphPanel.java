/*
 * Holds the editing view for a paragraph. A clone of the Text model is shown and edited in a
 * TextCanvasPanel, and the original model changes only when updateRealModel copies the clone back.
 * Getters expose the canvas, the clone and the original.
 */
package com.ibm.chs.db.sitebld.paragraph.view;

import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.awt.Color;
import java.awt.Panel;

/**
 * The ParagraphPanel class is a container for text canvas panel.
 * 
 */
public class ParagraphPanel extends Panel
{
    static final String copyRight =
        new String(" (C) Copyright Sample Vendor 1999, 2000");

    TextCanvasPanel m_textCanvas;
    Text m_textModel;
    Text m_textClone;

    public ParagraphPanel(Text t, DialogData dd)
    {
        m_textModel = t;
        // Edits go to this clone, so the original stays untouched until updateRealModel runs, and
        // dropping the panel drops the edits.
        m_textClone = (Text)m_textModel.clone();

        GenericPage p = (GenericPage)dd.getParent();
        Color bgColor;

        // With a background image active, the canvas uses white instead of the page's background
        // color.
        if (p.isBackgroundImageActive() == true)
            bgColor = Color.white;

        else
            bgColor = p.getBackgroundColor();

        try {
            // The clone takes the page's text color through toggleAttribute. A failure is only
            // printed, and the canvas is still built over the clone.
            m_textClone.toggleAttribute(TextAttribute.Color, p.getTextColor());
        }

        catch (HPCModelException e) { 
           System.out.println("ParagraphPanel: " + e);
        }

        m_textCanvas = new TextCanvasPanel(m_textClone,
            StringLibrary.paragraphTextLabel, 500, 200, bgColor);

        add(m_textCanvas);

        setVisible(true);
    }


    public TextCanvasPanel getTextCanvasPanel()
    {
        return m_textCanvas;
    }


    public Text getTextClone()
    {
        return m_textClone;
    }
   
 
    public Text getModel()
    {
        return m_textModel;
    }


    public void updateRealModel()
    {
        // Uses assign to copy the clone's state into the original model. Apart from the
        // constructor, this is the only place in the class that changes the real Text.
        m_textModel.assign(m_textClone);
    }
}
