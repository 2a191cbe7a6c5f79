package app.ui.binding.ids;

public final class LayoutIds {
    public static final int buttonLayout = 2131493654;

    public static final int cardLayout = 2131493653;

    public static final int dialogLayout = 2131493656;

    public static final int headerLayout = 2131493650;

    public static final int listLayout = 2131493651;

    public static final int pageLayout = 2131493652;

    public static final int titleLayout = 2131493655;

}
