// Stand-in for the SSL library's context (com.ibm.sslite), which is not available: key rings of
// X.509 certificates over JSSE. A context holds three key rings (Vectors of SSLCert); exported
// key rings are bytes, a key ring container (SSLightKeyRing) gives them back 7 bits a character.
// The certificates of the rings are the trust anchors of the context's SSL connections.
package com.ibm.sslite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Vector;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLContext {
	private static final String MAGIC = "SSLightKeyRings";

	private Vector[] keyRings = new Vector[3];

	public SSLContext() {
	}

	public Vector getKeyRing(int n) {
		return keyRings[n];
	}

	public void setKeyRing(int n, Vector ring) {
		keyRings[n] = ring;
	}

	/**
	 * Reads key rings exported by exportKeyRings, as a container holds them (7 bits of data in each
	 * character). false if the data is not key rings or the password does not match.
	 */
	public boolean importKeyRings(String data, String password) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int bits = 0, count = 0;
		for (int i = 0; i < data.length(); i++) {
			bits = bits << 7 | data.charAt(i) & 0x7f;
			count += 7;
			if (count >= 8) {
				count -= 8;
				bytes.write(bits >>> count);
			}
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			if (!in.readUTF().equals(MAGIC) || !in.readUTF().equals(hash(password)))
				return false;
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			Vector[] rings = new Vector[in.readInt()];
			for (int n = 0; n < rings.length; n++) {
				rings[n] = new Vector();
				for (int c = in.readInt(); c > 0; c--) {
					byte[] der = new byte[in.readInt()];
					in.readFully(der);
					rings[n].addElement(new SSLCert((X509Certificate) cf.generateCertificate(new ByteArrayInputStream(der))));
				}
			}
			keyRings = rings;
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** The key rings as bytes, protected by the password (none when null or empty). */
	public byte[] exportKeyRings(String password) throws SSLException {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(MAGIC);
			out.writeUTF(hash(password));
			out.writeInt(keyRings.length);
			for (int n = 0; n < keyRings.length; n++) {
				Vector ring = keyRings[n] == null ? new Vector() : keyRings[n];
				out.writeInt(ring.size());
				for (int c = 0; c < ring.size(); c++) {
					byte[] der = ((SSLCert) ring.elementAt(c)).getCertificate().getEncoded();
					out.writeInt(der.length);
					out.write(der);
				}
			}
			out.flush();
			return bytes.toByteArray();
		} catch (Exception e) {
			throw new SSLException(e.toString());
		}
	}

	/**
	 * Called during the handshake with the server's certificate chain; true accepts it. Accepts
	 * a chain that leads to a certificate of the key rings.
	 */
	protected boolean handleCertificateChain(SSLCert[] chain) {
		try {
			KeyStore anchors = KeyStore.getInstance(KeyStore.getDefaultType());
			anchors.load(null, null);
			for (int n = 0; n < keyRings.length; n++)
				for (int c = 0; keyRings[n] != null && c < keyRings[n].size(); c++)
					anchors.setCertificateEntry(n + "." + c, ((SSLCert) keyRings[n].elementAt(c)).getCertificate());
			if (anchors.size() == 0)
				return false;
			TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
			tmf.init(anchors);
			X509Certificate[] certs = new X509Certificate[chain.length];
			for (int i = 0; i < chain.length; i++)
				certs[i] = chain[i].getCertificate();
			((X509TrustManager) tmf.getTrustManagers()[0]).checkServerTrusted(certs, "UNKNOWN");
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** Sockets whose server certificates are judged by handleCertificateChain. */
	public SSLSocketFactory getSocketFactory() throws SSLException {
		try {
			javax.net.ssl.SSLContext jsse = javax.net.ssl.SSLContext.getInstance("TLS");
			jsse.init(null, new TrustManager[] { new X509TrustManager() {
				public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					throw new CertificateException("client certificates are not accepted");
				}

				public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					SSLCert[] certs = new SSLCert[chain.length];
					for (int i = 0; i < chain.length; i++)
						certs[i] = new SSLCert(chain[i]);
					if (!handleCertificateChain(certs))
						throw new CertificateException("server certificate chain not accepted");
				}

				public X509Certificate[] getAcceptedIssuers() {
					return new X509Certificate[0];
				}
			} }, null);
			return jsse.getSocketFactory();
		} catch (Exception e) {
			throw new SSLException(e.toString());
		}
	}

	private static String hash(String password) throws IOException {
		if (password == null || password.length() == 0)
			return "";
		try {
			byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
			StringBuffer hex = new StringBuffer();
			for (int i = 0; i < d.length; i++)
				hex.append(Integer.toHexString(d[i] & 0xff | 0x100).substring(1));
			return hex.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IOException(e.toString());
		}
	}
}
