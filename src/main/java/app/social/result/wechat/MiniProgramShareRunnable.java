/*
 * Second step of a mini program share, run on the UI thread after MiniProgramShareTask's delay. It
 * makes the task's callback the one WeChatApi reports to, fills a WXMiniProgramObject with the web
 * page URL, user name and page path, and sends it with the thumbnail.
 */
package app.social.result.wechat;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

public class MiniProgramShareRunnable implements Runnable {
    public final MiniProgramShareTask runnable;

    public MiniProgramShareRunnable(MiniProgramShareTask runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // register callback
        WeChatApi.setShareCallback(this.runnable.api, this.runnable.callback);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = this.runnable.webpageUrl;
        // The type is fixed at 0, the same value WeChatApi.launchMiniProgram uses.
        miniProgramObj.miniprogramType = 0;
        //小程序原始id
        miniProgramObj.userName = this.runnable.userName;
        //小程序页面路径
        miniProgramObj.path = this.runnable.path;
        WeChatApi.shareMediaObjectOf(this.runnable.api, this.runnable.title, this.runnable.description,
                this.runnable.scene, this.runnable.thumb, miniProgramObj);
    }
}
