/*
 * Loads Baidu feed ads into BannerNativeData and shows them as NativeMsgView3 message views.
 * initSdk initializes the SDK once with an app id and sets its permission flags; it is meant to
 * run before loads. loadMsgAd requests a feed ad, turns the first response into BannerNativeData
 * (texts, logo, images or a video view, button text and a register listener that ties views to the
 * response's exposure and click events), stores it in nativeData under the param id and reports a
 * load or a bid. openMsgAd consumes that stored data, builds and registers the view, adds it to
 * the host and keeps it in adViews until closeMsgAd removes it.
 */
package ad.gdt.agent;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;
import com.libAD.adapter.BaiduAdapter;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

import ad.nativeview.BannerNativeData;
import ad.nativeview.NativeMsgView3;
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import picture.loader.BitmapLoader;
import ad.sdk.common.utils.view.ViewUtils;

public class BaiduNativeAgent {
    /**
     * Guards initSdk so the SDK is configured at most once per agent.
     */
    public boolean initialized = false;

    /**
     * Returns the raw, untyped map of loaded data for the given agent.
     */
    public static SparseArray getNativeData(BaiduNativeAgent baiduNativeAgent) {
        return baiduNativeAgent.nativeData;
    }

    /**
     * Loaded data waits here from onNativeLoad until openMsgAd takes it; adViews then holds the
     * shown view until closeMsgAd.
     */
    public SparseArray<BannerNativeData> nativeData = new SparseArray<>();
    public SparseArray<NativeMsgView3> adViews = new SparseArray<>();

    public BaiduNativeAgent() {
    }

    public void initSdk(String code) {
        Log.i(BaiduAdapter.TAG, " BaiduAgentappid = " + code);
        // Repeat calls return early; a null code returns before the flag is set, so a later call
        // with a real code can still initialize.
        if (initialized) {
            return;
        }
        if (code == null)
            return;
        initialized = true;
        // Builds the SDK config from the app id and the application context, then initializes it.
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppsid(code)
                .build(AdSdkManager.getManager().getApplication());
        bdAdConfig.init();
        // The permission flags are set after the SDK init call.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    public void openMsgAd(final ADParam param, AdViewHost adViewHost) {
        Log.i(BaiduAdapter.TAG, " BaiduAgentopen msg");

        // The data is taken and removed first, so each load can be opened once; without a stored
        // load for this id, data is null and data.registerView throws.
        final BannerNativeData data = this.nativeData.get(param.getId());
        nativeData.remove(param.getId());
        NativeMsgView3 view = new NativeMsgView3(AdSdkManager.getManager().getApplication());
        view.bindNativeData(data, param);
        // The view's close button goes through closeMsgAd, which removes the view and sets the
        // closed status.
        view.setClickCloseListener(new NativeMsgView3.ClickCloseListener() {
            @Override
            public void onClose() {
                closeMsgAd(param);
            }
        });
        // The whole message view is passed as the single entry of the view list, with the view's
        // own layout params.
        List<View> vlist = new ArrayList();
        vlist.add(view);
        data.registerView(view, vlist, view.getLayoutParams());
        adViewHost.addADView(view, "msg");
        // Open success is reported as soon as the view is added; the exposure callback later
        // reports it again along with the show.
        param.openSuccess();
        // Kept so closeMsgAd can find and remove this view.
        adViews.put(param.getId(), view);

    }

