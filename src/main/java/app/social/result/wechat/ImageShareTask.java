/*
 * Carries the arguments of one image share from WeChatApi.shareImage. Run on its own thread, it
 * sleeps 100 ms and then posts an ImageShareRunnable, which reads these fields on the UI thread.
 */
package app.social.result.wechat;

import android.graphics.Bitmap;

import app.core.util2.UiThreadRunner;

public class ImageShareTask implements Runnable {
    public final WeChatApi api;
    public final WeChatApi.ShareCallback callback;
    public final Bitmap bitmap;
    public final String title;
    public final String description;
    public final int scene;

    public ImageShareTask(WeChatApi weChatApi, WeChatApi.ShareCallback callback, Bitmap bitmap, String title, String description, int scene) {
        this.api = weChatApi;
        this.callback = callback;
        this.bitmap = bitmap;
        this.title = title;
        this.description = description;
        this.scene = scene;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
            UiThreadRunner.runOnUiThread(new ImageShareRunnable(this));
        } catch (InterruptedException e) {
            // An interrupt during the sleep drops the share: nothing is posted and the callback is
            // never called.
            e.printStackTrace();
        }
    }
}
