/*
 * Second step of a text share, run on the UI thread after TextShareTask's delay. It makes the
 * task's callback the one WeChatApi reports to, then sends a WXTextObject with no thumbnail.
 */
package app.social.result.wechat;

import com.tencent.mm.opensdk.modelmsg.WXTextObject;

public class TextShareRunnable implements Runnable {
    public final TextShareTask runnable;

    public TextShareRunnable(TextShareTask runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // register callback
        WeChatApi.setShareCallback(this.runnable.api, this.runnable.callback);
        //初始化WXTextObject对象
        String text = (this.runnable.description.length() > 0) ? (this.runnable.description) : (this.runnable.title);
        WXTextObject textObj = new WXTextObject(text);
        //调用api接口，向微信发送请求
        WeChatApi.shareMediaObjectOf(this.runnable.api, this.runnable.title, this.runnable.description,
                this.runnable.scene, null, textObj);
    }
}
