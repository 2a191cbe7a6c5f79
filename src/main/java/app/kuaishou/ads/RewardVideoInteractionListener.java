/*
 * Relays the SDK events of one rewarded-video show to its ADParam, and sets the loader's shared
 * reward flag when a reward is verified. Closing is not settled here: dismiss schedules a
 * VideoCloseTask half a second later, which reads the flag to pick success or failure and frees
 * the ad.
 */
package app.kuaishou.ads;

import android.widget.Toast;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.brilavan.ad.adapter.KuaiShouAdapter;
import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdViewHost;
import app.core.util2.LogHelper2;
import app.core.util2.MainHandler;

public class RewardVideoInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final KuaiShouAdLoader loader;
    public final AdViewHost host;
    public final ADParam param;

    public RewardVideoInteractionListener(KuaiShouAdLoader loader, AdViewHost host, ADParam param) {
        this.loader = loader;
        this.host = host;
        this.param = param;
    }

    @Override
    public void onAdClicked() {
        // The toast needs an activity, but the click is reported either way.
        if(host != null && host.getActivity() != null) {
            Toast.makeText(host.getActivity(), "正在下载...", Toast.LENGTH_SHORT).show();
        }
        param.onClicked();
        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Video clicked");

    }

    @Override
    public void onPageDismiss() {
        // 延迟处理关闭，等待奖励回调
        MainHandler.postDelayed2(new VideoCloseTask(RewardVideoInteractionListener.this), 500L);
    }

    @Override
    public void onVideoPlayError(int errorCode, int extra) {
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Video play error,errorCode=" + errorCode + ",extra=" + extra);
        // A play error fails the open and drops the ad from the loader, so it cannot be shown
        // again.
        param.openFail("" + errorCode, "extra:" + extra);
        loader.rewardAds.remove(param.getId());
    }

    @Override
    public void onVideoPlayEnd() {
        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Video play end");

    }

    @Override
    public void onVideoPlayStart() {
        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Video play start");
        param.onADShow();
    }

    @Override
    public void onVideoSkipToEnd(long skipTimeMillis) {
        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Video play onVideoSkipToEnd");


    }

    @Override
    public void onRewardVerify() {
        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Video reward");
        // The flag is set before onADReward, so it is already true when the delayed close task
        // reads it.
        KuaiShouAdLoader.setRewarded(loader, true);
        //开始奖励
        param.onADReward();
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
        // Any step callback counts as rewarded, even with task type 0. Only a nonzero task type
        // changes the reward status: current status 0, 1 and 2 map to 2, 3 and 4, and any other
        // maps to 0. For example, type 1 with status 1 sets 3.
        KuaiShouAdLoader.setRewarded(loader, true);
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent   onRewardStepVerify taskType ="+taskType+"--currentTaskStatus = "+currentTaskStatus);
        if (taskType != 0) {
            if (currentTaskStatus == 0 ) {
                param.setRewardStatus(2);
                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE1");
            } else if(currentTaskStatus == 1) {
                param.setRewardStatus(3);
                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE2");
            } else if(currentTaskStatus == 2) {
                param.setRewardStatus(4);
                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE3");
            } else {
                param.setRewardStatus(0);
                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_DEFAULT");
            }
        }
    }
}
