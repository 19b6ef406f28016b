/*
 * Models a catalog item with a name, a reference number, its own attributes, texts stored against
 * attributes, image settings, a description, price, weight, taxability and quantity. Its own
 * attributes live in a StdAttsHolderImpl that the item observes, and update re-sends that holder's
 * notifications. Texts are keyed by attribute internal name and may belong to attributes of parent
 * categories or the catalog; update moves or drops them when those attributes are renamed or
 * removed. Only setParent subscribes the item to its category chain. The description and attribute
 * texts are registered and unregistered in step with the item's own registration.
 */
package com.ibm.chs.db.catalogbld.item.model;

import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.catalogbld.common.model.StdAttsHolderImpl;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.model.RelativePosition;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

/*
* This class represents a catalog item.  It contains handling 
* for attributes, including internal and explicit attributes.
* Internal attributes are those automatically inherited from
* the item's parent.
*/
public class Item extends Component implements Observer, AttributesHolder {


    static final String copyRight =
        new String(" (C) Copyright Acme Software 1999, 2000");

    private String m_itemName;
    /**
     * Stays -1 until setRefNum or assign supplies another value; assign copies the Integer
     * reference.
     */
    private Integer m_refno = new Integer(-1);
    /**
     * The item observes this holder, so changes to the item's own attributes reach update with o
     * equal to it.
     */
    private AttributesHolder m_stdAttHolder;  //Used to manage attributes.
    /**
     * Keys are attribute internal names and values are Text components. Entries can belong to the
     * item's own attributes or to ones inherited from parent categories or the catalog.
     */
    private HashMap m_attributeValues; //Maps attribute name to text value
    private Glyph m_image;
    private int m_imageHeight;
    private int m_imageWidth;
    /**
     * A percentage; setImageScale accepts 5 to 250, and the default is 100.
     */
    private int m_imageScale;
    private String m_imageDescription;
    private int m_relativePosition;
    private Text m_description;
    private double m_price;
    private double m_weight;
    private boolean m_useImage; 
    private boolean m_taxable;
    /**
     * The one-argument constructor and assign set this directly; only setParent also observes the
     * categories above.
     */
    protected Component m_parent;
    private int m_quantity;

    public static String ItemNameChanged = "Item Name Changed";
    public static String AttributeValueChanged = "AttributeValueChanged";
    public static String DescriptionChanged = "DescriptionChanged";
    public static String QuantityChanged = "QuantityChanged";
    public static String RelativePositionChanged = "RelativePositionChanged";
    public static String PriceChanged = "PriceChanged";
    public static String WeightChanged = "WeightChanged";
    public static String ImageWidthChangedNotification = "ImageWidthChanged";
    public static String ImageHeightChangedNotification = "ImageHeightChanged";
    public static String ImageScaleChangedNotification = "ImageScaleChanged";
    public static String ImageDescriptionChangedNotification = "ImageDescriptionChanged";
    public static String IsTaxable = "IsTaxable";
    public static String NotTaxable = "NotTaxable";
	
    public Item(){
        super(StringLibrary.ItemTypeName,StringLibrary.ExternalItemTypeName);
        m_itemName = "";
        // The holder receives this item and is then observed by it, so attribute additions and
        // removals arrive in update.
        m_stdAttHolder = new StdAttsHolderImpl(this);
        m_stdAttHolder.addObserver(this);
        m_attributeValues = new HashMap();
        m_parent = null;
        m_image = null;
        m_imageHeight = 0;
        m_imageWidth = 0;
        m_imageScale = 100;
        m_imageDescription = "";
        m_relativePosition = RelativePosition.Left;
        m_description = new Text();
        m_price = 0.0;
        m_weight = 0.0;
        m_useImage = false;
        m_taxable = true;
        m_quantity = 0;
    }
	
    public Item(Component parent) {
        this();
        // Assigned without calling setParent, so no category or attribute observers are added
        // here.
        m_parent = parent;
    }

    /**
     * Local fields are copied with notifications off, but the superclass assign runs after they
     * are reactivated.
     */
    public void assign(Model rhs) {
        Item rhsItem = (Item)rhs;
        this.deactivateNotifications();
        assignInstanceData(rhsItem);
        this.activateNotifications();
        super.assign(rhs);
	
    }

