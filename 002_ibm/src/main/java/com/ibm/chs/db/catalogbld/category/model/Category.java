package com.ibm.chs.db.catalogbld.category.model;

import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.catalogbld.common.model.StdAttsHolderImpl;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

//=========================================================================
/**
    This class offers services to an object that represents a Catalog
    Category. It defines the basic relationships of a Category to Objects 
    above it (parent) and below it (children).

    Category objects are part of the Component hierarchy and can contain
    children (Categories or Items).

    As a subclass of Component, Category supports the notion of identifiability
    (a getId() method) and comparability (equals).
*/
//=========================================================================
public class Category extends Component implements AttributesHolder, Observer
{
    static final String   copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
    
    private String m_categoryName;
    private Integer m_refno = new Integer(-1);
    private AttributesHolder m_stdAttHolder;
    protected Component m_parent;

    private static String CategoryClassName = "com.ibm.chs.db.catalogbld.category.model.Category";
    private static String ItemClassName = "com.ibm.chs.db.catalogbld.item.model.Item";
    public static String CategoryNameChanged = "Category Name Changed";
    
    //----------------------------------------------------------------
    /**
        Constructs an instance of the Category Class.
     */
    //----------------------------------------------------------------
    public Category(){
	// The type names passed here become this component's internal and external type; canAddChild
	// and CategoryPanel compare against the same StringLibrary names.
	super(StringLibrary.CategoryTypeName,  StringLibrary.ExternalCategoryTypeName);
        m_categoryName = "";
	m_stdAttHolder = new StdAttsHolderImpl(this);
	// Registers for the attribute holder's changes so that update() can re-broadcast them as this
	// Category's own notifications.
	m_stdAttHolder.addObserver(this);
        m_parent = null;
        // getNumberOfCategories, getCategories, getNumberOfItems and getItems look up m_childHash
        // by these two class names and cast the result straight to DList, so the strings must
        // match the child class names exactly.
        addChildType(CategoryClassName);
        addChildType(ItemClassName);
    }

    //----------------------------------------------------------------
    /*
    // Create a category object and set the parent pointer
     */
    //----------------------------------------------------------------
    public Category(Component parent)
    {
	this();
        // Set after this(), which resets the parent to null.
        m_parent = parent;
    }

    //------------------------------------------------------------------------
    /**
       This method makes this object like that supplied.
       @param		Model A category Object
       @grammer		public -> void -> assign -> supplied Model
       @logic		write and updates the object to be like the one supplied
    */
    //------------------------------------------------------------------------
    public void assign(Model model){
	Category c = (Category)model;

	// Instance data is copied with notifications switched off, and they are switched back on
	// before super.assign runs. The attribute changes made while copying would otherwise reach
	// update() and be re-broadcast.
	deactivateNotifications();
	assignInstanceData(c);
	activateNotifications();

	super.assign(model);
    }
    //------------------------------------------------------------------------
    /**
       This method makes this object like that supplied.
       @param		Model	 a category object
       @exception	HPCModelException  notify if something you are trying can not be done
       @grammar		public -> void -> shallowAssign -> object model	
    */
    //------------------------------------------------------------------------
    public void shallowAssign(Model model) throws HPCModelException{
	Category c = (Category)model;

	deactivateNotifications();
	assignInstanceData(c);
	activateNotifications();
	// Unlike assign, this does not call super.assign. The name is set again after notifications
	// are back on, so the invalid-character check, the possible setName and the
	// CategoryNameChanged notification all take effect; an invalid name throws after the other
	// data is already copied.
	setCategoryName(model.getName());	
    }

    /**
     * Name, reference number and parent are copied by reference. The attribute list is replaced
     * with clones of the other category's attributes. An attribute that addAttribute rejects is
     * skipped without any error.
     */
    private void assignInstanceData(Category another){
	m_categoryName = another.getCategoryName();
	m_refno = another.getRefNum();
	m_parent = another.getParent();
	
	removeAllAttributes();
	Enumeration e = another.getAttributes();
	while(e.hasMoreElements()){
	    try{
		// Each attribute is cloned so the two categories never share Attribute instances.
		addAttribute((Attribute)((Attribute)e.nextElement()).clone());
	    }
	    catch(HPCModelException ex){}
	}
    }

    //------------------------------------------------------------------------
    /**
       This method returns a copy of this object.
       @return		Object - copy of the category
       @grammar		public -> object -> clone  
       @logic		create a new object of this type and assign it to this one	
    */
    //------------------------------------------------------------------------
    public Object clone(){
	Category tmp = new Category();
	tmp.assign(this);
	return tmp;
    }

