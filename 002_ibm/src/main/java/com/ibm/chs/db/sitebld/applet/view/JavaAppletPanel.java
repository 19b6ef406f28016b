/*
 * Lays out the applet dialog's editing area in a grid bag: applet name with a pick button, message
 * text, a two-column parameter table, and size and alignment groups. All edits go to a clone of
 * the model made in the constructor; the real model changes only when updateRealModel copies the
 * clone back through assign. setData fills the widgets from the clone, drawPreview replaces the
 * clone's parameters with those a chosen applet glyph lists, and validateButtons decides which
 * table buttons are usable from the glyph's dynamic flag and the row count.
 */
package com.ibm.chs.db.sitebld.applet.view;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.AlignGroupSubPanel;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.SizeGroupSubPanel;
import com.ibm.chs.db.common.view.StdContainer;
import com.ibm.chs.db.common.view.UpdateImageObserver;
import com.ibm.chs.db.common.view.UpdateImagePanel;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;
import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;

import java.awt.Button;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * This class creates a panel which displays the attributes
 * for applet dialog.  At the top of the dialog there is the
 * applet name and a button which lets the user select an applet.
 * The next section is for text which the browser displays.  The next
 * section is for parameters.  The last section is for the 
 * width and height of applet and the alignment.
 */
public class JavaAppletPanel extends Panel implements UpdateImagePanel{
 
