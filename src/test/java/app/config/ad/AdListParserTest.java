package app.config.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdListParserTest {
    private static final String XML = "<config><gamelist>a,b</gamelist>"
            + "<adposition name=\"splash\"/><adposition/>"
            + "<extraparam><limit>3</limit></extraparam></config>";

    @Test
    public void collectsGamesPositionsAndParams() {
        AdListParser parser = new AdListParser();
        parser.parse(XML);
        assertEquals(Arrays.asList("a", "b"), parser.gameList);
        assertEquals(Arrays.asList("splash"), parser.adPositions);
        assertEquals("3", parser.extraParams.get("limit"));

        // The same XML is not parsed again; new XML adds to the lists and replaces the params.
        parser.parse(XML);
        assertEquals(2, parser.gameList.size());
        parser.parse("<config><gamelist>a</gamelist></config>");
        assertEquals(Arrays.asList("a", "b", "a"), parser.gameList);
        assertNull(parser.extraParams);
    }

    @Test
    public void keepsTheAdsOfEachList() {
        AdListParser parser = new AdListParser();
        parser.parse("<config><adlist><ad icon=\"a.png\"/><ad icon=\"b.mp4\"/></adlist>"
                + "<poplist><ad icon=\"c.png\"/></poplist></config>");
        assertEquals(2, parser.adList.size());
        assertEquals(3, parser.adList.get(1).getType());
        assertEquals("c.png", parser.popList.get(0).getIcon());
        assertNull(parser.videoList);
    }
}
