package jclass.chart.customizer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Vector;

import jclass.bwt.JCActionEvent;
import jclass.bwt.JCActionListener;
import jclass.bwt.JCAlignerLayout;
import jclass.bwt.JCButton;
import jclass.bwt.JCContainer;
import jclass.bwt.JCGridLayout;
import jclass.bwt.JCItemEvent;
import jclass.bwt.JCItemListener;
import jclass.bwt.JCLabel;
import jclass.bwt.JCMultiColumnList;
import jclass.chart.EventTrigger;
import jclass.chart.JCChart;
import jclass.chart.JCCustomizerPage;
import jclass.util.JCVector;

/**
 *  Property page for the trigger property.
 *
 */

public class ChartTriggerPage extends JCPropertyPage implements JCActionListener, JCItemListener
{

    // UI constructs
    private JCMultiColumnList triggerList;
    private JCEnumEditor actionField;
    private JCEnumEditor modifierField;
    private JCButton addTriggerButton;
    private JCButton removeTriggerButton;

    // objects we're customizing
    JCChart target;

    // column labels of the trigger list
    static final String valueLabel_columns[] = new String[] { "Trigger   ", "Modifier       " };

    /**
     * This method performs all the initialization needed after bean properties
     * have been set.
     *
     */
    public void init()
    {
	// chart trigger customizer

        setLayout(new JCGridLayout(1, 2));

	// Each row is a two-element vector, action then modifier, as built in setObject and read back
	// in itemStateChanged.
	triggerList = new JCMultiColumnList();
	triggerList.setNumColumns(2);
	triggerList.setColumnButtons(valueLabel_columns);
	triggerList.addItemListener(this);
	triggerList.setInsets(new Insets(4, 4, 2, 5));

	add(triggerList);
        Container panel = new JCContainer();
        panel.setLayout(new BorderLayout()); 

        JCContainer gridPanel = new JCContainer();
        gridPanel.setLayout(new JCAlignerLayout(4, 2, 25)); 

	gridPanel.add(new JCLabel("Trigger:"));
	// Each editor is built from parallel arrays of display strings and int values.
	actionField = new JCEnumEditor(EventTrigger.trigger_strings, EventTrigger.trigger_values, "triggerActionEditor");
	actionField.getTextField().setColumns(8);
	actionField.getTextField().setBackground(textBG);
	actionField.getList().setBackground(textBG); 
	actionField.addPropertyChangeListener(this);
	gridPanel.add(actionField);

	gridPanel.add(new JCLabel("    Modifier:"));
	modifierField = new JCEnumEditor(JCChart.eventMod_strings, JCChart.eventMod_values, "triggerTypeEditor");
	modifierField.getTextField().setColumns(8);
	modifierField.getTextField().setBackground(textBG);
	modifierField.getList().setBackground(textBG); 
	modifierField.addPropertyChangeListener(this);
	gridPanel.add(modifierField); 

        panel.add("Center", gridPanel);

        gridPanel = new JCContainer();
        gridPanel.setLayout(new GridLayout(1, 4)); 

        // create the Add and Remove buttons and add them to the button panel 
	gridPanel.add(new JCLabel("")); 
	addTriggerButton = new JCButton("Add");
	addTriggerButton.addActionListener(this);
	gridPanel.add(addTriggerButton);   
	
        removeTriggerButton = new JCButton("Remove");
	removeTriggerButton.addActionListener(this);
	gridPanel.add(removeTriggerButton);   
	// Empty labels pad the four-cell row so that the buttons sit in the middle cells.
	gridPanel.add(new JCLabel("")); 

        panel.add("South", gridPanel);
        add(panel);
    }

    /**
     * This method returns the current target of the property page.
     *
     */
    public Object getObject()
    {
    	return target;
    }

    /**
     * This method makes 'object' the target of this property page and causes
     * the property page so customize this object.
     *
     * @param object        Target object
     */
    public void setObject(Object object)
    {
	// newData stays null when the object is not a chart or has no triggers, and setItems receives
	// that null.
	JCVector newData = null;

	if (object instanceof JCChart) {
	 	target = (JCChart)object;

	 	EventTrigger cur;
		int num = target.getNumTriggers( );
	    	for (int n = 0; n < num; n++) {
		    if (newData == null)
			newData = new JCVector(); 

	       	    cur = target.getTrigger( n ); 
        	    // Null trigger slots are skipped, so list rows need not match trigger indices one
        	    // to one.
        	    if (cur != null) 
		    {
			Vector newVec = new JCVector();
	            	int curNum = cur.getAction(); 
			int index;

		    	// A known value is shown by its enum label; an unknown one is shown as the raw
		    	// Integer.
		    	if ((index = actionField.indexOf(curNum)) >= 0) {
		       	    newVec.addElement(actionField.getItem(index));
		    	} else { // cannot match so just add the integer
		       	    newVec.addElement(new Integer(curNum));
		    	} 

	    	    	curNum = cur.getModifiers();
		    	if ((index = modifierField.indexOf(curNum)) >= 0) {
		       	    newVec.addElement(modifierField.getItem(index));
		    	} else { // cannot match so just add the integer
		       	    newVec.addElement(new Integer(curNum));
		    	} 
		    	newData.addElement( newVec );
	     	    } 
	        }
    	}

	triggerList.setItems(newData);
	// After every refresh the editors reset to action -1, which Add rejects, and modifier 0.
	actionField.setValue(new Integer(-1));
	modifierField.setValue(new Integer(0));
    }

