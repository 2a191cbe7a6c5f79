/*
 * Second step of a video share, run on the UI thread after VideoShareTask's delay. It makes the
 * task's callback the one WeChatApi reports to, puts the video URL in a WXVideoObject, and sends
 * it with the thumbnail.
 */
package app.social.result.wechat;

import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

public class VideoShareRunnable implements Runnable {
    public final VideoShareTask runnable;

    public VideoShareRunnable(VideoShareTask runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // register callback
        WeChatApi.setShareCallback(this.runnable.api, this.runnable.callback);
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = this.runnable.videoUrl;
        WeChatApi.shareMediaObjectOf(this.runnable.api, this.runnable.title, this.runnable.description, this.runnable.scene,
                this.runnable.thumb, video);
    }
}
