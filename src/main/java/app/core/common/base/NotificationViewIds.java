package app.core.common.base;

import com.android.gfcctsdnm.twctsapple.R;

/** The views of the download notification's layout. */
public final class NotificationViewIds {
    public static final int icon = R.id.download_notification_icon;
    public static final int title = R.id.download_notification_title;
    public static final int content = R.id.download_notification_content;
    public static final int progress = R.id.download_notification_progress;
}
