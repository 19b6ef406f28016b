/*
 * Represents one entry of a selection list as a string value plus a selected flag. setValue,
 * select and deselect each change one field and notify observers with their own notification name;
 * assign copies both fields silently and then sends one general-change notification, and clone
 * relies on it.
 */
package com.ibm.chs.db.common.model;

public class SelectionListItem extends Model
{
	final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");

        private String m_value;
	private boolean m_selected;

	public static String GeneralChangeNotification = "SelectionListItem changed";
	public static String ValueChangedNotification = "SelectionListItem value changed";
	public static String SelectedNotification = "SelectionListItem selected";
	public static String DeselectedNotification = "SelectionListItem deselected";

        public SelectionListItem()
        {
                super();

                m_value = "";
                m_selected = false;
        }

        /**
         * This overload takes a SelectionListItem and does not call super.assign, so the name is
         * not copied; the one notification comes after notifications are turned back on.
         */
        public void assign(SelectionListItem sli)
        {
                deactivateNotifications();

                m_value = new String(sli.getValue());
		m_selected = sli.isSelected();

                activateNotifications();

                notify(GeneralChangeNotification, null, null, null);
        }

        public Object clone()
        {
                SelectionListItem sli = new SelectionListItem();
                sli.assign(this);

                return sli;
        }

        /**
         * Compares only the selection flag and value, ignoring the name; an argument of another
         * type throws ClassCastException and null throws NullPointerException.
         */
        public boolean equals(Object o)
        {
                SelectionListItem sli = (SelectionListItem) o;

                if((m_selected == sli.isSelected()) &&
                   (m_value.equals(sli.getValue())))
                        return true;

                return false;
        }

        public String getValue()
        {
                return m_value;
        }

        /**
         * new String throws NullPointerException on a null value; the notification carries the
         * argument, not the stored copy.
         */
        public void setValue(String value)
        {
                m_value = new String(value);

                notify(ValueChangedNotification, value, null, null);
        }

        public boolean isSelected()
        {
                return m_selected;
        }

        public void select()
        {
                m_selected = true;

                notify(SelectedNotification, null, null, null);
        }

        public void deselect()
        {
                m_selected = false;

                notify(DeselectedNotification, null, null, null);
        }
}
