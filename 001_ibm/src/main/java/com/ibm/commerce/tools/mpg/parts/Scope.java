package com.ibm.commerce.tools.mpg.parts;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.Procedure;
import com.ibm.commerce.tools.mpg.interfaces.AssignableElement;
import com.ibm.commerce.tools.mpg.parts.constructs.Reference;
import com.ibm.commerce.tools.mpg.util.ArrayWrapper;
import com.ibm.commerce.tools.mpg.util.Counter;
import com.ibm.commerce.tools.mpg.util.VectorWrapper;
import com.ibm.commerce.tools.request_management.Session;

import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds the variables, procedures and statements of a template file, or the variables of one
 * repeat loop (a nested scope with a parent). The session is set on the file's scope.
 */
public class Scope extends Part {

    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

    public Scope() {
    }

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public final void setFilename(String filename) {
        this.filename = filename;
    }

    public final String getFilename() {
        return (filename == null && parent != null) ? parent.getFilename() : filename;
    }

    public final void setSession(Session session) {
        this.session = session;
    }

    public final Session getSession() {
        return (session == null && parent != null) ? parent.getSession() : session;
    }

    /**
     * Returns the variable of this scope or of an enclosing one, or null.
     */
    public final Reference getVariable(String name) {
        Reference ref = (Reference) variables.get(name);
        if (ref == null && parent != null)
            return parent.getVariable(name);
        return ref;
    }

    /**
     * Adds a variable to this scope. Its value is reset to initialValue on every initialize;
     * an AssignableElement or Counter value is initialized as well.
     */
    public final Reference addVariable(String name, Object initialValue) {
        Reference ref = new Reference(name);
        ref.setScope(this);
        variables.put(name, ref);
        names.addElement(name);
        if (initialValue != null)
            initialValues.put(name, initialValue);
        return ref;
    }

    /**
     * Returns the one reference to the model value ns.key (key alone: the common name space).
     * Model references are bound to the session's model on every initialize.
     */
    public final Reference getModelReference(String ns, String key) {
        if (parent != null)
            return parent.getModelReference(ns, key);
        String name = (ns == null) ? key : ns + "." + key;
        Reference ref = (Reference) modelReferences.get(name);
        if (ref == null) {
            ref = (ns == null) ? new Reference(key) : new Reference(ns, key);
            ref.setScope(this);
            modelReferences.put(name, ref);
        }
        return ref;
    }

    /**
     * Binds the model references to the current session's model, then resets the variables.
     */
    public void initialize() throws MPGException {
        for (java.util.Enumeration e = modelReferences.elements(); e.hasMoreElements();) {
            Reference ref = (Reference) e.nextElement();
            String ns = ref.getNameSpace();
            try {
                if (ns == null)
                    ref.setTarget(getSession().getModel().get(ref.getName()));
                else
                    ref.setTarget(getSession().getModel().get(ns, ref.getName()));
            } catch (Throwable t) {
                MPGException mpge = new MPGException("ERROR_INIT_MODEL", (ns == null) ? ref.getName() : ns + "." + ref.getName(), t);
                mpge.setFilename(getFilename());
                throw mpge;
            }
        }
        for (int i = 0; i < names.size(); i++) {
            Object value = initialValues.get(names.elementAt(i));
            ((Reference) variables.get(names.elementAt(i))).setTarget(value);
            if (value instanceof AssignableElement)
                ((AssignableElement) value).initialize();
            else if (value instanceof Counter)
                ((Counter) value).initialize();
        }
    }

    public final void addProcedure(Procedure p) {
        procedures.put(p.getName(), p);
    }

    public final Procedure getProcedure(String name) {
        Procedure p = (Procedure) procedures.get(name);
        if (p == null && parent != null)
            return parent.getProcedure(name);
        return p;
    }

    public final void executeProcedure(PrintWriter out, String name, Object[] params)
            throws MPGException {
        Procedure p = getProcedure(name);
        if (p == null) {
            MPGException e = new MPGException("UNDEFINED_PROC", name);
            e.setFilename(getFilename());
            throw e;
        }
        p.execute(out, params);
    }

    /**
     * Adds a statement outside any procedure; process runs them in order.
     */
    public final void addStatement(Part p) {
        statements.addElement(p);
    }

    public void process(PrintWriter out) throws MPGException {
        for (int i = 0; i < statements.size(); i++)
            ((Part) statements.elementAt(i)).process(out);
    }

    /**
     * Wraps a Vector (or Stack) or an array so a repeat can step through it.
     */
    public final Object wrapObject(Object o) {
        if (o instanceof Vector)
            return new VectorWrapper((Vector) o);
        if (o instanceof Object[])
            return new ArrayWrapper((Object[]) o);
        return o;
    }

    private Scope parent;
    private String filename;
    private Session session;
    private Hashtable variables = new Hashtable();
    private Vector names = new Vector();
    private Hashtable initialValues = new Hashtable();
    private Hashtable modelReferences = new Hashtable();
    private Hashtable procedures = new Hashtable();
    private Vector statements = new Vector();
}
