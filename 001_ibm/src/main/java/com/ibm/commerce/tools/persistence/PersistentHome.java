/*
 * Provides the shared find, insert, update and delete logic for tables mapped to PersistentRecord
 * subclasses, all through one SQLGenerator held by the instance. Callers first set the index,
 * order, tables or extended SQL through the protected setters. Then a query or update method
 * points the generator at a record, builds the SQL, gets a cached statement from the session,
 * binds values, executes, and releases the statement in a finally block. Each operation also calls
 * clearExtendedInfo in that finally block. Subclasses supply createRecord, whose blank records
 * receive the extracted row values.
 */
package com.ibm.commerce.tools.persistence;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public abstract class PersistentHome extends PersistentBase
{
    static final String copyRight = "(C) Copyright Sample Software Group 1999, 2000";

    /**
     * Shared by every operation on this home, so settings made by one setter call stay on the
     * generator until the next generate call reads them.
     */
    private SQLGenerator sqlGen      = new SQLGenerator();
    /**
     * Row count from the most recent findByIndex call; find and findUnique never change it.
     */
    private int          a_totalCount;

    public void create(PersistentRecord record) throws DBException
    {
        CachedStatement insertStatement = null;
        // The index is reset so no search key left over from an earlier find stays on the
        // generator during the insert.
        sqlGen.setIndex(null);
        sqlGen.setRecord(record);
        try
        {
            String sql = sqlGen.generateInsert();
            insertStatement = getDBSession().cacheStatement(sql);
            sqlGen.populateInsert(insertStatement);
            insertStatement.executeUpdate();
            // Flags are cleared only after executeUpdate succeeds; if it throws SQLException, the
            // record keeps its modified flags.
            record.setUnmodified();
        }
        catch(SQLException e)
        {
            throw new DBException("ERROR_INSERTING_DB", getTable(), e);
        }
        finally
        {
            // Runs whether the insert succeeded or failed, before the statement is released.
            sqlGen.clearExtendedInfo();
            if(insertStatement != null)
            {
                insertStatement.release();
            }
        }

    }

    /**
     * findByIndex calls this once to give the generator a template for the select, then once more
     * for each row returned.
     */
    public abstract PersistentRecord createRecord();

    /**
     * Finds a single database record matching the given criteria.
     * 
     * @return A {@link PersistentRecord PersistentRecord} object representing the found database
     *         record, or a null object if no matching record was found.
     * @param filter
     *            Filter object which identifies the database record(s) of interest.
     * @exception DBException
     *                A DBException is thrown if an error occurs.
     * @see Filter
     */
    public PersistentRecord find(Filter filter) throws DBException
    {
        // The filter's index becomes the search key. A null or blank order is skipped, so
        // setOrderBy is not called with it.
        setIndex(filter.getIndex());

        String orderBy = filter.getOrderBy();

        if((orderBy != null) && (!orderBy.trim().equals("")))
            setOrderBy(orderBy);

        // Only the first row is read; any further matching rows are ignored.
        return findUnique();
    }

    public Vector findAll() throws DBException
    {
        // A null index means no key values restrict the select.
        setIndex(null);

        return findByIndex();
    }

    public Vector findAll(String orderBy) throws DBException
    {
        setIndex(null);

        // The order is appended as raw extended SQL with no blank check, so "NAME DESC" becomes "
        // ORDER BY NAME DESC" and an empty string gives " ORDER BY ".
        setExtendedSQL(" ORDER BY " + orderBy);

        return findByIndex();
    }

    public Vector findAll(Filter filter) throws DBException
    {
        setIndex(filter.getIndex());

        String orderBy = filter.getOrderBy();

        if((orderBy != null) && (!orderBy.trim().equals("")))
            setOrderBy(orderBy);

        return findByIndex();
    }

    public Vector findAll(Filter filter, int p_start, int p_count) throws DBException
    {
        setIndex(filter.getIndex());

        String orderBy = filter.getOrderBy();

        if((orderBy != null) && (!orderBy.trim().equals("")))
            setOrderBy(orderBy);

        // Same setup as findAll(Filter), with paging by 1-based start row and page size.
        return findByIndex(p_start, p_count);
    }

    protected Vector findByIndex() throws DBException
    {
        PersistentRecord record = null;
        Vector v = new Vector();
        int resultCount = 0;
        // The generator needs a record before generateSelect so it knows which columns to select.
        sqlGen.setRecord(createRecord());
        ResultSet rs = null;
        CachedStatement selectStatement = null;
        try
        {
            String sql = sqlGen.generateSelect();
            selectStatement = getDBSession().cacheStatement(sql);
            sqlGen.populateSelect(selectStatement);
            rs = selectStatement.executeQuery();
            while(rs.next())
            {
                resultCount++;
                record = createRecord();
                // extractValues writes into the generator's current record, so the generator is
                // pointed at each new record; otherwise every row would overwrite the same object.
                sqlGen.setRecord(record);
                sqlGen.extractValues(rs);
                v.addElement(record);
            }
            // Here the total equals the number of records returned.
            setTotalCount(resultCount);
        }
        catch(SQLException e)
        {
            // All tables are reported because the select may include extended tables.
            throw new DBException("ERROR_RETRIEVING_DB", sqlGen.getAllTables(), e);
        }
        finally
        {
            if(selectStatement != null)
                selectStatement.release();
            sqlGen.clearExtendedInfo();
        }
        return v;

    }

    /**
     * Relative Start Row index - enables paging start at 1
     */
    protected Vector findByIndex(int p_start, int p_count) throws DBException
    {
        PersistentRecord record = null;
        Vector v = new Vector();
        ResultSet rs = null;
        CachedStatement selectStatement = null;
        int resultCount = 0;
        // The start is 1-based: a start of 1 skips no rows.
        int current_start = p_start;
        int current_count = p_count;
        if((current_start < 1) || (current_count < 1))
            throw new IllegalArgumentException("PersistenHome:findByIndex(start,count):start < 1 or count < 1");
        sqlGen.setRecord(createRecord());
            try
            {
                String sql = sqlGen.generateSelect();
                selectStatement = getDBSession().cacheStatement(sql);
                sqlGen.populateSelect(selectStatement);
                rs = selectStatement.executeQuery();
                // Consumes and counts start-1 rows. For example, start 3 and count 2 over 10 rows
                // skips rows 1 and 2, collects rows 3 and 4, and leaves a total of 10.
                while(current_start > 1 ? true : false)
                {
                    current_start--;
                    if(rs.next())
                        resultCount++;
                    else
                    {
                        // If the rows run out while skipping, the total is the number of rows seen
                        // and the page is empty; the finally block still releases the statement.
                        setTotalCount(resultCount);
                        return v;
                    }
                }
                // Reading continues after the page is full, so the total count covers every
                // matching row and callers can compute the number of pages.
                while(rs.next())
                {
                    resultCount++;
                    if(current_count > 0)
                    {
                        record = createRecord();
                        sqlGen.setRecord(record);
                        sqlGen.extractValues(rs);
                        v.addElement(record);
                        current_count--;
                    }
                }

                setTotalCount(resultCount);
            }
            catch(SQLException e)
            {
                throw new DBException("ERROR_RETRIEVING_DB", sqlGen.getAllTables(), e);
            }
            finally
            {
                if(selectStatement != null)
                    selectStatement.release();
                sqlGen.clearExtendedInfo();
            }

        return v;
    }

    /**
     * Finds a single unique database record.
     * 
     * @return A {@link PersistentRecord PersistentRecord} object representing the found database
     *         record, or a null object if no matching record was found.
     * @exception DBException
     *                A DBException is thrown if an error occurs.
     * @see PersistentRecord
     */
    protected PersistentRecord findUnique() throws DBException
    {
        PersistentRecord result = null;
        CachedStatement selectStatement = null;
        // The same record is handed to the generator and filled by extractValues, so it is the one
        // returned.
        result = createRecord();
        sqlGen.setRecord(result);
        try
        {
            String sql = sqlGen.generateSelect();
            selectStatement = getDBSession().cacheStatement(sql);
            sqlGen.populateSelect(selectStatement);
            ResultSet rs = selectStatement.executeQuery();
            if(rs.next())
                sqlGen.extractValues(rs);
            else
                result = null;
        }
        catch(SQLException e)
        {
            throw new DBException("ERROR_RETRIEVING_DB", sqlGen.getAllTables(), e);
        }
        finally
        {

            if(selectStatement != null)
                selectStatement.release();
            sqlGen.clearExtendedInfo();
        }
        return result;
    }

    protected final String[] getAllTables()
    {
        return sqlGen.getAllTables();
    }

    protected final String getTable()
    {
        // The first entry of the generator's table list is treated as the main table in error
        // messages.
        return getAllTables()[0];
    }

    public int getTotalCount()
    {
        // Reflects the last findAll or findByIndex call, counting rows outside the requested page
        // too.
        return a_totalCount;
    }

    protected final String getExtendedWhere()
    {
        return sqlGen.getExtendedWhere();
    }

    protected int removeByIndex() throws DBException
    {
        // Deletes by whatever index was set before this call; no record is given to the generator.
        // The result is the number of rows deleted.
        int result = 0;
        CachedStatement deleteStatement = null;
        try
        {
            deleteStatement = getDBSession().cacheStatement(sqlGen.generateDelete());
            sqlGen.populateDelete(deleteStatement);
            result = deleteStatement.executeUpdate();
        }
        catch(SQLException e)
        {
            throw new DBException("ERROR_DELETING_DB", getTable(), e);
        }
        finally
        {
            sqlGen.clearExtendedInfo();
            if(deleteStatement != null)
            {
                deleteStatement.release();
            }
        }

        return result;
    }

    protected final void setDistinct(boolean p_distinct)
    {
        sqlGen.setDistinct(p_distinct);

    }

    protected final void setExtendedAttribute(Attribute attribute)
    {
        // A single attribute is wrapped in a one-element array, so it replaces any extended
        // attributes set before.
        sqlGen.setExtendedAttributes(new Attribute[]
        { attribute });
    }

    protected final void setExtendedAttributes(Attribute[] attributes)
    {
        sqlGen.setExtendedAttributes(attributes);
    }

    protected final void setExtendedSQL(String sql)
    {
        sqlGen.setExtendedSQL(sql);
    }

    protected final void setExtendedTables(String[] tables)
    {
        sqlGen.setExtendedTables(tables);
    }

    protected final void setExtendedWhere(String where)
    {
        sqlGen.setExtendedWhere(where);
    }

    protected final void setIndex(Attribute[] p_index)
    {
        sqlGen.setIndex(p_index);
    }

    /**
     * Parameter(s): p_newOrderBy include any aliases Example: setOrderBy("u.fName,u.LName")
     */
    protected final void setOrderBy(String p_newOrderBy)
    {
        sqlGen.setOrderBy(p_newOrderBy);
    }

    protected final void setTables(String[] p_tables)
    {

        sqlGen.setTables(p_tables);
    }

    private void setTotalCount(int p_totalCount)
    {
        // Private, so only the findByIndex methods set the count.
        a_totalCount = p_totalCount;
    }

    protected int updateByIndex(PersistentRecord record) throws DBException
    {
        // The result is the number of rows updated.
        sqlGen.setRecord(record);
        int result = 0;

        CachedStatement updateStatement = null;
        try
        {
            String sql = sqlGen.generateUpdate();
            // With no modified column to set there is no statement, and no row is updated.
            if(sql.length() == 0)
                return 0;
            updateStatement = getDBSession().cacheStatement(sql);

            sqlGen.populateUpdate(updateStatement);

            result = updateStatement.executeUpdate();
            // After success only changes made later count as modified, so a repeat call with no
            // new changes gets an empty statement.
            record.setUnmodified();

        }
        catch(SQLException e)
        {
            throw new DBException("ERROR_UPDATING_DB", getTable(), e);
        }
        finally
        {
            // The early return of 0 also passes through here; updateStatement is still null then,
            // so only clearExtendedInfo runs.
            if(updateStatement != null)
            {
                updateStatement.release();
            }
            sqlGen.clearExtendedInfo();
        }

        return result;
    }

}
