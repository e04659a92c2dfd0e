package com.renvorix.cloud.assets;

public class HandlePass {

	/**
	 * 生成token
	 * @param appId 
	 *            AppId
	 * @param tokenKey 
	 *            算法密钥
	 * @param json 
	 *            json数据
	 * @param timeStamp 
	 *            时间戳 
	 * @return 加密Token
	 */
	public String generateToken(String appId, String tokenKey, String json, long timeStamp) {
		// Keeps the key as long as tokenKey: appId plus the first (tokenKey length − appId length)
		// characters of tokenKey. For example, a 6-character appId and a 16-character tokenKey
		// give appId plus 10 characters. An appId longer than tokenKey throws.
		String key = appId + tokenKey.substring(0, tokenKey.length() - appId.length());
		return AESUtil.encode(key, json + timeStamp);

	}


	/**
	 * 验证token
	 * @param appId 
	 *            AppId
	 * @param tokenKey 
	 *            算法密钥
	 * @param json 
	 *            json数据
	 * @param timeStamp 
	 *            时间戳 
	 * @param token 
	 * 			签名
	 * @return true或false
	 */
	public boolean verificationToken(String appId, String tokenKey, String json, long timeStamp, String token) {

		// A token only verifies if the same appId, tokenKey, json and timeStamp are used again.
		String tempToken = generateToken(appId, tokenKey, json, timeStamp);
		if (tempToken.equals(token)) {
			
			return true;
		} else {
			return false;
		}

	}


	/**
	 * 获取加密字符串
	 * @param appId 
	 *            AppId
	 * @param json 
	 *            json数据
	 * @return 加密后的字符串
	 */
	public String getEncode(String appId, String json) {
		if(appId == null || json == null){
			return null;
		}
		String key = getKey(appId);
		return AESUtil.encode(key, json);

	}


	/**
	 * 获取密钥：将appId截取或重复拼接为16位
	 * @param appId 
	 *            AppId
	 * @return 加密密钥
	 */
	public String getKey(String appId) {
		String key = "";
		if (appId.length() == 16) {
			key = appId;
		} else if (appId.length() > 16) {
			key = appId.substring(0, 16);
		} else if (appId.length() < 16) {
			// A 6-character appId gives num=2 and remainder=4, so the key is the appId twice plus
			// its first 4 characters, 16 in all. An empty appId throws ArithmeticException.
			int num = 16 / appId.length();
			int remainder = 16 % appId.length();
			for (int i = 0; i < num; i++) {
				key += appId;
			}
			key += appId.substring(0, remainder);
		}

		return key;

	}



	/**
	 * 获取解密字符串
	 * @param appId 
	 *            AppId
	 * @param json 
	 *            加密数据
	 * @return 解密后的字符串
	 */
	public String getDecode(String appId, String json) {
		if(appId == null || json == null){
			return null;
		}
		String key = getKey(appId);
		return AESUtil.decode(key, json);

	}

}
