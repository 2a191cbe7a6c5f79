package app.core.common.base;

import com.android.gfcctsdnm.twctsapple.R;

/** The download notification's layout. */
public final class NotificationLayouts {
    public static final int layout = R.layout.download_notification;
}