    //------------------------------------------------------------------------
    /**
       This method returns a true or false if the two objects are equal.
       @param		Model	 a object 
       @return		boolean 
       @grammar		public -> boolean -> equals -> model	
       @logic		compare each field and return true if all match.
    */
    //------------------------------------------------------------------------
    public boolean equals(Model model){
	// Throws ClassCastException for any Model that is not a Category. This overloads equals(Model)
	// and does not override Object.equals.
	Category c = (Category)model;

	if (!super.equals(model)) return false;
	if (!instanceDataEqual(c)) return false;

	return true;
    }

    /**
     * Only the name and the attribute lists are compared; the reference number and the parent play
     * no part.
     */
    private boolean instanceDataEqual(Category another){
	if (m_categoryName.equals(another.getCategoryName()) &&
	    equals(getAttributes(),another.getAttributes())) return true;
	else return false;
    }
    
    /**
       This method returns the number of categories that are children.
       @grammar		public -> int -> getNumberOfCategories  
       @logic		return the number
    */
    public int getNumberOfCategories(){
       // The lookup result is used without a null check, so it relies on the child type registered
       // in the constructor.
       return ((DList)m_childHash.get(CategoryClassName)).size();
    }
    /**
       This method returns true if the number of categories is > 0.
       @grammar			public -> boolean -> hasCategories 
       @logic			Determines if there are any
    */
    public boolean hasCategories(){
	if (getNumberOfCategories() > 0)
	    return true;
	else
	    return false;
    }
    /**
       This method returns an enumeration
       @grammar	        	public -> Enumeration -> getCategories 
       @logic				An enumeration of categories
    */
    public Enumeration getCategories(){
       DList alist = ((DList)m_childHash.get(CategoryClassName));
       return alist.elements();
    }
    /**
       This method returns the number of items that are children.
       @grammar		public -> int -> getNumberOfItems 
       @logic		return the number
    */
    public int getNumberOfItems(){
       return ((DList)m_childHash.get(ItemClassName)).size();
    }
    /**
       This method returns true if the number of items is > 0.
       @grammar	     public -> boolean -> hasItems 
       @logic		Determines if there are any
    */
    public boolean hasItems(){
	if (getNumberOfItems() > 0)
	    return true;
	else
	    return false;
    }
    /**
       This method returns an enumeration
       @grammar	        	public -> Enumeration -> getItems 
       @logic				An enumeration of items
    */
    public Enumeration getItems(){
       DList alist = ((DList)m_childHash.get(ItemClassName));
       return alist.elements();
    }
    //------------------------------------------------------------------------
    /**
       This method returns the number of attributess associated to this category.
       @return				the number of items in the list
       @grammar				public -> int -> getNumberOfAttributes  
       @logic				return the number
    */
    //------------------------------------------------------------------------
    public int	getNumberOfAttributes()
    {
	return m_stdAttHolder.getNumberOfAttributes();
    }
    //------------------------------------------------------------------------
    /**
       This method will return true if there are any attributes in the list
       @return				true if the list is not empty
       @grammar			public -> boolean -> hasAttributes
    */
    //------------------------------------------------------------------------
    public boolean hasAttributes(){
	return m_stdAttHolder.hasAttributes();
    }
    //------------------------------------------------------------------------
    /**
       This method will get the attributes list.
       @return				An enumeration of attributes
       @grammar				public -> Enumeration -> getAttributes  
       @logic				Get the holder and then ask for the list
    */
    //------------------------------------------------------------------------
    public Enumeration getAttributes()
    {
	return m_stdAttHolder.getAttributes();
    }

    //------------------------------------------------------------------------
    /**
       This method will add the object to the list.
       @param		Attribute A unique object to add to the list
       @exception	HPCModelException - If it is not unique
       @grammar		public -> void -> addAttribute -> attribute
    */
    //------------------------------------------------------------------------
    public void addAttribute(Attribute attr)
	throws HPCModelException
    {
	try
        {
	    m_stdAttHolder.addAttribute(attr);
	} catch(HPCModelException e) { throw e; }
    }
    //------------------------------------------------------------------------
    /**
       This method will remove the object from the list.
       @param		Attribute An object to remove to the list
       @grammar		public -> void -> removeAttribute -> attribute
    */
    //------------------------------------------------------------------------
    public Attribute removeAttribute(Attribute attr)
    {
	m_stdAttHolder.removeAttribute(attr);
        // Always returns null, whether or not the attribute was in the list.
        return null;
    }
    
