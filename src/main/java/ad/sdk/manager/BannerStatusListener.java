/*
 * Status callback that LoadAdTask attaches to each ADParam it loads: load success opens the ad by
 * replaying the task's original JSON through openAdFromJson, load failure calls openFail with code
 * -11, and Opened calls openSuccess; other statuses only log.
 */
package ad.sdk.manager;

import com.brilavan.ad.common.ADParam;

import app.core.util2.LogHelper2;

public class BannerStatusListener implements ADParam.oOOooOo {

    public final LoadAdTask task;

    public BannerStatusListener(LoadAdTask task) {
        this.task = task;
    }

    @Override
    public void oOOooOo(int status) {
        LogHelper2.debug("ad-manager", "BannerStatusListener  onStatus   status : " + status);
        if (status == ADParam.ADItemStaus_LoadSuccess) {
            // 加载成功，打开广告
            task.manager.openAdFromJson(task.json);
        }
        else if (status == ADParam.ADItemStaus_LoadFail) {
            task.param.openFail("-11", "LoadFail","", "");
        }
        else if (status == ADParam.ADItemStaus_Opened) {
            task.param.openSuccess();
        }
    }
}