    /**
     * Listener for push button events.
     *
     */
    public void actionPerformed(JCActionEvent evt)
    {
	if (target == null) 
	    return;

	int i = 0;
	int curNum = 0;
	int numTrigger = 0;
	Object value = null;

	if(evt.getSource() instanceof JCButton) 
        {
            JCButton b = (JCButton)evt.getSource();

            if (b == addTriggerButton) {
		// add a new trigger
                try {
		    curNum = ((Integer)actionField.getValue()).intValue(); 
	    	    i = ((Integer)modifierField.getValue()).intValue(); 
	       	    // A negative action or modifier aborts the add and only refreshes the page.
	       	    if (curNum < 0 || i < 0) {
			setObject();
		        return;
		    }

	       	    numTrigger = target.getNumTriggers( );
	    	    int num;

	    	    // A trigger with the same action is updated in place, whatever its modifier;
	    	    // otherwise the loop runs to the end.
	    	    for (num = 0; num < numTrigger; num++) {
	       	    	value = target.getTrigger( num );
	       	    	if (value == null)
		    	    continue;

		    	EventTrigger theTrigger = (EventTrigger)value; 
		    	if (theTrigger.getAction() == curNum) {
		            // matching action: update the
			    // modifier, set the trigger and break out
			    theTrigger.setModifiers(i);
			    target.setTrigger( num, theTrigger ); 
		    	    break;
	            	} 
	    	    } 

		    // if we get here then no trigger was updated
		    if (num == numTrigger) {
		        // Setting at index numTrigger appends a trigger. The constructor takes the
		        // modifier first, then the action.
		        target.setTrigger( num, new EventTrigger( i, curNum ) ); 
		    } 
                } catch (Exception e) { 
		    // Failures, such as a non-Integer editor value, are reported through showError rather
		    // than thrown.
		    JCCustomizerPage.showError("Bad Trigger Add: " + e );
                } 
            }
	    else {
		// remove the selected trigger 
		if (b == removeTriggerButton) {
                    try {
		    	curNum = ((Integer)actionField.getValue()).intValue(); 
	       	    	numTrigger = target.getNumTriggers( );

	    	    	for (i = 0; i < numTrigger; i++) {
	       	    	    value = target.getTrigger( i );
		       	    // Removal matches on action alone, so the first trigger with that action goes
		       	    // whatever its modifier.
		       	    if (value != null && ((EventTrigger)value).getAction() == curNum ) {
				target.removeTrigger( i ); 
				break; 
		    	    }	 
		    	} 
                    } catch (Exception e) { 
			JCCustomizerPage.showError("Trigger Remove: " + e);
                    } 
		} 
	    }    

	    // The list is rebuilt after every button press, including after a failed add or remove.
	    setObject();
	} 
    } 

    /**
     * Gets called whenever a JCMultiColumnList entry is selected.
     *
     */
    public void itemStateChanged(JCItemEvent evt)
    {
	// state change 1: entry selected
	if (evt.getSource() instanceof JCMultiColumnList && evt.getStateChange() == 1)  
        {
            JCMultiColumnList list = (JCMultiColumnList)evt.getSource();
	    Vector temp = (Vector)list.getSelectedItem();
	    // Element 0 is the action and element 1 the modifier, matching the row layout built in
	    // setObject.
	    actionField.setValue(temp.elementAt(0));
	    modifierField.setValue(temp.elementAt(1));
	}
    } 

    /**
     * This method is a listener to events generated by all the editors.
     *
     */
    public void propertyChanged(Object source, Object value)
    {
	// Editor changes are not applied here; they only hold the pending values until Add or Remove
	// is pressed.
	if (value == null) {
	    return;
    	} 
    }

    //-------------- Here begins the Main/Test stuff --------------------

    /**
     * This method creates property pages and launches it for testing.
     *
     */
    public static void main (String args[])
    {
	JCPropertyPage propertyPage = JCPropertyPage.getPage(getPageName());
	propertyPage.init();
	propertyPage.launch();
	Frame frame = JCPropertyPage.getFrame(propertyPage);
	frame.setTitle(getPageTitle());
	propertyPage.setObject(new TestChart()); // set target for customization 
    }

    /**
     * This method returns the title of the custom property page.
     *
     */
    public static String getPageTitle()
    {
	return "Chart Trigger Property Page";
    }

    /**
     * This method returns the name of the page.
     *
     */
    public static String getPageName()
    {
	return "ChartTriggerPage";
    }

}
