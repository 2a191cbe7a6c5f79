/*
 * Drives the WeChat open SDK through one shared instance: loading app keys, registering the app,
 * login and sharing. initWeChat reads keys from asset XML; requestWxInfo then loads the remote
 * config from the SharedPreferences cache or through fetchWxConfig, and handleConfigJson stores
 * the keys and wakes any waiting WxInfoCallbacks. Login runs sendAuthRequest; handleLoginResponse
 * then checks the returned state and starts AccessTokenTask, which swaps the code for a token and
 * reports to loginCallback. Each share method must pass checkShareAvailable and then starts a
 * share task. That task's UI-thread runnable sets shareCallback and calls shareMediaObject, and
 * handleShareResponse later reports to that callback.
 */
package app.social.result.wechat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.social.wechat.WeChatLoginAccessTokenResult;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.ads.core.CoreManager;
import app.social.core.common.http.HttpClient;
import app.core.util2.ImageUtils;
import app.core.util2.LogHelper2;
import app.core.util2.MainHandler;
import app.core.util2.StringCipher;
import app.core.util2.UiThreadRunner;
import app.core.util2.XmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * 微信分享登录
 */
public final class WeChatApi {
    /**
     * The key fields are static, so every instance and every share task sees the same values. They
     * start empty and are filled by initWeChat from assets or by handleConfigJson from the remote
     * config.
     */
    public static String mchId = "";//微信支付商户号
    public static String appId = "";
    public static String appSecret = "";
    public static String apiKey = "";//支付秘钥
    public static String notifyUrl = "";//支付回调
    public static WeChatApi sInstance = null;//单例类
    /**
     * Created in initWeChat. Every call that registers, sends a request or checks installation
     * reads it, so initWeChat must have run first.
     */
    public IWXAPI api; //微信SDK的api接口，初始化函数中会创建
    /**
     * Replaced only when an access token is received, in AccessTokenTask or refreshAccessToken.
     * loginWeChat and isLoginValid read it to decide whether a new authorization is needed.
     */
    public WeChatLoginResult loginResult = null;//登录结果
    public WeChatUserInfo userInfoResult = null;//用户信息回应
    public LoginCallback loginCallback = null;//登陆回调接口
    /**
     * Holds the callback of the most recent share. Each share runnable overwrites it, so
     * handleShareResponse reports to the share started last.
     */
    public ShareCallback shareCallback = null;
    /**
     * Set by initWeChat when asset keys matched, or once the remote config is ready.
     * checkShareAvailable refuses every share until it is true.
     */
    public boolean initialized = false;//微信初始化
    /**
     * requestWxInfo sets 0 to 1, and handleConfigJson sets 2. A config request that gets no
     * answer sets 1 back to 0, so the next requestWxInfo asks again. All changes happen under
     * synchronized(this).
     */
    public int wxInfoState = 0;//微信信息获取状态：0未开始，1获取中，2已获取
    /**
     * Callbacks wait here until config is loaded. handleConfigJson runs each one on the UI thread
     * and then removes it.
     */
    public List<WxInfoCallback> pendingWxInfoCallbacks = new ArrayList<WxInfoCallback>();//微信信息回调接口
    /**
     * Set by registerWxApp. Until it is true, loginWeChat fails, and isWxInstalled and
     * isSdkRegistered both return false.
     */
    public boolean sdkRegistered = false;//是否已经注册SDK
    public boolean wxConfigRequested = false;//微信配置请求
    /**
     * The random state of the authorization request in flight. handleLoginResponse compares the
     * reply against it and clears it, so each value can match at most one reply.
     */
    private String authState = null;//授权请求的state
    private static final SecureRandom STATE_RANDOM = new SecureRandom();

