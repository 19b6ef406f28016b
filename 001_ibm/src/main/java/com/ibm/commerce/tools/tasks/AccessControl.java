package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.access_control.CmdAccessGrp;
import com.ibm.commerce.tools.persistence.access_control.CmdAccessGrpHome;
import com.ibm.commerce.tools.persistence.commands.Command;
import com.ibm.commerce.tools.persistence.commands.CommandHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This task is responsible for creating data-driven access control entries in the database.
 * It reads the configured XML files and creates a command access group record for each listed group.
 */

public class AccessControl extends Task {

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  private boolean errorOccured = false;
  private Vector timeStamps = new Vector();
  private CommandHome commandHome;

  /**
   * Create data-driven access control entries.
   */

  public void process() throws DBException, TaskException, NCException {
    commandHome = (CommandHome)getHomeDirectory().lookup("CommandHome");

    // Both the timestamps file and the marker command must exist to count as a previous run. If
    // either is missing, the full first-run path below is taken.
    if ((XMLFileDirectory.lookup("timeStamps.xml") != null) && (commandHome.findByName("CT.AccessControlExecuted") != null)) {
      Log.debug(Messages.get("ACCESS_ALREADY_EXECUTED"));
      if (!Configuration.isAccessCtrlFilesMonitored()) {
        return;
      }

      Log.debug(Messages.get("CHECKING_TIMESTAMPS"));
      if (!timeStampsChanged()) {
        Log.debug(Messages.get("NO_UPDATE_NEEDED"));
        return;
      }
      Log.debug(Messages.get("CLEANUP_MESSAGE"));
      // This removes every CMDS row whose name begins with CT. That includes the marker and the
      // hashed long names, so all of them are recreated below.
      getDBSession().executeUpdate("DELETE FROM CMDS WHERE NAME LIKE 'CT%'");
    }
    else {
      // This runs only on the first-run path, before any command rows are inserted.
      updateKeysTable();
      Log.debug(Messages.get("INSERTING_ACCESS_CTRL"));
    }

    // A missing tools config file ends the task without writing the marker, so the next run starts
    // over.
    Hashtable config = readXML(Configuration.getToolsConfigFile());
    if (config == null) {
      return;
    }
    Hashtable configDoc = (Hashtable)config.get("config");
    Vector taskConfig = (Vector)configDoc.get("taskConfig");
    Enumeration e = taskConfig.elements();
    while (e.hasMoreElements()) {
      Hashtable h = (Hashtable)e.nextElement();
      String fileName = (String)h.get("file");
      // The placeholders are expanded to absolute paths before the file is looked up.
      fileName = Util.replace(fileName, "$configDirectory$", Configuration.getConfigDir().getAbsolutePath());
      fileName = Util.replace(fileName, "$baseDirectory$", Configuration.getBaseDir().getAbsolutePath());
      processIncludeFile(fileName);
    }
    // Any database error in insertTask skips the timestamps and the marker, so the next run does
    // not treat access control as done.
    if(!errorOccured) {
      CachedStatement stmt = null;
      try { 
	// If the basic store administrator group exists, give it the same commands as the store administrator group
	stmt = getDBSession().cacheStatement("SELECT * FROM ACC_GROUP WHERE REFNUM=-4"); 
	// The old -4 rows are deleted first so repeated runs do not duplicate them. The copy then
	// mirrors group 1 exactly.
	if (stmt.executeQuery().next()) { 
	  getDBSession().executeUpdate("DELETE FROM ACC_CMDGRP WHERE GRPC_REFNUM=-4"); 
	  getDBSession().executeUpdate("INSERT INTO ACC_CMDGRP SELECT -4, CMD_REFNUM FROM ACC_CMDGRP WHERE GRPC_REFNUM=1"); 
	}
      }catch (SQLException ex) {
        throw new DBException("ERROR_EXECUTE_STMT", ex); 
      }finally{
	if (stmt != null) { 
	  stmt.release();
	} 
      } 
      // The timestamps are saved before the marker is inserted, and both happen only when no error
      // occurred.
      saveTimestamps();
      insertTask("CT.AccessControlExecuted", ""); // Marks access control as executed
    }
  }

  /**
   * Update the Keys table such that the 'cmds' table's 'max(refnum)'
   * becomes the value of the 'keymaxid' column.
   */
	
  private synchronized void updateKeysTable() {
    try {
      // keyrfnbr becomes one past the largest existing key and keymaxid becomes the largest CMDS
      // refnum. Any exception from this insert is ignored.
      DBSessionPool.acquireSystemDB().executeUpdate("insert into KEYS (keyrfnbr, keytable, keycolumn, keymaxid) select max(keys.keyrfnbr)+1, 'cmds', 'refnum', max(cmds.refnum) from keys, cmds");
    }
    catch (Exception e) { }
    finally {
      DBSessionPool.releaseSystemDB();
    }
  }

