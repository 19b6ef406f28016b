package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.model.GenericExceptionModel;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.GenericExceptionDialog;
import com.ibm.chs.db.common.view.SharedViewInfo;

import netscape.security.PrivilegeManager;

/**
 * This class will put up a exception message without affecting the model.
 **/
public class DisplayExceptionMessage {
	
	/**
	 * Copy right.
	 **/
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	/**
	 * Create a generic exception message - without affecting the "model".
	 * This creation method is for a top level dialog where we want to be
	 * sure to put this exception up.
	 * 
	 * @param svi the shared view information - does not have to be from the current model.
	 * @param question the message shown.
	 **/
	public DisplayExceptionMessage(SharedViewInfo svi, String question) {
		// The enable list is empty because no dialog was disabled for this top-level message.
		DList enables = new DList();
		DialogData dialogData = new DialogData();
		
		dialogData.setSharedViewInfo(svi);
		dialogData.setContainersToEnable(enables);
		dialogData.setModel( new GenericExceptionModel( question ) );
		// Only this top-level form is modal. createDialog blocks its parent by disabling it
		// instead.
		dialogData.setModal(true);
		dialogData.setTitle( StringLibrary.ExceptionTitle );
		// Netscape must grant the top-level window privilege before a dialog can open. Other
		// browsers skip this step.
		if ( User.getInstance().getBrowser().equals( StringLibrary.Netscape )) {
		    PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
		}
		// The dialog's constructor displays it, and no reference to it is kept.
		new GenericExceptionDialog(dialogData);
	}
	
	/**
	 * Create a generic exception message - without affecting the "model".
	 * This creation method is for a top level dialog where we want to be
	 * sure to put this exception up.
	 * 
	 * @param svi the shared view information - does not have to be from the current model.
	 * @param e the exception whose message is shown.
	 **/
	public DisplayExceptionMessage(SharedViewInfo svi, Exception e) {
		// we'll just call our other constructor with the message.
		this( svi, e.getMessage() );
	}

	/**
	 * Create a generic exception message - without affecting the "model".
	 * This creation method is for an existing dialog. This exception message
	 * must be dismissed before the base dialog is allowed to live again.
	 * 
	 * @param baseDialog the dialog that put up this request.
	 * @param dialogData the dialog data used to create the base dialog ( has useful information in it ).
	 * @param e the exception whose message is shown.
	 **/
	public DisplayExceptionMessage(BaseDialog baseDialog, DialogData dialogData, Exception e ) {
		// we'll just use our base create dialog.
		createDialog(baseDialog, dialogData, e.getMessage() );
	}
	
	/**
	 * Create a generic exception message - without affecting the "model".
	 * This creation method is for an existing dialog. This exception message
	 * must be dismissed before the base dialog is allowed to live again.
	 * 
	 * @param baseDialog the dialog that put up this request.
	 * @param dialogData the dialog data used to create the base dialog ( has useful information in it ).
	 * @param question the message shown.
	 **/
	public DisplayExceptionMessage(BaseDialog baseDialog, DialogData dialogData, String question ) {
		// we'll just use our base create dialog.
		createDialog(baseDialog, dialogData, question );
	}
	
	/**
	 * This method will actually display an exception.
	 * 
	 * @param baseDialog the dialog we are putting this dialog on top of.
	 * @param dialogData the data used to create the parent dialog. ( Already gathered up. )
	 * @param question the message shown to the user.
	 **/
	protected void createDialog(BaseDialog baseDialog, DialogData dialogData, String question ) {
		// disable the existing dialog
		baseDialog.setEnabled(false);
		
		// The parent, which was disabled just above, goes in the enable list so that it is
		// re-enabled when the message is dismissed.
		DList enables = new DList();
		enables.add_2( baseDialog );
		
		// just create a new DialogData from the information we already have
		DialogData dd = new DialogData();
		// Only the shared view info is taken from the parent's data. A fresh DialogData leaves the
		// parent's own settings untouched.
		dd.setSharedViewInfo(dialogData.getSharedViewInfo());
		dd.setContainersToEnable(enables);
		dd.setModel( new GenericExceptionModel( question ) );
		// This dialog is not set modal. The parent stays blocked because it is disabled.
		dd.setTitle( StringLibrary.ExceptionTitle );
		if ( User.getInstance().getBrowser().equals( StringLibrary.Netscape )) {
		    PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
		}
		new GenericExceptionDialog(dd);

	}

}
