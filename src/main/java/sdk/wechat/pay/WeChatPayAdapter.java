/*
 * Subclass of BaseResult that adds no members and gives WeChat payment results their own type.
 */
package sdk.wechat.pay;

import app.social.result.BaseResult;

public class WeChatPayAdapter extends BaseResult
{
}