    /**
     * Builds a 32-character lowercase hex string from 16 SecureRandom bytes. Masking with 0xff
     * turns a byte of -1 into 255, so it prints as "ff" and not as a sign-extended value.
     */
    private static String newAuthState() {
        byte[] bytes = new byte[16];
        STATE_RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * 获取单例类对象
     */
    public static WeChatApi getInstance() {
        // Created on the first call; every later call returns the same object.
        if (sInstance == null) {
            sInstance = new WeChatApi();
        }
        return sInstance;
    }

    /**
     * 返回登录的结果
     */
    public WeChatLoginResult getValidLoginResult() {
        // Returns null when no token is stored or the stored token has expired, as judged by
        // isLoginValid.
        return isLoginValid() ? loginResult : null;
    }

    /**
     * 返回用户信息结果
     */
    public WeChatUserInfo getUserInfoResult() {
        return userInfoResult;
    }

    /**
     * 回调接口，为了异步返回微信登录的结果
     */
    public interface LoginCallback {
        void onLoginResult(WeChatLoginResult jsonResult);
    }

    /**
     * 发送登录授权请求
     */
    public final void sendAuthRequest() {
        // send oauth request
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Waits 100 ms on a background thread, then builds and sends the request on
                    // the UI thread, the same two-step pattern the share tasks use.
                    Thread.sleep(100);
                    UiThreadRunner.runOnUiThread(new Runnable() {
                        public void run() {
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";//只请求一个scope权限，snsapi_userinfo
                            // A fresh state is stored before sending, so handleLoginResponse can
                            // reject a reply that does not carry it.
                            authState = newAuthState();
                            req.state = authState;
                            // Registers with the appId in effect now, which handleConfigJson may
                            // have replaced since initialization.
                            getApiOf(WeChatApi.this).registerApp(appId);
                            //调用api接口，向微信发送请求
                            getApiOf(WeChatApi.this).sendReq(req);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 返回登录结果
     */
    public static WeChatLoginResult getLoginResultOf(WeChatApi outer) {
        return outer.loginResult;
    }

    /**
     * 设置用户信息结果
     */
    public static WeChatUserInfo setUserInfoResult(WeChatApi outer, WeChatUserInfo value) {
        outer.userInfoResult = value;
        return value;
    }

    /**
     * 设置登录结果
     */
    public static WeChatLoginResult setLoginResult(WeChatApi outer, WeChatLoginResult value) {
        outer.loginResult = value;
        return value;
    }

    /**
     * 获取微信api对象
     */
    public static IWXAPI getApiOf(WeChatApi outer) {
        return outer.api;
    }

    /**
     * 设置是否初始化
     */
    public static boolean setInitialized(WeChatApi outer, boolean value) {
        outer.initialized = value;
        return value;
    }

    /**
     * 获取微信信息返回回调接口
     */
    public static List getPendingWxInfoCallbacks(WeChatApi outer) {
        return outer.pendingWxInfoCallbacks;
    }

    /**
     * 获取微信登陆回调接口
     */
    public static LoginCallback getLoginCallbackOf(WeChatApi outer) {
        return outer.loginCallback;
    }

    /**
     * 微信登录
     */
    public void loginWithCallback(final LoginCallback callback) {
        // Passing loginUI false lets loginWeChat return a stored, unexpired token at once and send
        // a new authorization only when it cannot.
        loginWeChat(false, callback);
        Log.i("WeChatApi", "Wxlogin");
    }

    /**
     * 返回用户信息结果
     */
    public static WeChatUserInfo getUserInfoResultOf(WeChatApi outer) {
        return outer.userInfoResult;
    }

    /**
     * 设置分享回调
     */
    public static ShareCallback setShareCallback(WeChatApi outer, ShareCallback value) {
        outer.shareCallback = value;
        return value;
    }

    /**
     * 发送分享消息
     */
    public static void shareMediaObjectOf(WeChatApi outer, String title, String description, int scene,
                                          Bitmap thumb, WXMediaMessage.IMediaObject mediaObject) {
        outer.shareMediaObject(title, description, scene, thumb, mediaObject);
    }

    public interface UserInfoCallback {
        void onUserInfo(WeChatUserInfo jsonResult);
    }

    /**
     * 更新用户信息
     */
    public void fetchUserInfo(final UserInfoCallback callback) {
        // Any non-zero retCode on the stored login goes straight to the user-info request.
        // Otherwise it logs in first and fetches only if the new login result also has a non-zero
        // retCode.
        if ((loginResult != null) && (loginResult.getRetCode() != 0)) {
            fetchUserInfoFromServer(callback);
        } else {
            loginWithCallback(new LoginCallback() {
                public void onLoginResult(WeChatLoginResult jsonResult) {
                    if ((jsonResult != null) && (jsonResult.getRetCode() != 0)) {
                        fetchUserInfoFromServer(callback);
                    } else {
                        // A failed login is reported as a WeChatUserInfo with retCode 0 and a
                        // reason, so the caller still gets an answer in this case.
                        WeChatUserInfo jsonResult2 = new WeChatUserInfo();
                        jsonResult2.setRetCode(0);
                        jsonResult2.setReason("更新用户信息错误，登录失败");
                        callback.onUserInfo(jsonResult2);
                    }
                }
            });
        }
    }

    /**
     * Unlike the share methods, this skips checkShareAvailable and sends from the calling thread,
     * so api must already have been created by initWeChat.
     */
    public void launchMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = 0;

        api.registerApp(appId);
        api.sendReq(req);
    }

    public String getAppId() {
        return appId;
    }

    public interface ShareCallback {
        void onShareResult(WeChatResult shareResult);
    }

    public void shareText(String title, String description, int scene, ShareCallback callback) {
        // if wx is not installed, reject share callback
        if (!checkShareAvailable(callback)) {
            return;
        }

        // The task sleeps 100 ms on this new thread before posting its runnable to the UI thread,
        // so this method returns before anything is sent. The other share methods work the same
        // way.
        new Thread(new TextShareTask(this, callback, description, title, scene)).start();
    }

    public void shareImage(String title, String description, int scene, Bitmap imgBitmap, ShareCallback callback) {
        // if wx is not installed, reject share callback
        if (!checkShareAvailable(callback)) {
            return;
        }

        new Thread(new ImageShareTask(this, callback, imgBitmap, title, description, scene)).start();
    }

    /**
     * Called on the UI thread by every share runnable; builds the message, attaches the thumbnail
     * and sends it.
     */
    public final void shareMediaObject(String title, String description, int scene,
                                       Bitmap thumb, WXMediaMessage.IMediaObject mediaObject) {
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        msg.title = title;
        msg.description = description;

        // A missing or already recycled thumbnail is skipped, which leaves thumbData unset.
        if ((thumb != null) && (!thumb.isRecycled())) {
            Bitmap tmpBitmap = ImageUtils.compressBitmap(thumb);
            msg.thumbData = ImageUtils.bitmapToPngBytes(tmpBitmap, true);
            Log.d("WeChatApi", "msg.thumbData.length = " + msg.thumbData.length);
            // The caller's bitmap is recycled after compression, so it must not be drawn or shared
            // again. Image shares pass their main bitmap here.
            thumb.recycle();
        }

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        // The transaction is the media type, an underscore and the current milliseconds: type 5 at
        // clock 1234 gives "5_1234". A null media object gives just "1234".
        req.transaction = ((mediaObject == null) ? ("" + System.currentTimeMillis())
                : (mediaObject.type() + "_" + System.currentTimeMillis()));
        api.registerApp(appId);
        //调用api接口，向微信发送请求
        api.sendReq(req);
    }

    public void shareWebpage(String webpageUrl, String title, String description, int scene, Bitmap thumb, ShareCallback callback) {
        // if it is not installed, reject share callback
        if (!checkShareAvailable(callback)) {
            return;
        }

        new Thread(new WebpageShareTask(this, callback, webpageUrl, title, description, scene, thumb)).start();
    }

    public void shareMiniProgram(String webpageUrl, String userName, String path, String title, String description,
                                 int scene, Bitmap thumb, ShareCallback callback) {
        // if it is not installed, reject share callback
        if (!checkShareAvailable(callback)) {
            return;
        }

        new Thread(new MiniProgramShareTask(this, callback, webpageUrl, userName, path, title, description, scene, thumb)).start();
    }

    // videoLowBandUrl is not used
    public void shareVideo(String videoUrl, String videoLowBandUrl, String title, String description, int scene,
                           Bitmap thumb, ShareCallback callback) {
        // if it is not installed, reject share callback
        if (!checkShareAvailable(callback)) {
            return;
        }

        new Thread(new VideoShareTask(this, callback, videoUrl, title, description, scene, thumb)).start();
    }

    public void shareEmoji(String title, String description, int scene, String emojiPath, Bitmap thumb, ShareCallback callback) {
        // if it is not installed, reject share callback
        if (!checkShareAvailable(callback)) {
            return;
        }

        new Thread(new EmojiShareTask(this, callback, emojiPath, title, description, scene, thumb)).start();
    }

    /**
     * Checks in this order: initialized, WeChat installed, SDK registered. The first failing check
     * sets the reason, and the callback hears retCode 0 only on failure. A null callback is
     * allowed; the share is then dropped without notice. The last two checks are asked of
     * getInstance(), not this object.
     */
    public final boolean checkShareAvailable(ShareCallback callback) {
        WeChatResult shareResult = new WeChatResult();
        shareResult.setRetCode(0);
        boolean go = true;
        if (!initialized) {
            go = false;
            shareResult.setReason("微信分享失败，尚未初始化完成，请稍后再试！");
        } else if (!WeChatApi.getInstance().isWxInstalled()) {
            go = false;
            shareResult.setReason("微信尚未安装，无法分享！");
        } else if (!WeChatApi.getInstance().isSdkRegistered()) {
            go = false;
            shareResult.setReason("微信版本过低，无法分享，请升级微信版本！");
        }

        if (!go) {
            if (callback != null) {
                callback.onShareResult(shareResult);
            }
        }

        return go;
    }

    /**
     * Runs on an AsyncTask thread pool to swap the authorization code from handleLoginResponse for
     * an access token, then reports to loginCallback on the UI thread.
     */
    public class AccessTokenTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        public WeChatLoginResult loginResult = null;

        public AccessTokenTask(WeChatLoginResult loginResult) {
            this.loginResult = loginResult;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public Void doInBackground(Void... params) {
            WeChatAuthResult authResult = loginResult.getAuthResult();
            WeChatLoginAccessTokenResult accessTokenResult = loginResult.getAccessTokenResult();
            String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", appId, appSecret, authResult.code);
            Log.d("WeChatApi", "get access token");
            String body = new HttpClient().get(url).body();
            // A null or empty body counts as a network failure: localRetCode becomes ERR_HTTP and
            // both results get retCode 0.
            if ((body == null) || (body.length() == 0)) {
                accessTokenResult.localRetCode = WeChatLoginAccessTokenResult.LocalRetCode.ERR_HTTP;
                accessTokenResult.setRetCode(0);
                loginResult.setRetCode(0);
                loginResult.setReason("登录微信失败，获取授权信息错误");
            } else {
                // parse fills the token fields and sets localRetCode. Only ERR_OK stores this
                // result as loginResult, so a failed attempt leaves any earlier stored login in
                // place.
                accessTokenResult.parse(body);
                if (accessTokenResult.localRetCode == WeChatLoginAccessTokenResult.LocalRetCode.ERR_OK) {
                    Log.d("WeChatApi", "onPostExecute, access token received");
                    accessTokenResult.setRetCode(1);
                    loginResult.setRetCode(1);
                    loginResult.setReason("登录微信成功");
                    setLoginResult(WeChatApi.this, loginResult);
                } else {
                    accessTokenResult.setRetCode(0);
                    loginResult.setRetCode(0);
                    loginResult.setReason("登录微信失败，原因" + accessTokenResult.localRetCode.name());
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void voidResult) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Success and failure both go to loginCallback, which loginWeChat set before the
            // request was sent.
            getLoginCallbackOf(WeChatApi.this).onLoginResult(loginResult);
        }
    }

    /**
     * 登录微信加载进度dialog
     */
    public class LoginProgressTask {
        public ProgressDialog progressDialog;
        public WeChatLoginResult loginResult = null;

        public LoginProgressTask(WeChatLoginResult loginResult) {
            this.loginResult = loginResult;

            // All the work starts in the constructor, so creating the object is enough to run it,
            // as loginWeChat does.
            UiThreadRunner.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog = ProgressDialog.show(CoreManager.getManager().getContext(), "提示", "正在更新微信登录信息...");
                }
            });

            new Thread() {
                @Override
                public void run() {
                    refreshAccessToken();
                    UiThreadRunner.runOnUiThread(new Runnable() {
                        public void run() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            // On failure refreshAccessToken has set the token's retCode to 0, so
                            // the retry through loginWeChat skips the token checks and sends a new
                            // authorization request.
                            if (LoginProgressTask.this.loginResult.getRetCode() == 1) {
                                getLoginCallbackOf(WeChatApi.this).onLoginResult(LoginProgressTask.this.loginResult);
                            } else {
                                // retry login
                                loginWithCallback(getLoginCallbackOf(WeChatApi.this));
                            }
                        }
                    });
                }
            }.start();
        }

        /**
         * Runs on the background thread. It follows the same steps as
         * AccessTokenTask.doInBackground, but uses the stored refreshToken and leaves appSecret
         * out of the URL.
         */
        public void refreshAccessToken() {
            WeChatLoginAccessTokenResult accessTokenResult = loginResult.getAccessTokenResult();
            String refreshToken = accessTokenResult.refreshToken;
            String url = String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&refresh_token=%s&grant_type=refresh_token", appId, refreshToken);
            Log.d("WeChatApi", "refresh access token");
            String body = new HttpClient().get(url).body();
            if ((body == null) || (body.length() == 0)) {
                accessTokenResult.localRetCode = WeChatLoginAccessTokenResult.LocalRetCode.ERR_HTTP;
                accessTokenResult.setRetCode(0);
                loginResult.setRetCode(0);
                loginResult.setReason("登录微信失败，更新微信参数错误");
            } else {
                accessTokenResult.parse(body);
                if (accessTokenResult.localRetCode == WeChatLoginAccessTokenResult.LocalRetCode.ERR_OK) {
                    Log.d("WeChatApi", "onPostExecute, access token received");
                    accessTokenResult.setRetCode(1);
                    loginResult.setRetCode(1);
                    loginResult.setReason("登录微信成功");
                    setLoginResult(WeChatApi.this, loginResult);
                } else {
                    accessTokenResult.setRetCode(0);
                    loginResult.setRetCode(0);
                    loginResult.setReason("登录微信失败，原因" + accessTokenResult.localRetCode.name());
                }
            }
        }
    }

    /**
     * 处理微信分享回调
     */
    public void handleShareResponse(BaseResp resp) {
        // Maps errCode to retCode: ERR_OK gives 1 and ERR_USER_CANCEL gives 2. Every other code,
        // including ERR_AUTH_DENIED, gives 0 with its own reason. The callback is not cleared
        // afterwards.
        WeChatResult shareResult = new WeChatResult();
        shareResult.setRetCode(0);
        switch (resp.errCode) {
            default:
                shareResult.setRetCode(0);
                shareResult.setReason("分享失败");
                break;

            case BaseResp.ErrCode.ERR_OK:
                shareResult.setRetCode(1);
                shareResult.setReason("分享成功");
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                shareResult.setRetCode(2);
                shareResult.setReason("分享取消");
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                shareResult.setRetCode(0);
                shareResult.setReason("分享被拒绝");
                break;
        }
        // handle callback
        if (shareCallback != null) {
            shareCallback.onShareResult(shareResult);
        }
    }

    /**
     * 处理微信反馈消息
     */
    public void handleLoginResponse(BaseResp resp) {
        // With no loginCallback the response is dropped and authState is left as it was.
        if (loginCallback == null) {
            return;
        }

        WeChatLoginResult loginResult = new WeChatLoginResult();
        WeChatAuthResult authResult = loginResult.getAuthResult();

        if (resp instanceof SendAuth.Resp) {
            final SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
            if (!TextUtils.isEmpty(sendAuthResp.code)) {
                Log.d("WeChatApi", "resp token received");
                authResult.code = sendAuthResp.code;
            }
            authResult.state = sendAuthResp.state;
            authResult.url = sendAuthResp.url;
            authResult.lang = sendAuthResp.lang;
            authResult.country = sendAuthResp.country;
            Log.d("WeChatApi", "resp.errCode:" + resp.errCode);

            // The expected state is read and cleared before the check, so a reply is matched at
            // most once. An ERR_OK reply whose state is missing or different is handled as
            // ERR_AUTH_DENIED.
            String expectedState = authState;
            authState = null;
            int errCode = resp.errCode;
            if ((errCode == BaseResp.ErrCode.ERR_OK)
                    && ((expectedState == null) || !expectedState.equals(sendAuthResp.state))) {
                errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
            }

            switch (errCode) {
                default:
                    authResult.setRetCode(0);
                    authResult.setRetCode(0);
                    loginResult.setReason("授权登录失败");
                    loginCallback.onLoginResult(loginResult);
                    // Asks for server config after a failure. This does nothing if config was
                    // already requested in this process and answered, or is still on its way.
                    fetchWxConfig(false);
                    break;

                case BaseResp.ErrCode.ERR_OK://操作成功
                    authResult.setRetCode(1);
                    loginResult.setRetCode(1);
                    loginResult.setReason("授权登录成功，加载微信用户参数");
                    // On API 11 and later the plain execute() runs AsyncTasks one at a time on a
                    // single thread; executeOnExecutor with THREAD_POOL_EXECUTOR lets the token
                    // request run alongside other tasks.
                    if (Build.VERSION.SDK_INT >= 11) {
                        new AccessTokenTask(loginResult).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new AccessTokenTask(loginResult).execute();
                    }
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                    authResult.setRetCode(2);
                    loginResult.setRetCode(2);
                    loginResult.setReason("授权登录取消");
                    loginCallback.onLoginResult(loginResult);
                    break;
            }
        } else {
            // A response of any other type is treated as a failed login and also triggers the
            // config request.
            authResult.setRetCode(0);
            loginResult.setRetCode(0);
            loginResult.setReason("授权登录发生错误");
            loginCallback.onLoginResult(loginResult);
            fetchWxConfig(false);
        }
    }

    /**
     * 更新用户参数
     */
    public void fetchUserInfoFromServer(final UserInfoCallback callback) {
        // Runs the request on a new thread and always delivers on the UI thread. With no stored
        // login, or when parseUserInfo returns false, the callback gets the fresh WeChatUserInfo
        // as created, and that object is not stored.
        new Thread(new Runnable() {
            public void run() {
                WeChatUserInfo jsonResult = new WeChatUserInfo();
                if (WeChatApi.getLoginResultOf(WeChatApi.this) != null) {
                    String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            WeChatApi.getLoginResultOf(WeChatApi.this).getAccessTokenResult().accessToken,
                            WeChatApi.getLoginResultOf(WeChatApi.this).getAccessTokenResult().openid);
                    if (jsonResult.parseUserInfo(new HttpClient().get(url).body())) {
                        WeChatApi.setUserInfoResult(WeChatApi.this, jsonResult);
                        // Copies the access token onto the stored user info, so callers get it
                        // together with that result.
                        WeChatApi.getUserInfoResultOf(WeChatApi.this)
                                .setAccessToken(WeChatApi.getLoginResultOf(WeChatApi.this).getAccessTokenResult().accessToken);
                    }
                }
                final WeChatUserInfo jsonResultToDeliver = jsonResult;
                UiThreadRunner.runOnUiThread(new Runnable() {
                    public void run() {
                        callback.onUserInfo(jsonResultToDeliver);
                    }
                });
            }
        }).start();
    }

