package app.core.modules.base;

/**
 * Layout ids of the base module, read by com.cc.bb.base.DataBinderMapperImpl: the layouts that the
 * app.ui.binding.layout bindings inflate through the fixed ids of app.res.ids3.LayoutIds.
 */
public final class LayoutIds {
    public static final int buttonImageLayout = app.res.ids3.LayoutIds.buttonImageLayout;
    public static final int commonLayout = app.res.ids3.LayoutIds.commonLayout;
    public static final int lottieCardLayout = app.res.ids3.LayoutIds.lottieCardLayout;
    public static final int itemInfoLayout = app.res.ids3.LayoutIds.itemInfoLayout;
    public static final int tripleImageLayout = app.res.ids3.LayoutIds.tripleImageLayout;
}
