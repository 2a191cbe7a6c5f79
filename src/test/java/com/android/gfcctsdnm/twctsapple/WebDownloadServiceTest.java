/*
 * Computes the downloader's storage key for a url and deletes any stored id under it. It then gets
 * the downloader by its route and starts one download. It polls until the download id is stored,
 * and checks through the shadow DownloadManager that exactly one request exists with that id, the
 * url and a destination ending in the file name. A second download of the same url must leave the
 * request count at one.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.kv.lite.KvLite;
import app.util.crypto2.StringDecoder2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.IDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * From the start: the web pages' download service, reached by its route, hands a file's url to the
 * system DownloadManager once and keeps the download id under the url's key, so asking again for
 * the same url checks that download instead of starting another.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDownloadServiceTest {

    @Test
    public void aUrlIsDownloadedOnceThroughTheSystemDownloadManager() throws Exception {
        Launcher.startApp(false, false);
        Context context = ApplicationProvider.getApplicationContext();
        ShadowDownloadManager downloads =
                shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        String url = "http://localhost/files/web-game.apk?from=page";
        // The downloader's own key for the url: its hidden scope (a token here) and the url's hash.
        String key = KvLite.keyOf(StringDecoder2.decrypt(new byte[]{}, 126), KvLite.INSTANCE.hashKey(url));
        // Deleting any id stored by an earlier run keeps the first download from being treated as
        // a repeat.
        KvLite.INSTANCE.delete(key);

        IDownloader downloader = (IDownloader) ARouter.getInstance().build("/extsrv/downloader").navigation();
        downloader.download(url);
        // The stored id is read and written on Rx's io thread.
        for (int i = 0; i < 100 && KvLite.INSTANCE.getString(key).isEmpty(); i++) Thread.sleep(50);

        assertEquals(1, downloads.getRequestCount());
        // The stored value is the DownloadManager request id written as decimal text.
        long id = Long.parseLong(KvLite.INSTANCE.getString(key));
        assertEquals(url, shadowOf(downloads.getRequest(id)).getUri().toString());
        String target = String.valueOf(shadowOf(downloads.getRequest(id)).getDestination());
        // The destination ends in the url's last path segment, without the query.
        assertTrue(target, target.endsWith("/web-game.apk"));

        downloader.download(url);
        // The second call works off the main thread, so a fixed half second passes before the
        // count is checked again.
        Thread.sleep(500);
        assertEquals(1, downloads.getRequestCount());
    }
}
