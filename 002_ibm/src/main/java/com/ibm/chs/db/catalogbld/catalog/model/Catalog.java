package com.ibm.chs.db.catalogbld.catalog.model;

import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.catalogbld.common.model.StdAttsHolderImpl;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.PSPAttribute;
import com.ibm.chs.db.common.util.PSPFactory;
import com.ibm.chs.db.common.util.PSPObject;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

/**
 * Catalog model class.
 */

public class Catalog extends GenericPage implements Observer, AttributesHolder
{
    // members
    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
    // catalog name
    private String m_catalogName = "";
    // transaction type
    private String m_transactionType = "";
    // language
    private String m_language = "";
    // currency
    private String m_currency = "";
    // weight unit
    private String m_weightUnit = "";
    // hasrule
    private boolean m_hasRule;
    // horizontal separator
    private HorizontalRule           m_horzRule = new HorizontalRule();

    /**
     * Attribute storage is delegated to this holder. The catalog observes it and re-sends its
     * notifications from update().
     */
    private AttributesHolder m_stdAttHolder;

    // singleton
    static Catalog m_instance = null;

    // child type class names
    private static String CategoryClassName = "com.ibm.chs.db.catalogbld.category.model.Category";
    /**
     * These class names are the keys into m_childHash. They must match the child types registered
     * in the constructor.
     */
    private static String ItemClassName = "com.ibm.chs.db.catalogbld.item.model.Item";

    // notifications
    public static String CatalogNameChangedNotification = "Catalog name changed";
    public static String TransactionTypeChangedNotification = "Transaction type changed";
    public static String LanguageChangedNotification = "Language changed";
    public static String CurrencyChangedNotification = "Currency changed";
    public static String WeightUnitChangedNotification = "Weight unit changed";
    public static String HasRuleChanged = "HasRuleChanged";
    public static String SeparatorTypeChanged = "SeparatorTypeChanged";
    public static String GlyphChanged = "GlyphChanged";
    public static String SeparatorChangedNotification = "Catalog horizontal separator changed";
    public static String AttributesOnMySeparatorChangedNotification = "Catalog attributes on my horizontal separator changed";

  /**
   * sets all the PSP data attached to this catalog
   */
   public void initializePSP()
   {
    // The PSP is always built for the "secure" transaction type, whatever m_transactionType holds.
    PlanInfo info = PlanInfo.getInstance();
    String transactionType = "secure";
    PSPObject psp;

    try
    {
        psp = (PSPObject) PSPFactory.getInstance().create(transactionType, null);
    }
    catch (HPCUtilException uex)
    {
        psp = null;
    }
    // The language must be set before setExternalNames, which reads m_language.
    setLanguage(info.getLanguage());
    if (psp == null)
        return;
    try
    {
        psp.setExternalNames(m_language);
    }
    catch (HPCUtilException uex)
    {
        System.out.println("Could not set external names");
    }

    // Each PSP attribute copies its trimmed external name onto the first catalog attribute with
    // the same internal name. PSP attributes with no match are skipped, and no attributes are
    // added.
    Enumeration e = psp.getPSPAttributes();
    while (e.hasMoreElements())
    {
        PSPAttribute pspAtt = (PSPAttribute) e.nextElement();
        Enumeration en = this.getAttributes();
        while (en.hasMoreElements())
        {
            Attribute att = (Attribute) en.nextElement();
            if (att.getInternalName().equals(pspAtt.getHPCInternalName()))
            {
                att.setValue(pspAtt.getExternalName().trim());
                break;
            }
        }
    }

   }

  /**
   * Gets the Catalog instance.
   * @return Catalog - This Catalog model instance.
   */
  public static Catalog getInstance()
  {
    // The registry, keyed by the catalog type name, holds the shared catalog. Only the first call
    // builds, registers and initializes one.
    Component catalog = ComponentRegistry.getInstance().getComponent(StringLibrary.CatalogTypeName);
    if (catalog == null)
    {
      Catalog instance = new Catalog();
      try
      {
      	// A registration failure is ignored and the unregistered instance is still returned.
      	instance.register();
      }
      catch (HPCModelException pex){}
      instance.initializePSP();
      return instance;
    }
    else
    {
      return (Catalog)catalog;
    }
  }