    private void assignInstanceData(Item rhs) {
		
        m_itemName = new String(rhs.getItemName());
        m_parent = rhs.getParent();
        m_refno = rhs.getRefNum();
		
        // The item's own attributes are cleared before rhs's attributes are cloned in below.
        removeAllAttributes();
        Enumeration e = rhs.getAttributes();
        
        // The old map's texts and the current description are unregistered before the map is
        // replaced, so a registered item does not keep them registered; failures are ignored.
        if(this.isRegistered()){
            try{
                m_description.unregister();
                unregisterAttributeText(m_attributeValues.elements());
            }catch(HPCModelException hpcme){
                //TODO: Handle this
                //because we really should have been able to unregister,
                //but we couldn't
            }
        }

        m_attributeValues = new HashMap();

        // Each of rhs's attributes is cloned so the items do not share Attribute objects. Its text
        // is stored under the clone's internal name, and the Text object itself is shared with
        // rhs.
        while(e.hasMoreElements()){
            Attribute clonedAttribute =
                ((Attribute)e.nextElement());
            try{
                addAttribute((Attribute)clonedAttribute.clone());
            }catch(HPCModelException hpcme){
                //TODO:  Handle this.
                //Couldn't add the attribute copy.
            }
			
            if(rhs.hasAttributeValue(clonedAttribute)){
                m_attributeValues.put(clonedAttribute.getInternalName(),
                                      rhs.getAttributeValue(clonedAttribute));
            }
        }
		
        // Collects texts for inherited attributes by walking up the parents. Each category or
        // catalog on the way contributes the texts rhs holds for its attributes. A category leads
        // on to its parent, and any other type ends the walk. For example, item, category A,
        // category B, catalog visits A, B and the catalog.
        Component current = m_parent;
        while(current != null){
            if(current.getType().equals(StringLibrary.CategoryTypeName) ||
               current.getType().equals(StringLibrary.CatalogTypeName)){
                e = ((AttributesHolder)current).getAttributes();
                while(e.hasMoreElements()){
                    Attribute a = (Attribute)e.nextElement();
                    if(rhs.hasAttributeValue(a)){
                        m_attributeValues.put(a.getInternalName(),
                                              rhs.getAttributeValue(a));
                    }
                }
            }
			
            if(current.getType().equals(StringLibrary.CategoryTypeName)){//null parent for catalog
                Category category = (Category)current;
                current = category.getParent();
            }else{
                current = null;
            }
        }
        
        m_image = rhs.getImage();
        m_imageHeight = rhs.getImageHeight();
        m_imageWidth = rhs.getImageWidth();
        m_imageScale = rhs.getImageScale();
        m_imageDescription = rhs.getImageDescription();
        m_relativePosition = rhs.getRelativePosition();
        // Shares rhs's Text rather than copying it; it is registered below only if this item is
        // registered.
        m_description = rhs.getDescription();
        m_price = rhs.getPrice();
        m_weight = rhs.getWeight();
        m_useImage = rhs.isImageUsed();
        m_taxable = rhs.isTaxable();
        m_quantity = rhs.getQuantity();
        if(this.isRegistered()){
            try{
                m_description.register();
                registerAttributeText(m_attributeValues.elements());
            }catch(HPCModelException hpcme){
                //TODO: Handle this
                //because we really should have been able to register,
                //but we couldn't.
            }
        }
    }
	
    public Object clone() {
        Item clone = new Item();
        clone.setClone(true);
        clone.assign(this);
        return (Object)clone;
    }
	
    public boolean equals(Model rhs) {
        Item rhsItem = (Item)rhs;
        if(!super.equals(rhs)) {
            return false;
        } 
		
        if(!instanceDataEqual(rhsItem)) {
            return false;
        }
		
        return true;
    }
	
    /**
     * Equality covers name, attributes, image reference, width, height, description, position,
     * quantity, price, weight, image use and taxability. Image scale, image description, reference
     * number and parent are not compared. Attributes are compared by the inherited two-argument
     * equals over both enumerations.
     */
    private boolean instanceDataEqual(Item rhs) {
        if( m_itemName.equals(rhs.getItemName()) == false
            || equals(getAttributes(), rhs.getAttributes()) == false
            || m_image != rhs.getImage()
            || m_imageWidth != rhs.getImageWidth()
            || m_imageHeight != rhs.getImageHeight()
            || m_description.equals(rhs.getDescription()) == false
            || m_relativePosition != rhs.getRelativePosition()
            || m_quantity != rhs.getQuantity()
            || m_price != rhs.getPrice()
            || m_weight != rhs.getWeight()
            || m_useImage != rhs.isImageUsed()
            || m_taxable != rhs.isTaxable()) {
            return false;
        }
        return true;
    }
	
