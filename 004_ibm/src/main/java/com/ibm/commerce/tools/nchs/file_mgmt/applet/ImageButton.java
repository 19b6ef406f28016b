package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.FilteredImageSource;

/**
 * ImageButton - button using an image as the icon/label 
 */

public class ImageButton extends Component {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
	
	public static final int BORDER_WIDTH = 2;
	public static final int BORDER_HEIGHT = 2;

    /**
     * The default 24 by 24 stays until an image with known dimensions is measured.
     */
    private int m_width = 24;
    private int m_height = 24;
    private Image m_enabledImage;
    private Image m_disabledImage;
	private boolean m_toggled = false;
	private boolean m_pressed = false;
	private boolean m_enabled = true;
	private ActionListener actionListener;
		
    /**
	 * ImageButton( Image enabledImage ) Constructor	 
     */	
	public ImageButton( Image enabledImage ){
		m_enabledImage = enabledImage;
        if( m_enabledImage != null )  
            imageConstructor();
		// Enabled so processMouseEvent runs even before any listener is added.
		enableEvents( AWTEvent.MOUSE_EVENT_MASK );
    }

    /**
	 * ImageButton( String imageFile ) Constructor	 
     */	
	public ImageButton( String imageFile ){
		m_enabledImage = Toolkit.getDefaultToolkit().getImage( imageFile );
        if( m_enabledImage != null )  
            imageConstructor();
		enableEvents( AWTEvent.MOUSE_EVENT_MASK );
    }
    
    /**
     * Toggled button constructor using an image
     */
	public ImageButton( Image enabledImage, boolean toggled ){
		m_enabledImage = enabledImage;
		m_toggled = toggled;
        if( m_enabledImage != null )  
            imageConstructor();
		enableEvents( AWTEvent.MOUSE_EVENT_MASK );
    }

    /**
     * Toggled button constructor using a filename.
     */
	public ImageButton( String imageFile, boolean toggled ){
		m_enabledImage = Toolkit.getDefaultToolkit().getImage( imageFile );
        // Only this constructor waits for the image to load, so imageConstructor can read its real
        // size. An interrupt may leave it unloaded with the default size in place.
        MediaTracker mt = new MediaTracker( this );
		mt.addImage(m_enabledImage, 0);
		try	{
			mt.waitForID(0);
		} catch(InterruptedException e){}
		
        
		m_toggled = toggled;
        if( m_enabledImage != null )  
            imageConstructor();
		enableEvents( AWTEvent.MOUSE_EVENT_MASK );
    }
    
    /**
	 * imageConstructor
     */	
    public void imageConstructor( Image enabledImage ){
		m_enabledImage = enabledImage;
        if( m_enabledImage != null )  
            imageConstructor();
    }
    
	/**
	 * imageConstructor
     */	
    public void imageConstructor(){
	   
	    // getWidth and getHeight are -1 until the image is loaded, and then the default size is
	    // kept. Otherwise the border is added, e.g. a 16 by 16 image gives 20 by 20.
	    if( m_enabledImage.getWidth(this) > 0 && m_enabledImage.getHeight(this) > 0){
			m_width = m_enabledImage.getWidth(this ) + 2 * BORDER_WIDTH;
			m_height = m_enabledImage.getHeight(this ) + 2 * BORDER_HEIGHT;
		}
		
		// Create the disabled image 		
		GrayFilter grayFilter = new GrayFilter();
		FilteredImageSource imageSource = 
		   new FilteredImageSource(m_enabledImage.getSource(), grayFilter);
		m_disabledImage = Toolkit.getDefaultToolkit().
                           createImage( imageSource );
    }



	/**
     * Set enabled/disabled to the button.
	 * @param enabled Enabled if true, disabled if false
	 */
	public void setEnabled( boolean enabled ){
		// Only this flag gates mouse handling and the drawn image; Component's own enabled state
		// is left unchanged.
		m_enabled = enabled;
		repaint();
	}

	/**
	 * @return Returns true if button is enabled.
	 */
	public boolean isEnabled(){
		return m_enabled;
	}
   
