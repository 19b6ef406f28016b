/*
 * Calls a named method on the object produced by a parent Part and returns the result wrapped by
 * the scope. Objects that implement RepeatableElement answer a fixed set of loop and collection
 * names directly, and a Hashtable answers keys with a Vector of its keys. Any other call goes
 * through Java reflection. The Method is found once by resolveMethod and cached in a field. On
 * that first call, the argument values evaluated to choose the method are handed back through
 * resolvedValues, so each argument Part runs only once. Errors are passed to setDebugInfo.
 */
package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.extensions.SQLQuery;
import com.ibm.commerce.tools.mpg.extensions.SQLStatement;
import com.ibm.commerce.tools.mpg.interfaces.ParameterObject;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.util.Array;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * A reference to a method within an object
 *
 */
public class MethodReference extends ReferenceBase implements ParameterObject {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public MethodReference(Part parent, String name) {

		this.methodName = name;
		this.parent = parent;
	}

	/**
	 * Invokes the named method within the current object
	 * 
	 * @return the return value of the method
	 */
	public Object evaluate() throws MPGException {

		try {
	
			// The parent is evaluated again on every call, so the target can change between calls.
			Object ref = parent.evaluate();

			// Check if this is the repeat construct.  If so,  some special
			// treatment is necessary
		
			if (ref instanceof RepeatableElement) {
				RepeatableElement re = (RepeatableElement)ref;
				
				if (methodName.equals("size")) {
					return new Integer(re.size());
				}
				if (methodName.equals("reset")) {
					re.reset();
					return "";
				}
				if (methodName.equals("increment")) {
					re.increment();
					return "";
				}
				// element returns the item at the cursor, wrapped by the scope, while size, reset,
				// increment, isLast and isFirst act on the cursor itself.
				if (methodName.equals("element")) {
					return getScope().wrapObject(re.currentElement());
				}
				if (methodName.equals("isLast")) {
					return new Boolean(re.isLast());
				}
				if (methodName.equals("isFirst")) {
					return new Boolean(re.isFirst());
				}
				// The collection names below apply only when the underlying target has the
				// matching type and, for push, addElement and contains, at least one argument was
				// added; otherwise control falls through to reflection on the RepeatableElement
				// itself.
				if (methodName.equals("push")) {
					if (re.getTarget() instanceof Stack && parameters != null) {
						((Stack)re.getTarget()).push(evaluateParameter(0));
						return "";
					}
				}
				else if (methodName.equals("addElement")) {
					if (re.getTarget() instanceof Vector && parameters != null) {
						((Vector)re.getTarget()).addElement(evaluateParameter(0));
						return "";
					}
				}
				else if (methodName.equals("contains")) {
					if (re.getTarget() instanceof Vector && parameters != null) {
						boolean flag = ((Vector)re.getTarget()).contains(evaluateParameter(0));
						return new Boolean(flag);
					}
				}
				else if (methodName.equals("pop")) {
					if (re.getTarget() instanceof Stack) {
						return getScope().wrapObject(((Stack)re.getTarget()).pop());
					}
				}
				else if (methodName.equals("peek")) {
					if (re.getTarget() instanceof Stack) {
						return getScope().wrapObject(((Stack)re.getTarget()).peek());
					}
				}
				else if (methodName.equals("empty")) {
					if (re.getTarget() instanceof Stack) {
						return new Boolean(((Stack)re.getTarget()).empty());
					}
				}
				else if (!(ref instanceof SQLQuery) && !(ref instanceof SQLStatement)) {
					// This is for support for the SQL Extension.  The same methods have the
					// same names for Statement and Query, so they need some special treatment
					ref = re.currentElement();
				}
			}
			else if (ref instanceof Hashtable && methodName.equals("keys")) {
				// keys is answered by copying the Hashtable's keys into a new Vector in
				// enumeration order, so the result can be repeated over.
				Vector v = new Vector();
				for (Enumeration e = ((Hashtable)ref).keys(); e.hasMoreElements();) {
					v.addElement(e.nextElement());
				}
				return getScope().wrapObject(v);
			}
			// A null target, whether from the parent or from a RepeatableElement's current
			// element, yields null without any method lookup.
			if (ref == null) {
				return null;
			}

			// Cleared first so values left by an earlier call are never passed as arguments;
			// resolveMethod fills it again only when it actually resolves the method.
			resolvedValues = null;
			resolveMethod(ref.getClass());
			
			if (parameters == null) {
				return getScope().wrapObject(method.invoke(ref, null));
			}

			// On the first call the values that resolveMethod evaluated for their types are
			// reused, so each parameter Part runs once.
			Object[] params = resolvedValues;
			resolvedValues = null;

			// On later calls the Method is already cached, so each argument Part is evaluated here
			// in the order added.
			if (params == null) {
				params = new Object[parameters.size()];
				for (int i = 0; i < params.length; i++) {
					params[i] = ((Part)parameters.elementAt(i)).evaluate();
				}
			}

			return getScope().wrapObject(method.invoke(ref, params));
		}
		catch (MPGException mpge) {
			setDebugInfo(mpge);
		}
		catch (InvocationTargetException tgte) {
			// Reflection wraps exceptions thrown by the invoked method; the underlying cause is
			// unwrapped so its own message is reported.
			Throwable t = tgte.getTargetException();
			setDebugInfo(new MPGException("EVALUATION_ERROR", getName(), t.getMessage(), t));
		}
		catch (Throwable t) {
			setDebugInfo(new MPGException("EVALUATION_ERROR", getName(), t.getMessage(), t));
		}
		// Reached only after an error was passed to setDebugInfo and that call returned normally.
		return null;
	}

