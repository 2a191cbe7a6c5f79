/*
 * Sets up WeChat intent handling for payment responses. If no static callback is installed, it
 * creates the API with WeChatApi.appId and routes the Activity's intents to WeChatRespHandler.
 * Otherwise, every call is forwarded to the callback.
 */
package sdk.wechat.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.social.result.wechat.WeChatApi;

public class WeChatPayManager
{
    // When set, replaces the built-in WeChat API handling
    public interface Callback2
    {
        void attachContext(Context context);

        void onNewIntent(Intent intent);
    }

    public static Callback2 callback = null;

    public IWXAPI api;

    public void initApi(Context context)
    {
        // On this path, context must be an Activity, because it is cast to read its launch intent.
        if (callback == null)
        {
            api = WXAPIFactory.createWXAPI(context, WeChatApi.appId);
            api.handleIntent(((Activity)context).getIntent(), new WeChatRespHandler());
        }
        else
        {
            callback.attachContext(context);
        }
    }

    public void handleNewIntent(Intent intent)
    {
        // callback is read again here, so initApi must have run on this same path first; otherwise
        // api has not been assigned.
        if (callback == null)
        {
            api.handleIntent(intent, new WeChatRespHandler());
        }
        else
        {
            callback.onNewIntent(intent);
        }
    }
}
