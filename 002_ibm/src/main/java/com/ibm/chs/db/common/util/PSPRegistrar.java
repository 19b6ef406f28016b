package com.ibm.chs.db.common.util;

/**
 * Registers itself with PSPFactory on construction. match always returns true.
 */
public class PSPRegistrar extends Registrar
{

    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
    private PSPObject m_pspObject;

// access to the file to be read...
    private String m_pathToPSPFile;
    private FileClient m_fileClient;

    public PSPRegistrar(PSPObject pspObject) throws HPCUtilException
    {
        // A null pspObject throws here, and so does a PSP with no name, because Registrar copies
        // the name.
        super(pspObject.getName());
        m_pspObject = pspObject;
        PSPFactory.getInstance().register(this);
    }

    public PSPRegistrar(String name, String pathToPSPFile, FileClient fileClient) throws HPCUtilException
    {
        super(name);
        m_pspObject = null;
        m_pathToPSPFile = pathToPSPFile;
        m_fileClient = fileClient;
        PSPFactory.getInstance().register(this);
    }

    public boolean match(DList listOfMatchString)
    {
        return true;
    }

    /**
     * criteria is ignored. The first call loads the file and later calls return the same object.
     * A file that cannot be read throws, and the next call tries it again.
     */
    public Object create(Object criteria) throws HPCUtilException
    {
        if (m_pspObject != null)
        {
            return m_pspObject;
        }
        m_pspObject = new PSPObject(m_pathToPSPFile, m_fileClient);
        return m_pspObject;
    }

}
