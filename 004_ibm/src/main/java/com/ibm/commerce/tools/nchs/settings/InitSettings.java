/*
 * Builds a merchant's initial settings.xml from two shared XML templates. It copies the "defaults"
 * table, adds the "macros" table, and replaces each navigation bar item's name key with the
 * localized text from the nchs settingsNLS table. The result is written under a "settings" root in
 * the merchant's source directory.
 */
package com.ibm.commerce.tools.nchs.settings;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class is a NCHS task to initialize the store's settings data.
 * 
 */
 
public class InitSettings extends Task {

    static final String copyRight = 
    "(C) Copyright Example Vendor 1999, 2000";

    public void process() throws NCException, DBException {
 
        // Load Navigation Bar data structure and Master Macro List data structure from XML files
        Hashtable defaultsTable = (Hashtable) get("nchs", "settingsNLS");

        Hashtable settingsTable = XMLFileDirectory.lookup("nchs.settings.defaults.xml").read();
        settingsTable = (Hashtable) settingsTable.get("defaults");
        // The copy means the puts below change a separate table instead of the one that read()
        // returned.
        settingsTable = Util.copyHashtable(settingsTable);
        
        Hashtable tmp = XMLFileDirectory.lookup("nchs.settings.macros.xml").read();
        settingsTable.put("macros", tmp.get("macros"));
       
        Hashtable rootTable = new Hashtable();
        rootTable.put("settings", settingsTable);
        
        Hashtable table = (Hashtable) settingsTable.get("navigationBar");
        Vector itemVector = Util.convertToVector(table.get("item"));
        for (int i = 0; i < itemVector.size(); i++) {
            table = (Hashtable) itemVector.elementAt(i);
            String nameKey = ((String)table.get("name")).trim();
            // Hashtable rejects null values, so a trimmed name key missing from defaultsTable
            // makes the put below throw NullPointerException.
            String name = (String)defaultsTable.get(nameKey);
            table.put("name", name);
        }
        
        XMLFileWriter settingsXMLFileWriter = new XMLFileWriter();
        settingsXMLFileWriter.setDirectory(Directories.getMerchantSource(getSession()));
        settingsXMLFileWriter.setFilename("settings.xml");
        settingsXMLFileWriter.write(rootTable);
    }
}