  /**
   * Assigns the specified model to this model.
   * @param fromModel - The model to assign to this model.
   */
  public void assign(Model fromModel)
  {
    Catalog from = (Catalog)fromModel;
    // Temporarily deactivate notifications
    deactivateNotifications();

    // Detach from the current rule first, because assignInstanceData swaps in a clone. Without
    // this the old rule would keep notifying this catalog.
    m_horzRule.deleteObserver(this);

    // Assign the instance data.
    assignInstanceData(from);

    // Observe the cloned rule so separator changes are forwarded again.
    m_horzRule.addObserver(this);

    // Reactivate notifications
    activateNotifications();

    // call super to assign containment data
    super.assign(fromModel);
  }
  /**
   * Assigns the instance data of the specified catalog to this catalog.
   * @param from - The catalog to assign from.
   */
  private void assignInstanceData(Catalog from)
  {
    this.m_catalogName = from.getCatalogName();
    this.m_transactionType = from.getTransactionType();
    this.m_language = from.getLanguage();
    this.m_currency = from.getCurrency();
    this.m_weightUnit = from.getWeightUnit();
    this.m_hasRule = from.getRule();
    // The separator is cloned, so the two catalogs never share one rule object.
    this.m_horzRule = (HorizontalRule)from.getHorizontalSeparator().clone();

    // Attributes are replaced wholesale with clones. A clone that fails to add is dropped without
    // notice.
    this.removeAllAttributes();

    Enumeration attrs = from.getAttributes();
    while (attrs.hasMoreElements())
    {
      try
      {
        Attribute temp = (Attribute)((Attribute)attrs.nextElement()).clone();
        this.addAttribute(temp);
      }
      catch (HPCModelException hpcex)
      {
        // programmer error.
      }
    }
  }
  /**
   * Clones the model.
   * @return Object - The cloned model.
   */
  public Object clone()
  {
    // The clone gets its own separator and attribute copies through assign, plus the containment
    // data from super.assign.
    Catalog theClone = new Catalog();
    theClone.assign(this);
    return theClone;
  }
  /**
   * Answers if the specified model is equal to this model.
   * @return - True if the models are equal, false if the models are not equal.
   */
  public boolean equals(Model anObject)
  {
    Catalog toEval = (Catalog)anObject;
    // Call super to evaluate containment data
    if (!super.equals(anObject))
      return false;

    if (!instanceDataEqual(toEval))
      return false;

    return true;
  }

  private boolean instanceDataEqual(Catalog toEval)
  {
    if (this.m_catalogName.equals(toEval.getCatalogName()) &&
        this.m_transactionType.equals(toEval.getTransactionType()) &&
        this.m_language.equals(toEval.getLanguage()) &&
        this.m_currency.equals(toEval.getCurrency()) &&
        this.m_weightUnit.equals(toEval.getWeightUnit()) &&
        equals(this.getAttributes(), toEval.getAttributes()) &&
        this.m_hasRule == toEval.getRule() &&
        this.m_horzRule.equals(toEval.getHorizontalSeparator()))
      return true;
    else
      return false;
  }

  /**
   * Replaces the PSP attributes with those of the given PSP and moves the non-PSP ones behind
   * them. For example, [P1, N1, P2, N2] with new PSP attributes [Q1, Q2] becomes [Q1, Q2, N1, N2].
   * Placeholder PSP attributes are skipped.
   */
  public void addPSPAttributes(PSPObject psp) throws HPCModelException
  {
      //save all the current atts
      DList noPSPAttributes = new DList();
      DList allPSPAttributes = new DList();

      //split the current attributes into PSP and non-PSP ones
      Enumeration oldAttributes = this.getAttributes();
      while (oldAttributes.hasMoreElements())
      {
          Attribute inAttribute = (Attribute) oldAttributes.nextElement();
          if(inAttribute.isPSPAttribute())
              allPSPAttributes.add_2(inAttribute);
          else
              noPSPAttributes.add_2(inAttribute);
      }

      // Old PSP attributes are removed before the new ones are added. A later failure therefore
      // leaves the catalog partly updated.
      Enumeration e=allPSPAttributes.elements();
      while (e.hasMoreElements())
        this.removeAttribute((Attribute) e.nextElement());


      //get attributes from the PSP and add them to this catalog
      Enumeration pspAttributes = psp.getPSPAttributes();
      while (pspAttributes.hasMoreElements())
      {
          Attribute inAttribute = new Attribute();
          PSPAttribute pspAttribute = (PSPAttribute) pspAttributes.nextElement();
          if(!pspAttribute.isPlaceHolder())
          {
            inAttribute.setValue(pspAttribute.getExternalName() );
            inAttribute.setInternalName(pspAttribute.getHPCInternalName());
            inAttribute.setPSPAttribute(true);
            inAttribute.setRequired(pspAttribute.isRequired());
            inAttribute.setVisible(pspAttribute.isVisible());


            try
            {
                this.addAttribute(inAttribute);
            }
            catch (HPCModelException ex)
            {
              // A duplicate is reported by the attribute's external name.
              // setTransactionType(PSPObject) catches this and re-applies the previous PSP.
              throw new HPCModelException(
              StringLibrary.PSPAttributeDuplicatedMsg1 + inAttribute.getValue() +
                StringLibrary.PSPAttributeDuplicatedMsg2);
            }
          }
      }

      //re-add the non-PSP attributes after the PSP ones
      e=noPSPAttributes.elements();
      while (e.hasMoreElements())
      {
          Attribute theAttribute = (Attribute) e.nextElement();
          // Removing and re-adding each non-PSP attribute places it behind the PSP ones, keeping
          // the non-PSP attributes in their relative order.
          this.removeAttribute(theAttribute);
          try
          {
            this.addAttribute(theAttribute);
          }
          catch (HPCModelException ex){}
      }
   }

