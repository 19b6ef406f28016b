package com.ibm.chs.objectmodel;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * SQLGenerator generates SQL statements (SELECT, UPDATE, INSERT and DELETE) dynamically, given an array of
 * Attributes.
 */
public class SQLGenerator {
    /**
     * Statement text and parameter binding come from separate methods. Each populate method must
     * walk the attributes in the same order and with the same filters as its generate method, or
     * values bind to the wrong placeholders.
     */
    static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

    /** table name */
    private String table;
    /** list of Attributes */
    private Attribute[] attributes;
    /** extended WHERE clause */
    private String extendedWhereClause;
    /** extended list of Attributes */
    private Attribute[] extendedAttributes;


    /**
     * Creates a new SQLGenerator
     * @param table Table name
     * @param attributes List of Attributes
     */
    public SQLGenerator(String table, Attribute[] attributes) {
        // The caller's array is kept, not copied, so later setKey, setValue or setModified calls
        // on those Attribute objects change what this generator produces.
        this.table = table;
        this.attributes = attributes;
    }
    
    /** Generate a SELECT statement. */
    public String generateSelect() {
        // SELECT column,column,column
        // FROM table
        // WHERE column=? and column=?

        StringBuffer sb = new StringBuffer(150);
        int cnt = 0;
        boolean first = true;

        // Loop through, get all non-key SELECT columns
        sb.append("SELECT ");
        // Key columns are left out of the SELECT list. extractValues relies on this same non-key
        // order when it reads columns starting at index 1.
        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (!attr.isKey()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(attr.getColumnName());
                cnt++;
            }
        }
        // When every attribute is a key, one column is still selected so the list is never empty.
        // This needs at least one attribute.
        if (cnt == 0) {
            sb.append(attributes[0].getColumnName());
        }
        sb.append(" FROM ").append(table).append(" WHERE ");

