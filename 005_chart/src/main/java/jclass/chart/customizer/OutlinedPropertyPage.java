package jclass.chart.customizer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Vector;

import jclass.bwt.JCActionEvent;
import jclass.bwt.JCActionListener;
import jclass.bwt.JCButton;
import jclass.bwt.JCComponent;
import jclass.bwt.JCContainer;
import jclass.bwt.JCItemEvent;
import jclass.bwt.JCItemListener;
import jclass.bwt.JCLabel;
import jclass.bwt.JCOutliner;
import jclass.bwt.JCOutlinerFolderNode;
import jclass.bwt.JCOutlinerNode;
import jclass.bwt.JCOutlinerNodeStyle;
import jclass.chart.JCChart;
import jclass.chart.JCCustomizerPage;

/**
 *
 * Property page that shows an outliner of items next to an editor page
 * for the selected item, with buttons to add and remove items.
 *
 */

public class OutlinedPropertyPage extends JCPropertyPage implements JCItemListener, JCActionListener
{

    // UI constructs
    JCLabel title;
    JCOutliner outliner;
    JCButton addButton;
    JCButton removeButton;

    JCPropertyPage editor;
    JCAddRemoveDialog dialog;

    // indices into the outline description arrays
    static int EDITOR_NAME = 0;
    static int DIALOG_NAME = 1;

    // this array determines default arrangement and function
    // it may be overridden by subclasses
    static String outlineDesc[] =
    { 	"PropertyPage",
	null
    };

    static String labelOutline[] =
    { 	"ChartLabelTabs",
	"JCChartLabelDialog" 
    };

    static String axesOutline[] =
    { 	"AxisCustomizer",
	"JCAxisDialog" 
    };

    static String viewsOutline[] =
    { 	"DataViewCustomizer",
	"ChartDataViewDialog" 
    };

    static String seriesOutline[] =
    { 	"DataViewDataPage",
	null 
    };

    static String dataStyleOutline[] =
    { 	"DataStyleTabs",
	null 
    };

    // general outliner node style
    static JCOutlinerNodeStyle default_style = new JCOutlinerNodeStyle();
    static
    {	
	// Outliner nodes show no icon and use impactFG as their selected foreground.
	default_style.setItemIcon(null); 
	default_style.setForegroundSelected(impactFG); 
    }

    // subclass may also want to override this
    public String[] getOutlineDesc() 
    { 
	return outlineDesc;
    } 

    /**
     * This method performs all the initialization needed after bean properties
     * have been set.
     *
     */
    public void init()
    {
	super.init( );

	setLayout( new BorderLayout() );

	outliner = null; 
	String descs[] = getOutlineDesc();
        	
	if (descs != null) {
	    JCOutlinerFolderNode root  = new JCOutlinerFolderNode(null, "root"); 

	    outliner = new CustomOutliner( root );
	    outliner.setRootVisible(false);
	    ((JCComponent)outliner.getOutliner( )).setInsets( new Insets(3, 1, 1, 0)  );
	    ((JCComponent)outliner.getOutliner( )).setHighlightThickness( 0 );
	    outliner.getOutliner( ).setBackground( Color.white );
	    outliner.addActionListener( this );
	    outliner.addItemListener( this );
	} 

	// build up the design for the outliner
	JCContainer gridPanel = new JCContainer();
        gridPanel.setInsets(new Insets(0, 4, 2, 2));
	gridPanel.setLayout(new BorderLayout() ); 

	title = new JCLabel( "Series:" );
	title.setAlignment( 6 );
	title.setFont( new Font("TimesRoman", Font.BOLD, 14) );
	title.setInsets( new Insets( 0, 3, 0, 2)  ); 
	title.setForeground( Color.darkGray ); 
	gridPanel.add("North", title);

	gridPanel.add("Center", outliner);

	JCContainer panel = new JCContainer();
	panel.setLayout(new GridLayout( 2, 1 ) );

	addButton = new JCButton("Add");
	// The dialog name rides on each button as user data, so the dialog can be created on the first
	// press.
	addButton.setUserData( descs[DIALOG_NAME] );
	addButton.addActionListener(this);
	panel.add(addButton);

	removeButton = new JCButton("Remove");
	removeButton.setUserData( descs[DIALOG_NAME] );
	removeButton.addActionListener(this);
	panel.add(removeButton);

	gridPanel.add("South", panel);

        // Without a dialog name, adding and removing are unavailable.
        if (descs[DIALOG_NAME] == null)
        {
	    addButton.disable(); 
	    removeButton.disable();
	} 

        add("West", gridPanel);

	editor = null; 

        try 
        {
	    // The editor class is loaded by name from CUSTOM_PACKAGE and needs a public no-argument
	    // constructor. Any failure falls back to DefaultPropertyPage, with the name passed as its
	    // object.
	    editor = (JCPropertyPage) Class.forName(
            CUSTOM_PACKAGE + "." + descs[EDITOR_NAME]).newInstance();

	    editor.init();
	} 
	catch (Exception ex) 
        {	
	    // If we couldn't find the specific property page
	    // then lets just assume it is a class 
	    // that we will use the default page for and let the
	    // default page do the work for us
	    editor = new DefaultPropertyPage();
	    editor.init();
	    editor.setObject(descs[EDITOR_NAME]);
	} 
        finally {
	    // Whichever editor ends up assigned fills the centre.
	    add("Center", editor);
	} 
    } 

    /**
     * This method sets the target object for the property page.
     *
     * @param   object object to customize
     */
    public void setObject(Object object)
    {
    } 

