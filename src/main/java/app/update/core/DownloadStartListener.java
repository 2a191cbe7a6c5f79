/*
 * Handles the update button in flag 2 mode. It closes the dialog and queues a background download
 * that notifies, installs on its own, and takes its click and notify types from the info.
 */
package app.update.core;

import android.app.Dialog;
import android.view.View;

import app.download.task.DownloadManager2;

public class DownloadStartListener implements View.OnClickListener
{
    public final DialogTask dialogTask;
    public final Dialog dialog;

    public DownloadStartListener(DialogTask dialogTask,Dialog dialog)
    {
        this.dialogTask = dialogTask;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
        // With null info the dialog only closes.
        if (dialogTask.info != null) {
            DownloadManager2.DownloadTask task = new DownloadManager2.DownloadTask(dialogTask.info.getDownloadUrl());
            task.setAutoInstall(true);
            task.setNotify(true);
            task.setClickType(dialogTask.info.getClickType());
            task.setNotifyType(dialogTask.info.getNotifyType());
            task.setDescription(dialogTask.info.getTips());
            task.setFileName(dialogTask.info.getTitle());
            // Stores the shared downloader on the manager, where other listeners reach it.
            dialogTask.manager.downloader = DownloadManager2.getInstance(dialogTask.activity);
            dialogTask.manager.downloader.addTask(task);
        }
    }
}
