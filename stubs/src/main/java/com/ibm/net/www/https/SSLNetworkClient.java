// Stand-in for the SSL library's https client (com.ibm.net.www.https), which is not available:
// the one SSL context of the https connections; SSLConnection imports its key rings and opens
// its connection with the context's socket factory.
package com.ibm.net.www.https;

import com.ibm.sslite.SSLContext;

public class SSLNetworkClient {
	private static final SSLContext context = new SSLContext();

	public static SSLContext getContext() {
		return context;
	}
}
