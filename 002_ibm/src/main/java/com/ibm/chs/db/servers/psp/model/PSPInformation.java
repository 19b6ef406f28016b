package com.ibm.chs.db.servers.psp.model;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DList;

import java.util.Enumeration;

/**
 * PSPInformation represents the information associated with the PSP's that the merchant
 * has registered with, plus their email address.
 *
 */

public class PSPInformation{
   
   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   /**
    * Holds PSPNameAndID objects. updatePSPID keeps each name at most once.
    */
   private DList m_registeredPSPs;
   private String m_emailAddress;

   /**
    *  constructor
    */
   public PSPInformation()
   {
      m_registeredPSPs = new DList();
      // An empty string means no address, and hasEmailAddress relies on this. Setting null would
      // make hasEmailAddress throw NullPointerException.
      m_emailAddress = "";
   }


   /**
    *  returns a container for PSPNameAndIDs
    */

   public Enumeration getRegisteredPSPs(){
      return m_registeredPSPs.elements();
   }


   /**
    *  takes a PSP name and returns the associated PSP ID
    */
   public String getPSPID(String name) throws HPCModelException {
      // Returns "" when the name is not registered, so callers cannot tell that case from a
      // registered PSP whose ID is empty.
      Enumeration psps = m_registeredPSPs.elements();
      while(psps.hasMoreElements()){
         PSPNameAndID pspIdPair = (PSPNameAndID)psps.nextElement();
         if(pspIdPair.getName().equals(name))
            return pspIdPair.getID();
      }
      return "";
   }

   /**
    *  Takes the name of a PSP and the new pspID.  Looks up the PSP, setting its
    *  ID, if it already exists in the list, or creating a PSPNameAndID object and
    *  adding it to the list.
    */
   public void updatePSPID(String name, String ID) throws HPCModelException {
      Enumeration psps = m_registeredPSPs.elements();
      while(psps.hasMoreElements()){
         PSPNameAndID pspIdPair = (PSPNameAndID)psps.nextElement();
         // Names are matched exactly and are case-sensitive. An existing entry is changed in place
         // rather than added again.
         if(pspIdPair.getName().equals(name)){
            pspIdPair.setID(ID);
            return;
         }
      }
      // psp name does not exist, so a new PSPNameAndID is created
      PSPNameAndID pnid = new PSPNameAndID(name, ID);
      m_registeredPSPs.add_2(pnid);
   }
      

   /**
    *  returns true if the merchant has entered an email address, false otherwise
    */
   public boolean hasEmailAddress() {
      if(m_emailAddress.equals(""))
         return false;
      else
         return true;         
   }


   /**
    *  returns the merchant's email address
    */
   public String getEmailAddress (){
      return m_emailAddress;
   }
   
    
   /**
    *  sets the merchant's email address
    */
   public void setEmailAddress (String email){
      m_emailAddress = email;
   }
   
   
   
}
