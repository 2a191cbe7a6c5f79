package app.news.hot;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.util.crypto2.StringDecoder2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hot-news feed page. */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {

    /** A feed made with a category and no keyword keeps the category for its load. */
    @Test
    public void aCategoryWithoutKeywordIsKept() {
        Bundle args = FeedFragment.Companion.newInstance("video", null).requireArguments();
        assertEquals("video", args.getString(StringDecoder2.StringDecoder(new byte[0], 15)));
    }
}