    /**
     * 微信登陆，弹出授权对话框，等待授权结果
     */
    public void loginWeChat(boolean loginUI, final LoginCallback callback) {
        WeChatAuthState.pendingResult = null;
        // Stored before any check, so later results from handleLoginResponse and AccessTokenTask
        // go to the newest caller.
        this.loginCallback = callback;
        // Reuses the stored result when one exists, so a failed check below overwrites retCode and
        // reason on the stored login itself.
        WeChatLoginResult loginResult = this.loginResult != null ? this.loginResult : new WeChatLoginResult();

        boolean go = true;
        if (!this.sdkRegistered) {
            go = false;
            loginResult.setRetCode(0);
            loginResult.setReason("登录微信失败，尚未初始化完成，请稍后再试！");
        } else if (!WeChatApi.getInstance().isWxInstalled()) {
            go = false;
            loginResult.setRetCode(0);
            loginResult.setReason("微信登录授权失败，尚未安装微信！");
        } else if (!WeChatApi.getInstance().isSdkRegistered()) {
            go = false;
            loginResult.setRetCode(0);
            loginResult.setReason("微信登录授权失败，版本过低，请升级微信版本！");
        }

        if (!go) {
            if (callback != null) {
                callback.onLoginResult(loginResult);
            }
            return;
        }

        if (loginUI) {
            // send oauth request
            sendAuthRequest();
        } else {
            WeChatLoginAccessTokenResult accessTokenResult = loginResult.getAccessTokenResult();
            if (accessTokenResult.getRetCode() == 1) {
                // expiresIn counts seconds and createTime milliseconds. With expiresIn 7200, a
                // token created 3,600,000 ms ago is reused, while one created 7,200,000 ms ago is
                // not.
                long timedelt = System.currentTimeMillis() - accessTokenResult.createTime;
                if (timedelt < accessTokenResult.expiresIn * 1000) {
                    // direct access
                    Log.i("WeChatApi", "快速登陆" + loginResult.getRetCode() + "--" + loginResult.toMapString());
                    callback.onLoginResult(loginResult);
                } else if (timedelt < -1702967296L) {
                    // refresh token
                    loginResult.setRetCode(0);
                    loginResult.setReason("正在更新微信登录信息...");
                    // The constructor starts the refresh; the object is not kept.
                    new LoginProgressTask(loginResult);
                } else {
                    // send oauth request
                    sendAuthRequest();
                }
            } else {
                // send oauth request
                sendAuthRequest();
            }
        }
    }

