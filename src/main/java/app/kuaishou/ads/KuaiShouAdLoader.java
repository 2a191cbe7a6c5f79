/*
 * Loads and shows three kinds of Kuaishou SDK ads: native message ads, full-screen videos and
 * rewarded videos. It reports each step to the ADParam it was given. Each load stores its SDK
 * result in a SparseArray keyed by the param's id, and the matching show reads that entry, so a
 * show needs an entry stored earlier by a load for the same id. When the param takes part in
 * bidding, a load reports the ad's eCPM and hands over the result only on a win. Rewarded-video
 * events are handled by separate listener classes that reach back into this loader's maps and
 * reward flag.
 */
package app.kuaishou.ads;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.brilavan.ad.adapter.KuaiShouAdapter;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.core.kinetic.common.param.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.nativeview.BannerNativeData;
import ad.nativeview.NativeMsgView3;
import app.core.util2.ImageUtils;
import app.core.util2.LogHelper2;
import ad.sdk.common.utils.view.ViewUtils;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class KuaiShouAdLoader {
    /**
     * Loaded rewarded videos by param id. RewardVideoLoadListener fills it, and an entry is
     * removed when playback closes or hits a play error.
     */
    public SparseArray<KsRewardVideoAd> rewardAds = new SparseArray<>();
    /**
     * Loaded full-screen videos by param id. An entry is removed on page dismiss or on a play
     * error in showFullScreenVideo's listener.
     */
    public SparseArray<KsFullScreenVideoAd> fullScreenAds = new SparseArray<>();
    /**
     * Process-wide guard that makes init start the SDK at most once. It is set only after
     * KsAdSDK.init returns, so an exception there leaves it false and a later call tries again.
     */
    public static boolean sdkInitialized;
    /**
     * Per-id flag for full-screen shows. It is reset to false before showing, set true at play
     * start, and read on dismiss to choose between openSuccess and openFail.
     */
    public SparseArray<Boolean> playedFlags = new SparseArray<>();
    /**
     * Native message data built by loadMsgAd and waiting for showMsgAd. showMsgAd takes the entry
     * out, so each loaded result is shown at most once.
     */
    public SparseArray<BannerNativeData> nativeDataCache = new SparseArray<>();
    /**
     * Message views now on screen, kept by id so closeMsgAd can detach them.
     */
    public SparseArray<NativeMsgView3> nativeViews = new SparseArray<>();
    /**
     * Reward flag shared by every rewarded show on this loader rather than kept per id.
     * showRewardVideo clears it, RewardVideoInteractionListener sets it, and VideoCloseTask reads
     * it after dismiss.
     */
    public boolean rewarded = false;

    /**
     * Starts the SDK once per process with the given app id, with notifications and debug mode on.
     * Later calls return at once, even with a different app id.
     */
    public static void init(Application context, String appId) {
        if(sdkInitialized) {
            return;
        }
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        KsAdSDK.init(context, new SdkConfig.Builder().appId(appId)
                .showNotification(true).debug(true)
                .build());
        sdkInitialized = true;
    }

    /**
     * Detaches the message view shown for this id, forgets it and marks the param closed. The
     * view's close button calls this, and callers can also call it directly.
     */
    public void closeMsgAd(ADParam param) {
        final NativeMsgView3 msgView = nativeViews.get(param.getId());
        ViewUtils.removeFromParent(msgView);
        nativeViews.remove(param.getId());
        param.setStatusClosed();
    }

    /**
     * Builds a NativeMsgView3 from the data cached by loadMsgAd, binds that data to the view, adds
     * the view to the host with the tag "msg" and reports openSuccess.
     */
    public void showMsgAd(ADParam param, AdViewHost host) {
        final ADParam mParam = param;
        // Without a host activity there is nowhere to attach the view, so the show fails before
        // the cache is read and the loaded data stays available.
        if(host == null || host.getActivity() == null) {
            LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg open failed,adContainer is null");
            mParam.openFail("", "adContainer is null");
            return;
        }
        NativeData nativeData = nativeDataCache.get(mParam.getId());
        // The entry is removed as soon as it is read, so a second show for the same id finds no
        // cached data.
        nativeDataCache.remove(mParam.getId());
        NativeMsgView3 msgView = new NativeMsgView3(AdSdkManager.getManager().getApplication());
        msgView.bindNativeData(nativeData, mParam);
        msgView.setClickCloseListener(new NativeMsgView3.ClickCloseListener() {
            @Override
            public void onClose() {
                closeMsgAd(mParam);
            }
        });
        // The whole message view is the only click target, and it is registered with its own
        // layout params.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(msgView);
        nativeData.registerView(msgView, clickViews, msgView.getLayoutParams());
        host.addADView(msgView, "msg");
        mParam.openSuccess();
        // The view is stored only after openSuccess, keyed by id, so closeMsgAd can find and
        // remove it.
        nativeViews.put(mParam.getId(), msgView);
    }

    /**
     * Requests one native ad for the param's code, turns the first result into a BannerNativeData
     * and caches it for showMsgAd. The code must parse as a long, or parseLong throws
     * NumberFormatException before any request is made.
     */
    public void loadMsgAd(ADParam param) {
        final ADParam mParam = param;
        KsScene nativeScene = new KsScene.Builder(Long.parseLong(mParam.getCode())).adNum(1).build();
        KsAdSDK.getLoadManager().loadNativeAd(nativeScene, new KsLoadManager.NativeAdListener() {
            public void onError(int errorCode, String msg) {
                LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Msg load fail,errorCode=" + errorCode + "errorMsg=" + msg);
                mParam.setStatusLoadFail("" + errorCode, msg);
            }

            public void onNativeAdLoad(List<KsNativeAd> list) {
                // Data-loaded is reported first, so an empty list still counts as a response
                // before it is treated as a load failure.
                mParam.onDataLoaded();
                if(list == null || list.size() <= 0 || list.get(0) == null) {
                    LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Msg load fail,data return empty");
                    mParam.setStatusLoadFail("", "Msg load fail,data return empty");
                    return;
                }
                LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Msg load data loaded");
                final KsNativeAd nativeAd = list.get(0);
                // Fields are copied from the SDK ad into a BannerNativeData, which is what the
                // view layer renders. The logo is always the bundled SDK drawable, scaled to 30 by
                // 30.
                final BannerNativeData bannerData = new BannerNativeData(AdSdkManager.getManager().getApplication(), mParam);
                LogHelper2.debugLog(KuaiShouAdapter.TAG, nativeAd.getAppIconUrl() + "--" + nativeAd.getAdSourceLogoUrl(0));
                bannerData.setLogoBitmap(ImageUtils.scaleBitmap(BitmapFactory.decodeResource(AdSdkManager.getManager().getApplication().getResources(), R.drawable.ks_logo), 30, 30));
                bannerData.setTitle(nativeAd.getAppName());
                bannerData.setDesc(nativeAd.getAdDescription());
                bannerData.setIconUrl(nativeAd.getAppIconUrl());
                if(nativeAd.getActionDescription() != null) {
                    bannerData.setButtonText(nativeAd.getActionDescription());
                }else {
                    bannerData.setButtonText("立即下载");
                }
                // The label finally left on the button depends only on interaction type: type 2
                // gets one fixed label and every other type gets the download label, replacing
                // whatever the action description set.
                if(nativeAd.getInteractionType() == 2) {
                    bannerData.setButtonText("立即查看");
                }else {
                    bannerData.setButtonText("立即下载");
                }
                // 添加下载监听，转发给原生数据的下载监听
                nativeAd.setDownloadListener(new KsAppDownloadListener() {
                    // Idle and start events are dropped. The others are forwarded only if the data
                    // object has a download listener at the moment of the event, so a listener
                    // attached after load still gets later progress.
                    public void onIdle() {
                    }

                    public void onDownloadStarted() {
                    }

                    public void onProgressUpdate(int progressi) {
                        if(bannerData.getDownloadListener() != null) {
                            bannerData.getDownloadListener().onProgress(progressi);
                        }
                    }

                    public void onDownloadFinished() {
                        if(bannerData.getDownloadListener() != null) {
                            bannerData.getDownloadListener().onFinished();
                        }
                    }

                    public void onDownloadFailed() {
                        if(bannerData.getDownloadListener() != null) {
                            // The SDK failure callback carries no detail, so it is forwarded with
                            // code -1 and an empty message.
                            bannerData.getDownloadListener().onFailed(-1, "");
                        }
                    }

                    public void onInstalled() {
                        if(bannerData.getDownloadListener() != null) {
                            bannerData.getDownloadListener().onInstalled();
                        }
                    }
                });

                String renderType = "";
                // Material type picks the render path: 1 is video, 2 is a single image and 3 is an
                // image group. Any other value fails the load; Java matches case labels whatever
                // their order, so writing default first changes nothing.
                switch (nativeAd.getMaterialType()){
                    default:
                        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg is unknown type");
                        mParam.setStatusLoadFail("", "Msg is unknown type");
                        return;
                    case 1: {
                        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg is video type");
                        //视频视图播放监听
                        nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                            public void onVideoPlayStart() {
                                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg onVideoPlayStart");
                                if(bannerData.getMediaListener() != null) {
                                    bannerData.getMediaListener().onVideoAdStartPlay();
                                }
                            }

                            public void onVideoPlayComplete() {
                                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg onVideoPlayComplete");
                                if(bannerData.getMediaListener() != null) {
                                    bannerData.getMediaListener().onVideoAdComplete();
                                }
                            }

                            // Play errors are forwarded with the what code and the extra value
                            // folded into the text, so what 1 and extra 5 give (1, "extra:5").
                            public void onVideoPlayError(int what, int extra) {
                                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg onVideoPlayError,what=" + what + ",extra=" + extra);
                                if(bannerData.getMediaListener() != null) {
                                    bannerData.getMediaListener().oOOooOo(what, "extra:" + extra);
                                }
                            }
                        });
                        /**
                         * 视频配置
                         */
                        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                                .videoSoundEnable(false)
                                .dataFlowAutoStart(true)
                                .build();
                        // Video ads are muted and start on mobile data. The cover image, when
                        // present, is the only image URL, so the list may be empty.
                        List<String> imageUrls1= new ArrayList<>();
                        KsImage ksImage = nativeAd.getVideoCoverImage();
                        if(ksImage != null){
                            imageUrls1.add(ksImage.getImageUrl());
                        }
                        bannerData.addImageList(imageUrls1);
                        final View videoView = nativeAd.getVideoView(AdSdkManager.getManager().getApplication(), videoPlayConfig);
                        // A view that already has a parent cannot be placed in the message view,
                        // so it fails the load just like a missing view.
                        if(videoView == null || videoView.getParent() != null) {
                            mParam.setStatusLoadFail("", "Ad type is video,but video is null");
                            return;
                        }
                        //msg view WxH
                        LogHelper2.debug(KuaiShouAdapter.TAG, "msg width = "+videoView.getWidth()+"--msg height = "+videoView.getHeight());
                        // The view's current width and height are written as strings into the
                        // param's params map.
                        HashMap<String, String> params= mParam.getParams();
                        params.put("width",String.valueOf(videoView.getWidth()));
                        params.put("height",String.valueOf(videoView.getHeight()));
                        bannerData.setMediaView(videoView);
                        renderType = "video";
                        break;
                    }
                    case 2: {
                        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg is single image type");
                        // Single-image ads use only the first image, and that image must be
                        // non-null and valid.
                        if(nativeAd.getImageList() == null || nativeAd.getImageList().isEmpty()) {
                            mParam.setStatusLoadFail("", "Img list is null");
                            return;
                        }
                        KsImage image = nativeAd.getImageList().get(0);
                        if(image == null || !image.isValid()) {
                            mParam.setStatusLoadFail("", "Img url is null");
                            return;
                        }
                        List<String> imageUrls= new ArrayList<>();
                        imageUrls.add(image.getImageUrl());
                        bannerData.addImageList(imageUrls);

                        renderType = "SignleImg";
                        break;
                    }
                    case 3: {
                        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg is group image type");
                        List<KsImage> imageList = nativeAd.getImageList();
                        List<String> imageUrls = new ArrayList<>();
                        if(imageList == null || imageList.isEmpty()) {
                            mParam.setStatusLoadFail("", "Msg is group image list is null");
                            LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg is group image list is null");
                            return;
                        }
                        // Null or invalid images are skipped instead of failing the load. For
                        // example, three images with one valid one give a one-URL list, and only a
                        // list with no usable image fails.
                        for(int i = 0; i < imageList.size(); i++) {
                            KsImage image = nativeAd.getImageList().get(i);
                            if(image != null && image.isValid()) {
                                imageUrls.add(image.getImageUrl());
                            }
                        }
                        if(imageUrls.isEmpty()) {
                            mParam.setStatusLoadFail("", "Image urls is null");
                            return;
                        }
                        bannerData.addImageList(imageUrls);
                        renderType = "GroupImgs";
                        break;
                    }
                }
                // The data is cached and its register listener installed only after a type branch
                // succeeds, so a failed load leaves no cache entry.
                bannerData.setRenderType(renderType);
                nativeDataCache.put(mParam.getId(), bannerData);
                // Runs when the data is registered to a view. It binds the SDK ad to that parent
                // and its click views and relays clicks and impressions to the param.
                bannerData.setRegisterListener(new NativeData.RegisterListener() {
                    @Override
                    public void onRegisterView(ViewGroup parentView, List<View> views, FrameLayout.LayoutParams frameLayout) {
                        if(mParam.isBidding()) {
                            //通过此方法告诉SDK竞胜后应扣减的价格
                            nativeAd.setBidEcpm(nativeAd.getECPM());
                        }
                        nativeAd.registerViewForInteraction(parentView, views, new KsNativeAd.AdInteractionListener() {
                            public void onAdClicked(View view, KsNativeAd ad) {
                                // Every click shows the same downloading toast, whatever the
                                // interaction type. The click is reported to the param only when
                                // the SDK passes a non-null ad.
                                Toast.makeText(AdSdkManager.getManager().getApplication(), "正在下载...", Toast.LENGTH_SHORT).show();
                                if(ad != null) {
                                    LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg clicked");
                                    mParam.onClicked();
                                }
                            }

                            public boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
                                return false;
                            }

                            public void onAdShow(KsNativeAd ad) {
                                // Impressions report openSuccess and onADShow, except when the
                                // param's openType value is "plaque", where nothing is reported
                                // from here.
                                if(ad != null && !mParam.getValue("openType").equals("plaque")) {
                                    mParam.openSuccess();
                                    mParam.onADShow();
                                }
                            }

                            public void onDownloadTipsDialogShow() {
                            }

                            public void onDownloadTipsDialogDismiss() {
                            }
                        });
                    }
                });
                // For bidding, the result callback is set before the eCPM is reported, and the
                // data is handed over only on a win; a loss only logs. Non-bidding loads hand the
                // data over at once.
                if(mParam.isBidding()) {
                    mParam.setBiddingResult(new ADParam.BiddingResultCallback() {
                        @Override
                        public void onFail() {
                            LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg onFail");
                        }

                        @Override
                        public void onWin() {
                            mParam.setNativeDataLoadSuccess(bannerData);
                            LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Msg onWin-"+nativeAd.getECPM());
                        }
                    });
                    mParam.biddingLoaded(nativeAd.getECPM());
                    return;
                }
                mParam.setNativeDataLoadSuccess(bannerData);
            }
        });
    }

    /**
     * Returns landscape only when the given activity is in landscape, or, when null is passed,
     * when the manager's current activity is. Every other case, including no activity at all,
     * gives portrait.
     */
    public int getOrientation(Activity activity){
        if(activity != null){
            if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                return  Configuration.ORIENTATION_LANDSCAPE;
            }
        }else {
            if(AdSdkManager.getManager().getCurrentActivity() != null
                    && AdSdkManager.getManager().getCurrentActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                return  Configuration.ORIENTATION_LANDSCAPE;
            }else {
                return  Configuration.ORIENTATION_PORTRAIT;
            }
        }
        return  Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Requests a full-screen video for the trimmed code, with orientation taken from the manager's
     * current activity, and stores the first result in fullScreenAds for showFullScreenVideo.
     */
    public void loadFullScreenVideo(ADParam param) {
        final ADParam mParam = param;
        long posId = Long.parseLong(mParam.getCode().trim());
        KsScene scene = new KsScene.Builder(posId)
                .screenOrientation(getOrientation(null))
                .build();

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene,new KsLoadManager.FullScreenVideoAdListener() {
                    public void onError(int errorCode, String errorMsg) {
                        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Full screen video load fail,errorCode=" + errorCode + "errorMsg=" + errorMsg);
                        mParam.setStatusLoadFail("" + errorCode, errorMsg);
                    }

                    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                        mParam.onDataLoaded();
                        // An empty or null list fails the load after onDataLoaded has already been
                        // reported.
                        if(list == null || list.size() <= 0) {
                            mParam.setStatusLoadFail("", "Ad data is null");
                            LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Full screen video load fail,list return empty.");
                        } else {
                            // The ad is stored before any bidding outcome, so it stays in the map
                            // whether or not a win follows. Success is marked at once, or on a win
                            // when bidding.
                            fullScreenAds.put(mParam.getId(), list.get(0));
                            if(mParam.isBidding()) {
                                mParam.setBiddingResult(new ADParam.BiddingResultCallback() {
                                    @Override
                                    public void onFail() {
                                        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Full screen video  onFail ");
                                    }

                                    @Override
                                    public void onWin() {
                                        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Full screen video  onWin ");
                                        mParam.setStatusLoadSuccess();
                                    }
                                });
                                mParam.biddingLoaded(list.get(0).getECPM());
                            } else {
                                mParam.setStatusLoadSuccess();
                            }
                            LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Full screen video load success");
                        }
                    }

                    @Override
                    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

                    }
                });
    }


    /**
     * Shows the stored full-screen video in the host activity, with sound on and in landscape when
     * the host is landscape, and settles the open result when the page closes.
     */
    public void showFullScreenVideo(ADParam param, final AdViewHost host) {
        final ADParam mParam = param;
        final KsFullScreenVideoAd ksFullScreenVideoAd = fullScreenAds.get(mParam.getId());
        // The flag is reset to false before anything else, so a show that closes before its video
        // starts reports openFail.
        playedFlags.put(mParam.getId(), false);
        if(mParam.isBidding() && ksFullScreenVideoAd != null) {
            //通过此方法告诉SDK竞胜后应扣减的价格
            ksFullScreenVideoAd.setBidEcpm(ksFullScreenVideoAd.getECPM());
        }
        /**
         * 全屏播放监听
         */
        LogHelper2.debug(KuaiShouAdapter.TAG, " ksFullScreenVideoAd.isAdEnable()" + (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable()));
        // A missing ad, or one the SDK reports as not enabled, fails the open at once without
        // attaching any listener.
        if(ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable()) {
            ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                public void onAdClicked() {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Full screen video click");
                    mParam.onClicked();
                }

                public void onPageDismiss() {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Full screen video closed");
                    // A page closed after play start counts as an open success, and one closed
                    // before it counts as a failure. The flag and the ad are then dropped, so each
                    // load is shown once.
                    if(playedFlags.get(mParam.getId())){
                        mParam.openSuccess();
                    }else {
                        mParam.openFail("", "ad is not show success");
                    }
                    playedFlags.remove(mParam.getId());
                    mParam.setStatusClosed();
                    fullScreenAds.remove(mParam.getId());
                }

                public void onVideoPlayError(int what, int extra) {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Full screen video play error,errorCode="+what+",extra"+extra);
                    // A play error fails the open, with both codes turned into strings, and drops
                    // the ad from the map.
                    mParam.openFail("" + what, "" + extra);
                    fullScreenAds.remove(mParam.getId());
                }

                public void onVideoPlayEnd() {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Full screen video play end");
                }

                public void onVideoPlayStart() {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Full screen video play start");
                    mParam.onADShow();
                    playedFlags.put(mParam.getId(),true);
                }

                public void onSkippedVideo() {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Full screen video ship");
                }
            });
            ksFullScreenVideoAd.showFullScreenVideoAd(host.getActivity(), new KsVideoPlayConfig.Builder().videoSoundEnable(true)
                    .showLandscape(getOrientation(host.getActivity()) == Configuration.ORIENTATION_LANDSCAPE)
                    .build());
        } else {
            LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Full screen video is null or is not enable");
            mParam.openFail("", "Full screen video is null or is not enable");
        }
    }

    /**
     * Left empty: full-screen videos are fetched only through loadFullScreenVideo.
     */
    public void preloadFullScreenVideo(ADParam param) {
    }

    public void loadRewardVideo(ADParam param) {
        // The param's code must parse as a long, or parseLong throws before any request is made.
        long posId = Long.parseLong(param.getCode());
        // 透传给奖励回调的额外数据
        final JSONObject serverSideVerification = new JSONObject();
        try {
            // The JSON carries the param's tradeId and sid and is sent as a string under
            // extraData. The device's Android id is sent under thirdUserId.
            serverSideVerification.put("tradeId", param.getTradeId());
            serverSideVerification.put("sid",param.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> rewardCallbackExtraData = new HashMap<>();
        rewardCallbackExtraData.put("thirdUserId", Utils.get_androidid());
        rewardCallbackExtraData.put("extraData", serverSideVerification.toString());
        LogHelper2.debug( "SHLogUtil", Utils.get_androidid()+"+++"+serverSideVerification.toString());
        KsScene scene = new KsScene.Builder(posId)
                .rewardCallbackExtraData(rewardCallbackExtraData)
                .build();
        // The load result goes to RewardVideoLoadListener, which stores the ad in rewardAds under
        // this param's id.
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardVideoLoadListener(this, param));
    }

    /**
     * Left empty: rewarded videos are fetched only through loadRewardVideo.
     */
    public void preloadRewardVideo(ADParam param) {

    }

    /**
     * Shows the stored rewarded video with sound on. Orientation comes from the host activity, or
     * from the application configuration when there is none. A RewardVideoInteractionListener is
     * attached for this param.
     */
    public void showRewardVideo(ADParam param, final AdViewHost host) {
        final ADParam mParam = param;
        final KsRewardVideoAd ksRewardVideoAd = rewardAds.get(mParam.getId());
        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent  " + (ksRewardVideoAd != null) + "---" + (ksRewardVideoAd != null && ksRewardVideoAd.isAdEnable()) + "--" + param.getId());
        // A missing ad, or one that is not enabled, fails the open before the reward flag or any
        // listener is touched.
        if(ksRewardVideoAd == null || !ksRewardVideoAd.isAdEnable()) {
            LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Video is null or is not enable");
            mParam.openFail("", "Video is null or is not enable");
            return;
        }
        // The shared reward flag is cleared before each show, so a reward from an earlier show
        // cannot make this one count as a success.
        rewarded = false;
        Configuration configuration = AdSdkManager.getManager().getApplication().getResources().getConfiguration();
        if(host != null && host.getActivity() != null){
            configuration = host.getActivity().getResources().getConfiguration();
        }
        KsVideoPlayConfig videoPlayConfig;
        //得到横屏视频
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(true).videoSoundEnable(true).build();
        } else {
            videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).videoSoundEnable(true).build();
        }
        // The listener is attached before the activity check. Without a host activity the method
        // only logs and does not show the ad.
        ksRewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(KuaiShouAdLoader.this, host, param));
        if(host != null && host.getActivity() != null) {
            if(mParam.isBidding()) {
                //通过此方法告诉SDK竞胜后应扣减的价格
                ksRewardVideoAd.setBidEcpm(ksRewardVideoAd.getECPM());
            }
            //显示广告
            ksRewardVideoAd.showRewardVideoAd(host.getActivity(), videoPlayConfig);
        } else {
            LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     container is null");
        }
    }

    /**
     * Static accessors through which the listener classes in this package reach the loader's
     * fields. setRewarded returns the value it stored.
     */
    public static SparseArray getNativeDataCache(final KuaiShouAdLoader loader){
        return loader.nativeDataCache;
    }
    public static SparseArray getFullScreenAds(final KuaiShouAdLoader loader){
        return loader.fullScreenAds;
    }
    public static boolean isRewarded(final KuaiShouAdLoader loader){
        return loader.rewarded;
    }
    public static boolean setRewarded(final KuaiShouAdLoader loader, boolean r){
        return loader.rewarded = r;
    }
    public static SparseArray getPlayedFlags(final KuaiShouAdLoader loader){
        return loader.playedFlags;
    }
}
