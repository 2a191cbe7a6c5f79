package app.update.util;

/**
 * Builds three constant strings when the class loads. Each byte array is decoded in place by
 * decode with its own key and then turned into a String with the platform default charset.
 */
public class XorStrings {
    public static final String VALUE_ONE;
    public static final String VALUE_TWO;
    public static final String VALUE_THREE;

    static {
        byte[] b1 = 
                new byte[] { -27, -109, -1, -122, -13, -99 };
        decode(b1, 132);
        VALUE_ONE = new String(b1);

        byte[] b2 =
                new byte[] { -55, -65, -45, -96, -59, -90 };
        decode(b2, 168);
        VALUE_TWO= new String(b2);

        byte[] b3 =
                new byte[] { 127, 28, 51, 94, 58, 15, 32 };
        decode(b3, 27);      
        VALUE_THREE= new String(b3);
    }

    // Undoes the chained XOR in place and applies the key to the first byte.
    public static  byte[] decode(byte[] s, Integer key) {

        // Walks from the last byte down to index 1, XORing each byte with its still-encoded
        // predecessor. Example: {a, a^b} becomes {a, b}. An empty array skips the loop and then
        // throws ArrayIndexOutOfBoundsException at s[0].
        int n = s.length - 1;
        while (n > 0) {
            s[n] ^= s[n - 1];
            --n;
        }
        int t = s[0];
        // Only the key's low 8 bits survive the byte cast. A null key throws NullPointerException
        // on unboxing.
        t = t ^ key;
        s[0] = (byte)t;

        return s;
    }
}
