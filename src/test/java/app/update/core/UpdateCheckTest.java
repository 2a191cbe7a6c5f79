/*
 * Feeds UpdateManager a map of update fields and checks the dialog it shows. update() builds the
 * map: a flag, plus a download URL, tips text and a title. check() runs the check as from the
 * splash, advances two seconds of looper time, and returns the newest dialog. Flag 1 is checked
 * for its exit button, its text and the download it starts. A check from outside the splash needs
 * five seconds before its dialog appears. Flag 0, or a map without downurl, shows no dialog.
 */
package app.update.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.download.task.DownloadManager2;
import app.sdk.kit.update.Ids;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The update check: its dialog by the update's flag, and the download it starts. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * tips becomes the dialog's text, as the forced test checks; title carries the APK's file
     * name.
     */
    private static HashMap<String, String> update(String flag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("flag", flag);
        params.put("downurl", "http://localhost/app-2.apk");
        params.put("tips", "fixes");
        params.put("title", "app-2.apk");
        return params;
    }

    private static Dialog check(Activity activity, String flag) {
        // true marks the call as coming from the splash; with it, the dialog appears within the
        // two seconds idled next.
        UpdateManager.getManager().checkUpdate(update(flag), activity, true);
        idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        return ShadowDialog.getLatestDialog();
    }

    /** A forced update (flag 1) offers update or exit; tapping update downloads the APK. */
    @Test
    public void forcedUpdateDownloads() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = check(activity, "1");
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView ok = dialog.findViewById(Ids.update_button);
        assertEquals("退出", ((TextView) dialog.findViewById(Ids.exit_button)).getText().toString());
        assertEquals("fixes", ((TextView) dialog.findViewById(Ids.content_text)).getText().toString());
        // Tapping update relabels the button to the downloading text and shows the progress bar in
        // the same dialog, rather than closing it.
        ok.performClick();
        assertEquals("下载中...", ok.getText().toString());
        assertEquals(View.VISIBLE, ((ProgressBar) dialog.findViewById(Ids.progress_bar)).getVisibility());
        // The download is found by its URL among the manager's tasks; DownloadTask.getUrl is a
        // static accessor that takes the task.
        assertTrue(DownloadManager2.getInstance(activity).tasks.values().stream()
                .anyMatch(t -> "http://localhost/app-2.apk".equals(DownloadManager2.DownloadTask.getUrl(t))));
    }

    /** A check from outside the splash shows its dialog too, only later. */
    @Test
    public void aCheckOutsideTheSplashShowsTheDialogLater() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateManager.getManager().checkUpdate(update("2"), activity, false);
        // The non-splash path shows its dialog later, so the looper is advanced five seconds
        // instead of two.
        idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    /** Flag 0, or an update without a download URL, shows no dialog. */
    @Test
    public void noUpdateShowsNoDialog() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Flag 0 means no update, so there is no dialog at all.
        assertNull(check(activity, "0"));
        HashMap<String, String> noUrl = update("2");
        // Flag 2 alone is not enough: without a download URL, no dialog shows.
        noUrl.remove("downurl");
        UpdateManager.getManager().checkUpdate(noUrl, activity, true);
        idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
