/*
 * Lays out a single read-only text area that shows a GenericExceptionModel's exception message.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.GenericExceptionModel;

import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextComponent;

public class GenericExceptionPanel extends Panel {

   static final String copyRight =
	 new String(" (C) Copyright IBM Corporation 1999, 2000");

   public GenericExceptionPanel(GenericExceptionModel model){

       int size = 50;
       this.setLayout(new GridBagLayout());
       DialogConstraints dc = new DialogConstraints();
       // 5 rows by 50 columns with only a vertical scrollbar. An AWT TextArea in this mode wraps
       // long lines instead of scrolling sideways.
       TextComponent textArea =
    	       new TextArea(model.getExceptionMessage(), 5, size,
    	       		   TextArea.SCROLLBARS_VERTICAL_ONLY);
       textArea.setEditable(false);
       dc.addComponent(this, textArea, 0, 0, 1, 1);

       this.setVisible(true);
   }

}
