/*
 * A base result with no fields or overrides of its own.
 */
package app.social.result.wechat;

import app.social.result.BaseResult;

public class WeChatResult extends BaseResult {
}