    public String getItemName() {
        return m_itemName;
    }
	
    /**
     * m_itemName is set first and notified last, so an exception from the registry or setName
     * leaves it changed without a notification. The component name follows only when the default
     * name was not overridden and the new name is non-empty and different.
     */
    public void setItemName(String itemName)
        throws HPCModelException{
        m_itemName = itemName;
		
        if(!this.isDefaultNameOverriden()){
            String transformedItemName = itemName;
            if(!getName().equals(transformedItemName)&&transformedItemName.length()!=0){
                ComponentRegistry.getInstance()
                    .isNameUsed(StringLibrary.ItemTypeName, transformedItemName);
                setName(transformedItemName);
            }
        }
        notify(ItemNameChanged, m_itemName, null, null);
			
    }
	
    public void setRefNum(Integer refno) {
        m_refno = refno;
    }
	
    public Integer getRefNum() {
        return m_refno;
    }
	
    public int getNumberOfAttributes() {
        return m_stdAttHolder.getNumberOfAttributes();
    }
	
    public boolean hasAttributes() {
        return m_stdAttHolder.hasAttributes();
    }
	
    public Enumeration getAttributes() {
        return m_stdAttHolder.getAttributes();
    }

    public void addAttribute(Attribute attribute)
        throws HPCModelException {
        try{
            m_stdAttHolder.addAttribute(attribute);
        }catch(HPCModelException hpcme){
            throw hpcme;
        }
    }

    /**
     * The holder's result is not passed on; callers get null.
     */
    public Attribute removeAttribute(Attribute attribute) {
        m_stdAttHolder.removeAttribute(attribute);
        return null;
    }

    public void removeAllAttributes() {
        m_stdAttHolder.removeAllAttributes();
        return;
    }

    public Enumeration getAttributeValueKeys() {
        return m_attributeValues.keys();
    }

    /**
     * Looks up by the attribute's current internal name, so after a non-PSP attribute is renamed
     * the text is found only once update has re-keyed it.
     */
    public Text getAttributeValue(Attribute attribute){
        return (Text)m_attributeValues.get(attribute.getInternalName());
    }

    public Text getAttributeValue(String aString) {
        return (Text)m_attributeValues.get(aString);
    }

    public int getNumberOfAttributeValues() {
        return m_attributeValues.size();
    }
	
    public boolean hasAttributeValue(Attribute attribute) {
        // True when a text is stored under the attribute's internal name.
        if(m_attributeValues.count(attribute.getInternalName())>0){
            return true;
        }
        return false;
    }
	
    /**
     * Registration follows this item's state: the replaced text is unregistered and the new one
     * registered only while the item is registered. Errors are ignored.
     */
    public void setAttributeValue(Attribute attribute, Text text) {
        if(this.isRegistered()){
            try{
                Text oldText = getAttributeValue(attribute);
                if(oldText != null){
                    oldText.unregister();
                }
            }catch(HPCModelException hpcme){
            }
        }
		
        // Replaces any text already stored under the same internal name.
        m_attributeValues.put(attribute.getInternalName(), text);
		
        if(this.isRegistered()){
            try{
                ((Component)text).register();
            }catch(HPCModelException hpcme){
            }
        }
        // Observers get the attribute as argument one and the new text as argument two.
        notify(AttributeValueChanged, attribute, text, null);
    }
	
    public void moveAttribute(int fromPosition, int toPosition) {
        m_stdAttHolder.moveAttribute(fromPosition, toPosition);
    }
	
    public Component getParent() {
        return m_parent;
    }

