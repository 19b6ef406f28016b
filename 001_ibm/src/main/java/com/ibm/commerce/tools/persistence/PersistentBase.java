package com.ibm.commerce.tools.persistence;

/**
 * <B>Description: </B> This provide a couple of common methods which provide
 * common function to the persistent object and persistent home object.
 */
public class PersistentBase {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
  // Database vendor flags, set to the actual values when this class is used.
	public static double schemaVersion = 3.122 ;
  /**
   * These flags are static and shared by every persistent object, so they must be set before any
   * SQL is built.
   */
  public static boolean isOracle = false;
  /**
   * When neither flag is set, the functions below fall back to the DB2 spellings.
   */
  public static boolean isDB2 = false;
  public static boolean isDB2ExtenderEnabled = false;

  
  private DatabaseSession dbSession;
  /**
	 * Set the database session object.
	 * 
	 * @param dbSession A database session object.
	 */
  public final void setDBSession(DatabaseSession dbSession) {
    this.dbSession = dbSession;
  }
  /**
	 * Get the database session object.
	 * 
	 */
  public final DatabaseSession getDBSession() {
    return this.dbSession;
  }
  /**
	 * Get the home directory from the database session object. A home directory
	 * is a directory of all the home objects from a database. via DatabaseSession
	 * via HomeDirectory it gives us access to all other persistent items
	 */
  public final HomeDirectory getHomeDirectory() {
    // setDBSession must have been called first, otherwise this throws a NullPointerException.
    // HomeDirectory.lookup sets the session on every home it creates.
    return (this.getDBSession().getDirectory());
  }

  /**
   * This is for getting a lower case function for different kinds of databases.
   *
   * Note: This is to solve SQL incompatiance between databases.
   * 
   */
  public static final String getLowerCaseFunction() {
    /* Depending on which database is used */
    if (isDB2) {
      return "LCASE";
    } else if (isOracle) {
      return "LOWER";
    } else {
	return "LCASE";
    }
  }

  /**
   * This is for getting a current timeStamp system function for different kinds of databases.
   *
   * Note: This is to solve SQL incompatiance between databases.
   * 
   */
  public static final String getTimeStampSystemValue() {
    /* Depending on which database is used */
    if (isDB2) {
      return "CURRENT TIMESTAMP";
    } else if (isOracle) {
	// Oracle's current date and time is SYSDATE, while DB2 and the default case use CURRENT
	// TIMESTAMP.
	return "SYSDATE";
    } else {
        return "CURRENT TIMESTAMP";
    }
  }

  /**
   * This is for getting a upper case function for different kinds of databases.
   *
   * Note: This is to solve SQL incompatiance between databases.
   * 
   */
  public static final String getUpperCaseFunction() {
    /* Depending on which database is used */
    if (isDB2) {
      return "UCASE";
    } else if (isOracle) {
      return "UPPER";
    } else {
      return "UCASE";
    }
  }

  /**
   * Returns whether the database is DB2.
   */
  public boolean isDB2() {
    // This instance method reads the static flag, so every object gives the same answer.
    return isDB2;
  }

  /**
   * Returns whether the database is Oracle.
   */
  public boolean isOracle() {
    return isOracle;
  }

}
