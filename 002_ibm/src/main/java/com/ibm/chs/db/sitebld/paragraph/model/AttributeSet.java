package com.ibm.chs.db.sitebld.paragraph.model;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.model.Link;

import java.awt.Color;
import java.util.Enumeration;

/**
 * The AttributeSet class is used by the Text class to maintain
 * attributes for a range of characters.  Each AttributeSet is specific to
 * one range of characters, however, the range start and end indexes can be
 * changed via this class's start and end set and get operations.
 * 
 * Methods in this class are used to set and unset attributes.
 * 
 * Attributes are "window system independent"; as such, they are NOT pixel sizes
 * but are relative.  They are converted into pixel sizes by the view.  Attributes
 * currently supported are:
 * 
 *  1) Bold -- bold text
 *  2) Italic -- italic text
 *  3) Color -- colored text
 *  4) Link -- hypertext link
 *  5) FontSize -- relative size of text font, 3 being the default size.
 * 
 */
public class AttributeSet
{
    /**
     * Every set starts with FontSize and Color in its list. resetAttribute refuses to remove them
     * and resetAllAttributes adds them back.
     */
    static final String copyRight =
         new String(" (C) Copyright Sample Vendor 1999, 2000");

    private DList m_attributes = new DList();
    // A list of attribute type strings applicable to this attribute set.

    private Link m_link;
    // The attribute can only have one link, therefore, it is stored here
    // for quick access.

    private Color m_textColor;
    // The color of the text, stored here because it has to be treated specially.

    private int m_fontSize;
    // The font size of the text, stored here because it has to be treated specially.

    private int m_start;
    // The start index of the range of characters the attributes apply to.

    private int m_end;
    // The end index of the range of characters the attributes apply to.


    public AttributeSet()
    {
        m_attributes.add_2(TextAttribute.FontSize);
        m_attributes.add_2(TextAttribute.Color);
        // The defaults are relative size 3 and black text. The view turns these relative values
        // into pixels.
        m_fontSize = 3;
        m_textColor = new Color(0,0,0);
        m_link = null;
        m_start = 0;
        m_end = 0;
    }


    public AttributeSet(AttributeSet as)
    {
        assign(as);
    }


    /**
     * Copies the offsets, the Link, FontSize and Color values, and the attribute names from
     * another set. The Link is cloned so the two sets never share one Link object, but the Color
     * object is shared.
     */
    public void assign(AttributeSet as)
    {
        m_start = as.getStartOffset();
        m_end = as.getEndOffset();

        try 
        {
            Link link = (Link)as.getAttributeValue(TextAttribute.Link);
            m_link = (link != null) ? (Link)link.clone() : null;

            Integer n;
            n = (Integer)as.getAttributeValue(TextAttribute.FontSize);
            m_fontSize =  n.intValue();

            m_textColor = (Color)as.getAttributeValue(TextAttribute.Color);
        }

        catch (HPCModelException e) { }

        m_attributes.clear();

        Enumeration i = as.getAttributes();

        while (i.hasMoreElements())
            m_attributes.add_2(new String((String)i.nextElement()));
    }


    /**
     * Two sets are equal only when attributesEqual holds and both cover the same start and end
     * offsets.
     */
    public boolean equals(Object a)
    {
        AttributeSet as = (AttributeSet)a;

        if (attributesEqual(as) == true)
        {
            if ( ( m_start == as.getStartOffset()) &&
                 ( m_end == as.getEndOffset()) )
                return true;
        }

        return false;
    }