    //------------------------------------------------------------------------
    /**
       This method will remove all elements from the list.
    */
    //------------------------------------------------------------------------
    public void	removeAllAttributes(){
	m_stdAttHolder.removeAllAttributes();
    }
    //------------------------------------------------------------------------
    /**
       This method will move an object in the list
       @param		Holder - Index hole
       @param		Filling - Index filling
       @grammer		public -> void -> moveAttribute -> holder -> filling	
    */
    //------------------------------------------------------------------------
    public void moveAttribute(int hole, int fill){
	m_stdAttHolder.moveAttribute(hole,fill);
    }
    
    //------------------------------------------------------------------------
    /**
       This method will set the reference number.
       @param		the reference number
       @grammer		public -> void -> setRefNum -> Integer	
    */
    //------------------------------------------------------------------------
    public void setRefNum(Integer num) {m_refno = num;}
    //------------------------------------------------------------------------
    /**
       This method will return the reference Number
       @return          the reference number
       @grammer		public -> Integer -> getRefNum	
    */
    //------------------------------------------------------------------------
    public Integer getRefNum(){return m_refno;}
    //------------------------------------------------------------------------
    /**
       This method will return the category name.
       @return		the category name
       @grammer		public -> String -> getCategoryName	
    */
    //------------------------------------------------------------------------
    public String getCategoryName(){return m_categoryName;}
    //------------------------------------------------------------------------
    /**
       This method will set the category name
       @param		String a category name
       @exception	HPCModelException  - if the name contains invalid characters
       @grammer		public -> void -> setCategoryName-> String	
    */
    //------------------------------------------------------------------------
    public void setCategoryName(String s) 
	throws HPCModelException
    {
       checkForInvalidCharacters(s);
       m_categoryName = s;

       // The Component name follows the category name only when the default name is not
       // overridden, the two differ, and the new name is non-empty. An empty category name leaves
       // the Component name unchanged.
       if(!isDefaultNameOverriden() && !getName().equals(m_categoryName) && s.length() != 0){
	   ComponentRegistry.getInstance().isNameUsed(StringLibrary.CategoryTypeName,s);
	   setName(s);
       }

       // Fires on every call, even when the name did not change.
       notify(CategoryNameChanged,m_categoryName,null,null);
    }
    
    //----------------------------------------------------------------
    /**
        Returns a reference to the Category's parent.
     */
    //----------------------------------------------------------------
    public Component getParent()
    {
	return m_parent;
    }
    //----------------------------------------------------------------
    /**
        Sets this Category's m_parent field to the indicated value.
     */	
    //----------------------------------------------------------------
    public void setParent(Component parent)
    {
	m_parent = parent;
    }
    //----------------------------------------------------------------
    /**
        Adds a child and makes this Category its parent.
     */
    //----------------------------------------------------------------
    public void addChild(Component aChild, int at) throws HPCModelException{
	// super runs first, so if it throws, the child's parent is left untouched.
	super.addChild(aChild, at);
        if (aChild instanceof Item)
        {
            ((Item) aChild).setParent(this);
        }
        if (aChild instanceof Category)
        {
            ((Category) aChild).setParent(this);
        }
    }
    //----------------------------------------------------------------
    /**
        Rejects a new item once the plan's maximum number of catalog
        items is reached.
     */
    //----------------------------------------------------------------
    public void canAddChild(String type) throws HPCModelException{
	// Only item additions are limited. Every Item in the ComponentRegistry is counted, not just
	// the children of this category. For example, with a plan maximum of 50 and 50 items
	// registered anywhere, the next item is rejected.
	if(type.equals(StringLibrary.ItemTypeName)){
	    int temp = 0;
	    Enumeration e = ComponentRegistry.getInstance().getComponents();
	    while(e.hasMoreElements()){
		String t = ((Component)e.nextElement()).getType();
		if(t.equals(StringLibrary.ItemTypeName)){
		    temp++;
		}
	    }
	    if(temp == PlanInfo.getInstance().getMaxCatalogItems()){
		throw new HPCModelException(StringLibrary.MaxItemsExceeded);
	    }
	}
	super.canAddChild(type);
    }

    public void canAddChild(String type, int at) throws HPCModelException{
	// The item limit is checked before the positional check in super.
	canAddChild(type);
	super.canAddChild(type,at);
    }

    public void update(Observable o, Object arg)
    {
	// Only events from this category's own attribute holder are forwarded, and their argument is
	// cast to Notification.
	if(o == m_stdAttHolder)
	{
	    Notification n = (Notification)arg;
	    notify(n.getNotificationId(),n.getArgument1(),n.getArgument2(),n.getArgument3());
	}
    }

    public String getNameAsURL(){
	// Appends the id so that categories with the same name still get distinct URL names.
	return super.getNameAsURL()+getId();
    }
}
