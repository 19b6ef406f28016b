package com.ibm.chs.db.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
HPC Data file compression.
*/
public class DataCompression {
    /**
        Copyright message.
    */
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
        Call the appropriate compression routines here.
        @param U The array to compress.
        @return The stream passed in, currently unchanged.
    */
    public static ByteArrayOutputStream compress ( ByteArrayOutputStream U ) throws HPCUtilException {
        // The same stream object is returned unchanged, so the caller shares its buffer.
        return U;
    }

    /**
        Call the appropriate decompression routines here.
        @param C The array to decompress.
        @return The stream passed in, currently unchanged.
    */
    public static ByteArrayInputStream decompress (ByteArrayInputStream C) throws HPCUtilException {
        // The same stream object is returned unread and unchanged.
        return C;
    }
}
