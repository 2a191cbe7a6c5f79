/*
 * Second step of a web page share, run on the UI thread after WebpageShareTask's delay. It makes
 * the task's callback the one WeChatApi reports to, wraps the URL in a WXWebpageObject, and sends
 * it with the thumbnail.
 */
package app.social.result.wechat;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WebpageShareRunnable implements Runnable {
    public final WebpageShareTask runnable;

    public WebpageShareRunnable(WebpageShareTask runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // register callback
        WeChatApi.setShareCallback(this.runnable.api, this.runnable.callback);
        //初始化网页对象，并传入了一个网页URL
        WXWebpageObject webObj = new WXWebpageObject(this.runnable.webpageUrl);
        WeChatApi.shareMediaObjectOf(this.runnable.api, this.runnable.title, this.runnable.description,
                this.runnable.scene, this.runnable.thumb, webObj);
    }
}
