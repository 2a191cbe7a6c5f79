package app.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.ads.core.CoreManager;
import app.download.task.DownloadManager2;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The engine's notice page: CoreManager shows it in a NoticeDialog whose page bridge gives the reward. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDialogTest {

    @Test
    public void noticePageShowsAndItsRewardCallCloses() throws Exception {
        startActivity();
        CoreManager.getManager().showDialog("http://localhost/notice.html", "公告");
        idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoticeDialog);
        assertTrue(dialog.isShowing());

        WebView page = dialog.findViewById(dialog.getContext().getResources()
                .getIdentifier("notice_webview", "id", dialog.getContext().getPackageName()));
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("notice.html"));
        Object bridge = shadowOf(page).getJavascriptInterface("notice_js_object");
        java.lang.reflect.Method giveReward = bridge.getClass().getMethod("giveReward", String.class);
        giveReward.setAccessible(true);
        giveReward.invoke(bridge, "1");
        idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /** A download the notice page asks for, once confirmed, goes to a file in the download folder, not a folder of that name. */
    @Test
    public void aConfirmedDownloadTargetsAFile() {
        FragmentActivity activity = startActivity();
        CoreManager.getManager().showDialog("http://localhost/notice.html", "公告");
        idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = dialog.findViewById(dialog.getContext().getResources()
                .getIdentifier("notice_webview", "id", dialog.getContext().getPackageName()));
        shadowOf(page).getDownloadListener().onDownloadStart("http://localhost/app.apk", "", "",
                "application/vnd.android.package-archive", 0);
        idleMainLooper();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();

        DownloadManager2 downloads = DownloadManager2.getInstance(activity);
        File target = new File(downloads.getDownloadDir(downloads.context), "Downloading");
        assertTrue(target.getParentFile().isDirectory());
        assertFalse(target.isDirectory());
    }

    /**
     * CoreManager is one object per test sandbox and follows the activities of the first App made
     * there; it is handed this test's activity as that App's lifecycle callbacks would hand it.
     */
    private static FragmentActivity startActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CoreManager.getManager().currentActivity = null;
        CoreManager.getManager().setCurrentActivity(activity);
        return activity;
    }
}
