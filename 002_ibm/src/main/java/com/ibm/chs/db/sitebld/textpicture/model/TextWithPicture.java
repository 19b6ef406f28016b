package com.ibm.chs.db.sitebld.textpicture.model;

import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.page.model.CompoundElement;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.util.Observable;
import java.util.Observer;

/**
 *	An object representing text that is displayed with a picture next to it.
 */
public class TextWithPicture extends CompoundElement implements Alignable, Observer
{
	static final String copyRight = new String (" (C) Copyright Acme Works 1999, 2000");

	//	private data members:
	private Text m_text;
	private Picture m_picture;
	/**
	 * Holds a HorizontalAlignment value. It starts as Left, and setAlignment stores only values
	 * that pass Validate.
	 */
	private int m_alignment;

	/**
	 * Notification ids sent to this object's observers when the text or picture is replaced, or
	 * when one of them reports a change of its own.
	 */
	public static String TextChangedNotification = "TextWithPicture text changed";
	public static String AttributesOnMyTextChangedNotification = "TextWithPicture attributes on my text changed";
	public static String PictureChangedNotification = "TextWithPicture picture changed";
	public static String AttributesOnMyPictureChangedNotification = "TextWithPicture attributes on my picture changed";

	/**
	 *	Default constructor.
	 */
	public
	TextWithPicture
	()
	{
		super (StringLibrary.TextWithPictureTypeName, StringLibrary.ExternalTextWithPictureTypeName);
		m_text = new Text ();
		// This object observes its own text and picture so that update can forward their changes.
		m_text.addObserver(this);
		m_picture = new Picture ();
		m_picture.addObserver(this);
		m_alignment = HorizontalAlignment.Left;
	}

	/**
	 *	Assign the given model to this object.
	 */
	public void
	assign
	( Model a )
	{
		//	Turn off observer notifications temporarily while we update the model.
		deactivateNotifications (); 

		//	Cast given model to proper type.
		TextWithPicture other = (TextWithPicture)a;

		//	Unregister our text and picture if we are registered.
		if ( isRegistered () )
		{
			// The old children are unregistered before they are replaced, so the registry does not
			// keep the discarded text and picture. Failures are ignored, and the assignment
			// continues.
			try
			{
				m_text.unregister ();
				m_picture.unregister ();
			}
			catch ( HPCModelException hme ) { /* ignored */ }
		}

		//	Assign our text.
		m_text.deleteObserver ( this );
		// Takes a clone rather than the source's own text. The observer moves from the old text to
		// the new one.
		m_text = (Text)other.getText ().clone ();
		m_text.addObserver ( this );

		//	Assign the picture.
		m_picture.deleteObserver ( this );
		m_picture = (Picture)other.getPicture ().clone ();
		m_picture.addObserver ( this );

		//	Register our new text and picture if we were registered before.
		if ( isRegistered () )
		{
			try
			{
				m_text.register ();
				m_picture.register ();
			}
			catch ( HPCModelException hme ) { /* ignored */ }
		}

		//	Copy over the basic data members.
		m_alignment = other.getAlignment ();

		//	Turn observation notifications back on.
		activateNotifications ();

		//	Go up the inheritance tree and assign any other data members.
		super.assign ( a );
	}
	
	/**
	 *	Create and return a copy of the current object.
	 */
	public Object
	clone
	() 
	{
		// A fresh default object is filled in through assign, so the copy gets its own cloned text
		// and picture, observing the copy.
		TextWithPicture clonedTextWithPicture = new TextWithPicture ();
		clonedTextWithPicture.assign(this);
		return clonedTextWithPicture;
	};

	/**
	 *	Checks to see if the this object has the same contents as the given one.
	 * 
	 *	@return			true if the models match, false if not
	 */
	public boolean
	equals
	( Model o )
	{
		// Casts without checking, so a model of another type throws ClassCastException. This
		// method takes a Model and does not override Object.equals(Object).
		TextWithPicture other = (TextWithPicture)o;

		//	Check the inherited data members.
		if ( ! super.equals ( other ) )
			return false;

		//	Make sure all of our data members match up.
		if (! ( 
				m_text.equals ( other.getText () ) &&
				m_picture.equals ( other.getPicture () ) &&
				m_alignment == other.getAlignment ()
	  		  )  )
			return false;	//	data values are not equal

		//	All compared values are equal. The objects must be equal!
		return true;
	}

	/**
	 *	Returns the name of this object.
	 * 
	 *	@return			the name
	 *
	 *	@see			Element
	 */
	public String
	getName
	()
	{
		if ( isDefaultNameOverriden () )
			return super.getName ();

		//	If we do not have a name set, create one based on our contained text or picture file name.
		String name;
		// Name precedence: an overridden name, then the text's name if the text is not blank, then
		// the image's short name, then the external type name. For example, text of only spaces
		// falls through to the picture.
		if ( getText ().getTextString ().trim ().length () > 0 )
			name = getText ().getName ();
		else if ( getPicture () != null && getPicture ().getImage () != null )
			name = getPicture ().getImage ().getShortName ();
		else
			name = StringLibrary.ExternalTextWithPictureTypeName;
		return name;
	}

