/*
 * A single static slot, so only one login result can wait at a time.
 */
package app.social.result.wechat;

/**
 * The login result waiting for WeChat's auth reply; loginWeChat clears it when a new login starts.
 */
final class WeChatAuthState {
    static WeChatLoginResult pendingResult;

    private WeChatAuthState() {
    }
}