    /**
     * 注册微信应用
     */
    public boolean registerWxApp() {
        LogHelper2.debug("WeChatApi", " initWXInfo ");
        // registerApp runs only on the first call, with whatever appId holds at that moment. The
        // method returns true on every call.
        if (!this.sdkRegistered) {
            api.registerApp(appId);
        }

        this.sdkRegistered = true;
        return true;
    }

    /**
     * 获取Wx配置文件
     */
    public final void fetchWxConfig(boolean usedFile) {
        // The flag is reset only when the body comes back empty, so at most one network fetch
        // that gets an answer happens per process.
        if (wxConfigRequested) {
            LogHelper2.debugTagged("WeChatApi", "already get wx config");
            return;
        }

        LogHelper2.debugTagged("WeChatApi", "get wx config");
        // The flag is set before the thread starts, so a second call made while the fetch is
        // running returns early.
        wxConfigRequested = true;
        // The query joins project, channel, device and package identifiers, and is encrypted with
        // StringCipher before it goes into the URL.
        final String params = "pid=" + Utils.get_prjid() + "&lsn=" + Utils.get_lsn() + "&imsi=" + Utils.get_imsi() + "&chlid=" +
                Utils.get_mmid() + "&appid=" + Utils.get_appid() + "&" + "imei=" + Utils.get_imei() + "&package=" +
                Utils.get_package_name();

        new Thread() {
            @Override
            public void run() {
                // read from network
                String cfgUrl = "https://cfg.app.example/getWxApp/v3?value=" + StringCipher.encrypt(params);
                Log.d("WeChatApi", cfgUrl);
                HttpClient httpClient = new HttpClient();
                final String xmlString = httpClient.get(cfgUrl).body();
                if ((xmlString == null) || (xmlString.length() == 0)) {
                    // No answer (offline, for example): a later request asks again.
                    synchronized (WeChatApi.this) {
                        wxConfigRequested = false;
                        if (wxInfoState == 1) {
                            wxInfoState = 0;
                        }
                    }
                    return;
                }

                Log.d("WeChatApi", "wx config received");

                // With usedFile true the answer is cached but not applied; it takes effect the
                // next time requestWxInfo reads the cache. handleConfigJson runs here on the
                // background thread and posts its callbacks to the UI thread itself.
                if (!usedFile) {
                    handleConfigJson(xmlString);
                }

                // The cache write is posted through MainHandler. The body is cached whatever
                // handleConfigJson returned.
                MainHandler.post2(new Runnable() {
                    public void run() {
                        cacheWxInfo(CoreManager.getManager().getContext(), xmlString);
                    }
                });
            }
        }.start();
    }

