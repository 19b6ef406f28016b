package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

import java.util.Vector;

/**
 * Builds search criteria over category summary columns. Each setter stores a value or SQL text,
 * together with a compare method, on one column attribute.
 */
public class CategorySummaryFilter extends FilterBase
{
static final String		copyRight =
"(C) Copyright Acme Softworks 1999, 2000";


	/** column attribute references */
	private ExtendedAttribute name            = new ExtendedAttribute(CategorySummaryHome.name);
	private ExtendedAttribute published           = new ExtendedAttribute(CategorySummaryHome.published);
	private ExtendedAttribute briefDescription     = new ExtendedAttribute(CategorySummaryHome.briefDescription);
	private ExtendedAttribute merchantRefno      = new ExtendedAttribute(CategorySummaryHome.merchantRefno);
	private ExtendedAttribute refno           = new ExtendedAttribute(CategorySummaryHome.refno);
	private ExtendedAttribute storeName       = new ExtendedAttribute(CategorySummaryHome.storeName);
	private ExtendedAttribute storeDirectory  = new ExtendedAttribute(CategorySummaryHome.storeDirectory);
	private ExtendedAttribute storeDomainName     = new ExtendedAttribute(CategorySummaryHome.storeDomainName);
	private ExtendedAttribute storeState      = new ExtendedAttribute(CategorySummaryHome.storeState);
	private ExtendedAttribute storePublished      = new ExtendedAttribute(CategorySummaryHome.storePublished);
	private ExtendedAttribute detailedDescription      = new ExtendedAttribute(CategorySummaryHome.detailedDescription);
	private ExtendedAttribute detailedDesc      = new ExtendedAttribute(CategorySummaryHome.detailedDesc);
	private ExtendedAttribute storeCategory      = new ExtendedAttribute(CategorySummaryHome.storeCategory);

	public CategorySummaryFilter()
	{
		super();
		setAttributes(new Attribute[]{
							  name,
							  published,
							  briefDescription,
							  merchantRefno,
							  refno,
							  storeName,
							  storeDirectory,
							  storeDomainName,
							  storeState,
							  storePublished,
							  detailedDescription,
							  detailedDesc,
							  storeCategory});
	}



    /**
    * Combines the name, brief description and (if set) detailedDesc criteria
    * into a single OR condition held by one attribute.
    */
    public void searchNameOrDescCaseSensitive()	{
	// Builds the OR expression as text and puts it in the update string of one attribute, so it
	// forms a single condition. The other attributes are marked unmodified so that only the
	// combined one stays set.
	StringBuffer buffer = new StringBuffer( 200);

	if (detailedDesc.isModified()) {
	    buffer.append(detailedDesc.getUpdateString());
	    buffer.append("  OR  ");
	    buffer.append(briefDescription.getQueryString());
	    buffer.append(" ");
	    buffer.append(briefDescription.getCompareMethod());
	    buffer.append(" ");
	    buffer.append(briefDescription.getUpdateString());
	    buffer.append("  OR  ");
	    buffer.append(name.getQueryString());
	    buffer.append(" ");
	    buffer.append(name.getCompareMethod());
	    buffer.append(" ");
	    buffer.append(name.getUpdateString());

	    briefDescription.setModified(false);
	    name.setModified(false);

	    // The combined string holds column names and operators, not one value, so it must not be
	    // bound as a parameter.
	    detailedDesc.setBindable( false);
	    // Existing criteria are cleared first and the combined text is set afterwards, the same
	    // order the equals setters use.
	    detailedDesc.clearCriteria();
	    detailedDesc.setUpdateString( buffer.toString());

	} else {
	    // Without detailed criteria, the case flag picks the carrier. When the brief description
	    // is upper-cased, name receives the expression and the brief description is folded into
	    // it. Otherwise the brief description receives it and name is folded in.
	    if (briefDescription.isUpperCase()) {
		buffer.append(name.getUpdateString());
		buffer.append("  OR  ");
		buffer.append(briefDescription.getQueryString());
		buffer.append(" ");
		buffer.append(briefDescription.getCompareMethod());
		buffer.append(" ");
		buffer.append(briefDescription.getUpdateString());

		briefDescription.setModified(false);

		name.setBindable( false);
		name.clearCriteria();
		name.setUpdateString( buffer.toString());
	    } else {
		buffer.append(briefDescription.getUpdateString());
		buffer.append("  OR  ");
		buffer.append(name.getQueryString());
		buffer.append(" ");
		buffer.append(name.getCompareMethod());
		buffer.append(" ");
		buffer.append(name.getUpdateString());

		name.setModified(false);

		briefDescription.setBindable( false);
		briefDescription.clearCriteria();
		briefDescription.setUpdateString( buffer.toString());
	    }
	}
    }


