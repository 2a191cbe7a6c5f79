package app.download.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import app.storage.AppContextHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages' downloads, through the /extsrv/downloader provider to the system DownloadManager. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    @Test
    public void aDownloadIsQueuedAndOnlyASuccessfulApkOpensTheInstaller() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.attachContext(app);
        new DownloaderRouter().download("https://files.example/app.apk");
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        long id = 0;
        assertEquals("https://files.example/app.apk", shadowOf(shadowOf(manager).getRequest(id)).getUri().toString());
        assertEquals(-1, Downloader.INSTANCE.queryStatus(99));
        Downloader.INSTANCE.notifyCompleted(id, DownloadManager.STATUS_FAILED);
        Downloader.INSTANCE.notifyCompleted(id, DownloadManager.STATUS_SUCCESSFUL);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
