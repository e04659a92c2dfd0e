/*
 * Runs HandlePass once from the command line, printing the derived key, an encoded and decoded
 * payload, a token and whether that token verifies.
 */
import com.renvorix.cloud.assets.HandlePass;

public class Example {

	public static void main(String[] args) {
		HandlePass pass = new HandlePass();
		String appId = args[0], tokenKey = args[1], json = args[2];
		// Taken once so token generation and verification share the same timestamp.
		long timeStamp = System.currentTimeMillis();
		String encoded = pass.getEncode(appId, json);
		String token = pass.generateToken(appId, tokenKey, json, timeStamp);
		System.out.println("key: " + pass.getKey(appId));
		System.out.println("encode: " + encoded);
		System.out.println("decode: " + pass.getDecode(appId, encoded));
		System.out.println("token: " + token);
		System.out.println("verify: " + pass.verificationToken(appId, tokenKey, json, timeStamp, token));
	}

}
