package com.ibm.chs.db.common.controller;

/**
 * The width and height setters are separate; each one updates only its own field.
 */
public interface ImageSizeController 
{
   /**
    * Method to set the Image width in the text field.
    *
    * @param width   Image width
    */
   public void setImageWidth(int width);

   /**
    * Method to set the Image Height in the text field.
    *
    * @param height     Image Height
    */
   public void setImageHeight(int height);

}