        // Finally, all the keys
        first = true;
        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (attr.isKey()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(" AND ");
                }
                // The right-hand side comes from getUpdateString. populateSelect binds only keys
                // that are bindable, so only those may yield a placeholder here.
                sb.append(attr.getColumnName()).append( new StringBuffer(" = ").append(attr.getUpdateString()).toString() );
            }
        }

        // Append extended clause, if there is one
        if ((extendedWhereClause != null) && (!extendedWhereClause.trim().equals(""))) {
            // With no keys, first is still true, so the extended clause follows WHERE directly
            // without an AND.
            if (!first) {
                sb.append(" AND ");
            } 
            sb.append(extendedWhereClause);
        }

        return sb.toString();
    }

    /** Populate all bind-ables for a select. */
    public void populateSelect(PreparedStatement stmt) throws SQLException {
        // Binding order is bindable keys in array order, then extended attributes. This matches
        // the key conditions being written before the extended clause.
        int idx = 1;

        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (attr.isKey()) {
                if(attr.isBindable()){
                    attr.bindParameter(stmt, idx++);
                }// end if
            }
        }
        // Bind extended attributes, if need be.
        if (extendedAttributes != null) {
            for (int i=0; i<extendedAttributes.length; i++) {
                extendedAttributes[i].bindParameter(stmt, idx++);
            }
        }
    }

    /**
     * Extract all non-key attribute values from the first row provided.
     * Also, call setModified(false) on all key attributes.
     * @param rs ResultSet from a select
     */
    public void extractValues(ResultSet rs) throws SQLException {
        // The column index advances only for non-key attributes, matching the SELECT list. Keys
        // keep their values and are marked unmodified. When every attribute is a key, no column is
        // read.
        int idx = 1;
        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (!attr.isKey()) {
                attr.extractValue(rs, idx++);
            } else {
                attr.setModified(false);
            }
        }
    }

    /** Generate an UPDATE statement. */
    public String generateUpdate() {
        // UPDATE table SET column=?, column=? WHERE column=? and column=?

        StringBuffer sb = new StringBuffer(100);
        boolean first = true;

        sb.append("UPDATE ").append(table).append(" SET ");

        // Loop through, get all non-key SET updates.
        // Only return columns which have been 'set'
        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            // Only modified non-key columns are SET. If none are modified the SET list is empty,
            // so at least one column must be changed before generating.
            if (attr.isModified() && !attr.isKey()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(attr.getColumnName()).append(new StringBuffer("=").append(attr.getUpdateString()).toString() );
            }
        }

        // Loop through, and all the keys
        sb.append(" WHERE ");

        first = true;
        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (attr.isKey()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(" AND ");
                }
                sb.append(attr.getColumnName()).append(new StringBuffer(" = ").append(attr.getUpdateString()).toString() );
            }
        }

        // Append extended clause, if there is one
        if ((extendedWhereClause != null) && (!extendedWhereClause.trim().equals(""))) {
            if (!first) {
                sb.append(" AND ");
            } 
            sb.append(extendedWhereClause);
        }

        return sb.toString();
    }

    /** Populate all bind-ables for an update, first non-keys, then keys. */
    public void populateUpdate(PreparedStatement stmt) throws SQLException {
        // SET placeholders precede WHERE placeholders. So modified non-keys are bound first, then
        // keys, then extended attributes.
        int idx = 1;
        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (attr.isModified() && !attr.isKey()) {
                // Only want to bind() if IT IS bindable
                if(attr.isBindable()){
                    attr.bindParameter(stmt, idx++);
                }
            }
        }

        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (attr.isKey()) {
                // Only want to bind() if IT IS bindable
                if(attr.isBindable()){
                    attr.bindParameter(stmt, idx++);
                }
            }
        }

        // Bind extended attributes, if need be.
        if (extendedAttributes != null) {
            for (int i=0; i<extendedAttributes.length; i++) {
                extendedAttributes[i].bindParameter(stmt, idx++);
            }
        }
    }

    /** Generate an INSERT statement. */
    public String generateInsert() {
        // INSERT INTO table (column, column) VALUES (?, ?)

        StringBuffer sb = new StringBuffer(100);
        boolean first = true;
        int cnt = 0;
        Object command;

        sb.append("INSERT INTO ").append(table).append(" (");

        // INSERT lists every modified attribute, key or not, and ignores the extended clause.
        // Unmodified columns are omitted.
        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (attr.isModified()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(attr.getColumnName());
                cnt++;
            }
        }

        sb.append(") VALUES (");

        first = true;
        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (attr.isModified()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }

                command = attr.getUpdateString();
                sb.append(command);
                cnt++;
            }
        }

        sb.append(")");

        return sb.toString();
    }

    /** Populate all bind-ables for an insert. */
    public void populateInsert(PreparedStatement stmt) throws SQLException {
        int idx = 1;
        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];

            // The index advances only for bindable modified attributes, matching the placeholders
            // in the VALUES list.
            if ((attr.isModified()) && (attr.isBindable())) {
                attr.bindParameter(stmt, idx++);
            }
        }
    }


    /** Generate a DELETE statement. */
    public String generateDelete() {
        // DELETE FROM table WHERE column=? and column=?

        StringBuffer sb = new StringBuffer(100);
        int idx = 1;

        sb.append("DELETE FROM ").append(table).append(" WHERE ");

        // Finally, all the keys
        boolean first = true;
        // A key or an extended clause must be set. Otherwise the statement ends in WHERE with
        // nothing after it.
        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (attr.isKey()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(" AND ");
                }
                sb.append(attr.getColumnName()).append(new StringBuffer(" = ").append(attr.getUpdateString()).toString() );
            }
        }

        // Append extended clause, if there is one
        if ((extendedWhereClause != null) && (!extendedWhereClause.trim().equals(""))) {
            if (!first) {
                sb.append(" AND ");
            } 
            sb.append(extendedWhereClause);
        }

        return sb.toString();
    }

    /** Populate all bind-ables for a delete. */
    public void populateDelete(PreparedStatement stmt) throws SQLException {
        int idx = 1;

        for (int i=0; i<attributes.length; i++) {
            Attribute attr = attributes[i];
            if (attr.isKey()) {
                if(attr.isBindable()){
                    attr.bindParameter(stmt, idx++);
                }// end if attr is bindable
            }
        }

        // Bind extended attributes, if required
        if (extendedAttributes != null) {
            for (int i=0; i<extendedAttributes.length; i++) {
                extendedAttributes[i].bindParameter(stmt, idx++);
            }
        }
    }

    /**
     * Sets an extended clause which will be appended to WHERE clause.
     * @see #setExtendedAttributes
     */
    public void setExtendedWhereClause(String value) {
        extendedWhereClause = value;
    }

    /** Returns the extended WHERE clause */
    public String getExtendedWhereClause() {
        return extendedWhereClause;
    }
    
    /**
     * Adds an extended array of attributes.
     * @see #setExtendedWhereClause
     */
    public void setExtendedAttributes(Attribute[] value) {
        extendedAttributes = value;
    }

    /** Returns the extended array of Attributes */
    public Attribute[] getExtendedAttributes() {
        return extendedAttributes;
    }
    
    /** Given the property name, return corresponding database column */
    public String getDatabaseColumn(String propName) {
        // The first attribute with a matching property name wins; null when none matches.
        for (int i=0; i<attributes.length; i++) {
            if (attributes[i].getPropertyName().equals(propName)) {
                return attributes[i].getColumnName();
            }
        }
        return null;
    }

    /** Sets all attributes to unmodified. */
    public void setUnmodified() {
        for (int i=0; i<attributes.length; i++) {
            attributes[i].setModified(false);
        }
    }
    
    /** Clear all indexing information, useful when doing multiple SELECTs */
    public void clearIndex() {
        // Keys stay set across statements until cleared, so callers clear before choosing a new
        // key.
        for (int i=0; i<attributes.length; i++) {
            attributes[i].setKey(false);
        }
    }

    public String toString() {
        String s = "";
        for (int i=0; i<attributes.length; i++) {
            // Each attribute is followed by a space, so the result has a trailing space and is
            // empty when there are no attributes.
            s = new StringBuffer(s).append(attributes[i]).append(" ").toString();
        }

        return s;
    }

    /** Returns the table name */
    public String getTable() {
        return table;
    }
    
    /** Sets the table name */
    public void setTable(String tableName) {
        table = tableName;
    }



    /** Returns the attribute with the given column name, ignoring case, or null if none matches */
    public Attribute getAttribute(String columnName) {
        if (attributes == null)
            return null;
            // columnName must not be null. The match ignores case and skips attributes without a
            // column name.
            String cname = columnName.toUpperCase();
            for (int i=0; i<attributes.length; i++) {
                String s = attributes[i].getColumnName();
                if (s != null) {
                    s = s.toUpperCase();
                    if (s.equals(cname))
                        return attributes[i];
                }
            }
            return null;
    }

    /**
     * Find all the keys from another SQLGenerator, and copy to this one.
     * Useful in creating "skeleton" SQLGenerators.
     */
    public void copyKeyFrom(SQLGenerator sqlGen) {
        // Attributes are matched by index, so sqlGen must have the same layout and at least as
        // many attributes. Copied keys are marked unmodified, which keeps them out of a later
        // INSERT.
        for (int i=0; i<attributes.length; i++) {
            if (sqlGen.attributes[i].isKey()) {
                attributes[i].setValue(sqlGen.attributes[i].getValue());
                attributes[i].setKey(true);
                attributes[i].setModified(false);
            }
        }
    }

}
