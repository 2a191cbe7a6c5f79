/*
 * A lazily created singleton converts a WeChat pay response into a result code and reason on the
 * shared adapter, then passes that adapter to the listener. If adapter is null, the response is
 * dropped; listener must be set before any response arrives.
 */
package sdk.wechat.pay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WeChatPayHandler
{
	public static WeChatPayHandler instance = null;

	public WeChatPayAdapter adapter;
	public ResultListener listener = null;

	public static WeChatPayHandler getInstance()
	{
		if (instance == null)
		{
			instance = new WeChatPayHandler();
		}
		return instance;
	}

	public void dispatchResult(BaseResp resp) 
	{
		if (adapter == null) 
		{
			return;
		}
		
		// The code mapping is 1 for success, 0 for failure and 2 for cancel. Any other errCode
		// keeps the adapter's previous code and reason, but the listener is still called.
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) //成功
		{
			adapter.setRetCode(1);
			adapter.setReason("微信支付成功");
		} else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) //失败
		{
			adapter.setRetCode(0);
			adapter.setReason("微信支付失败");
		} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) //取消
		{
			adapter.setRetCode(2);
			adapter.setReason("微信支付取消");
		}
		listener.onResult(adapter);
	}
	
	public interface ResultListener
	{
		public void onResult(WeChatPayAdapter result);
	}
}