  /**
   * Determine whether any of our XML files have been modified since this task was last run.
   *
   * @return <b>true</b> if our XML files have been modified since this task was last run
   */
	
  private boolean timeStampsChanged() {
    // A missing or unreadable timestamps file is treated as changed.
    XMLFileReader reader = XMLFileDirectory.lookup("timeStamps.xml");
    if (reader == null) {
      return true;
    }
    Hashtable config = reader.read();	
    if (config == null) {
      return true;
    }
    Hashtable timeStamps = (Hashtable)config.get("timeStamps");
    Hashtable accessCtrl = (Hashtable)timeStamps.get("accessCtrl");
    Vector files = (Vector)accessCtrl.get("file");
    Enumeration e = files.elements();
    while (e.hasMoreElements()) {
      Hashtable file = (Hashtable)e.nextElement();
      // The stored value is the decimal millisecond string written by readXML.
      Long lastUpdated = Long.valueOf((String)file.get("lastUpdated"));
      String fileName = (String)file.get("name");
      // Names are stored relative to the config directory with '/' replaced by '.', and are looked
      // up in that form.
      reader = XMLFileDirectory.lookup(fileName);
      // Only a strictly newer modification time counts as a change.
      if ((reader == null) || (reader.lastModified() > lastUpdated)) {
        return true;
      }
    }
    return false;	
  }

  /**
   * Process an XML file which contains references to other XML files.
   *
   * @param fileName The name of the XML file to be processed.
   *
   * @exception com.ibm.commerce.tools.persistence.DBException An error has occured with the database.
   */

  private void processIncludeFile(String fileName) throws DBException {
    Hashtable includeDoc = readXML(fileName);
    if (includeDoc == null) {
      return;
    }
    Object o = includeDoc.get("include");
    // A plain String value carries no file entries, so there is nothing to include.
    if (o instanceof String) {
      return;
    }
    Hashtable include = (Hashtable)o;
    if ((o = include.get("file")) == null) {
      return;
    }
    // Several file entries arrive as a Vector and a single one as a Hashtable.
    if (o instanceof Vector) {
      Vector v = (Vector)o;
      Enumeration e = v.elements();
      while (e.hasMoreElements()) {
        Hashtable h = (Hashtable)e.nextElement();
        processTaskFile((String)h.get("name"));
      }
    }
    else {
      Hashtable h = (Hashtable)o;
      processTaskFile((String)h.get("name"));
    }
  }

  /**
   * Process the given XML file.
   *
   * @param fileName The name of the XML file to be processed.
   *
   * @exception com.ibm.commerce.tools.persistence.DBException An error has occured with the database.
   */

  private void processTaskFile(String fileName) throws DBException {
    Hashtable taskDoc = readXML(fileName);
    if (taskDoc == null) {
      return;
    }
    Object o = taskDoc.get("taskConfig");
    if (o instanceof String) {
      return;
    }
    Hashtable taskConfig = (Hashtable)o;
    if ((o = taskConfig.get("task")) instanceof Vector) {
      Vector v = (Vector)o;
      Enumeration e = v.elements();
      while (e.hasMoreElements()) {
        Hashtable task = (Hashtable)e.nextElement();
        String accessControlled = (String)task.get("accessControlled");
        // In a list, a task is included unless the attribute is absent or equals FALSE in any
        // case.
        if ((accessControlled == null) || accessControlled.toUpperCase().equals("FALSE")) {
          continue;
        }
        insertTask((String)task.get("name"), (String)task.get("userGroups"));
      }
    }
    else {
      Hashtable task = (Hashtable)o;
      String accessControlled = (String)task.get("accessControlled");
      // A lone task is included only when the attribute equals TRUE in any case.
      if ((accessControlled != null) && accessControlled.toUpperCase().equals("TRUE")) {
        insertTask((String)task.get("name"), (String)task.get("userGroups"));
      }
    }
  }

  /**
   * Insert a command for the task and its command access group records.
   *
   * @param task The name of the task.
   * @param userGroups The list of user groups to be access controled for this task.
   */

