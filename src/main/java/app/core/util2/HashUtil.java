package app.core.util2;

import java.security.MessageDigest;

/**
 * @Title : HashUtil.java
 * @Description : 加密工具类
 */

final public class HashUtil {
	/**
	 * Converts bytes into a lowercase hex string.
	 */
	public static String bytesToHex(byte[] b) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			buf.append(byteToHex(b[i]));
		}

		return buf.toString();
	}

	public static final String[] hexDigits = { "0", "1", "2", "3", "4", "5", "6",
			"7", "8", "9", "a", "b", "c", "d", "e", "f" };

	public static String byteToHex(byte b) {
		// Java bytes are signed, so -128..-1 is shifted to 128..255 before indexing. For example,
		// -1 becomes 255, which gives "ff".
		int n = b;
		if (n < 0) {
			n += 256;
		}
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

	/**
	 * Computes md5 in hex
	 * 
	 * @return the hex string, or an empty string if any exception is
	 *         encountered while computing md5
	 */
	public static String md5Hex(String s) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset, so the digest of non-ASCII text
			// depends on that charset.
			byte[] buffer = s.getBytes();
			byte[] bResult = md.digest(buffer);
			StringBuilder hexValue = new StringBuilder();
			for (byte b : bResult) {
				// OR-ing in the high bits makes toHexString always return 8 characters, and
				// substring(6) keeps the last two. For example, 0x0a gives "ffffff0a" and then
				// "0a", so the leading zero is kept.
				int val = b & 0xFF | 0xFFFFFF00;
				hexValue.append(Integer.toHexString(val).substring(6));
			}
			return hexValue.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public static String md5Text(String input){
		String md5 = null;
		try {
			md5 = new String(input);
			MessageDigest md = MessageDigest.getInstance("MD5");
			md5 = bytesToHex(md.digest(md5.getBytes()));
		} catch (Exception e) {
			
		}
		// Stays null if the digest fails, while md5Hex returns "" in that case.
		return md5;
	}
}