    public void setParent(Component parent) {
        // Clears subscriptions along the previous parent chain before any new ones are added.
        deleteParentObservers();
        m_parent = parent;
        Component current = m_parent;
        // Observes every category from the new parent upward, and each attribute those categories
        // hold at this moment, so update hears AttributeRemoved and AttributeChanged from them.
        // The catalog at the top contributes no subscription, because the walk ends there.
        while(current != null){
            if(current.getType().equals(StringLibrary.CategoryTypeName)){
                current.addObserver(this);
                //Register as an observer of all attributes that we track.
                Enumeration attEnum = ((Category)current).getAttributes();
                while(attEnum.hasMoreElements()){
                    ((Attribute)attEnum.nextElement()).addObserver(this);
                }
            }
			
            if(current.getType().equals(StringLibrary.CategoryTypeName)){//null parent for catalog
                Category category = (Category)current;
                current = category.getParent();
            }else{
                current = null;
            }
        }
		
    }
	
    private void deleteParentObservers() {
        Component current = m_parent;
        // Stops at the first component that is not a category, matching setParent, which
        // subscribes only to categories.
        while(current != null && current.getType().equals(StringLibrary.CategoryTypeName)){
            current.deleteObserver(this);
            Enumeration attEnum = ((Category)current).getAttributes();
            while(attEnum.hasMoreElements()){
                ((Attribute)attEnum.nextElement()).deleteObserver(this);
            }
            current = ((Category)current).getParent();
        }
    }

    public void activateImage() throws HPCModelException{
        // Throws without changing m_useImage when no image is set.
        if(!hasImage()){
            throw new HPCModelException(StringLibrary.ItemHasNoImageExceptionMsg);

        }
        m_useImage = true;
    }

    public void deactivateImage() {
        m_useImage = false;
    }

    public boolean isImageUsed() {
        return m_useImage;
    }
	
    public boolean hasImage() {
        if(getImage()!=null){
            return true;
        }else{
            return false;
        }
    }
	
    public void setImage(Glyph image) {
        m_image = image;
        notify(Glyph.GlyphChangedNotification, image, null, null);
    }
	
    public Glyph getImage() {
        return m_image;
    }
	
    public int getImageWidth() {
        return m_imageWidth;
    }
	
    public void setImageWidth(int width) throws HPCModelException{
        // Negative widths are rejected; zero is accepted.
        if(width < 0){
            throw new HPCModelException(StringLibrary.InvalidImageWidthValueExceptionMsg);
        }
        m_imageWidth = width;
        Integer imageWidth = new Integer(m_imageWidth);
        notify(ImageWidthChangedNotification, imageWidth, null, null);
    }

    public int getImageHeight() {
        return m_imageHeight;
    }
	
    public void setImageHeight(int height) throws HPCModelException{
        if(height < 0){
            throw new HPCModelException(StringLibrary.InvalidImageHeightValueExceptionMsg);
        }
        m_imageHeight = height;
        Integer imageHeight = new Integer(m_imageHeight);
        notify(ImageHeightChangedNotification, imageHeight, null, null);
    }
	
    public int getImageScale() {
        return m_imageScale;
    }
	
    public void setImageScale(int scale) throws HPCModelException{
        // Accepts 5 to 250 inclusive; 4 or 251 throws and leaves the scale unchanged. The
        // notification carries no value.
        if(scale < 5 || scale > 250){
            throw new HPCModelException(StringLibrary.InvalidImageScaleValueExceptionMsg);
        }
        m_imageScale = scale;
        notify(ImageScaleChangedNotification, null, null, null);
    }
	
    public String getImageDescription() {
        return m_imageDescription;
    }
	
    public void setImageDescription(String desc) {
        m_imageDescription = desc;
        notify(ImageDescriptionChangedNotification, m_imageDescription, null, null);
    }
	
    public void setDescription( Text description) {
        // Follows the same rule as setAttributeValue: registration changes only while the item is
        // registered, and errors are ignored.
        if(this.isRegistered()){
            try{
                m_description.unregister();
            }catch(HPCModelException hpcme){
            }
        }
		
        m_description = description;
		
        if(this.isRegistered()){
            try{
                m_description.register();
            }catch(HPCModelException hpcme){
            }
        }
		
        notify(DescriptionChanged, description, null, null);
    }
	
    public Text getDescription() {
        return m_description;
    }
	
    public void setQuantity(int quantity) {
        m_quantity = quantity;
        notify(QuantityChanged, new Integer(quantity), null, null);
    }
	
    public int getQuantity() {
        return m_quantity;
    }
	