    /**
     * Test to see if the attributes in this AttributeSet are the same as 
     * those in another AttributeSet
     */
    public boolean attributesEqual(AttributeSet as)
    {
        AttributeSet t1 = this;
        AttributeSet t2 = as;

        try 
        {
            Integer n1 = (Integer)t1.getAttributeValue(TextAttribute.FontSize);
            Integer n2 = (Integer)t2.getAttributeValue(TextAttribute.FontSize);

            if (n1.intValue() != n2.intValue())
                return false;

            Color c1 = (Color)t1.getAttributeValue(TextAttribute.Color);
            Color c2 = (Color)t2.getAttributeValue(TextAttribute.Color);

            if (c1 == null ? c2 != null : !c1.equals(c2))
                return false;


            Enumeration attrs1 = t1.getAttributes();
            Enumeration attrs2 = t2.getAttributes();

            while (attrs1.hasMoreElements())
            {
                String attr = (String)attrs1.nextElement();

                if (t2.hasAttribute(attr) == false)
                    return false;
            }

            while (attrs2.hasMoreElements())
            {
                String attr = (String)attrs2.nextElement();

                if (t1.hasAttribute(attr) == false)
                    return false;
            }
    
            Link link2 = (Link)t2.getAttributeValue(TextAttribute.Link);

            // The same Link object, or null on both sides, counts as equal. Otherwise both Links
            // must be present and equal by Link.equals.
            if (t1.m_link != link2)
            {
                if ( (t1.m_link == null) || (link2 == null) )
                    return false;
    
                if (t1.m_link.equals(link2) == false)
                    return false;
            }
        }

        catch (HPCModelException e) { }

        return true;
    }


    /**
     * Test to see if this set has any attributes.
     */
    public boolean hasAttributes()
    {
        if (m_attributes.isEmpty() == true)
            return false;

        else
            return true;
    }


    /**
     * Return the number of attributes this set has.
     */
    public int numberOfAttributes()
    {
        return m_attributes.size();
    }


    /**
     * Return an enumeration of the attributes this set has.
     */
    public Enumeration getAttributes()
    {
        return m_attributes.elements();
    }


    /**
     * Test to see if this set has a specific attribute.
     */
    public boolean hasAttribute(String attr)
        throws HPCModelException
    {
        // Validate throws for any name outside the five TextAttribute constants, so an unknown
        // name is reported rather than answered with false.
        String s = TextAttribute.Validate(attr);

        Enumeration i = m_attributes.elements();
        boolean found = false;

        while (i.hasMoreElements() == true)
        {
            if (s.equals((String)i.nextElement()) == true)
            {
                found = true;
                break;
            }
        }

        return found;
    }


    /**
     * Set an attribute in this set.  The object needed depends on the 
     * attribute specified: a Link object for Link, an Integer for FontSize,
     * a Color for Color.  Attributes that need no additional value ignore
     * the object.
     */
    public void setAttribute(String property, Object o)
        throws HPCModelException
    {
        // A name is added only when it is not yet in the list, so repeated calls never create
        // duplicates. The value is replaced in either case.
        String s = TextAttribute.Validate(property);

        Enumeration i = m_attributes.elements();
        boolean found = false;

        while ( (i.hasMoreElements() == true) && (found == false) )
        {
            if (s.equals((String)i.nextElement()) == true)
                found = true;
        }

        if (found == false)
        {
            m_attributes.add_2(s);

            // Link needs a non-null Link, which is cloned so later changes to the caller's object
            // do not reach this set. FontSize needs an Integer and Color needs a Color. Bold and
            // Italic ignore o.
            if (s.equals(TextAttribute.Link) == true)
                m_link = (Link)((Link)o).clone();

            else if (s.equals(TextAttribute.FontSize) == true)
                m_fontSize = ((Integer)o).intValue();

            else if (s.equals(TextAttribute.Color) == true)
                m_textColor = (Color)o;
        }

        else
        {
            if (s.equals(TextAttribute.Link) == true)
                m_link = (Link)((Link)o).clone();

            else if (s.equals(TextAttribute.FontSize) == true)
                m_fontSize = ((Integer)o).intValue();

            else if (s.equals(TextAttribute.Color) == true)
                m_textColor = (Color)o;
        }
    }


