// Stand-in for the SSL library's certificate (com.ibm.sslite), which is not available: an X.509
// certificate over java.security.cert.
package com.ibm.sslite;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAKey;
import java.util.Date;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

public class SSLCert {
	/** Name types of getNameComponent. */
	public static final int ISSUER = 0, SUBJECT = 1;

	private final X509Certificate cert;

	public SSLCert(X509Certificate cert) {
		this.cert = cert;
	}

	public X509Certificate getCertificate() {
		return cert;
	}

	/** The key size in bits (RSA), or 0. */
	public int getKeyInfo() {
		return cert.getPublicKey() instanceof RSAKey ? ((RSAKey) cert.getPublicKey()).getModulus().bitLength() : 0;
	}

	/**
	 * One component of the subject (type 1) or issuer (type 0) name; attr is the last number of
	 * the X.520 attribute type 2.5.4.attr (3 CN, 6 C, 7 L, 8 ST, 10 O, 11 OU). null if absent.
	 */
	public String getNameComponent(int type, int attr) {
		String keyword = attr == 3 ? "CN" : attr == 6 ? "C" : attr == 7 ? "L" : attr == 8 ? "ST" : attr == 10 ? "O" : attr == 11 ? "OU" : "2.5.4." + attr;
		try {
			LdapName name = new LdapName((type == SUBJECT ? cert.getSubjectX500Principal() : cert.getIssuerX500Principal()).getName());
			for (Rdn rdn : name.getRdns())
				if (rdn.getType().equalsIgnoreCase(keyword))
					return rdn.getValue().toString();
		} catch (Exception e) {
		}
		return null;
	}

	public Date[] getValidity() {
		return new Date[] { cert.getNotBefore(), cert.getNotAfter() };
	}

	/** SHA-1 of the encoded certificate. */
	public byte[] fingerprint() throws Exception {
		return MessageDigest.getInstance("SHA-1").digest(cert.getEncoded());
	}

	/**
	 * Checks the dates and the signature, with the signer's key (null: the certificate's own key,
	 * as for a self-signed one). 0 when valid, 1 when out of date, 2 when the signature fails.
	 */
	public int verify(SSLCert signer) {
		try {
			cert.checkValidity();
		} catch (Exception e) {
			return 1;
		}
		try {
			cert.verify((signer == null ? this : signer).cert.getPublicKey());
			return 0;
		} catch (Exception e) {
			return 2;
		}
	}

	public boolean equals(Object o) {
		return o instanceof SSLCert && cert.equals(((SSLCert) o).cert);
	}

	public int hashCode() {
		return cert.hashCode();
	}
}