	/**
	 * Set toggled to the button 
	 * private m_toggled boolean data member
	 * @param toggled true if button is on, false otherwise
	 */ 
	public void setToggled( boolean toggled ){
		m_toggled = toggled;
		repaint();
	}

	/**
	 * @return Returns if the button is toggled on/off.
	 */
	public boolean isToggled(){
		return m_toggled;
	}

    /**
     * Returns the size of the button. Overrides getMinimumSize in Component.
     * @return Button dimensions
     */
    public Dimension getMinimumSize(){
        return new Dimension(m_width , m_height );
    }

    /**
     * Returns the size of the button. Overrides getPreferredSize in Component class.
     * @return Preferred size of the button
     */
    public Dimension getPreferredSize(){
        return getMinimumSize();
    }

    /**
     * To add a listener for the single actionPerformedEvent generated when the user selects the button.
     * Note that ImageButton does not have a public inner AccessibleAWTButton class like Button.
	 *
     * @param listener An object implementing the ActionListener interface is needed
     */
	public void addActionListener( ActionListener listener ){
		// The multicaster chains listeners, so several may be added.
		actionListener = AWTEventMulticaster.add( actionListener, listener );
		enableEvents( AWTEvent.MOUSE_EVENT_MASK );
	}
    
    /**
     * To remove a listener.
	 *
	 * @param listener An object implementing the ActionListener interface is needed
	 */
	public void removeActionListener( ActionListener listener ){
		actionListener = AWTEventMulticaster.remove( actionListener, listener );
	}

	
    /**
     * Process mouse events occurring on the component.
	 * Note that ImageButton does not have a public inner AccessibleAWTButton class like Button.
	 *
     * @param e The mouse event.
     */
	public void processMouseEvent( MouseEvent e ){
	  
		if( e.getID() == MouseEvent.MOUSE_PRESSED ){
			if( m_enabled ){
				// A toggled button flips its state on each press. A plain one goes down and comes
				// back up on release or exit.
				if( m_toggled ){
					if( m_pressed )
						m_pressed = false;
					else
						m_pressed = true;
				}
                else
                    m_pressed = true;
				repaint();
			}
		}
        else if (e.getID() == MouseEvent.MOUSE_RELEASED){
			if( m_enabled ){
				// The action fires on every enabled release, whether or not the button is still
				// drawn pressed.
				if (actionListener != null) 
					actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getName()));
				if (m_pressed && !m_toggled) {
					m_pressed = false;
					repaint();
				}
			}
		}
        else if( e.getID() == MouseEvent.MOUSE_EXITED ){
			if( m_pressed && !m_toggled ){
				m_pressed = false;
				repaint();
			}
        } 
		// Passes the event on so registered MouseListeners still receive it.
		super.processMouseEvent(e);
    }

	/**
	 * Toggle state of the button.
	 * @param pressed Pressed state is true if button is on, false if off.
	 */
	public void setState( boolean pressed ){
		m_pressed = pressed;
		repaint();
	}

	/**
	 * @return Returns the state of the button.
	 */
	public boolean getState(){
		return m_pressed;
	}

	/**
	 * Paints the button using the Component method.
	 * @param g Graphics context to paint the button to
	 */
    public void paint( Graphics g ){
		if( m_enabledImage == null){
			// No image was found
			g.drawLine(0, 0, 10, 10);
			g.drawLine(0, 10, 10, 0);
		}
		else{	
			if( m_enabled )
				g.drawImage( m_enabledImage, BORDER_WIDTH, BORDER_HEIGHT, this );
			else
				g.drawImage( m_disabledImage, BORDER_WIDTH, BORDER_HEIGHT, this );
        }
        g.setColor( Color.gray.brighter() );

       // Draws BORDER_WIDTH nested bevels, raised when not pressed and sunken when pressed. For 24
       // by 24 that is 23 by 23 at (0,0), then 21 by 21 at (1,1).
       for( int i = 0; i <= BORDER_WIDTH - 1; i++ )
            g.draw3DRect( i, i, m_width  - 2 * i - 1, m_height  - 2 * i - 1, !m_pressed );
	}
}
