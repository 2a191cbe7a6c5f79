/*
 * Receives WeChat SDK callbacks, ignores requests, and forwards only pay responses to the
 * WeChatPayHandler singleton after logging them.
 */
package sdk.wechat.pay;

import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WeChatRespHandler implements IWXAPIEventHandler
{

	@Override
	public void onReq(BaseReq req)
	{
	}

	@Override
	public void onResp(BaseResp resp)
	{
        // Responses of any other command type are ignored, without being logged or dispatched.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
        {
            Log.i("WeChatPayEventHandler", resp.errCode +":" + resp.errStr);
            WeChatPayHandler.getInstance().dispatchResult(resp);
        }
	}

}
