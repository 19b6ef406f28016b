/*
 * Runs a named procedure. Each argument Part is evaluated in the order added, and the values are
 * passed with the output writer to the procedure's execute method. The procedure must be attached
 * with setProcedure first; otherwise getProcedure reports UNDEFINED_PROC.
 */
package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.Procedure;
import com.ibm.commerce.tools.mpg.interfaces.ParameterObject;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.util.Array;

import java.io.PrintWriter;

/**
 * Represents a procedure call
 *
 */
public class ProcedureCall extends Part implements ParameterObject {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public ProcedureCall(String procedureName) {

		this.procedureName = procedureName;
	}
        
	/**
	 * Invokes the procedure, with the provided parameters
	 */
	public void process(PrintWriter out) throws MPGException {

		try {
			// Arguments are all evaluated before the procedure is looked up.
			Object[] params = new Object[parameters.size()];
			for (int i = 0; i < parameters.size(); i++) {
				params[i] = ((Part)parameters.elementAt(i)).evaluate();
			}

			getProcedure().execute(out, params);
		}
		catch (com.ibm.commerce.tools.mpg.MPGException mpge) {
			// MPGExceptions pass through unchanged, while any other throwable is wrapped as
			// EVALUATION_ERROR with the procedure name.
			throw mpge;
		}
		catch (Throwable t) {
			setDebugInfo(new MPGException("EVALUATION_ERROR", getName(), t));
		}
	}

	public final String getName() {

		return procedureName;
	}

	public final void setProcedure(Procedure p) {

		this.procedure = p;
	}

	public final Procedure getProcedure() throws MPGException {

		if (procedure == null) {
			setDebugInfo(new MPGException("UNDEFINED_PROC", procedureName));
		}
		return procedure;
	}

	public final void addParameter(Part p) {

		parameters.addElement(p);
	}

	private Procedure procedure;
	private String procedureName;
	private Array parameters = new Array(5, 5);
}
