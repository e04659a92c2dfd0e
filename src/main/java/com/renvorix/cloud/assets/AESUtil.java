/*
 * Encrypts and decrypts strings with AES (ECB, PKCS5 padding), carrying ciphertext as Base64; both
 * public methods build their cipher through one helper and return null rather than throw on
 * failure.
 */
package com.renvorix.cloud.assets;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

	/**
	 * AES加密
	 * @param key 
	 *            密钥（16、24或32位）
	 * @param content 
	 *            明文
	 * @return Base64密文，失败返回null
	 */
	public static String encode(String key, String content) {
		try {
			byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(bytes);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * AES解密
	 * @param key 
	 *            密钥
	 * @param content 
	 *            Base64密文
	 * @return 明文，失败返回null
	 */
	public static String decode(String key, String content) {
		try {
			// Malformed Base64 or null content also throws here, so it yields null.
			byte[] bytes = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(content));
			return new String(bytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	private static Cipher cipher(int mode, String key) throws Exception {
		// A new Cipher is built on each call, so calls share no cipher state.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// Key length counts UTF-8 bytes, not characters: anything but 16, 24 or 32 bytes makes
		// init throw, which both callers turn into null.
		cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
		return cipher;
	}

}