    public interface WxInfoCallback {
        void onWxInfoReady(boolean jsonResult);
    }

    /**
     * 解析xml文件
     */
    public static boolean parseWxConfig(WeChatApi outer, String value) {
        return outer.handleConfigJson(value);
    }

    /**
     * 解析WxConfig 存储微信信息和回调
     */
    public final boolean handleConfigJson(String xmlString) {
        // XmlUtil.parseXml turns the body into a map of element names to text; a null map means
        // the body could not be parsed.
        Map<String, String> map = XmlUtil.parseXml(xmlString);
        if (map == null) {
            return false;
        }

        String resultCode = (String) map.get("resultCode");
        // resultCode must parse to 0. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException to the caller.
        if ((resultCode == null) || (Integer.parseInt(resultCode) != 0)) {
            return false;
        }

        String tmpAppId = (String) map.get("appid");
        String tmpMchId = (String) map.get("mchid");
        String tmpApiKey = (String) map.get("apikey");
        String tmpAppSecret = (String) map.get("appsecret");
        String tmpNotifyUrl = (String) map.get("notifyurl");

        // The keys are replaced together, and only when all five are present, so old and new
        // values never mix. If any key is missing, wxInfoState is left unchanged and no waiting
        // callback is called.
        if ((tmpAppId != null) && (tmpMchId != null) && (tmpApiKey != null)
                && (tmpAppSecret != null) && (tmpNotifyUrl != null)) {
            synchronized (this) {
                appId = tmpAppId;
                mchId = tmpMchId;
                apiKey = tmpApiKey;
                appSecret = tmpAppSecret;
                notifyUrl = tmpNotifyUrl;
                wxInfoState = 2;
            }

            // Waiting callbacks run on the UI thread, each with true, and each is removed once
            // called. Callbacks arriving after wxInfoState reaches 2 are answered directly by
            // requestWxInfo.
            UiThreadRunner.runOnUiThread(new Runnable() {
                public void run() {
                    Iterator it = getPendingWxInfoCallbacks(WeChatApi.this).iterator();
                    while (it.hasNext()) {
                        WxInfoCallback callback = (WxInfoCallback) it.next();
                        if (callback != null) {
                            callback.onWxInfoReady(true);
                        }
                        it.remove();
                    }
                }
            });
        }

        return true;
    }

