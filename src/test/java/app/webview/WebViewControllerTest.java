package app.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.tz.gg.pipe.web.IDownloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page's file input and downloads: what the picker returns reaches the page; a file it offers is downloaded. */
@RunWith(RobolectricTestRunner.class)
public class WebViewControllerTest {

    /** A picker that ends with OK but hands back no intent reports no file, as a cancel does. */
    @Test
    public void aPickerResultWithoutAnIntentReportsNoFile() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebView webView = new WebView(activity);
        WebViewController controller = new WebViewController();
        controller.configureWebView(webView, "", null, false);
        List<Object> reported = new ArrayList<>();
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView,
                (Uri[] files) -> reported.add(files == null ? "none" : files), null);
        int requestCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;

        controller.onActivityResult(requestCode, Activity.RESULT_OK, null);
        assertEquals(Collections.singletonList("none"), reported);
    }

    /** A server that sends no content length (-1) still gets its file downloaded. */
    @Test
    public void aDownloadOfUnknownLengthIsHandedToTheDownloader() throws Exception {
        List<String> downloaded = new ArrayList<>();
        FileDownloadListener listener = new FileDownloadListener();
        // The downloader's route is a hidden string; hand the listener one directly.
        java.lang.reflect.Field lazy = FileDownloadListener.class.getField("downloaderLazy");
        lazy.setAccessible(true);
        lazy.set(listener, kotlin.LazyKt.lazyOf(new IDownloader() {
            @Override public void download(String url) { downloaded.add(url); }
            @Override public void init(android.content.Context context) { }
        }));

        listener.onDownloadStart("http://localhost/files/report.pdf", "", "", "application/pdf", -1);
        assertEquals(Collections.singletonList("http://localhost/files/report.pdf"), downloaded);
    }
}