	public final String getName() {

		// For example, a parent named order and a method total give order.total().
		return parent.getName() + "." + methodName + "()";
	}

	public final String getMethodName() {

		return methodName;
	}

	public final void addParameter(Part p) {

		if (parameters == null) {
			parameters = new Array();
		}
		parameters.addElement(p);
	}

	/**
	 * Evaluates the argument Part at index i, as used by the collection shortcuts in evaluate;
	 * with no arguments added it returns null.
	 */
	public final Object evaluateParameter(int i) throws MPGException {

		if (parameters == null) {
			return null;
		}
		Part p = (Part)parameters.elementAt(i);
		if (p != null) {
			return p.evaluate();
		}
		return p;
	}

	public final void resolveMethod(Class cls) throws Exception {

		// Once set, the cached Method is reused for every later call, whatever the class of the
		// target.
		if (method != null) {
			return;
		}

		if (parameters != null) {
			Class[] parameterTypes = new Class[parameters.size()];
			Object[] values = new Object[parameterTypes.length];
			for (int i = 0; i < parameterTypes.length; i++) {
				// Each argument's runtime class is taken as its parameter type; a null value
				// leaves that type null.
				Object o = ((Part)parameters.elementAt(i)).evaluate();
				values[i] = o;
				if (o != null) {
					parameterTypes[i] = o.getClass();
				}
				else {
					parameterTypes[i] = null;
				}
			}
			resolvedValues = values;

			try {
				method = cls.getMethod(methodName, parameterTypes);
			}
			catch (NoSuchMethodException e) {
			}

			// no exact match: fall back to any method with the same name and arity
			if (method == null) {
				// If the exact lookup failed, the last public method in the list with the same
				// name and argument count is taken. For example, arguments evaluating to a String
				// and an Integer search exactly for (String, Integer), so a method declared
				// (String, int) is found only here, by its count of 2.
				Method[] m = cls.getMethods();
				for (int i = 0; i < m.length; i++) {
					if (m[i].getName().equals(methodName) &&
						m[i].getParameterTypes().length == parameters.size()) {
						method = m[i];
					}
				}
			}
		}
		else {
			try {
				// Without arguments, only a public no-argument method of that name is looked up.
				method = cls.getMethod(methodName, null);
			}
			catch (Throwable e) {
			}
		}

		// Both lookups failed, so the error names the class, the method and the parent.
		if (method == null) {
			setDebugInfo(new MPGException("UNKNOWN_METHOD", cls.getName(), methodName, parent.getName()));
		}
	}

	Method method;
	private String methodName;
	private Part parent;

	private Array parameters;
	private Object[] resolvedValues;
}