    // NOTE: if data == null - we still need to update the label
    public void setNode( JCOutlinerFolderNode folder, String str, int i, Object data )
    {
	// A non-null str labels child i, reusing it if present or appending a new node at the end. A
	// null str removes every child from index i on, so a caller can set nodes 0..n-1 and then trim
	// leftovers with i = n.
	JCOutlinerNode tmp  = null; 

	Vector folders = folder.getChildren();
	if( str != null )
        {
	    if( ( folders != null ) && (i < folders.size())) 
            { 
		tmp = (JCOutlinerNode)folders.elementAt( i );
		// Labels are padded with one space on each side.
		tmp.setLabel(" " + str + " ");
            }
            else
            { 
		tmp = new JCOutlinerNode(" " + str + " "); 
		folder.addNode( tmp );
            }

	    tmp.setStyle( default_style );

	    tmp.setUserData(data);
        }
        else
        {
	    if( folders != null )
            {
	        // Children are removed from the end backwards so the indices still to be visited stay
	        // valid.
	        for (int n = folders.size( ) - 1; n > i-1; n--)
                {
		    folder.removeChild( (JCOutlinerNode)folders.elementAt( n ) );
                }
            }
        }
    }

    public Object getSelectedData( )
    {
	JCOutlinerNode sel =  outliner.getSelectedNode( );	
	Object selData = null;
	if (sel != null)
        {
	    selData = sel.getUserData( );
        }

	return selData;
    }

    public void initSelection( )
    {
        Vector items = ((JCOutlinerFolderNode)outliner.getRootNode( )).getChildren( );

	// select the first item
	if ((items != null) && (items.size() > 0) && (outliner.getSelectedIndex() <= 0))
        {
		outliner.selectNode( (JCOutlinerNode)items.elementAt(0), null ); 
        }
    }

    public String getItemName()
    {
        String name = null;
	Object obj = editor.getObject();

	if( obj == null )
	    return null;

	String fullName = obj.getClass().getName();

	if (fullName == null)
	    return null;

	// lastIndexOf returns -1 for a class without a package, so the whole name is kept; "a.b.Foo"
	// gives "Foo".
	name = fullName.substring( fullName.lastIndexOf( "." ) + 1 );

	return name;
    } 

    public void actionPerformed( JCActionEvent ae )
    {
	if (ae.getSource() instanceof JCOutliner)
	{
	    Object selValue = getSelectedData();
	    if( (selValue !=  null) && (editor != null) )
            {
		editor.setObject(selValue);
            }
	    
        }
	else 
        {
	    if (ae.getSource() instanceof JCButton) 
            {
		Frame f;
		JCButton b = (JCButton)ae.getSource();

		// One dialog is created on the first button press and shared by Add and Remove. If
		// creation fails, only the pressed button is disabled and the next press retries.
		if( dialog == null  ) { 
		    String dlgName = (String)b.getUserData(); 
		    if( dlgName == null )
			return;
		    try {
			dialog = (JCAddRemoveDialog)getFramedPage( dlgName );
		    } catch (Throwable e) { dialog = null; } 

		    if( dialog == null ) {
			JCCustomizerPage.showError( dlgName + " not implemented.");
        		b.disable();
		    } else {
			dialog.addPropertyChangeListener( this );
		    } 
		} 

		if( dialog != null ) {	// we have something valid
		    // The model is set again on every press, so the dialog reflects the current object.
		    dialog.setModel( getObject() );	// make sure the dialog is properly modelled

		    f = getFrame( dialog );
		    if (b == removeButton)
                    {
			// Remove works on the selected node's data; the title uses the class of the editor's
			// current object.
			dialog.setObject(getSelectedData());
			f.setTitle("Remove " + getItemName());
			dialog.setMode(JCAddRemoveDialog.MODE_REMOVE); 
                    }
		    else
                    {
		        if (b == addButton)
                        {
			    try {
			        // Add works on a fresh instance of the editor object's class, made through its
			        // no-argument constructor.
			        dialog.setObject(editor.getObject().getClass().newInstance());
			        f.setTitle("Add " + getItemName());
			        dialog.setMode(JCAddRemoveDialog.MODE_ADD);
		            } catch (Throwable e) {
			        // On failure the error is reported and the dialog is not shown.
			        f.setTitle("Could not create " + getItemName()); 
			        JCCustomizerPage.showError("Could not create " + getItemName());
			        return;
		            } 
                        }
                    }

                    f.show(); 
		}
	    }
        }
    }

    /**
     * This methods gets called when changes are made by a field editor.
     *
     */
    public void propertyChanged(Object source, Object value)
    {
	if ( source == dialog )
        {
	    if( dialog.getMode() == JCAddRemoveDialog.MODE_REMOVE )  {
	    } else if( dialog.getMode() == JCAddRemoveDialog.MODE_ADD ) {
    	    }

	    // Any change reported by the dialog rebuilds the page, whatever its mode.
	    setObject( );
	} 
    }

    /**
     * Gets called whenever a JCOutliner entry is selected.
     *
     */
    public void itemStateChanged(JCItemEvent evt)
    {
	// state change 1: entry selected
	if( evt.getSource() instanceof JCOutliner && evt.getStateChange( ) == 1 ) {
	    // State change 1 is a selection; the selected node's user data becomes the editor's
	    // object.
	    Object selValue = getSelectedData();
	    if( (selValue !=  null) && (editor != null) )
		editor.setObject(selValue);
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
	propertyPage.setObject(new JCChart()); // set target for customization 
    }

    /**
     * This method returns the title of the custom property page.
     *
     */
    public static String getPageTitle()
    {
	return "Series View";
    }

    /**
     * This method returns the name of the page.
     *
     */
    public static String getPageName()
    {
	return "OutlinedPropertyPage";
    }

}
