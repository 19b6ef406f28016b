package com.ibm.commerce.tools.mpg.parts;

import com.ibm.commerce.tools.mpg.MPGException;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The base of every piece of a parsed template. An expression part overrides evaluate and prints
 * its value; a statement part overrides process and evaluates to what it prints.
 */
public class Part {

    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

    /**
     * Returns the value of this part: what process prints.
     */
    public Object evaluate() throws MPGException {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        process(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Prints the value of this part; null prints nothing.
     */
    public void process(PrintWriter out) throws MPGException {
        Object o = evaluate();
        if (o != null)
            out.print(o);
    }

    public boolean evaluateAsBoolean() throws MPGException {
        Object o = evaluate();
        if (o instanceof Boolean)
            return ((Boolean) o).booleanValue();
        if (o instanceof Number)
            return ((Number) o).doubleValue() != 0;
        return o != null && o.toString().trim().equalsIgnoreCase("true");
    }

    public int evaluateAsInt() throws MPGException {
        return (int) evaluateAsDouble();
    }

    public double evaluateAsDouble() throws MPGException {
        Object o = evaluate();
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            return ((Boolean) o).booleanValue() ? 1 : 0;
        try {
            return Double.valueOf(String.valueOf(o).trim()).doubleValue();
        } catch (NumberFormatException e) {
            setDebugInfo(new MPGException("EVALUATION_ERROR", getName(), e.getMessage(), e));
        }
        return 0;
    }

    public String evaluateAsString() throws MPGException {
        Object o = evaluate();
        return (o == null) ? "" : o.toString();
    }

    /**
     * The name used in error messages.
     */
    public String getName() {
        return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1);
    }

    /**
     * Stamps the line and column of this part on the exception and throws it.
     */
    protected void setDebugInfo(MPGException e) throws MPGException {
        e.setLineNumber(line);
        e.setColumnNumber(column);
        throw e;
    }

    /**
     * Reads a bean property (getX or isX), or else a public field, of the target; null when the
     * target has neither.
     */
    protected Object getPropertyValue(Object target, String name) throws Exception {
        if (target == null)
            return null;
        BeanInfo info = Introspector.getBeanInfo(target.getClass());
        PropertyDescriptor[] pd = info.getPropertyDescriptors();
        for (int i = 0; i < pd.length; i++) {
            Method m = pd[i].getReadMethod();
            if (m != null && pd[i].getName().equals(name)) {
                return m.invoke(target, null);
            }
        }
        try {
            Field f = target.getClass().getField(name);
            return f.get(target);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public final void setLineNumber(int line) {
        this.line = line;
    }

    public final void setColumnNumber(int column) {
        this.column = column;
    }

    private int line, column;
}