    public void loadMsgAd(final ADParam param) {
        // A new manager is made for every load, using the application context and the param's
        // code.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(AdSdkManager.getManager().getApplication(), param.getCode());
        RequestParameters mRequestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(3)
                .build();

        BaiduNativeManager.FeedAdListener listener = new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeFail(int errorCode, String message) {
                param.setStatusLoadFail(errorCode + "", message);
                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load failed" + message);
            }

            @Override
            public void onNoAd(int code, String msg) {
                param.setStatusLoadFail(code + "", msg);
                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load onNoAd" + msg);
            }
            @Override
            public void onLpClosed() {
                Log.i(BaiduAdapter.TAG, " BaiduAgentonLpClosed.");
            }
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // onDataLoaded is called before the list is checked; a null or empty list, or a
                // null first item, then leads to no success or failure call at all.
                param.onDataLoaded();
                if (list != null && list.size() > 0) {
                    if (list.get(0) != null) {
                        // Only the first response is used; any others are ignored.
                        final NativeResponse response = list.get(0);
                        final BannerNativeData data = new BannerNativeData(AdSdkManager.getManager().getApplication(), param);
                        data.setDesc(response.getDesc());
                        data.setTitle(response.getTitle());
                        data.setIconUrl(response.getIconUrl());
                        // The logo loads asynchronously and errors are ignored, so the data can be
                        // shown before, or without, a logo bitmap.
                        BitmapLoader.getShared().loadPicture(AdSdkManager.getManager().getApplication(), response.getBaiduLogoUrl(), new BitmapLoader.BitmapLoadListener() {
                            @Override
                            public void onError(String s, String s1) {

                            }

                            @Override
                            public void onBitmap(String s, Bitmap bitmap) {
                                data.setLogoBitmap(bitmap);
                            }
                        });
                        List<String> imageUrlList = new ArrayList<>();
                        // A single image URL counts only if it is longer than 5 characters; for
                        // example, "a.png" (5 characters) is skipped.
                        if (response.getImageUrl() != null && response.getImageUrl().length() > 5) {
                            Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is image");
                            imageUrlList.add(response.getImageUrl());
                            data.setRenderType("SignleImg");
                        }
                        // A multi-picture list replaces the single image: one URL gives
                        // "SignleImg", two or more give "GroupImgs"; for example, one image URL
                        // plus three multi URLs leaves a list of three and "GroupImgs".
                        if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                            imageUrlList.clear();
                            for (String img : response.getMultiPicUrls()) {
                                imageUrlList.add(img);
                            }
                            Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is group images");
                            if (response.getMultiPicUrls().size() == 1) {
                                data.setRenderType("SignleImg");
                            } else {
                                data.setRenderType("GroupImgs");
                            }
                        }
                        data.addImageList(imageUrlList);

                        // A video URL overrides the render type to "video" after the image checks,
                        // while the image list already added stays on the data. The video starts
                        // muted, with a 1 dp gray progress bar on black.
                        if (!TextUtils.isEmpty(response.getVideoUrl())) {
                            Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is video");
                            final XNativeView xNativeView = new XNativeView(AdSdkManager.getManager().getApplication());
                            xNativeView.setNativeItem(response);
                            xNativeView.render();
                            xNativeView.setVideoMute(true);
                            xNativeView.setShowProgress(true);
                            xNativeView.setProgressBarColor(Color.GRAY);
                            xNativeView.setProgressBackgroundColor(Color.BLACK);
                            xNativeView.setProgressHeightInDp(1);
                            data.setMediaView(xNativeView);
                            data.setRenderType("video");
                            // The video callbacks only log and do not change the ad's status.
                            xNativeView.setNativeVideoListener(new INativeVideoListener() {
                                @Override
                                public void onCompletion() {
                                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onCompletion");
                                }

                                @Override
                                public void onError() {
                                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onError");
                                }

                                @Override
                                public void onPause() {
                                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onPause");
                                }

                                @Override
                                public void onRenderingStart() {
                                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onRenderingStart");
                                }

                                @Override
                                public void onResume() {
                                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onResume");
                                }
                            });
                        }
                        // The button label depends on whether the ad downloads an app: "click to
                        // download" versus "click to view".
                        data.setButtonText(response.isNeedDownloadApp() ? "点击下载" : "点击查看");
                        data.setRegisterListener(new NativeData.RegisterListener() {
                            @Override
                            public void onRegister(final ViewGroup group, List<View> imageViews, FrameLayout.LayoutParams layout) {
                                // The same list of views is passed both as the clickable views and
                                // as the creative views.
                                response.registerViewForInteraction(group, imageViews, imageViews, new NativeResponse.AdInteractionListener() {
                                    @Override
                                    public void onADExposed() {
                                        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onADExposed");
                                        // The ADParam calls are posted to the view's message
                                        // queue, so they run on the UI thread rather than on the
                                        // thread of the SDK callback.
                                        group.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                param.openSuccess();
                                                param.onADShow();
                                            }
                                        });

                                    }

                                    @Override
                                    public void onADExposureFailed(int i) {

                                    }

                                    @Override
                                    public void onAdClick() {
                                        group.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                param.onClicked();
                                            }
                                        });
                                        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg clicked");
                                    }

                                    @Override
                                    public void onAdUnionClick() {
                                        // A union click is reported as an ordinary click, the same
                                        // as onAdClick.
                                        group.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                param.onClicked();
                                            }
                                        });
                                        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onAdUnionClick");
                                    }

                                    @Override
                                    public void onADStatusChanged() {
                                        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onADStatusChanged");
                                    }
                                });
                            }
                        });
                        // Only ads that built a video view or have image URLs are stored and
                        // reported. Other ads end as a load failure.
                        if (data.getMediaView() != null || !imageUrlList.isEmpty()) {
                            nativeData.put(param.getId(), data);
                            // In bidding mode the win/lose callback is set before the eCPM is
                            // reported; for example, a level of "120" gives biddingLoaded(120),
                            // and a non-numeric level makes parseInt throw.
                            if (param.isBidding()){
                                Log.i(BaiduAdapter.TAG, "BaiduAgentMsg bid onADLoaded" + response.getECPMLevel());
                                param.setBiddingResult(new ADParam.BiddingResultCallback() {
                                    @Override
                                    public void onFail() {
                                        // A lost bid is passed to the response with the fixed code
                                        // "203".
                                        response.biddingFail("203");
                                    }

                                    @Override
                                    public void onWin() {
                                        // On a win the response's own eCPM is returned as the
                                        // price, and only then is the data marked loaded.
                                        response.biddingSuccess(response.getECPMLevel());
                                        param.setNativeDataLoadSuccess(data);

                                    }
                                });
                                if(!TextUtils.isEmpty(response.getECPMLevel())) {
                                    int ecmp = Integer.parseInt(response.getECPMLevel());
                                    param.biddingLoaded(ecmp);
                                }else{
                                    // An empty eCPM fails the load, though the data stays stored
                                    // in nativeData.
                                    param.setStatusLoadFail("","ECPM爲空");
                                }

                            } else {
                                // Outside bidding the data is reported as loaded right away.
                                param.setNativeDataLoadSuccess(data);
                            }
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load success");
                        } else {
                            param.setStatusLoadFail("", "data is null");
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load failed,data is null");

                        }

                    }
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, " BaiduAgentonVideoDownloadSuccess.");
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, " BaiduAgentonVideoDownloadFailed.");
            }
        };
        // Starts the request; every result arrives through the listener above.
        baiduNativeManager.loadFeedAd(mRequestParameters, listener);
    }

    public void closeMsgAd(ADParam param) {
        Log.i(BaiduAdapter.TAG, " BaiduAgentmsg close");
        // The stored view is detached from its parent, its entry dropped and the closed status
        // set, in that order.
        ViewUtils.removeView(adViews.get(param.getId()));
        adViews.remove(param.getId());
        param.setStatusClosed();
    }
}