    /**
    * Combines the name, brief description and (if set) detailedDescription criteria
    * into a single OR condition held by one attribute.
    */
    public void searchNameOrDescription()
    {
		// Same steps as searchNameOrDescCaseSensitive, but keyed on detailedDescription instead of
		// detailedDesc.
		StringBuffer buffer = new StringBuffer( 200);

		if (detailedDescription.isModified())
		{
            buffer.append(detailedDescription.getUpdateString());
            buffer.append("  OR  ");
            buffer.append(briefDescription.getQueryString());
            buffer.append(" ");
            buffer.append(briefDescription.getCompareMethod());
            buffer.append(" ");
            buffer.append(briefDescription.getUpdateString());
            buffer.append("  OR  ");
            buffer.append(name.getQueryString());
            buffer.append(" ");
            buffer.append(name.getCompareMethod());
            buffer.append(" ");
            buffer.append(name.getUpdateString());

            briefDescription.setModified(false);
            name.setModified(false);

            detailedDescription.setBindable( false);
            detailedDescription.clearCriteria();
            detailedDescription.setUpdateString( buffer.toString());

		}
		else
		{
            if (briefDescription.isUpperCase())
            {
                buffer.append(name.getUpdateString());
                buffer.append("  OR  ");
                buffer.append(briefDescription.getQueryString());
                buffer.append(" ");
                buffer.append(briefDescription.getCompareMethod());
                buffer.append(" ");
                buffer.append(briefDescription.getUpdateString());

                briefDescription.setModified(false);

                name.setBindable( false);
                name.clearCriteria();
                name.setUpdateString( buffer.toString());
            }
            else
            {
                buffer.append(briefDescription.getUpdateString());
                buffer.append("  OR  ");
                buffer.append(name.getQueryString());
                buffer.append(" ");
                buffer.append(name.getCompareMethod());
                buffer.append(" ");
                buffer.append(name.getUpdateString());

                name.setModified(false);

                briefDescription.setBindable( false);
                briefDescription.clearCriteria();
                briefDescription.setUpdateString( buffer.toString());
            }
		}
    }


    /**
    * Set search criteria for SHORT DESCRIPTION using an equals search; null searches for NULL.
	* @param   description - String to match.
    * @return none.
    */
    public void setBriefDescriptionEquals(String description)
	{
		String      ourUpdateString;
		String      ourCompareMethod;
		// Null becomes "IS NULL", because "= NULL" matches no rows in SQL.
		if (description == null)
		{
			ourUpdateString = " NULL ";
			ourCompareMethod = " IS ";
		}
		else
		{
			// Single quotes are doubled to follow SQL literal rules. For example, it's becomes "
			// 'it''s'".
			ourUpdateString = new StringBuffer(" '")
								  .append(description.replace("'", "''"))
								  .append("'")
								  .toString();
			ourCompareMethod = " = ";
		}
		// Clearing first means this equals test replaces any criteria set earlier on the column.
		briefDescription.clearCriteria();
		briefDescription.setUpdateString(ourUpdateString);
		briefDescription.setCompareMethod(ourCompareMethod);
    }


    /**
    * Determine if the short description for a category will be a case-sensitive search or not.
    * @param a boolean with 'true' as 'case-insensitive'.
    * @return none.
    */
    public void setBriefDescriptionIgnoreCase( boolean descriptionIgnoring)	{
	// true means case-insensitive. The search-name-or-description methods also read this flag to
	// choose which attribute receives the OR text.
	briefDescription.setUpperCase( descriptionIgnoring);
    }


	/**
	* Set search criteria for SHORT DESCRIPTION values using wildcard search on single string.

	* @param   description - String that represent category short description, can contain * as wildcard value.
	* @return none.
	*/
	public void setBriefDescriptionLike( String description)	{
	// The single string is wrapped in a one-element Vector. With one term, matching ANY and
	// matching ALL give the same result.
	Vector oneString = new Vector( 1);
	oneString.addElement( description);
	setBriefDescriptionLikeAny( oneString);
	}