	//
	//	Methods required by Alignable interface:
	//

	/**
	 *	@return			the alignment setting for the text and picture
	 */
	public int
	getAlignment
	()
	{ return m_alignment; }

	/**
	 *	Sets the alignment for the text and picture.
	 * 
	 *	@param value		new value for the alignment setting
	 *
	 *	@exception HPCModelException thrown by Validate if the value parameter isn't valid
	 *
	 *	@see			Alignable
	 *	@see			HorizontalAlignment
	 */
	public void
	setAlignment
	( int value)
	throws HPCModelException	//	thrown by HorizontalAlignment.Validate ()
	{
		// If Validate throws, m_alignment keeps its old value and no notification is sent.
		m_alignment = HorizontalAlignment.Validate ( value );
		notify ( "Alignment changed", new Integer(m_alignment), null, null );
	}

	/**
	 *	@returns	the text object
	 */
	public Text
	getText
	()
	{ return m_text; }

	/**
	 *	Set our text to the given value.
	 * 
	 *	@param			the new text
	 *
	 *	@exception HPCModelException	thrown if the given Text ref is null
	 */
	public void 
	setText
	( Text value )
	throws HPCModelException	//	thrown by unsuccessful register of the text, and by null text parm
	{
		// Null is rejected before anything changes, so this setter never leaves the text null.
		if ( value == null )
			throw ( new HPCModelException ( StringLibrary.TextWithPictureMustHaveTextExceptionMsg ) );

		//	Unregister the prior value and register the new one if we are registered. Also, switch observers.
		if ( isRegistered () )
			m_text.unregister ();
		// The old text is unregistered before the swap and the new one is registered after it, so
		// the registry holds only the current text. If unregister throws, nothing else is changed.
		m_text.deleteObserver ( this );
		m_text = value;
		m_text.addObserver ( this );
		if ( isRegistered () )
			m_text.register ();

		// Sent only after the new text is in place and observed.
		notify ( TextChangedNotification, m_text, null, null);
	}

	/**
	 *	Returns the picture of this TextWithImage object.
	 * 
	 *	@return			The Picture.
	 *
	 *	@see			Picture
	 */
	public Picture 
	getPicture
	()
	{
		return m_picture;
	}

	/**
	 *	set the m_picture data member
	 *
	 * 	@param			the new picture
	 *
	 * 	@exception com.ibm.chs.db.common.model.HPCModelException thrown from unsuccessful unregister of old picture or register of new
	 * 	@see			Picture
	 */
	public void 
	setPicture
	( Picture newValue )
	throws HPCModelException	// thrown from underlying Picture
	{
		// Same rules as setText: null is rejected before any change, and the registry and observer
		// follow the current picture.
		if ( newValue == null )
			throw ( new HPCModelException (StringLibrary.TextWithPictureMustHavePictureExceptionMsg) );

		//	Unregister the prior value and register the new one if we are registered. Also, switch observers.
		if ( isRegistered () )
			m_picture.unregister ();
		m_picture.deleteObserver ( this );
		m_picture = newValue;
		m_picture.addObserver ( this );
		if ( isRegistered () )
			m_picture.register ();

		notify ( PictureChangedNotification, m_picture, null, null);
	}

	/**
	 *	Update routine called when the observed text or picture model changes.
	 *
	 * 	@param			observed			the observed model that has changed
	 * 	@param			changeMessage	a message summarizing the change
	 *
	 *	@see				Observer
	 */
	public void
	update
	( Observable observed, Object changeMessage)
	{
		//	Notify all of our registered observers if our text or picture model has changed.
		if(observed == m_text) notify ( AttributesOnMyTextChangedNotification, changeMessage, null, null);
		else if(observed == m_picture) notify ( AttributesOnMyPictureChangedNotification, changeMessage, null, null);
	}

	/**
	 *	Register this with the registry and register the contained Text and Picture models.
	 *	@see			com.ibm.chs.db.common.model.Model
	 */
	public void
	register
	() throws HPCModelException	// thrown from Text or Picture.register ()
	{
		//	Register contained text model.
		m_text.register ();
		//	Register contained picture model.
		m_picture.register ();
		//	Register the object.
		super.register ();
	}

	/**
	 *	Unregister this from the registry and unregister the contained Text and Picture models.
	 */
	public void
	unregister
	() throws HPCModelException	// thrown from Text or Picture.unregister ()
	{
		//	Unregister contained text model.
		m_text.unregister ();
		//	Unregister contained picture model.
		m_picture.unregister ();
		//	Unregister this.
		super.unregister ();
	}

}
