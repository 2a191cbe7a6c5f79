/*
 * Sets up WeChat intent handling either directly through the SDK or through a static Delegate.
 * When delegate is null, register creates the API and handles the launching activity's intent, and
 * handleNewIntent reuses that API, so register must run first.
 */
package app.social.result.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatManager {
    /** IWXAPI是第三方app和微信通信的openapi接口  */
    public IWXAPI api;

    /**
     * Static, so one delegate applies to every instance. If it is null when register runs but set
     * later, the paths diverge, and with the reverse order handleNewIntent uses an api that
     * register never created.
     */
    public static Delegate delegate;

    public void register(Context ctx) {

        // On this path ctx is cast to Activity to read its intent, so ctx must be an Activity.
        if (delegate == null){
            // 实例化IWXAPI
            api = WXAPIFactory.createWXAPI(ctx, WeChatApi.appId);
            // 接收到分享以及登录的intent传递handleIntent方法，处理结果
            api.handleIntent(((Activity) ctx).getIntent(), new WeChatEventHandler());
        }else{
            delegate.register(ctx);
        }
    }

    public void handleNewIntent(Intent intent) {
        if (delegate == null) {
            // 收到微信的回调之后会调用
            api.handleIntent(intent, new WeChatEventHandler());
        }else{
            delegate.onNewIntent(intent);
        }
    }

    public interface Delegate{
        void register(Context ctx);
        void onNewIntent(Intent intent);
    }
}
