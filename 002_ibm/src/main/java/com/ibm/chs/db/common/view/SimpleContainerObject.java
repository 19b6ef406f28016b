/*
 * Container item that carries only a text string and is created with a null owner; getText returns
 * the stored text, and updateView does nothing.
 */
package com.ibm.chs.db.common.view;

import com.ibm.extend.awt.ContainerItem;

public class SimpleContainerObject extends ContainerItem {
    static final String copyRight = "" +
          " (C) Copyright Sample Vendor 1999, 2000";
    public String m_string;

    public SimpleContainerObject(String text) {
        super(null,text); //Owner always null
        m_string = text;
    }

    public void updateView() {
        //Not Implemented
    }

    public String getText() {
        return m_string;
    }

}

//end of file