    /**
    * Set search criteria for SHORT DESCRIPTION with ALL words retained in a Vector
    * using wildcard search.
    * @param   stringVector - Vector of String that represent category short descriptions,
    * can contain * as wildcard value.
    * @return none.
    */
    public void setBriefDescriptionLikeAll(Vector stringVector)
    {
	// AND joins the terms, so every term must match.
	briefDescription.setCriteriaStringLike(stringVector, briefDescription.AND);
    }


	/**
	* Set search criteria for SHORT DESCRIPTION with ANY words retained in a Vector
	* using wildcard search.
	* @param   stringVector - Vector of String that represent category short descriptions, can contain * as wildcard value.
	* @return none.
	*/
	public void setBriefDescriptionLikeAny(Vector stringVector)	{
		briefDescription.setCriteriaStringLike(stringVector, briefDescription.OR);
	}

    /**
    * Set search criteria for DETAILED SHORT DESCRIPTION as a single string using wildcard search.
    * @param   description - String that represent category detailed description, can contain * as wildcard value.
    * @param   brief - if true, the lower-cased detailed description is searched instead.
    * @return none.
    */
    public void setDetailedDescLike	(String description, boolean brief)
    {
	Vector oneString = new Vector( 1);
	oneString.addElement( description);
	setDetailedDescLikeAny( oneString, brief);
    }


    /**
    * Set search criteria for DETAILED SHORT DESCRIPTION with ALL words retained in a Vector using wildcard search.
    * @param   stringVector - Vector of String that represent category detailed descriptions, can contain * as wildcard value.
    * @param   brief - if true, the lower-cased detailed description is searched instead.
    * @return none.
    */
    public void setDetailedDescLikeAll(Vector stringVector, boolean brief)
    {
	// When brief is true, the terms go to detailedDescription in lower case. Otherwise they go to
	// detailedDesc exactly as given.
	if (brief) {
	    setDetailedDescriptionLikeAll( stringVector);
	} else {
	    detailedDesc.setCriteriaStringLike(stringVector, briefDescription.AND);
	}
    }


    /**
    * Set search criteria for DETAILED SHORT DESCRIPTION with ANY words retained in a Vector using wildcard search.
    * @param   stringVector - Vector of String that represent category detailed descriptions, can contain * as wildcard value.
    * @param   brief - if true, the lower-cased detailed description is searched instead.
    * @return none.
    */
    public void setDetailedDescLikeAny(Vector stringVector, boolean brief)
    {
	if (brief) {
	    setDetailedDescriptionLikeAny( stringVector);
	} else {
	    detailedDesc.setCriteriaStringLike( stringVector, briefDescription.OR);
	}
    }


    /**
    * Set search criteria for DETAILED DESCRIPTION as a single string using wildcard search.
    * @param   description - String that represent category detailed description, can contain * as wildcard value.
    * @return none.
    */
    public void setDetailedDescriptionLike	(String description)
    {
		Vector oneString = new Vector( 1);
		oneString.addElement( description);

		setDetailedDescriptionLikeAny( oneString);
    }


    /**
    * Set search criteria for DETAILED DESCRIPTION with ALL words retained in a Vector using wildcard search.
    * @param   stringVector - Vector of String that represent category detailed descriptions, can contain * as wildcard value.
    * @return none.
    */
    public void setDetailedDescriptionLikeAll(Vector stringVector)
    {
		// The terms are lower-cased before matching. A new Vector is built, so the caller's Vector
		// is left unchanged.
		detailedDescription.setCriteriaStringLike( toLowerCase( stringVector), detailedDescription.AND);
    }


    /**
    * Set search criteria for DETAILED DESCRIPTION with ANY words retained
	* in a Vector using wildcard search.
    * @param   stringVector - Vector of String that represent category detailed descriptions, can contain * as wildcard value.
    * @return none.
    */
    public void setDetailedDescriptionLikeAny(Vector stringVector)
    {
		detailedDescription.setCriteriaStringLike( toLowerCase( stringVector), detailedDescription.OR);
    }


	/**
	@param	newRefno	int
	@return none */
	public void setMerchantRefnoEquals(int newRefno)
	{
		merchantRefno.setInt(newRefno);
		merchantRefno.setCompareMethod(" = ");
	}


