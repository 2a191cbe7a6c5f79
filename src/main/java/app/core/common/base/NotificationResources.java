package app.core.common.base;

import com.android.gfcctsdnm.twctsapple.R;

/** The download notification's default icon. */
public final class NotificationResources {
    public static final int DEFAULT_ICON = R.drawable.ic_launcher_foreground;
}
