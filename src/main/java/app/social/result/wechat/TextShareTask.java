/*
 * Carries the arguments of one text share from WeChatApi.shareText. Run on its own thread, it
 * sleeps 100 ms and then posts a TextShareRunnable to the UI thread.
 */
package app.social.result.wechat;

import app.core.util2.UiThreadRunner;

public class TextShareTask implements Runnable {
    public final WeChatApi api;
    public final WeChatApi.ShareCallback callback;
    public final String description;
    public final String title;
    public final int scene;

    /**
     * Here description comes before title, unlike in the other share tasks; WeChatApi.shareText
     * passes them in this order.
     */
    public TextShareTask(WeChatApi weChatApi, WeChatApi.ShareCallback callback, String description, String title, int scene) {
        this.api = weChatApi;
        this.callback = callback;
        this.description = description;
        this.title = title;
        this.scene = scene;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
            UiThreadRunner.runOnUiThread(new TextShareRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
