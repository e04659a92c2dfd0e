/*
 * Pins down HandlePass behaviour: key derivation from the app id, encode/decode round trips with
 * null on failure, and token generation and verification.
 */
package com.renvorix.cloud.assets;

import static org.junit.Assert.*;

import org.junit.Test;

public class HandlePassTest {

	private final HandlePass pass = new HandlePass();

	@Test
	public void generateToken() {
		String token = pass.generateToken("0123456789abcdef", "fedcba9876543210", "{}", 42L);
		// Decoding with the app id, not the token key, gives the json followed by the timestamp:
		// "{}" and 42 become "{}42".
		assertEquals("{}42", pass.getDecode("0123456789abcdef", token));
	}

	@Test
	public void verificationToken() {
		String token = pass.generateToken("app1", "0123456789abcdef", "{}", 1L);
		assertTrue(pass.verificationToken("app1", "0123456789abcdef", "{}", 1L, token));
		assertFalse(pass.verificationToken("app1", "0123456789abcdef", "{ }", 1L, token));
		// Changing either the payload or the timestamp must make verification fail.
		assertFalse(pass.verificationToken("app1", "0123456789abcdef", "{}", 2L, token));
	}

	@Test
	public void getKey() {
		assertEquals("0123456789abcdef", pass.getKey("0123456789abcdef"));
		assertEquals("0123456789abcdef", pass.getKey("0123456789abcdefXY"));
		// Short ids are repeated and cut to 16 characters: "abc" becomes five repeats plus "a".
		assertEquals("abcabcabcabcabca", pass.getKey("abc"));
	}

	@Test
	public void encodeDecode() {
		String json = "{\"名\":\"值\"}";
		String encoded = pass.getEncode("app1", json);
		assertEquals(json, pass.getDecode("app1", encoded));
		// A different app id must fail to decrypt, giving null.
		assertNull(pass.getDecode("app2", encoded));
		assertNull(pass.getEncode(null, json));
		assertNull(pass.getDecode("app1", null));
	}

}
