package com.ibm.chs.db.sitebld.textpicture.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.ImageSizeController;
import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.AlignmentPanel;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SelectImageHandler;
import com.ibm.chs.db.common.view.StdToolbarContainer;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.paragraph.controller.TextCanvasKeyHandler;
import com.ibm.chs.db.sitebld.paragraph.controller.TextCanvasMouseHandler;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.view.TextCanvas;
import com.ibm.chs.db.sitebld.paragraph.view.TextToolbarPanel;
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.chs.db.sitebld.textpicture.model.TextWithPicture;
import com.ibm.chs.db.sitebld.textpicture.view.TextWithImagePanel;

/**
 * TextWithImageController implements the controller for the text with
 * picture dialog: it edits a text clone and a picture clone and copies
 * them to the real model when the dialog is performed.
 */
public class TextWithImageController extends BaseDialogController implements UpdateImageController, ImageSizeController {  
                           
    final static String copyRight = new String(" (C) Copyright Sample Software Inc. 1999, 2000");
   
    private TextWithImagePanel m_textPicPanel;   
    private BaseDialog m_dialogWindow;  
    private TextWithPicture m_textPicModelClone;
    private TextWithPicture m_textPicModel;  
    private Text m_textClone; 
    private Picture m_pictureClone;
    private DialogData m_dialogData;
    private TextCanvas            m_textCanvas;

/**
 * TextWithImageController controller constructor
 */
public TextWithImageController(TextWithImagePanel textPicPanel, BaseDialog dialog,
                               DialogData data, ComponentFocusHandler focusHandler) {
    super(dialog);
    m_textPicPanel  = textPicPanel;
    m_dialogWindow  = dialog;
    m_dialogData    = data;
    // The panel supplies both the clones and the real model. All edits in this dialog go to the
    // clones, and only perform copies them to the real model.
    m_textPicModelClone = m_textPicPanel.getModelClone();
    m_textPicModel  = m_textPicPanel.getModel();
    m_textClone     = m_textPicPanel.getTextModelClone();
    m_pictureClone  = m_textPicPanel.getPictureModelClone();   


    //Add listener for select picture 
    m_textPicPanel.getPreviewPanel().getImageButton().addActionListener(
                                                    new SelectImageHandler(m_dialogWindow, this, m_textPicPanel, 
                                                                           m_dialogData.getSharedViewInfo(), focusHandler));

    // build the text canvas widget
    m_textCanvas = m_textPicPanel.getTextCanvasPanel().getTextCanvas();
    // add listeners that get notified of changes to the canvas
    m_textCanvas.addKeyListener(new TextCanvasKeyHandler(m_textCanvas, m_textClone));

    // One handler instance receives both mouse and mouse-motion events for the canvas.
    TextCanvasMouseHandler m_textCanvasMouseAdapter = new TextCanvasMouseHandler(m_textCanvas, m_textClone);
    m_textCanvas.addMouseListener(m_textCanvasMouseAdapter);
    m_textCanvas.addMouseMotionListener(m_textCanvasMouseAdapter);
    
    StdToolbarContainer toolbarPanel = new StdToolbarContainer();

    toolbarPanel.addToolbar(new AlignmentPanel(m_textClone, AlignmentPanel.HORIZONTAL, AlignmentPanel.TEXT, 
                                               m_dialogData.getSharedViewInfo()));
    m_dialogWindow.addPanelToTop(toolbarPanel);

    // The text toolbar goes into the same container after the alignment toolbar, so it appears
    // second.
    TextToolbarPanel textToolbar = new TextToolbarPanel(m_dialogWindow, m_textClone, m_dialogData.getSharedViewInfo());

    toolbarPanel.addToolbar(textToolbar);
    m_dialogWindow.addPanelToTop(toolbarPanel);
}

/**
 * perform method is the subroutine called when the dialogue is finished.
 * It checks the input, copies the clone objects to the real model and,
 * when creating, adds the model to its parent.
 */
public void perform() {      
    try { 
        // Check that we have a text string
        if (m_textClone.getTextString().equals("")) {
            // Empty text shows a message and returns. Nothing is copied and the dialog stays open.
            new DisplayExceptionMessage(m_dialogWindow, m_dialogData, StringLibrary.TextWithPictureMustHaveTextExceptionMsg);

        } else {
           // activate the image only when the image checkbox is selected
           if (m_textPicPanel.getPreviewPanel().getImageCheckbox().getState()) {
                    // The image is activated and sized from the panel only when the checkbox is
                    // selected. An HPCModelException with ImageNullExceptionMsg from this block is
                    // reported below as the "select a picture" message.
                    m_pictureClone.activateImage();
                    m_pictureClone.setImageScale(m_textPicPanel.getScale());
                    m_pictureClone.setImageWidth(m_textPicPanel.getImageWidth());
                    m_pictureClone.setImageHeight(m_textPicPanel.getImageHeight());            
            } else {
                m_pictureClone.deactivateImage();
            }
            // Clean up the text
            m_textClone.deselect(); 
            // After deselecting, the caret goes to 0, so the copied text carries no selection or
            // caret offset.
            m_textClone.setCaretPosition(0);
                                     
            // Update the text and picture before they are used in the 
            // new text with picture  
            m_textPicPanel.updateTextModel();
            m_textPicPanel.updatePictureModel();
            // This runs after both child updates, so the real model receives the updated text and
            // picture.
            m_textPicPanel.updateRealModel();
                    
            // Add the model to the parent when creating, then clean up
            if (m_dialogData.getDialogType() == 1) {
                // Only the create dialog type adds the model to its parent. When an existing model
                // is edited, it is updated in place and not added again.
                m_dialogData.getParent().addChild(
                        m_textPicModel, m_dialogData.getAddPosition());
            } 
            // A successful perform ends through cancel, so the picture clone's observers are
            // removed on both paths.
            cancel(); 
        }      

    // catch exceptions resulting from failure to enter required parameters 
    } catch (HPCModelException e) {
        // The message is matched exactly against ImageNullExceptionMsg. Any other message gets the
        // general display.
        if (e.getMessage().equals(StringLibrary.ImageNullExceptionMsg)) {
            // give direct, meaningful diagnostic message
            new DisplayExceptionMessage(m_dialogWindow, m_dialogData, StringLibrary.YouMustSelectAPictureExceptionMsg);
        }
        else {
            // give general purpose exception message
            new DisplayExceptionMessage(m_dialogWindow, m_dialogData, e);
        }
    }                        
}
/**
 * The cancel method defines the work to be done when the exit button is pressed.
 */
    public void cancel() {
        // The clone's observers are removed before the base class closes the dialog.
        m_pictureClone.deleteObservers();
        super.cancel();
    }  
/**
 * help method is called by the super class
 */
public void help() {
    // Opens the help page for this dialog.
    Utilities.displayHelp("sb_parapict.html");
}
/**
 * Sets the values for the image glyph.
 *
 * @param  img The glyph being set.
 */
public void setGlyph(Glyph img) {

    try {
       m_pictureClone.setImage(img);
    } catch (HPCModelException e) {
        // A rejected glyph is shown to the user, and the clone keeps its previous image.
        new DisplayExceptionMessage(m_dialogWindow, m_dialogData, e);
    }
} 
/**
 * setImageDescription method sets the image description.
 * @param imageDescription a String containing the description of the image
 */
public void setImageDescription(String imageDescription) {
    m_pictureClone.setDescription(imageDescription);        
}
/**
* This method sets the image width
* @param width Width in pixels
*/
    public void setImageWidth(int width) {
        try {
            m_pictureClone.setImageWidth(width);
        } catch (HPCModelException e) {
            // Width errors are only printed to the console, and no message is shown to the user.
            System.out.println("TextWithImageController: "+e);

        }
    }
/**
* This method sets the image height
* @param height Height in pixels
*/
    public void setImageHeight(int height) {
        try {
            m_pictureClone.setImageHeight(height);
        } catch (HPCModelException e) {
            // Height errors are only printed to the console, like width errors.
            System.out.println("TextWithImageController: "+e);
        }
    }

}
