/*
 * Carries the arguments of one mini program share from WeChatApi.shareMiniProgram. Run on its own
 * thread, it sleeps 100 ms and then posts a MiniProgramShareRunnable, which reads these fields on
 * the UI thread and builds the message.
 */
package app.social.result.wechat;

import android.graphics.Bitmap;

import app.core.util2.UiThreadRunner;

public class MiniProgramShareTask implements Runnable {
    public final WeChatApi api;
    public final WeChatApi.ShareCallback callback;
    public final String webpageUrl;
    public final String userName;
    public final String path;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumb;

    /**
     * The parameters keep the order of WeChatApi.shareMiniProgram, with the api instance and
     * callback placed in front.
     */
    public MiniProgramShareTask(WeChatApi api, WeChatApi.ShareCallback callback, String webpageUrl, String userName,
                                String path, String title, String description, int scene, Bitmap thumb) {
        this.api = api;
        this.callback = callback;
        this.webpageUrl = webpageUrl;
        this.userName = userName;
        this.path = path;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
            UiThreadRunner.runOnUiThread(new MiniProgramShareRunnable(this));
        } catch (InterruptedException e) {
            // An interrupt during the sleep drops the share: nothing is posted and the callback is
            // never called.
            e.printStackTrace();
        }
    }
}
