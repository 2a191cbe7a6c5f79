/*
 * Receives WeChat SDK responses and logs each response's error code and text. Auth responses go to
 * WeChatApi's login handler and message-send responses go to its share handler. Other response
 * types, and all incoming requests, are ignored.
 */
package app.social.result.wechat;

import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WeChatEventHandler implements IWXAPIEventHandler {

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    @Override
    public void onResp(BaseResp baseResp) {
        final int cmd = baseResp.getType();
        Log.i("WeChatEventHandler",baseResp.errCode + ":" + baseResp.errStr);
        if (cmd == ConstantsAPI.COMMAND_SENDAUTH) {
            WeChatApi.getInstance().handleLoginResponse(baseResp);
        } else if (cmd == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            WeChatApi.getInstance().handleShareResponse(baseResp);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