  /**
   * Gets this catalog's name.
   * @return String - This catalog's name.
   */
  public String getName()
  {
    // An empty catalog name falls back to the default name, unless the default name has been
    // overridden.
    if (!isDefaultNameOverriden())
    {
    	String catalogName = this.getCatalogName();
    	if(catalogName.length() == 0)
    	  catalogName = StringLibrary.CatalogDefaultName;
    	return catalogName;
    }
    else
    {
      return super.getName();
    }
  }
  /**
   * Gets this catalog's number of items.
   * @return int - This catalog's number of items.
   */
  public int getNumberOfItems()
  {
    // The entry exists because the constructor registers both child types.
    DList childs = (DList)m_childHash.get(ItemClassName);
    return childs.size();
  }

  /**
   * Answers if this catalog has any items.
   * @return boolean True if this catalog has any items false if not.
   */
  public boolean hasItems()
  {
    return (getNumberOfItems() > 0) ? true : false;
  }

  /**
   * Gets this catalog's items.
   * @return Enumeration The items.
   */
  public Enumeration getItems()
  {
    DList childs = (DList)m_childHash.get(ItemClassName);
    return childs.elements();
  }

  /**
   * Gets this catalog's number of categories.
   * @return int This catalog's number of categories.
   */
  public int getNumberOfCategories()
  {
    DList childs = (DList)m_childHash.get(CategoryClassName);
    return childs.size();
  }

  /**
   * Answers if this catalog has any categories.
   * @return boolean True if this catalog has any categories false if not.
   */
  public boolean hasCategories()
  {
    return (getNumberOfCategories() > 0) ? true : false;
  }

  /**
   * Gets this catalog's categories.
   * @return Enumeration The categories.
   */
  public Enumeration getCategories()
  {
    DList childs = (DList)m_childHash.get(CategoryClassName);
    return childs.elements();
  }
  /**
   * Gets the number of attributes assigned to the catalog.
   * @return int The number of attributes.
   */
  public int getNumberOfAttributes()
  {
    return m_stdAttHolder.getNumberOfAttributes();
  }
  /**
   * Answers if this catalog has any attributes assigned to it.
   * @return boolean True if it has any attributes false otherwise.
   */
  public boolean hasAttributes()
  {
    return m_stdAttHolder.hasAttributes();
  }
  /**
   * Gets the catalog's attributes.
   * @return Enumeration - The catalog's attributes.
   */
  public Enumeration getAttributes()
  {
    return m_stdAttHolder.getAttributes();
  }
  /**
   * Adds the specified attribute to the catalog.
   * @param attribute - The attribute to add.
   * @throws HPCModelException
   */
  public void addAttribute(Attribute attribute) throws HPCModelException
  {
    try
    {
      m_stdAttHolder.addAttribute(attribute);
    }
    catch (HPCModelException dex)
    {
      // Rethrown unchanged, so callers see the holder's own exception.
      throw dex;
    }
  }
  /**
   * Removes the specified attribute from the catalog.
   * @param attribute - The attribute to remove.
   * @return Attribute - Always null.
   */
  public Attribute removeAttribute(Attribute attribute)
  {
    m_stdAttHolder.removeAttribute(attribute);
    // Always returns null, not the removed attribute.
    return null;
  }
  /**
   * Removes all the attributes from the catalog.
   */
  public void removeAllAttributes()
  {
    m_stdAttHolder.removeAllAttributes();
  }
  /**
   * Moves an attribute from the specified from index to the specified to index.
   * @param fromIndex The from index.
   * @param toIndex The to index.
   */
  public void moveAttribute(int fromIndex, int toIndex)
  {
    m_stdAttHolder.moveAttribute(fromIndex, toIndex);
  }
  /**
   * Gets the rule.
   * @return boolean - rule.
   */
  public boolean getRule()
  {
      return m_hasRule;
  }
  /**
   * Sets the rule.
   * @param has - Specifies the rule.
   */
  public void setRule(boolean has)
  {
      m_hasRule = has;
      // Unlike the other setters, this notification carries no argument.
      notify(HasRuleChanged, null, null, null);
  }

