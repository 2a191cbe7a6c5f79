package app.ui.main;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * View ids of the mine module's dialogs, as the binding classes look them up.
 */
public final class ViewIds {
    public static final int badge = R.id.badge;
    public static final int closeButton = R.id.closeButton;
    public static final int closeIcon = R.id.closeIcon;
    public static final int description = R.id.description;
    public static final int headerLayout = R.id.headerLayout;
    public static final int icon = R.id.icon;
    public static final int imageView = R.id.imageView;
    public static final int lottieView = R.id.lottieView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleView = R.id.subtitleView;
    public static final int titleLabel = R.id.titleLabel;
    public static final int titleText = R.id.titleText;
    public static final int titleView = R.id.titleView;
}