    /**
     * Remove an attribute from this set.
     */
    public void resetAttribute(String attr)
        throws HPCModelException
    {
        String s = TextAttribute.Validate(attr);

        Enumeration i = m_attributes.elements();
        int n = 0;
        boolean found = false;

        while (i.hasMoreElements() == true)
        {
            if (s.equals((String)i.nextElement()) == true)
            {
                found = true;
                break;
            }

            // n counts the elements before the match, so it is the index passed to remove.
            n++;
        }

        if (found == true)
        {
            // FontSize and Color always carry a value, so removing either throws. A name that is
            // not in the list is ignored.
            if (s.equals(TextAttribute.FontSize) == true)
                throw new HPCModelException(
                    StringLibrary.CannotRemoveFontSizeAttributeExceptionMsg);

            else if (s.equals(TextAttribute.Color) == true)
                throw new HPCModelException(
                    StringLibrary.CannotRemoveColorAttributeExceptionMsg);

            else if (s.equals(TextAttribute.Link) == true)
                m_link = null;

            m_attributes.remove(n);
        }
    }


    /**
     * Remove all attributes from this set, including the Link.  Only the
     * FontSize and Color attributes are kept.
     */
    public void resetAllAttributes()
    {
        // Drops Bold, Italic and Link. The stored font size and color values are left unchanged.
        m_attributes.clear();

        m_attributes.add_2(new String(TextAttribute.FontSize));
        m_attributes.add_2(new String(TextAttribute.Color));

        m_link = null;
    }



    /**
     * Get the additional value that goes with an attribute.  Will be null if
     * there is no need for an additional value (i.e., Bold or Italic attribute).
     */
    public Object getAttributeValue(String property)
        throws HPCModelException
    {
        // FontSize gives a new Integer, Link gives the stored Link (null if none) and Color gives
        // the stored Color. Bold and Italic give null. A value is returned whether or not the name
        // is in the list.
        String s = TextAttribute.Validate(property);
        Object o = null;

        if (s.equals(TextAttribute.FontSize) == true)
                o = (Object)(new Integer(m_fontSize));

        else if (s.equals(TextAttribute.Link) == true)
           o = (Object)m_link;

        else if (s.equals(TextAttribute.Color) == true)
           o = (Object)m_textColor;

       return o;
    }

    /**
     * Get the start index of the range this set applies to
     */
    public int getStartOffset()
    {
        return m_start;
    }


    /**
     * Set the start index of the range this set applies to
     */
    public void setStartOffset(int s)
    {
        m_start = s;
    }


    /**
     * Get the end index of the range this set applies to
     */
    public int getEndOffset()
    {
        return m_end;
    }


    /**
     * Set the end index of the range this set applies to
     */
    public void setEndOffset(int s)
    {
        m_end = s;
    }

   /**
    * With the defaults and offsets 0 and 5 this gives "FontSize(3), Color, start=0, end=5".
    * FontSize and Link are followed by their value in parentheses.
    */
   public String printYourself()
   {
       StringBuffer sb = new StringBuffer("");
 
       int cnt = 1;
 
       Enumeration i = getAttributes();
 
       while (i.hasMoreElements() == true)
       {
           String attr = (String)i.nextElement();
 
           if (cnt > 1)
               sb.append(","); 
 
           if (cnt == 1)
               sb.append(attr);
 
           else
               sb.append(new StringBuffer(" ").append(attr).toString());
 
           if (attr.equals(TextAttribute.FontSize) == true)
               sb.append(new StringBuffer("(").append(m_fontSize).
                   append(")").toString());
 
           else if (attr.equals(TextAttribute.Link) == true)
               sb.append(new StringBuffer("(").
                   append(m_link.getURLDestination()).
                   append(")").toString());
 
           cnt++;
       }

       sb.append(new StringBuffer(", start=").
           append(getStartOffset()).
           append(", end=").append(getEndOffset()).toString());
 
       return sb.toString();
   }
}