  /**
   * Sets the transaction type.
   * @param transactionType - The transaction type to set.
   */
  public void setTransactionType(String transactionType)
  {
    m_transactionType = transactionType;
    notify(TransactionTypeChangedNotification, m_transactionType, null, null);
  }


 /**
   * Sets the transaction type for this transaction by assigning the name of the PSP.
   * Sets the PSPAttributes
   * @param psp - The PSP whose name becomes the transaction type.
   */
  public void setTransactionType(PSPObject psp) throws HPCModelException
  {
    // The old type name is kept so its PSP can be rebuilt if applying the new one fails.
    String oldTransaction = this.getTransactionType();
    try
    {
        this.addPSPAttributes(psp);
    }
    catch (HPCModelException hp)
    {
        // restore the previous PSP before reporting the failure
        try
        {
          try
          {
            PSPObject oldPSP =(PSPObject) PSPFactory.getInstance().create(oldTransaction, null);
            oldPSP.setExternalNames(this.getLanguage());
            // Reapplies the old PSP through this same method. Any failure while restoring is
            // swallowed so the original error is still thrown.
            this.setTransactionType(oldPSP);
          }
          catch (HPCUtilException uex)
          {
              System.out.println("PSP Loading problem: " + uex.getMessage());
          }
          catch (HPCModelException hpc){}
        }
        catch (Throwable e)
        {
        }
        // Only the original message is carried over.
        throw new HPCModelException(hp.getMessage());
    }

    // The transaction type changes only after the new PSP attributes have all been applied.
    m_transactionType = psp.getName();
    notify(TransactionTypeChangedNotification, m_transactionType, null, null);
    return;
  }

  /**
   * Gets the transaction type.
   * @return String - The transaction type.
   */
  public String getTransactionType()
  {
    return m_transactionType;
  }

  public void setLanguage(String language)
  {
    m_language = language;
    notify(LanguageChangedNotification, m_language, null, null);
  }
  public String getLanguage()
  {
    return m_language;
  }

  public void setCurrency(String cyny)
  {
    m_currency = cyny;
    notify(CurrencyChangedNotification, m_currency, null, null);
  }
  public String getCurrency()
  {
    return m_currency;
  }
  public void setWeightUnit(String weight)
  {
    m_weightUnit = weight;
    notify(WeightUnitChangedNotification, m_weightUnit, null, null);
  }
  public String getWeightUnit()
  {
    return m_weightUnit;
  }
  /**
   * Sets the catalog name.
   * @param catalogName - The catalog name.
   */
  public void setCatalogName(String catalogName) throws HPCModelException
  {
    // Validation comes first. An invalid name throws and leaves the current name unchanged.
    Component.checkForInvalidCharacters(catalogName);

    m_catalogName = catalogName;
    notify(CatalogNameChangedNotification, m_catalogName, null, null);
  }
  /**
   * Gets the catalog name.
   * @return String - The catalog name.
   */
  public String getCatalogName()
  {
    return m_catalogName;
  }
  /**
   * Gets the names as URL.
   * @return String - The names as URL.
   */
  public String getNameAsURL()
  {
    // The URL fragment is fixed and does not depend on the catalog name.
    return "catalog";
  }