    public void setRelativePosition(int relPos)
        throws HPCModelException{
        // Validate can reject relPos with an exception before anything changes; the notification
        // sends the argument relPos rather than the returned value.
        m_relativePosition = RelativePosition.Validate(relPos);
        notify(RelativePositionChanged, new Integer(relPos), null, null);
    }

    public int getRelativePosition() {
        return m_relativePosition;
    }

    public void setPrice(double price) {
        m_price = price;
        notify(PriceChanged, new Double(m_price), null, null);
    }
	
    public double getPrice() {
        return m_price;
    }
	
    public void setWeight(double weight) {
        m_weight = weight;
        notify(WeightChanged, new Double(m_weight), null, null);
    }
	
    public double getWeight() {
        return m_weight;
    }
	
    public boolean isTaxable() {
        return m_taxable;
    }
	
    public void setTaxable() {
        // The constructor starts items as taxable; this and setNotTaxable are the only toggles.
        m_taxable = true;
        notify(IsTaxable, null, null, null);
    }
	
    public void setNotTaxable() {
        m_taxable = false;
        notify(NotTaxable, null, null, null);
    }

    //This is called when one of the attributes being watched is
    //either modified or deleted.
    public void update(Observable o, Object params) {
        Notification notification = (Notification)params;
        // Changes to the item's own attributes are re-sent to this item's observers with the same
        // id and arguments. Anything else comes from a parent category or one of its attributes.
        if(o == m_stdAttHolder){
            //Eventually should do a switch statement and look for the Notification Ids
            //and do something about them.
            Notification not = (Notification)params;
            notify(not.getNotificationId(), not.getArgument1(),
                   not.getArgument2(), not.getArgument3());
        } else {
            //If the attribute is a parent's attribute and it is removed,
            //the item needs to know so it can also remove
            //the attribute value.
            if(notification.getNotificationId().equals("AttributeRemoved")){
                Attribute removedAttribute = (Attribute)notification.getArgument1();
                Component value = (Text)m_attributeValues.get(removedAttribute.getInternalName());
                if(value != null){
                    try{
                        value.unregister();
                    }catch(HPCModelException hpcme){
                    }
                    m_attributeValues.remove(removedAttribute.getInternalName());
                }
            } else if(notification.getNotificationId().equals(Attribute.AttributeChanged)){
                //An attribute we've seen before has changed.
                //If attribute name has changed, hashMap needs to be adjusted accordingly.
                Attribute transAttribute = (Attribute)notification.getArgument2();
                Component value = (Text)m_attributeValues.get(notification.getArgument3());
                if(value != null){
                    try{
                        value.unregister();
                    }catch(HPCModelException hpcme){
                    }
                    m_attributeValues.remove(notification.getArgument3());
                    m_attributeValues.put(transAttribute.getInternalName(), value);
                    try{
                        value.register();
                    }catch(HPCModelException hpcme){
                    }
                }
            }
        }
    }
	
    public void register()
        throws HPCModelException{
	
        // The early return keeps repeated calls from registering the texts twice.
        if(isRegistered()){
            return;
        }
        // Order is attribute texts, then the description, then the component itself; if the
        // description throws, super.register is not reached.
        registerAttributeText(m_attributeValues.elements());
	
        m_description.register();
        super.register();
    }
	
    public void registerAttributeText(Enumeration values ){
        // The first failure ends the loop: later texts stay unregistered and the exception is not
        // passed on.
        try{
            while(values.hasMoreElements()){
                ((Component)values.nextElement()).register();
            }
        }catch(HPCModelException hpcme){
            //TODO:  handle any exceptions caught here
            //Otherwise, ignore them.
        }
    }
	
    public void unregister()
        throws HPCModelException{
	
        // Mirrors register: it returns early when not registered and undoes the steps in the same
        // order.
        if(!isRegistered()){
            return;
        }
        unregisterAttributeText(m_attributeValues.elements());		
        m_description.unregister();
        super.unregister();
    }

    public void unregisterAttributeText(Enumeration values ){
        // The first failure ends the loop, leaving later texts registered, and the exception is
        // not passed on.
        try{
            while(values.hasMoreElements()){
                ((Component)values.nextElement()).unregister();
            }
        }catch(HPCModelException hpcme){
            //TODO:  handle any exceptions caught here
            //Otherwise, ignore them.
        }
    }

}
