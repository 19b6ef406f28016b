// Stand-in for the SSL library's key ring container interface (com.ibm.sslite), which is not
// available. A key ring container is a class implementing it (SSLRing writes such a class);
// getKeyRingData gives the exported key rings as text, 7 bits of data in each character.
package com.ibm.sslite;

public interface SSLightKeyRing {
	String getKeyRingData();
}