  private void insertTask(String task, String userGroups) {
    // Replace the name of the command with a hash if it is too long.
    String name = task;
    try {
      // Names longer than 31 characters become "CT" plus the hash of the reversed name. The hash
      // may be negative, for example "CT-1234567". Two tasks with the same hash share one name,
      // and the later one is skipped below.
      if (task.length() > 31) {
        name = new StringBuffer("CT").append((Util.reverse(task)).hashCode()).toString();
      }

      // If this command has already been created, simply return.
      if (commandHome.findByName(name) != null) {
        // An existing command returns before any group rows are added, so its groups are not
        // updated.
        return;
      }

      Log.debug(Messages.get("INSERTING_TASK_ACCESS", name, userGroups));

      Command com = (Command)commandHome.createRecord();
      com.setName(name);
      com.setVendor("IBM");
      com.setProduct("Net.Commerce Tools");
      com.setVersion(1.0);
      com.setURL(name);
      com.setExport(true);
      com.setDescription(task);
      commandHome.create(com);

      if (userGroups != null && !userGroups.equals("")) {
        // This uses the refno that com holds after create.
        int cmdRefno = com.getRefno();
        CmdAccessGrpHome accessHome = (CmdAccessGrpHome)getHomeDirectory().lookup("CmdAccessGrpHome");
        CmdAccessGrp access;
        // Groups are separated by spaces. Runs of spaces produce no empty tokens.
        StringTokenizer tokenizer = new StringTokenizer(userGroups, " ", false);
        while (tokenizer.hasMoreElements()) {
          String group = tokenizer.nextToken();
          access = (CmdAccessGrp)accessHome.createRecord();
          access.setCmdRefno(cmdRefno);
          // Unrecognised group names are stored as -9.
          access.setAccessGrpRefno(groupNameToGrpRefno(group));
          accessHome.create(access);
        }
      }
    }
    catch (DBException e) {
      // The error is logged and the remaining tasks continue. The flag stops the marker and the
      // timestamps from being written.
      errorOccured = true;
      Log.debug(Messages.get("CONTINUE_AFTER_ERROR"));
    }
  }

  /**
   * Map a user group to its refno. userGroup is a String type. 
   * This is done because we want the XML files we use to create access
   * control records to have user groups listed in them to be text based rather
   * than mapped to arbitrary integral values.
   *
   * @param userGroup The group which we are looking up.
   * 
   * @return The refno associated with the passed in userGroup.
   */

  private int groupNameToGrpRefno(String userGroup) {
    if (userGroup.equals("siteAdmin")) {
      return 0;
    }
    else if (userGroup.equals("storeAdmin")) {
      return 1;
    }
    else if (userGroup.equals("storeAdminBasic")) {
      return -4;
    }
    else if (userGroup.equals("storeCreator")) {
      return 2;
    }
    else if (userGroup.equals("paymentAdmin")) {
      return 3;
    }
    else if (userGroup.equals("shoppers")) {
      return -1;
    }
    else if (userGroup.equals("catalogAdmin")) {
      return -2;
    }
    else if (userGroup.equals("orderAdmin")) {
      return -3;
    }
    else {
      // Unknown groups map to -9.
      return -9;
    }
  }

  /**
   * Read the given XML file.
   *
   * @param fileName The name of the XML file to be read.
   *
   * @return A Hashtable represnation of the XML file, or <b>null</b> if the file does not exist.
   */

  private Hashtable readXML(String fileName) {
    XMLFileReader reader = XMLFileDirectory.lookup(fileName);
    if (reader == null) {
      return null;
    }
    Hashtable file = new Hashtable();

    // Make the file name relative to the configuration directory.
    String tempConfigDir = Configuration.getConfigDir().getAbsolutePath();
    // The + 1 drops the separator. For example, /cfg/tools/a.xml under /cfg gives "tools/a.xml",
    // which is stored as "tools.a.xml".
    if (fileName.startsWith(tempConfigDir)) {
        fileName = fileName.substring(tempConfigDir.length() + 1);
    }

    file.put("name", Util.replace(fileName, "/", "."));
    file.put("lastUpdated", Long.toString(reader.lastModified()));
    // Every file that is found is recorded, including ones with no access entries. A file that is
    // not found is not recorded.
    timeStamps.addElement(file);
    return reader.read();
  }

  /**
   * Save the last time files were updated.
   *
   * @exception com.ibm.commerce.tools.common.NCException An error has occured.
   */

  private void saveTimestamps() throws NCException {
    // This nesting matches what timeStampsChanged reads: timeStamps, then accessCtrl, then file.
    Hashtable config = new Hashtable();
    Hashtable timeStamps = new Hashtable();
    Hashtable accessCtrl = new Hashtable();
    accessCtrl.put("file", this.timeStamps);
    timeStamps.put("accessCtrl", accessCtrl);
    config.put("timeStamps", timeStamps);
		
    XMLFileWriter writer = new XMLFileWriter();
    writer.setDirectory(Configuration.getConfigDir());
    writer.setFilename("timeStamps.xml");
    writer.write(config);
  }
}


/* End AccessControl.java */
