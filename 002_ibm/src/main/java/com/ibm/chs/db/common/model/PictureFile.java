package com.ibm.chs.db.common.model;

public class PictureFile extends Model
{
	final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");

        // A PictureFile represents an image file that is provided by the user.

        private String m_fileName;

        public void assign(Model m)
        {
                super.assign(m);
                // The file name is copied from the source's file name.
                m_fileName = ((PictureFile) m).m_fileName;
        }

        public Object clone()
        {
                PictureFile pf = new PictureFile();
                pf.assign(this);

                return pf;
        }

	/**
	 * m must be a PictureFile, or the cast throws ClassCastException.
	 */
	public boolean equals(Model m)
	{
		if(! super.equals(m))
                        return false;
		if(m_fileName == null ? ((PictureFile) m).m_fileName != null : !(m_fileName.equals(((PictureFile) m).m_fileName)))
                        return false;
                return true;
	}
}