	static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );

	private DialogConstraints m_diagConst;
	private Label m_appletNameLabel;
	private TextField m_appletNameText;
	private Button m_getAppletButton;
	private Label m_appletMessageLabel;
	private TextField m_appletMessageText;
	private StdContainer m_parameterContainer;
	private AlignGroupSubPanel m_appletAlignment;
	private SizeGroupSubPanel m_appletSize;
  /**
   * The model the dialog was opened on; in this class it is written only by updateRealModel.
   */
  private JavaApplet m_appletModel;
	/**
	 * Working copy that setData, drawPreview and getGlyph read and change, so the real model stays
	 * as it was until updateRealModel is called.
	 */
	private JavaApplet m_appletModelClone;
	private UpdateImageObserver m_glyphObserver;
	
	 /**
	  * Constructor.
	 */
	 public JavaAppletPanel( JavaApplet model )
		 {
			 m_appletModel = model;
			 // add, remove and replace buttons of the parameter container
			 int [] buttonList = {StdContainer.ADD, StdContainer.EDIT, StdContainer.REMOVE};
			 setLayout( new GridBagLayout() );
			 m_diagConst = new DialogConstraints();
			 m_appletModel = model;
			 m_appletModelClone = (JavaApplet)m_appletModel.clone();

			 m_diagConst.weightx = 0;
			 m_appletNameLabel = new Label( StringLibrary.AppletNameLabel );
			 // The name field is disabled: it shows the applet name but cannot be typed in, and
			 // setAppletName fills it.
			 m_appletNameText = new TextField( 44 );
			 m_appletNameText.setEnabled( false );
			 m_getAppletButton = new Button( StringLibrary.GetAppletButton );

			 m_appletMessageLabel = new Label( StringLibrary.AppletMessageLabel );
			 m_appletMessageText = new TextField( 60 );

			 m_parameterContainer = new StdContainer( StringLibrary.AppletParameterLabel, buttonList );
			 m_parameterContainer.createColumn( StringLibrary.AppletParameterColumnNameLabel, StdContainer.LEFT_JUSTIFY,StdContainer.NO_VERTICAL_LINE );
			 m_parameterContainer.createColumn( StringLibrary.AppletParameterColumnValueLabel, StdContainer.LEFT_JUSTIFY,StdContainer.NO_VERTICAL_LINE );
			 m_parameterContainer.setSplitBar( 0, 50 );
			 m_parameterContainer.setContainerSize( 400, 135 );
			 m_parameterContainer.setBounds( 0,0,250,165 );

			 // The alignment group starts from the clone's current code, and setData sets it again
			 // later.
			 m_appletAlignment = new AlignGroupSubPanel( m_appletModelClone.getAlignment(), StringLibrary.alignmentName );

			 m_appletSize = new SizeGroupSubPanel( StringLibrary.sizeGroupName, 1, 1024, 1, 720 );

			 m_diagConst.addComponent( this, m_appletNameLabel, 0, 0, 1, 1 );
			 m_diagConst.insets = new Insets(0, 0, 0, 0);
			 m_diagConst.addComponent( this, m_appletNameText, 1, 0, 2, 1 );
			 m_diagConst.insets = new Insets(0, 10, 0, 0);
			 m_diagConst.addComponent( this, m_getAppletButton, 3, 0, 1, 1 );

			 m_diagConst.insets = new Insets(10, 0, 0, 0);
			 m_diagConst.addComponent( this, m_appletMessageLabel, 0, 1, 3, 1 );
       m_diagConst.insets = new Insets(0, 0, 0, 0);
	 		m_diagConst.addComponent( this, m_appletMessageText, 0, 2, 3, 1 );

			 m_diagConst.insets = new Insets(10, 0, 0, 0);
			 m_diagConst.addComponent( this, m_parameterContainer, 0, 3, 5, 2 );
		
			 m_diagConst.addComponent( this, m_appletSize, 0, 5, 3, 1);
			 m_diagConst.addComponent( this, m_appletAlignment, 0, 6, 3, 1 );
			 
			// The observer is built with this panel and watches the clone, so notifications sent
			// by the clone reach it.
			m_glyphObserver = new UpdateImageObserver(this);
			m_appletModelClone.addObserver(m_glyphObserver);
			 			 
			 // Widgets are filled only after every component is in place, because setData writes
			 // into all of them.
			 setData();
			 setVisible( true );
		 }

	/**
	* setData
	*/
	public void setData()
		{
				// With no source glyph the name field is set to an empty string instead of reading
				// a name from null.
				if( m_appletModelClone.getSource() != null )
					setAppletName( m_appletModelClone.getSource().getShortName() );
				else
					setAppletName( "" );
				String data = m_appletModelClone.getMessage();	
				setMessage( data );
				if( m_appletModelClone.hasParameters() != false )
					{
					Enumeration parameters = m_appletModelClone.getParameters();
					ParameterValuePair itemData;
					ParameterContainerObject item;
					while( parameters.hasMoreElements() != false )
						{
						itemData = (ParameterValuePair)parameters.nextElement();
						item = new ParameterContainerObject( itemData );
						// Adding after the selection and then selecting the new row keeps the
						// table in the model's list order, since each pair goes after the one
						// added before it.
						m_parameterContainer.addObjectAfterSelected( item );
	          m_parameterContainer.selectObjectAtIndex(
                    m_parameterContainer.getObjectPosition( item ) );
						}
					}
				// Button states depend on the rows just loaded and on the source glyph.
				validateButtons( m_parameterContainer );
       m_appletSize.setWidthValue( m_appletModelClone.getWidth() );
       m_appletSize.setHeightValue( m_appletModelClone.getHeight() );
				 m_appletAlignment.setAlignment(  m_appletModelClone.getAlignment() );
		}

	public String getMessage()
		{
				return( m_appletMessageText.getText() );
		}
 
	public void setMessage( String text )
		{
				m_appletMessageText.setText( text );
		}

	public Glyph getGlyph()
		{
				return( m_appletModelClone.getSource() );
		}

	public String getImageDescription()
		{
				// No description is kept for applets, so this always returns an empty string.
				String retval = "";
				return( retval );
 		}
	 
	public void setAppletName( String string )
		{
				m_appletNameText.setText( string );
		}

	/**
	 * The applet width field; getAppletHeight gives the height field.
	 */
	public int getAppletWidth()
		{
				return( 	m_appletSize.getWidthValue() );
		}
	public void setWidth( int value )
		{
				 m_appletSize.setWidthValue( value );
		}

	public int getAppletHeight()
		{
				return( m_appletSize.getHeightValue() );
		}
	public void setHeight(int height)
		{
			 m_appletSize.setHeightValue( height );
		}

	public int getAlignment()
		{
				return( m_appletAlignment.getAlignment() );
		}

	public void setAlignment( int alignment )
		{
				m_appletAlignment.setAlignment( alignment );
		}

	public StdContainer getContainer()
		{
				return( m_parameterContainer );
		}

	public Button getAppletButton()
	 	{
			return( m_getAppletButton );
		}

	/**
	* drawPreview
	*/
	public void drawPreview( Glyph preview )
		{
				// A null glyph leaves the name and the parameters unchanged.
				if( preview != null )
					{
						//preview is AppletGlyph.
						//need to set value and name
						try
						{
							// Each existing parameter is removed from the clone by name before the
							// glyph's own parameters are added; a failed removal is ignored.
							Enumeration parameters = m_appletModelClone.getParameters();
							ParameterValuePair parameterObject;
							while( parameters.hasMoreElements() != false )
								{
								parameterObject = (ParameterValuePair)parameters.nextElement();
								m_appletModelClone.removeParameter( parameterObject.getParameterName() );
								}
						} catch ( HPCModelException swallow ) { }
						setAppletName(preview.getShortName());
						try
						{
							// The glyph's alternate contents hold names and default values
							// separated by '|', read in turns: "a|1|b" gives a=1 and b with an
							// empty value. StringTokenizer skips empty tokens, so "a||b" gives
							// a=b.
							StringTokenizer parameterTokenizer = new StringTokenizer( (String)preview.getAltContents(), "|" );
							String parameterName;
							String defaultValue;
							while( parameterTokenizer.hasMoreElements() != false )
							{
								parameterName = parameterTokenizer.nextToken();
								defaultValue = "";
								if( parameterTokenizer.hasMoreElements() != false )
									{
									defaultValue = parameterTokenizer.nextToken();
									}
								ParameterValuePair newParameter = new ParameterValuePair();
								newParameter.setParameterName( parameterName );
								newParameter.setValue( defaultValue );
								try
                                                                {
									// A pair equal to one already present, with the same name and
									// value, makes addParameter throw; that pair is skipped and
									// the rest are still added.
									m_appletModelClone.addParameter( newParameter );
								} catch ( HPCModelException ignore ) {}
							}
							// Buttons are refreshed only when the loop finishes; if an
							// HPCUtilException is raised the refresh is skipped and the buttons
							// keep their state.
							validateButtons( m_parameterContainer );
						}
						catch ( HPCUtilException ignore )
						{
							//nothing to do here
						}
					}
		}
		
	/**
	 * With no source glyph, or one that is not dynamic, Add and Remove are off and Edit is on only
	 * when the table has rows. With a dynamic glyph Add is always on, and Edit and Remove are on
	 * once there is at least one row: 0 rows gives Add only, 3 rows gives all three.
	 */
	public void validateButtons( StdContainer contl )
		{
			int size = contl.getNumberOfObjectsInContainer();
			boolean isDynamic = false;
			if( m_appletModelClone.getSource() != null )
			{
				isDynamic = m_appletModelClone.getSource().isGlyphDynamic();
			}
			if( isDynamic == false )
				{
					if( size == 0 )
					{
						contl.getButton( StdContainer.ADD ).setEnabled( false );
						contl.getButton( StdContainer.EDIT ).setEnabled( false ); //glyph not dynamic
						contl.getButton( StdContainer.REMOVE ).setEnabled( false );
					}
					else
					{
						contl.getButton( StdContainer.ADD ).setEnabled( false );
						contl.getButton( StdContainer.EDIT ).setEnabled( true ); // there is stuff to remove
						contl.getButton( StdContainer.REMOVE ).setEnabled( false );
					}
				}
			else //glyph is dynamic
				{
					if( size == 0 )
					{
						contl.getButton( StdContainer.ADD ).setEnabled( true );
						contl.getButton( StdContainer.EDIT ).setEnabled( false );
						contl.getButton( StdContainer.REMOVE ).setEnabled( false );
					}
					else if(size == 1)
					{
						contl.getButton( StdContainer.ADD ).setEnabled( true );
						contl.getButton( StdContainer.EDIT ).setEnabled( true );
						contl.getButton( StdContainer.REMOVE ).setEnabled( true );
					}
					else if(size > 1)
					{
						contl.getButton( StdContainer.ADD ).setEnabled( true );
						contl.getButton( StdContainer.EDIT ).setEnabled( true );
						contl.getButton( StdContainer.REMOVE ).setEnabled( true );
					}		
				}	
			}
			
			public JavaApplet getModel()
			{
				return m_appletModel;
			}
			
			public JavaApplet getModelClone()
			{
				return m_appletModelClone;
			}
			
			public void updateRealModel()
			{
        // Copies the clone into the real model; assign clones each parameter pair, so afterwards
        // the two share no pairs, only the source glyph.
        m_appletModel.assign(m_appletModelClone);
			}
}
