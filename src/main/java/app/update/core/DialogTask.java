/*
 * Builds and shows the update dialog in two passes. A run with showDialog false only re-posts
 * itself after 2000 ms through ShowDialogTask. The second run, with showDialog true, reads the
 * manager's stored UpdateInfo, inflates the layout and wires the buttons. The flag picks the mode:
 * 0 shows nothing, 1 offers an in-dialog update or exit, and 2 offers a background download or a
 * dismiss. The button listeners hold this task so they can reach the manager, the activity and the
 * info.
 */
package app.update.core;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.view.DensityUtil;
import app.core.util2.MainHandler;
import app.sdk.kit.update.DialogTheme;
import app.sdk.kit.update.IdentityItem;
import app.sdk.kit.update.Ids;

public class DialogTask implements Runnable
{
    public final UpdateManager manager;
    public final boolean showDialog;
    public final Activity activity;
    public final UpdateInfo info;

    public DialogTask(UpdateManager manager,boolean showDialog,Activity activity,UpdateInfo info)
    {
        this.manager = manager;
        this.showDialog = showDialog;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run()
    {
        if (!showDialog)
        {
            // ShowDialogTask calls UpdateManager.showDialog with true, which stores the info again
            // and posts a fresh DialogTask after another 1000 ms, so this branch adds about 3000
            // ms before anything appears.
            MainHandler.postDelayed2(new ShowDialogTask(new DialogTask(manager, true, activity, info)), 2000);
        }
        else
        {
            // Reads the manager's current updateInfo rather than this task's info field, so a
            // later showUpdate call decides what is shown.
            if (UpdateManager.getUpdateInfo(manager) == null || UpdateManager.getUpdateInfo(manager).getFlag() == null) {
                return;
            }
            // A non-numeric flag makes parseInt throw NumberFormatException out of run.
            int flag = Integer.parseInt(UpdateManager.getUpdateInfo(manager).getFlag());
            if(flag == 0) {
                return;
            }
            LinearLayout updateView = (LinearLayout) LayoutInflater.from(activity).inflate(IdentityItem.update_dialog, null);
            ImageView icon = (ImageView) updateView.findViewById(Ids.icon);
            TextView noticeTitle = (TextView) updateView.findViewById(Ids.title_text);
            TextView notice = (TextView) updateView.findViewById(Ids.content_text);
            TextView btn_ok = (TextView) updateView.findViewById(Ids.update_button);
            TextView btn_cancle = (TextView) updateView.findViewById(Ids.exit_button);
            ProgressBar progressBar = (ProgressBar) updateView.findViewById(Ids.progress_bar);
            final Dialog d = new Dialog(activity, DialogTheme.updateTheme);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the back key cannot close it; in flag 1 the only ways out are the
            // two buttons.
            d.setCancelable(false);
            int srcWidth = DensityUtil.dp2px(activity,300);
            int descWidth =srcWidth;
            if (d.getWindow() != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                d.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int screenWidth = metrics.widthPixels;
                // Example: 300 dp at density 3 is 900 px, and on a 720 px wide screen the width
                // becomes 9*720/10 = 648 px. If the window is null, the 300 dp width stays.
                if (srcWidth > screenWidth) {
                    descWidth = 9 * screenWidth / 10;
                }
            }
            // -2 is WRAP_CONTENT for the height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(descWidth, -2);
            params.gravity = Gravity.CENTER;
            d.setContentView(updateView, params);
            icon.setImageDrawable(activity.getPackageManager().getApplicationIcon(activity.getApplicationInfo()));
            noticeTitle.setText("检测到新版本");
            notice.setText(UpdateManager.getUpdateInfo(manager).getTips());
            // Flag 1: update or exit the app; flag 2: update or postpone.
            if (flag == 1)
            {
                btn_ok.setText("更新");
                // The listener keeps the progress bar and title, so the download runs inside this
                // dialog, which stays open.
                btn_ok.setOnClickListener(new InstallOrDownloadListener(this, progressBar, btn_ok, noticeTitle));
                btn_cancle.setText("退出");
                btn_cancle.setOnClickListener(new ExitClickListener(this));
                d.show();
            }
            else if (flag == 2)
            {
                btn_ok.setText("更新");
                // This listener dismisses the dialog and queues a notifying download, so the user
                // can keep using the app.
                btn_ok.setOnClickListener(new DownloadStartListener(this, d));
                btn_cancle.setText("以后再说");
                btn_cancle.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        d.dismiss();
                    }
                });
                // Any other non-zero flag builds the view but never reaches a show call.
                d.show();
            }
        }
    }
}
