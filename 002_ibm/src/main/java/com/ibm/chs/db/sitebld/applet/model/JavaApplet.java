/*
 * Models an applet placed on a page: its source glyph, a message text, width, height, alignment
 * code and an ordered list of name/value parameters. Each mutator stores the new value and calls
 * notify with its own key, passing the new value, or the moved positions, as payload. The applet
 * observes every parameter pair while that pair is in the list, so a change inside a pair is
 * re-sent through update as one applet-level notification. assign and clone copy another applet
 * field by field, clone each parameter pair, and move observation from the old pairs to the new
 * ones.
 */
package com.ibm.chs.db.sitebld.applet.model;

import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.AppletGlyph;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.page.model.Element;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

/**
 * The JavaApplet class is derived from the Element class.  This class
 * contains the attributes of the applet tag.  Each attribute of the applet
 * tag is contained in this class.  The ParameterValuePair class is used
 * for the tags with properties and values.
 */
public class JavaApplet extends Element implements Alignable, Observer{

	static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );

	/** parameter list */
	private DList m_parameters = new DList();

	/** source glyph */
	private AppletGlyph m_source = null;
	
	/** text */
	private String m_message = StringLibrary.BrowserNotJavaEnabled;
		
	/** height */
	private int m_height = 50;
	
	/** width */
	private int m_width = 50;

	/** alignment */
	private int m_alignment = com.ibm.chs.db.sitebld.applet.model.JavaAppletAlignment.Left;

	/**
	 * Keys passed as the first argument of notify, so observers can tell changes apart; the
	 * setters below send the width, height, alignment, message and parameter keys.
	 */
	public static String BaseURLChangedNotification = "JavaApplet base URL changed";	
 
	public static String ArchiveURLChangedNotification = "JavaApplet archive URL changed";	

	public static String MessageChangedNotification  = "JavaApplet message changed";	

	public static String WidthChangedNotification  = "JavaApplet width changed";	

	public static String HeightChangedNotification  = "JavaApplet height changed";	

	public static String AlignmentChangedNotification  = "JavaApplet alignment changed";	

	public static String HorizontalSpacingChangedNotification  = "JavaApplet horizontal spacing changed";	

	public static String VerticalSpacingChangedNotification  = "JavaApplet vertical spacing changed";	

	public static String ParameterAddedNotification  = "JavaApplet parameter added";	

	public static String ParameterRemovedNotification  = "JavaApplet parameter removed";	

	public static String ParameterMovedNotification = "JavaApplet parameter moved";

	public static String AttributesOnMyParametersChangedNotification = "JavaApplet attributes on my parameters changed";

/**
* default constructor
*/
public JavaApplet()
	{
	super(StringLibrary.AppletTypeName, StringLibrary.ExternalAppletTypeName );
	}
	
/**
* assign
*/
public void assign( Model model )
	{
		// Notifications stay off while fields are copied and are switched back on at the end of
		// the copy, before the superclass assign runs.
		deactivateNotifications();
		JavaApplet cast = (JavaApplet)model;
		// The source glyph is shared by reference, while the message is copied into a new String
		// object.
		m_source = cast.getSource();
		m_message = new String( cast.getMessage() );
		m_height = cast.getHeight();
		m_width = cast.getWidth();
		m_alignment = cast.getAlignment();
		Enumeration parameterEnum;
		ParameterValuePair parameter;
		// stop observing all of my parameters and then clear the list
		parameterEnum = m_parameters.elements();
		while( parameterEnum.hasMoreElements() != false )
			{
				parameter = (ParameterValuePair)parameterEnum.nextElement();
				parameter.deleteObserver( this );
			}
		m_parameters.clear();
		parameterEnum = cast.getParameters();
		while( parameterEnum.hasMoreElements() != false )
			{
				parameter = (ParameterValuePair)parameterEnum.nextElement();
				// Each pair is cloned, so this applet and the source model never share a pair and
				// editing one's parameters leaves the other unchanged.
				parameter = (ParameterValuePair)parameter.clone();
				parameter.addObserver(this);
				m_parameters.add_2( parameter );
			}
		activateNotifications();
		super.assign( model );
	}  	