    /**
     * Uses the same expiry test as loginWeChat: the token must have retCode 1, and fewer than
     * expiresIn seconds may have passed since createTime.
     */
    public boolean isLoginValid() {
        if (loginResult != null) {
            WeChatLoginAccessTokenResult accessTokenResult = loginResult.getAccessTokenResult();
            if (accessTokenResult.getRetCode() == 1) {
                long timedelt = System.currentTimeMillis() - accessTokenResult.createTime;
                if (timedelt < accessTokenResult.expiresIn * 1000) {
                    return true;
                }
            }
        }

        return false;
    }

    public void initWeChat(Context context, final InitCallback callback, boolean asyncReadConfig) {
        LogHelper2.debug("WeChatApi", " init ");

        // Created with the manager's context rather than the context argument, and with no app id;
        // registration happens later in registerWxApp.
        api = WXAPIFactory.createWXAPI(CoreManager.getManager().getContext(), null);

        IOException ioException;
        //解析器配置异常.
        ParserConfigurationException parserConfigurationException;
        //异常
        SAXException saxException;

        boolean matched = false;
        if (!sdkRegistered) {
            // read config file in assets
            try {
                String packageName = Utils.get_package_name();
                String[] profileNames = context.getAssets().list("wxids");
                if ((profileNames != null) && (profileNames.length > 0)) {
                    for (String profileName : profileNames) {
                        if (profileName.endsWith(".xml")) {
                            InputStream inStream = context.getAssets().open("wxids/" + profileName);
                            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                            DocumentBuilder builder = factory.newDocumentBuilder();
                            Document document = builder.parse(inStream);
                            Element rootElement = document.getDocumentElement();
                            if (rootElement == null) {
                                continue;
                            }

                            Node node = rootElement.getElementsByTagName("package").item(0);
                            if ((node != null) && (node.getTextContent().equalsIgnoreCase(packageName))) {
                                node = rootElement.getElementsByTagName("appid").item(0);
                                if (node != null) {
                                    appId = node.getTextContent();
                                    node = rootElement.getElementsByTagName("appkey").item(0);
                                    if (node != null) {
                                        appSecret = node.getTextContent();
                                    }
                                    matched = true;
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                ioException = e;
                ioException.printStackTrace();
            } catch (ParserConfigurationException e) {
                parserConfigurationException = e;
                parserConfigurationException.printStackTrace();
            } catch (SAXException e) {
                saxException = e;
                saxException.printStackTrace();
            }
        }

        LogHelper2.debug("WeChatApi", " init    mIsInited = " + this.initialized);
        // When the assets matched, the app is registered and reported ready at once. The remote
        // config is still requested, and its callback registers and reports only when the assets
        // did not match, so onInitDone runs at most once per call.
        if (!this.initialized) {
            if (matched) {
                if (registerWxApp()) {
                    this.initialized = true;
                    if (callback != null) {
                        callback.onInitDone(true);
                    }
                }
            }

            final boolean matchedConfig = matched;
            //读取微信信息
            requestWxInfo(new WxInfoCallback() {
                @Override
                public void onWxInfoReady(boolean result) {
                    if (result) {
                        setInitialized(WeChatApi.this, true);
                        if (!matchedConfig) {
                            if (registerWxApp()) {
                                if (callback != null) {
                                    callback.onInitDone(true);
                                }
                            }
                        }
                    }
                }
            });
        } else if (callback != null) {
            callback.onInitDone(true);
        }
    }

    public interface InitCallback {
        void onInitDone(boolean jsonResult);
    }

    /**
     * 获取微信配置信息，完成后回调
     */
    public void requestWxInfo(WxInfoCallback callback) {
        LogHelper2.debug("WeChatApi", " initGetWXInfo ");
        boolean ret = false;

        synchronized (this) {
            if (wxInfoState == 2) {
                // When config is already loaded, the callback runs right here, on the calling
                // thread and inside the lock, not on the UI thread.
                callback.onWxInfoReady(true);
                ret = false;
            } else if (wxInfoState == 1) {
                pendingWxInfoCallbacks.add(callback);
                ret = false;
            } else if (wxInfoState == 0) {
                wxInfoState = 1;
                pendingWxInfoCallbacks.add(callback);
                ret = true;
            }
        }

        LogHelper2.debug("WeChatApi", " initGetWXInfo  doInit = " + ret + " , mGetWXInfo = " + wxInfoState);

        // Only the call that moved the state from 0 to 1 loads config: first the cached body, and
        // the network only when the cache is empty.
        if (ret) {
            String readData = readCachedWxInfo(CoreManager.getManager().getContext());
            if ((readData == null) || (readData.length() <= 0)) {
                // read from network
                fetchWxConfig(false);
            } else {
                Log.d("WeChatApi", "read success");
                handleConfigJson(readData);
            }
        }
    }

    /**
     * 微信检测是否安装
     */
    public boolean isWxInstalled() {
        // Returns false before registerWxApp without asking the SDK.
        if (!this.sdkRegistered) {
            return false;
        }

        return getApi().isWXAppInstalled();
    }

    /**
     * 判断SDK是否注册
     */
    public boolean isSdkRegistered() {
        if (!this.sdkRegistered) {
            return false;
        }

        return true;
    }

    /**
     * 获取api
     */
    public IWXAPI getApi() {
        return api;
    }

    public String readCachedWxInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("libSocialPrefsFile",
                Context.MODE_PRIVATE);
        // Returns "" when nothing is cached, which requestWxInfo treats as a miss.
        return sp.getString("WeChatApi", "");
    }

    public void cacheWxInfo(Context context, String info) {
        SharedPreferences sp = context.getSharedPreferences("libSocialPrefsFile",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("WeChatApi", info);
        // apply() writes to disk in the background, but readCachedWxInfo sees the new value at
        // once.
        editor.apply();
    }
}
