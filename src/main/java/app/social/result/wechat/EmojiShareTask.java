/*
 * Carries the arguments of one emoji share from WeChatApi.shareEmoji. Run on its own thread, it
 * sleeps 100 ms and then posts an EmojiShareRunnable, which reads these fields on the UI thread
 * and sends the message.
 */
package app.social.result.wechat;

import android.graphics.Bitmap;

import app.core.util2.UiThreadRunner;

public class EmojiShareTask implements Runnable {
    public final WeChatApi api;
    public final WeChatApi.ShareCallback callback;
    public final String emojiPath;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumb;

    public EmojiShareTask(WeChatApi weChatApi, WeChatApi.ShareCallback callback, String emojiPath, String title, String description, int scene, Bitmap thumb) {
        this.api = weChatApi;
        this.callback = callback;
        this.emojiPath = emojiPath;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
            UiThreadRunner.runOnUiThread(new EmojiShareRunnable(this));
        } catch (InterruptedException e) {
            // An interrupt during the sleep drops the share: the runnable is never posted and the
            // callback is never called.
            e.printStackTrace();
        }
    }
}
