/*
 * Rebuilds the expected signed body by hand and compares it with RequestSigner.buildSignedBody,
 * whose URL-safe Base64 result is decoded here to UTF-8 text. The parameters are given out of
 * order, and one of them has an empty value. The expected text joins the sorted pairs with a
 * decoded separator. It ends with a decoded key name and the MD5 hex of the joined pairs, followed
 * by a second decoded string and the configured app key.
 */
package app.net.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import app.clock.util.AppLauncher;
import app.util.crypto2.StringDecoder;
import app.util.crypto2.StringDecoder2;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import kotlin.Pair;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed request body: sorted parameters, empty ones left out, and the MD5 sign with the app key. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    private static String body(String bValue) {
        List<Pair<String, String>> params = new ArrayList<>(Arrays.asList(
                new Pair<>("b", bValue), new Pair<>("a", "1"), new Pair<>("c", "")));
        return new String(Base64.getUrlDecoder().decode(RequestSigner.INSTANCE.buildSignedBody(params)),
                StandardCharsets.UTF_8);
    }

    @Test
    public void bodyIsSortedAndSignedWithTheAppKey() {
        String sep = StringDecoder2.decryptString(new byte[0], 133);
        String signed = "a=1" + sep + "b=2";
        String sign = ByteString.encodeUtf8(signed + StringDecoder.decryptString(new byte[0], 7)
                + AppLauncher.INSTANCE.getConfigInstance().getAppKey()).md5().hex();
        String text = body("2");
        assertEquals(signed + sep + StringDecoder2.decryptString(new byte[0], 156) + "=" + sign, text);
        assertFalse(text.contains("c="));
        // another value, another sign
        assertNotEquals(text.substring(text.lastIndexOf('=')), body("3").substring(body("3").lastIndexOf('=')));
    }
}
