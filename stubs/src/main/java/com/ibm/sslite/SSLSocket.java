// Stand-in for the SSL library's client socket (com.ibm.sslite), which is not available: a JSSE
// socket whose handshake hands the server's certificate chain to the context.
package com.ibm.sslite;

import java.io.IOException;

public class SSLSocket {
	private final javax.net.ssl.SSLSocket socket;

	/**
	 * Connects to host:port and runs the handshake; the context's handleCertificateChain judges
	 * the server's certificates. server false is a client socket, the only kind the code opens.
	 */
	public SSLSocket(String host, int port, SSLContext context, boolean server) throws IOException, SSLException {
		socket = (javax.net.ssl.SSLSocket) context.getSocketFactory().createSocket(host, port);
		socket.setUseClientMode(!server);
		socket.startHandshake();
	}
}
