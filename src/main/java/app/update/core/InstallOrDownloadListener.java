/*
 * The first click starts a download shown inside the dialog, and once the download is complete a
 * click installs the file. DownloadProgressListener reads this object's progress bar, button and
 * task to update the views and cancel on failure.
 */
package app.update.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import app.core.util2.ApkInstaller;
import app.download.task.DownloadManager2;

public class InstallOrDownloadListener implements View.OnClickListener
{
    public final DialogTask dialogTask;
    public final ProgressBar progressBar;
    public final TextView updateView;
    public final TextView titleView;

    public InstallOrDownloadListener(DialogTask dialogTask, ProgressBar progressBar, TextView btn, TextView titleView)
    {
        this.dialogTask = dialogTask;
        this.progressBar = progressBar;
        this.updateView = btn;
        this.titleView = titleView;
    }

    @Override
    public void onClick(final View v) {
        // All three must hold to install: progress at 100, a downloader present, and a path in the
        // tag set on completion. After a failure the tag is null, so the click downloads again.
        if (progressBar.getProgress() == 100 && dialogTask.manager.downloader != null && updateView.getTag() != null) {
            // 点击安装
            ApkInstaller.installApk(dialogTask.activity, new File((String) updateView.getTag()));
        } else {
            // 直接下载
            titleView.setVisibility(View.GONE);
            updateView.setText("下载中...");
            // Disabled so repeated taps cannot queue duplicate downloads; DownloadProgressListener
            // re-enables it on completion or failure.
            updateView.setClickable(false);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
            if (dialogTask.info != null) {
                dialogTask.manager.downloader = DownloadManager2.getInstance(dialogTask.activity);
                DownloadManager2.DownloadTask task = new DownloadManager2.DownloadTask(dialogTask.info.getDownloadUrl());
                task.setFileName(dialogTask.info.getTitle());
                task.setDescription(dialogTask.info.getTips());
                task.setAutoInstall(true);
                // No notification here, unlike the flag 2 path, because the dialog itself shows
                // progress.
                task.setNotify(false);
                long id = dialogTask.manager.downloader.addTask(task);
                // The listener is tied to the id returned by addTask, so it hears only this task.
                dialogTask.manager.downloader.addListener(id, new DownloadProgressListener(this));
            }
        }
    }
}
