package com.ibm.chs.db.sitebld.id.view;

import com.ibm.chs.db.sitebld.id.model.Identifier;
import com.ibm.chs.db.sitebld.link.model.Link;

import java.awt.Color;
import java.util.Observable;
import java.util.Observer;

public class UpdateNamePicBorderObserver implements Observer 
{
   static final String copyRight = 
                                    new String(" (C) Copyright Northwind Labs 1999, 2000");
   private NameAddressPanel m_panel;
   private Identifier m_idClone;

   public UpdateNamePicBorderObserver(NameAddressPanel panel, Identifier clone)
   {
      m_panel = panel;
      m_idClone = clone;
   }

   public void update(Observable o, Object arg)
   {
      // The && short-circuit keeps getLink from being called when there is no link; the observable
      // and argument are ignored.
      if (m_idClone.hasLink() &&            // has link
          (m_idClone.getLink().getDestinationTo() != Link.NoDestination))  // link has a destination
         m_panel.setBorderColor(Color.blue);
      else
         m_panel.setBorderColor(Color.black);
   }
}
