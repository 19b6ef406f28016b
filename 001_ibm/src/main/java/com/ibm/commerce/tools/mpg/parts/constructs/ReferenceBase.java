/*
 * Gives reference Parts a Scope, which they use to wrap values. It also stamps the scope's file
 * name onto every error they report before handing the error on to Part.
 */
package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.parts.Scope;

/**
 * The base class for all reference-type entities 
 *
 */
public abstract class ReferenceBase extends Part {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public final Scope getScope() {
		return scope;
	}

	public final void setScope(Scope scope) {
		this.scope = scope;
	}

	// override the parent routine
	protected void setDebugInfo(MPGException mpge) throws MPGException {
		// The scope must have been set before any error is reported through here.
		mpge.setFilename(scope.getFilename());
		super.setDebugInfo(mpge);
	}

	private Scope scope;
}
