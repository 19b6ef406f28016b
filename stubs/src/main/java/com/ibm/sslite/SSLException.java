// Stand-in for the SSL library's exception (com.ibm.sslite), which is not available: a failure
// of the key ring or of the SSL connection (an IOException, as the callers declare it).
package com.ibm.sslite;

public class SSLException extends java.io.IOException {
	public SSLException() {
	}

	public SSLException(String message) {
		super(message);
	}
}
