/*
 * Singleton that receives update parameters, keeps the latest UpdateInfo and the shared
 * downloader, and schedules DialogTask on the main handler. The call order is checkUpdate, then
 * showUpdate, which stores the info and posts DialogTask after 1000 ms.
 */
package app.update.core;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;

import app.core.base.SingletonBase;
import app.core.util2.MainHandler;
import app.download.task.DownloadManager2;

public class UpdateManager extends SingletonBase{
	
	/**
	 * DialogTask reads this field when it runs, so the latest showUpdate call wins.
	 */
	public UpdateInfo updateInfo;

    /**
     * Null until a download listener assigns it.
     */
    public DownloadManager2 downloader;

	public static void showDialog(UpdateManager manager, Activity activity, UpdateInfo info, boolean showDialog) {
		manager.showUpdate(activity, info, showDialog);
	}

	public static UpdateManager getManager() {
		return (UpdateManager) getInstance(UpdateManager.class);
	}

	public static UpdateInfo getUpdateInfo(UpdateManager manager) {
		return manager.updateInfo;
	}

	public UpdateManager() {
	}

	public void checkUpdate(HashMap<String, String> params, final Activity activity,final boolean isSplash) {

            final UpdateInfo info = new UpdateInfo(params);
			// Both the flag and the download URL must be non-empty; otherwise nothing is stored or
			// scheduled.
			if (!TextUtils.isEmpty(info.getFlag()) && !TextUtils.isEmpty(info.getDownloadUrl()))  {
				showUpdate(activity, info,isSplash);
			}

	}
	
	public final void showUpdate(final Activity activity, final UpdateInfo info, final boolean showDialog) {
		updateInfo = info;
		// true shows after 1000 ms; false goes through the extra ShowDialogTask pass first.
		MainHandler.postDelayed2(new DialogTask(UpdateManager.this,showDialog ,activity ,info), 1000);
	}

}