/**
* clone
*/
public Object clone()
	{
		// The copy is a new applet filled through assign, so its parameter pairs are fresh clones
		// while the source glyph is shared.
		JavaApplet capture = new JavaApplet();
		capture.assign( this );
		return( capture );
	}

	/**
	* equals
	*/
	public boolean equals( Model model )
		{
			// A model that is not a JavaApplet is not equal.
			if( !( model instanceof JavaApplet ) )
				return( false );
			JavaApplet cast = (JavaApplet)model;
			// Checks stop at the first difference, in this order: superclass state, source
			// presence and equality, message, height, width, alignment, then parameters.
			if( super.equals( model ) == false )
				return( false );
			else if( m_source == null && cast.getSource() != null )
				return( false );
			else if( m_source != null && cast.getSource() == null )
				return( false );
			else if( m_source != null && m_source.equals( cast.getSource() ) == false )
				return( false );
			else if( m_message.equals( cast.getMessage() ) == false )
				return( false );
			else if( m_height != cast.getHeight() )
				return( false );
			else if( m_width != cast.getWidth() )
				return( false );
			else if( m_alignment != cast.getAlignment() )
				return( false );
			else
			{
				// Parameters are compared pairwise in list order, so the same pairs in a different
				// order make the applets unequal.
				Enumeration parameterEnum = m_parameters.elements();
				Enumeration withParameters = cast.getParameters();
				while( parameterEnum.hasMoreElements() != false && withParameters.hasMoreElements() != false )
				{
					if( parameterEnum.nextElement().equals( withParameters.nextElement() ) == false )
						return( false );
				}
				// An element left in either enumeration means the lists differ in length, for
				// example two parameters against three.
				if( parameterEnum.hasMoreElements() != false || withParameters.hasMoreElements() != false )
					return( false );
				else
					return( true );
			}
		}

	/**
	 * accessor
	 */
	public AppletGlyph getSource()
		{
			return( m_source );
		}

	/**
	 * mutator
	 */
	public void setSource( AppletGlyph source )  throws HPCModelException
		{
			// The name follows the short name of the new source only while the user has not
			// overridden it; an empty truncated name, or one equal to the current name, leaves the
			// name as it is.
			m_source = source;
			// do not update name if user has specifically specified a name
			if( isDefaultNameOverriden() == false )
			{
				String newShortName = truncateName( m_source.getShortName() );
				// if old name is equal to new name then do nothing
				if( getName().equals( newShortName ) == false)
				{
					// if name is zero in length then don't set the name
					if( newShortName.length() != 0 )
					{
						// if name is used the exception will happen		
						ComponentRegistry.getInstance().isNameUsed( StringLibrary.AppletTypeName, newShortName );
						// if name is unique then default name can be set
						setName( newShortName  );
					}
				}
			}
			// Observers are told of the new glyph in every case, whether or not the name changed.
			notify( Glyph.GlyphChangedNotification, m_source, null, null );
		}

	/**
	 * accessor
	 */
	public String getMessage()
		{
			return( m_message );
		}

	/**
	 * mutator
	 */
	public void setMessage( String message )
		{
			m_message = message;
			notify( MessageChangedNotification, m_message, null, null );
		}

	/**
	 * accessor
	 */
	public int getWidth()
		{
			return( m_width );
		}

	/**
	 * mutator
	 */
	public void setWidth( int width )  throws HPCModelException
		{
			// Zero or negative widths throw and leave the stored width and observers untouched:
			// setWidth(0) throws, setWidth(1) is stored and announced.
			if( width > 0 )
			{
				m_width = width;
				Integer intValue = new Integer( m_width );
				notify( WidthChangedNotification, intValue, null, null );
			}
			else
				throw new HPCModelException( StringLibrary.InvalidAppletWidthValueExceptionMsg );
		}

	/**
	 * accessor
	 */
	public int getHeight()
		{
			return( m_height );
		}

	/**
	 * mutator
	 */
	public void setHeight( int height )  throws HPCModelException
		{
			if( height > 0 )
			{
				m_height = height;
				Integer intValue = new Integer( m_height );
				notify( HeightChangedNotification, intValue, null, null );
			}
			else
				throw new HPCModelException( StringLibrary.InvalidAppletHeightValueExceptionMsg );
		}

	/**
	 * accessor
	 */
	public int getAlignment()
		{
			return( m_alignment );
		}

	/**
	 * mutator
	 */
	public void setAlignment( int alignment )  throws HPCModelException
		{
			// Validate returns a known code unchanged and throws otherwise, so a bad code keeps
			// the old alignment and sends nothing.
			m_alignment = JavaAppletAlignment.Validate( alignment );
			Integer intValue = new Integer( m_alignment );
			notify( AlignmentChangedNotification, intValue, null, null );
		}

	/**
	* hasParameters
	*/
	public boolean hasParameters()
		{
			if( m_parameters.isEmpty() != false )
				return( false );
			else
				return( true );
		}

	/**
	* numberOfParameters
	*/
	public int numberOfParameters()
		{
			return( m_parameters.size() );
		}

	/**
	 * getParameters
	 */
	public Enumeration getParameters()
		{
			return( m_parameters.elements() );
		}

	/**
	* getParameterValue
	*/
	public String getParameterValue( String parameterName )
		{
			ParameterValuePair parameterValuePairObject;
			Enumeration parameterEnum = m_parameters.elements();
			// Linear search in list order: the first pair whose name matches exactly, with
			// case-sensitive String.equals, supplies the value.
			while( parameterEnum.hasMoreElements() != false )
				{
					parameterValuePairObject = (ParameterValuePair)parameterEnum.nextElement();
					if( parameterValuePairObject.getParameterName().equals( parameterName ) != false )
						return( parameterValuePairObject.getValue() );
				}
			// An empty string comes back when no pair has that name, which the caller cannot tell
			// apart from a pair whose value is empty.
			return( "" );
		}

	/**
	 * addParameter
	 */
	public void addParameter( ParameterValuePair parameter )  throws HPCModelException
		{
			ParameterValuePair registeredParameter;
			Enumeration parameterEnum = m_parameters.elements();
			while( parameterEnum.hasMoreElements() != false )
				{
					registeredParameter = (ParameterValuePair)parameterEnum.nextElement();
					// Duplicates are judged by ParameterValuePair.equals, which compares name and
					// value, so a second pair with the same name but another value is accepted and
					// getParameterValue then returns the earlier one.
					if( registeredParameter.equals( parameter ) != false )
						throw new HPCModelException( StringLibrary.AppletDuplicateParameterExceptionMsg );
				}
			// From here on the applet observes the pair, so later edits to it arrive through
			// update.
			parameter.addObserver( this );
			m_parameters.add_2( parameter );
			notify( ParameterAddedNotification, parameter, null, null );
		}

	/**
	 * removeParameter
	 */
	public ParameterValuePair removeParameter( String parameterName )  throws HPCModelException
		{
			ParameterValuePair removedParameter;
			Enumeration parameterEnum = m_parameters.elements();
			int index = 0;
			while( parameterEnum.hasMoreElements() != false )
				{
					removedParameter = (ParameterValuePair)parameterEnum.nextElement();
					// Only the first pair with that name is removed; index tracks its position
					// because removal is by index.
					if( removedParameter.getParameterName().equals( parameterName ) != false )
					{
						m_parameters.remove(index);
						notify( ParameterRemovedNotification, removedParameter, null, null );
						// Observation of the removed pair ends after listeners have been told, and
						// the pair is handed back to the caller.
						removedParameter.deleteObserver( this );
						return( removedParameter );
					}
					index++;
				}
				throw new HPCModelException( StringLibrary.AppletParameterNotFoundExceptionMsg );
		}

	/**
	 * moveParameter
	 */
	public void moveParameter( int objectOnePosition, int objectTwoPosition )
		{
		 ParameterValuePair parameterValuePairObject;
		 // The pair is taken out at the first position and inserted at the second, which is
		 // counted in the shortened list; the notification carries the target position first and
		 // the source position second.
		 parameterValuePairObject = (ParameterValuePair)m_parameters.remove(objectOnePosition);
		 m_parameters.insert(objectTwoPosition, parameterValuePairObject);
		 Integer toPosition = new Integer(objectTwoPosition);
		 Integer fromPosition = new Integer(objectOnePosition);
		 notify(ParameterMovedNotification, toPosition, fromPosition, null);
		}
	
	public void update( Observable observable, Object changedObject)
		{
			// Called when an observed parameter pair notifies; its payload is forwarded under one
			// applet-level key, so applet observers need not watch each pair.
			notify(AttributesOnMyParametersChangedNotification, changedObject, null, null);
		}
	
}
