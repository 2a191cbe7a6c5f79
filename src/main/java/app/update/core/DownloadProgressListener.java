/*
 * Relays download events into the views of the InstallOrDownloadListener that registered it, so
 * the in-dialog button and progress bar follow the download. On completion, the downloaded file
 * path goes into the button tag, and the parent's next click reads it to install.
 */
package app.update.core;

import app.download.task.DownloadEvent;
import app.download.task.DownloadManager2;

public class DownloadProgressListener implements DownloadManager2.DownloadListener2
{
    public final InstallOrDownloadListener parent;

    public DownloadProgressListener(InstallOrDownloadListener install)
    {
        this.parent = install;
    }

    @Override
    public void onEvent(DownloadEvent event) {
        // Status 0: started, 1: progress, 2: complete, 3: failed.
        switch (event.getStatus()) {
            case 0:
                // Clearing the tag at start keeps a path from an earlier download from being
                // installed.
                parent.updateView.setTag(null);
                break;
            case 1:
                // Only positive codes move the bar; the parent treats a progress of 100 as
                // finished.
                if (event.getCode() > 0) {
                    parent.progressBar.setProgress(event.getCode());
                }
                break;
            case 2:
                parent.updateView.setText("下载完成");
                parent.updateView.setClickable(true);
                parent.updateView.setTag(event.getMessage());
                break;
            case 3:
                parent.updateView.setText("下载失败");
                parent.updateView.setClickable(true);
                // The task is cancelled by its URL. The tag stays null, so the next click on the
                // re-enabled button starts a new download.
                parent.dialogTask.manager.downloader.cancelTask(parent.dialogTask.info.getDownloadUrl());
                break;
            default:
                break;
        }
    }
}