    /**
    * Set search criteria for NAME using an equals search; null searches for NULL.
	* @param   targetName - String that represent category name.
    @return none */
    public void setNameEquals(final String targetName)
	{
		String      ourUpdateString;
		String      ourCompareMethod;
		// Same null and quoting rules as setBriefDescriptionEquals.
		if (targetName == null)
		{
			ourUpdateString = " NULL ";
			ourCompareMethod = " IS ";
		}
		else
		{
			ourUpdateString = new StringBuffer(" '")
								  .append(targetName.replace("'", "''"))
								  .append("'")
								  .toString();
			ourCompareMethod = " = ";
		}
		name.clearCriteria();
		name.setUpdateString(ourUpdateString);
		name.setCompareMethod(ourCompareMethod);
    }


/**
 * This method has the ability to set the search to be case-sensitive or
 * not.
 * true = case-insensitive
 * false = case-sensitive
 */
 public void setNameIgnoreCase(boolean targetNameIgnoring) {
	// true means case-insensitive, as for the brief description.
	name.setUpperCase(targetNameIgnoring);
 }


/**
 * Set search criteria for NAME values in a Vector.
 * @return none.
 */
public void setNameIn(Vector stringVector)
{
	name.setCriteriaStringIn(stringVector);
}


    /**
    * Set search criteria for NAME values using wildcard search.
	* @param   inName - String that represent category name, can contain * as wildcard value.
    * @return none.
    */
    public void setNameLike(String inName)
    {
    	Vector oneString = new Vector( 1);
         oneString.addElement( inName);
 		setNameLikeAny( oneString);
    }


    /**
    * Set search criteria for NAME with ALL words retained in a Vector using wildcard search.
    * @param   stringVector - Vector of string values to find, can contain * as wildcard value.
    * @return none.
    */
    public void setNameLikeAll(Vector stringVector)
    {
		name.setCriteriaStringLike(stringVector, name.AND);
    }


	/**
	* Set search criteria for NAME with ANY words retained in a Vector using wildcard search.
	* @param   stringVector - Vector of string values to find, can contain * as wildcard value.
	* @return none.
	*/
	public void setNameLikeAny(Vector stringVector)	{
		name.setCriteriaStringLike(stringVector, name.OR);
	}


    /**
	* Sets search criteria for PUBLISHED values using an equals search on a single value.

    @return none.
    */
    public void setPublishedEquals(boolean value) {
        published.setBoolean(value);
        published.setCompareMethod(" = ");
    }


    /**
    * Set search criteria for STOREPUBLISHED values using an equals search on a single value.
    * @param storePublishedValue the boolean value to search for.
    * @return none.
    */
    public void setStorePublishedEquals(boolean storePublishedValue) {

        storePublished.setBoolean(storePublishedValue);
        storePublished.setCompareMethod(" = ");
    }



    /**
    * Set search criteria for STORESTATE values using an equals search on a single value.
    * @param storeStateValue the String value to search for.
    * @return none.
    */
    public void setStoreStateEquals(String storeStateValue) {
        storeState.setValue(storeStateValue);
        storeState.setCompareMethod(" = ");
    }


    /**
    * Determine if the STORE STATE name for a category will match a case-sensitive string or not.
    * @param a boolean with 'true' as 'case-insensitive'.
    * @return none.
    */
    public void setStoreStateIgnoreCase( boolean storeStateIgnoring)	{
	storeState.setUpperCase(storeStateIgnoring);
    }


   /**
    * Set search criteria for STORESTATE values in a Vector.
    * @return none.
    */
    public void setStoreStateIn(Vector stringVector) {
       storeState.setCriteriaStringIn(stringVector);
    }


    /**
     * Returns a new Vector with each element lower-cased, and leaves the input unchanged. An empty
     * input gives an empty Vector. A non-String element causes a ClassCastException, and a null
     * element causes a NullPointerException.
     */
    private Vector toLowerCase( Vector inVector) {
	Vector lowercaseVector = new Vector();
	int currentSize = inVector.size();

	for (int i = 0; i < currentSize; i++) {
	    lowercaseVector.addElement( ((String) inVector.elementAt(i)).toLowerCase());
	}

	return lowercaseVector;

    }

}
