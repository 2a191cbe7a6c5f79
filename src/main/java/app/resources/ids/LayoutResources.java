package app.resources.ids;

public final class LayoutResources {
    public static final int dialogLayout = 2131493464;
    public static final int itemLayout = 2131493435;
    public static final int framePairLayout = 2131493439;
}
