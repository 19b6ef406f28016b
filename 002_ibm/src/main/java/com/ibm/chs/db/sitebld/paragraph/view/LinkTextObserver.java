/*
 * Watches a Link and, when its destination switches between none and set, toggles the Link
 * attribute on the Text that holds it. The constructor only stores the two objects, and all the
 * work happens in update.
 */
package com.ibm.chs.db.sitebld.paragraph.view;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.util.Observable;
import java.util.Observer;

/**
 * The LinkTextObserver class links a Link object to the
 * Text object that includes the Link object.
 * 
 */
public class LinkTextObserver implements Observer
{
    static final String copyRight =
        new String(" (C) Copyright Sample Vendor 1999, 2000");

    private Text m_text;
    private Link m_link;

    public LinkTextObserver(Text t, Link l)
    {
        m_text = t;
        m_link = l;
    }


    public void update(Observable o, Object arg)
    {
        // The link's observers are cleared before anything else is checked, so this handler is
        // detached from later link changes.
        m_link.deleteObservers();

        int lastDestTo = m_link.getLastDestinationTo();
        int destTo = m_link.getDestinationTo();

        // Toggles only when exactly one of the old and new destinations is NoDestination. For
        // example, an old NoDestination with a new set target switches the attribute, while both
        // set or both none leave the text as it is.
        if ( ((lastDestTo == Link.NoDestination) && (destTo != Link.NoDestination)) ||
             ((lastDestTo != Link.NoDestination) && (destTo == Link.NoDestination)) )
        {
            try {
                // Any HPCModelException from the toggle is ignored, and update returns normally.
                m_text.toggleAttribute(TextAttribute.Link, m_link);
            }

            catch (HPCModelException e) { }
        }
    }
}
