// Stand-in for nc_crypt, the commerce server's native encryption of passwords and configuration
// secrets, which is not available. A small reversible cipher: the text's UTF-8 bytes are XORed
// with a SHA-256 key stream of the key (an empty key when null) and written as hex.
// decrypt(encrypt(s, k), k) gives s back. It cannot check passwords stored by the original.
package com.ibm.commerce.tools.common;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class nc_crypt {
	public static String encrypt(String s, String key) {
		byte[] b = xor(bytes(s), key);
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < b.length; i++)
			hex.append(Character.forDigit((b[i] >> 4) & 15, 16)).append(Character.forDigit(b[i] & 15, 16));
		return hex.toString().toUpperCase();
	}

	public static String decrypt(String s, String key) {
		s = s.trim();
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		try {
			return new String(xor(b, key), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	private static byte[] xor(byte[] b, String key) {
		try {
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			byte[] k = bytes(key == null ? "" : key);
			byte[] stream = new byte[0];
			for (int i = 0; i < b.length; i++) {
				if (i % 32 == 0) {
					sha.update(k);
					sha.update((byte) (i / 32));
					stream = sha.digest();
				}
				b[i] ^= stream[i % 32];
			}
			return b;
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	private static byte[] bytes(String s) {
		try {
			return s.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e.toString());
		}
	}
}
