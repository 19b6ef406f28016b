/*
 * Wraps a located template File so that callers can reach the file and its modification time.
 */
package com.ibm.commerce.tools.mpg;

import java.io.File;

public class TemplateFile
{
    
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

    
    private File template;


    public TemplateFile(File template)
    {
       this.template = template;
    }


    public File getTemplateFile()
    {
       return template;
    }

    /**
     * Generator compares this value with its last parse time to decide whether to reparse.
     */
    public long lastModified()
    {
       return template.lastModified();
    }
    
}