  /**
   * Sets the horizontal separator.
   * @param horzRule - The horizontal separator to be set.
   */
  public void setHorizontalSeparator(HorizontalRule horzRule)
  {
    // Setting a separator also turns the rule on. The observer moves from the old rule to the new
    // one.
    m_horzRule.deleteObserver(this);
    m_hasRule = true;
    m_horzRule = horzRule;
    m_horzRule.addObserver(this);
    notify(SeparatorChangedNotification, m_horzRule, null, null);
  }
  /**
   * Gets the horizontal separator.
   * @return HorizontalRule - The horizontal separator.
   */
  public HorizontalRule getHorizontalSeparator()
  {
    return m_horzRule;
  }
  /**
   * Handles receiving update notifications.
   * @param observed The observed.
   * @param args The arguments.
   */
  public void update(Observable observed, Object args)
  {
    // Matched by identity. Separator changes are re-sent under the catalog's own id, while
    // attribute-holder notifications are forwarded with their own id and arguments.
    if (observed == m_horzRule)
    {
      notify(AttributesOnMySeparatorChangedNotification, args, null, null);
    }
    else if(observed == m_stdAttHolder)
    {
      Notification n = (Notification)args;
      notify(n.getNotificationId(), n.getArgument1(), n.getArgument2(), n.getArgument3());
    }
  }
  /**
   * Gets the parent.
   * @return Component The parent.
   */
  public Component getParent()
  {
    // The catalog is the root of the model. It has no parent, and setParent ignores its argument.
    return null;
  }

  /**
   * Sets the parent.
   * @param parent The parent.
   */
  public void setParent(Component parent) {}


  /**
   * Constructs a Catalog.
   */
  public Catalog()
  {
    super(StringLibrary.CatalogTypeName, StringLibrary.ExternalCatalogTypeName);

    // This is registered before m_stdAttHolder exists. Until then, update() only reacts to the
    // rule.
    m_horzRule.addObserver(this);
    m_hasRule = false;

    m_stdAttHolder = new StdAttsHolderImpl(this);
    m_stdAttHolder.addObserver(this);

    // Both child types must be registered here, or the item and category lookups find no list in
    // m_childHash.
    this.addChildType(this.CategoryClassName);
    this.addChildType(this.ItemClassName);
    try
    {
      // A failure to set the default name is ignored during construction.
      setName(StringLibrary.CatalogDefaultName);
    }
    catch (HPCModelException pex) {}
  }
  /**
   * Adds the specified child to this Catalog.
   * @param child The child being added.
   * @param index The index of the child to be added.
   * @exception HPCModelException
   */
  public void addChild(Component child, int index) throws HPCModelException
  {
    // Super runs first, so the parent is set only if the child was actually added.
    super.addChild(child,index);
    // set the parent
    if(child instanceof Item)
    	((Item)child).setParent(this);
    if(child instanceof Category)
    	((Category)child).setParent(this);
  }
  /**
   * Let. clients know if they can add the specified
   * type of child class to the catalog.
   * @param childType
   * @exception HPCModelException
   */
  public void canAddChild(String childType) throws HPCModelException
  {
    // Counts every registered Item, not just this catalog's children. Adding is refused once the
    // count equals the plan maximum: with a maximum of 50, 50 registered items block the add and
    // 49 allow it.
    if(childType.equals(StringLibrary.ItemTypeName))
    {
      int total = 0;
      ComponentRegistry registry = ComponentRegistry.getInstance();
      for (Enumeration e = registry.getComponents(); e.hasMoreElements();)
      {
	Component component = (Component)e.nextElement();
	if (component.getType().equals(StringLibrary.ItemTypeName))
	  total += 1;
      }
      if (total == PlanInfo.getInstance().getMaxCatalogItems())
        throw new HPCModelException(StringLibrary.MaxItemsExceeded);
    }
    super.canAddChild(childType);
  }
  /**
   * Lets clients know if they can add the specified
   * type of child class to the catalog at the specified index.
   * @param childType
   * @exception HPCModelException
   */
  public void canAddChild(String childType, int index) throws HPCModelException
  {
    // The item limit is checked first, then the index check in super.
    canAddChild(childType);
    super.canAddChild(childType, index);
  }
  /**
   * Cleans the model.
   */
  public void clean()
  {
    // Clears fields and attributes but leaves the separator and children in place.
    m_catalogName = "";
    m_transactionType = "";
    m_language = "";
    m_currency = "";
    m_weightUnit = "";
    m_hasRule = false;
    this.removeAllAttributes();

    try
    {
      setName(StringLibrary.CatalogDefaultName);
    }
    catch (HPCModelException pex) {}
  }

  // clears the singleton reference
  public void reset()
  {
    m_instance = null;
  }
}
