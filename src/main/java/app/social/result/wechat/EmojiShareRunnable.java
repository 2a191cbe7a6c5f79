/*
 * Second step of an emoji share, run on the UI thread after EmojiShareTask's delay. It makes the
 * task's callback the one WeChatApi reports share results to, wraps the emoji file path in a
 * WXEmojiObject, and sends it with the task's title, description, scene and thumbnail.
 */
package app.social.result.wechat;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;

public class EmojiShareRunnable implements Runnable {
    public final EmojiShareTask runnable;

    public EmojiShareRunnable(EmojiShareTask runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // register callback
        WeChatApi.setShareCallback(this.runnable.api, this.runnable.callback);
        //path是表情的路径
        WXEmojiObject emoji = new WXEmojiObject();
        emoji.emojiPath = this.runnable.emojiPath;
        WeChatApi.shareMediaObjectOf(this.runnable.api, this.runnable.title, this.runnable.description, this.runnable.scene, this.runnable.thumb, emoji);
    }
}
