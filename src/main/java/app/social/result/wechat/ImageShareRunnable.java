/*
 * Second step of an image share, run on the UI thread after ImageShareTask's delay. It makes the
 * task's callback the one WeChatApi reports share results to, then sends the bitmap as a
 * WXImageObject.
 */
package app.social.result.wechat;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;

public class ImageShareRunnable implements Runnable {
    public final ImageShareTask runnable;

    public ImageShareRunnable(ImageShareTask runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // register callback
        WeChatApi.setShareCallback(this.runnable.api, this.runnable.callback);
        //在下面构建图片对象与配置信息（本地&缩略图等）
        WXImageObject imgObj = new WXImageObject(this.runnable.bitmap);
        // The same bitmap is also passed as the thumbnail, so shareMediaObject recycles it after
        // building thumbData.
        WeChatApi.shareMediaObjectOf(this.runnable.api, this.runnable.title, this.runnable.description,
                this.runnable.scene, this.runnable.bitmap, imgObj);
    }
}
