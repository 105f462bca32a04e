/*
 * Encrypts a string with an embedded RSA public key for the pay SDK's init check, and returns the
 * ciphertext as Base64 text.
 */
package com.elmerex.video.cmvideopay;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Encrypts with the video pay SDK's RSA public key, as its init check asks.
 */
public class RSA {
	private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDCJ+7i9R7KTwviLtaGCONy+ioS6FOPlz9/ZxPq8JYys+qrHmyuE7hzf4oH9YNs+9UDM33ESRmWjEiyF8weU0n39q7J/Y4ezBfnnve9Cyz9TUlaidZvMNLez4EJ8iBXPnw5Lc+aaodwnpIekRGijmTI6cOBH0SdJKZwswFnxjpIBQIDAQAB";

	/**
	 * The key is parsed from its Base64 X.509 form on every call. PKCS#1 v1.5 padding limits the
	 * UTF-8 input to the modulus length in bytes minus 11, so longer text makes doFinal throw.
	 */
	public static String encrypt(String str) throws Exception {
		PublicKey key = KeyFactory.getInstance("RSA")
				.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return Base64.getEncoder().encodeToString(cipher.doFinal(str.getBytes("UTF-8")));
	}
}
