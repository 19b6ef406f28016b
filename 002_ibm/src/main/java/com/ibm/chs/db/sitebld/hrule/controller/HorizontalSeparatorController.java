/*
 * Runs the horizontal separator dialog for one HorizontalRule. The constructor hooks the preview
 * panel's image button to a SelectImageHandler for the separator gallery and passes this
 * controller along, so a picked image and its description come back through setGlyph and
 * setImageDescription onto the panel's model clone. On OK, perform writes either the line settings
 * or the image settings into that clone, then has the panel update the real model. For dialog type
 * 1 it also adds the real model to the parent, then hides the dialog. Model errors are shown in a
 * message dialog and leave the dialog open.
 */
package com.ibm.chs.db.sitebld.hrule.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SelectImageHandler;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;
import com.ibm.chs.db.sitebld.hrule.view.HorizontalSeparatorDialog;
import com.ibm.chs.db.sitebld.hrule.view.HorizontalSeparatorPanel;

/**
 * Controller of the horizontal separator dialog: the picture button picks an image from the
 * separator gallery, and OK copies the line or image settings into the model.
 */
public class HorizontalSeparatorController extends BaseDialogController implements UpdateImageController {

    private HorizontalSeparatorPanel m_panel;
    private HorizontalSeparatorDialog m_dialogWindow;
    private DialogData m_dialogData;
    private HorizontalRule m_modelClone;
    private HorizontalRule m_model;

    public HorizontalSeparatorController( HorizontalSeparatorPanel panel,
        HorizontalSeparatorDialog dialogWindow, DialogData data, ComponentFocusHandler focusHandler )
    {
        super( dialogWindow );
        m_panel = panel;
        m_dialogWindow = dialogWindow;
        m_dialogData = data;
        // Edits go to the clone; m_model is the object added to the parent in perform once the
        // panel has updated it.
        m_modelClone = m_panel.getModelClone();
        m_model = m_panel.getModel();

        // The handler gets this controller as its UpdateImageController, plus the sub-panel, the
        // gallery type and the shared view info it needs to offer the gallery.
        m_panel.getSubPanel().getPreviewPanel().getImageButton().addActionListener(
            new SelectImageHandler( m_dialogWindow, this, m_panel.getSubPanel(),
                StringLibrary.HorizontalRulesGalleryType, data.getSharedViewInfo(), focusHandler ) );
    }

    // perform action when "done" button is clicked
    public void perform() {
        // The clone's observers are dropped first, so none is attached while the setters below
        // change it.
        m_modelClone.deleteObservers();
        try {
            if ( m_panel.isLineSelected() ) {
                // Line mode switches the image off but keeps it on the clone, so the user can
                // switch back to it later.
                m_modelClone.deactivateImage();
                m_modelClone.setWidth( m_panel.getLineWidth() );
                m_modelClone.setHeight( m_panel.getLineHeight() );
                if ( m_panel.getShaded() ) {
                    m_modelClone.shade();
                }
                else {
                    m_modelClone.unshade();
                }
            }
            else {
                // fails when no picture was chosen
                m_modelClone.activateImage();
                // The scale comes from the sub-panel and the pixel size from the panel's scaled
                // values, so all three describe the same preview.
                m_modelClone.setImageScale( m_panel.getSubPanel().getScale() );
                m_modelClone.setImageWidth( m_panel.getScaledWidth() );
                m_modelClone.setImageHeight( m_panel.getScaledHeight() );
            }
            // Reached only when every setter above succeeded. An HPCModelException jumps to the
            // catch before the real model or the parent is touched.
            m_panel.updateRealModel();

            // dialog type 1 adds the new element to its parent
            if ( m_dialogData.getDialogType() == 1 ) {
                m_dialogData.getParent().addChild( m_model, m_dialogData.getAddPosition() );
            }
            // The dialog closes and cancel runs only on success; after an error the user stays in
            // the dialog to correct it.
            m_dialogWindow.setVisible( false );
            cancel();
        }
        catch ( HPCModelException e ) {
            // The missing-image case is recognised by its message text and gets a message telling
            // the user to pick a picture. Any other model error is shown as it is.
            if ( e.getMessage().equals( StringLibrary.HorizontalRuleHasNoImageToActivateExceptionMsg ) ) {
                new DisplayExceptionMessage( m_dialogWindow, m_dialogData, StringLibrary.YouMustSelectAPictureExceptionMsg );
            }
            else {
                new DisplayExceptionMessage( m_dialogWindow, m_dialogData, e );
            }
        }
    }

    public void help() {
        Utilities.displayHelp( "sb_horzsep.html" );
    }

    public void setGlyph( Glyph image ) {
        // Reached from the image handler after a gallery pick. The glyph is set on the clone, so
        // it goes to the real model only through perform's updateRealModel call.
        m_modelClone.setImage( image );
    }

    public void setImageDescription( String description ) {
        m_modelClone.setDescription( description );
    }
}
