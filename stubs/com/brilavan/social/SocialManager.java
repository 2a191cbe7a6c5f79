// Stand-in for the vigame SDK's SocialManager (a service module of the native ad/analytics SDK that no
// registry serves). It takes the lifecycle calls the app forwards and does nothing with them. Login and
// user info (type 1, WeChat) ask the real WeChat open SDK whether WeChat is installed and answer as the
// SDK does on a phone without it: a failed result.
package com.brilavan.social;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.social.result.BaseResult;
import app.social.result.ResultCallback;

public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() { return INSTANCE; }

    public void applicationAttachBaseContext(Application app, Context base) {}
    private Context context;

    public void applicationOnCreate(Application app) { context = app; }
    public void activityOnCreate(Activity act) { if (context == null) context = act.getApplicationContext(); }
    public void activityOnResume(Activity act) {}
    public void activityOnPause(Activity act) {}
    public void init() {}

    public void login(int type, ResultCallback callback) {
        BaseResult result = new BaseResult();
        result.setReason(context != null && WXAPIFactory.createWXAPI(context, null).isWXAppInstalled()
                ? "WeChat login is not available" : "WeChat is not installed");
        callback.onResult(result);
    }

    /** Reached only after a successful login; there is no user info without one. */
    public void updateUserInfo(int type, ResultCallback callback) {
        callback.onResult(null);
    }
}
