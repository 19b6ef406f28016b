package com.ibm.commerce.tools.html;

/**
 * Checked exception for template errors. The text is resolved from the id once, at construction,
 * using the configured locale. Position fields stay at null/0 until the setters below are called.
 */
public class HTMLException extends Exception {
	// -------------------------------------------------------------------------
	// Class variables
	// -------------------------------------------------------------------------

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	// -------------------------------------------------------------------------
	// Member variables
	// -------------------------------------------------------------------------

	private String message;
	private String filename;
	private String id;
	private int line;
	private int col;
	/**
	 * Held in its own field rather than passed to Exception as a cause, so getCause() returns
	 * null. Read it through getTargetException().
	 */
	private Throwable targetException;

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	public HTMLException(String id) {
		// If the bundle has no entry for id, HTMLMessages.get falls back to the id text itself.
		message = HTMLMessages.get(id);
		this.id = id;
	}
	/**
	 * @param id
	 *            java.lang.String
	 * @param targetException
	 *            java.lang.Throwable
	 */
	public HTMLException(String id, Throwable targetException) {
		message = HTMLMessages.get(id);
		this.id = id;
		this.targetException = targetException;
	}
	/**
	 * @param id
	 *            java.lang.String
	 * @param param1
	 *            java.lang.Object
	 */
	public HTMLException(String id, Object param1) {
		message = HTMLMessages.get(id, param1);
		this.id = id;
	}
	/**
	 * @param id
	 *            java.lang.String
	 * @param param1
	 *            java.lang.Object
	 * @param targetException
	 *            java.lang.Throwable
	 */
	public HTMLException(String id, Object param1, Throwable targetException) {
		message = HTMLMessages.get(id, param1);
		this.id = id;
		this.targetException = targetException;
	}
	/**
	 * @param id
	 *            java.lang.String
	 * @param param1
	 *            java.lang.Object
	 * @param param2
	 *            java.lang.Object
	 */
	public HTMLException(String id, Object param1, Object param2) {
		message = HTMLMessages.get(id, param1, param2);
		this.id = id;
	}
	/**
	 * @param id
	 *            java.lang.String
	 * @param param1
	 *            java.lang.Object
	 * @param param2
	 *            java.lang.Object
	 * @param targetException
	 *            java.lang.Throwable
	 */
	public HTMLException(String id, Object param1, Object param2, Throwable targetException) {
		message = HTMLMessages.get(id, param1, param2);
		this.id = id;
		this.targetException = targetException;
	}
	/**
	 * @param id
	 *            java.lang.String
	 * @param param1
	 *            java.lang.Object
	 * @param param2
	 *            java.lang.Object
	 * @param param3
	 *            java.lang.Object
	 */
	public HTMLException(String id, Object param1, Object param2, Object param3) {
		message = HTMLMessages.get(id, param1, param2, param3);
		this.id = id;
	}
	/**
	 * Return the error ID that represents this message.
	 */
	public final String getID() {
		return id;
	}
	//------------------------------------
	// Overriden Methods
	//------------------------------------

	public final String getMessage() {
		// Formats as filename(line,col): message, e.g. "a.html(3,7): text". Before the setters
		// run, this prints "null(0,0): text".
		return filename + "(" + line + "," + col + "): " + message;
	}
	/**
	 * Return an exception that threw this exception (if any).
	 */
	public final Throwable getTargetException() {
		return targetException;
	}
	/**
	 * Same text as getMessage, so printing the exception also shows the position.
	 */
	public final String toString() {
		return this.getMessage();
	}

	/**
	 * The parameter holds a line number despite its name.
	 */
	public void setLineNumber(int width) {
		line = width;
	}
	public void setColumnNumber(int width) {
		col = width;
	}
	public void setFilename(String str) {
		filename = str;
	}
}
