/*
 * Gives six layout ids of app.resource.ids.LayoutIds a second set of names, copied in order from
 * 01 to 06. The private constructor keeps the class a holder of constants only.
 */
package app.scenes.ui;

/**
 * The scenes red-pack pages' layouts under the names the com.dn.virunscenes mapper uses; they
 * are the layouts that the app.binding.ad bindings inflate ({@link app.resource.ids.LayoutIds}).
 */
public final class LayoutIds {
    /**
     * Each value is read from the other class, so both always hold the same id.
     */
    public static final int virunFragmentPreRedpack = app.resource.ids.LayoutIds.layoutId01;
    public static final int virunFragmentShowRedpack = app.resource.ids.LayoutIds.layoutId02;
    public static final int virunFragmentRandomRedpack = app.resource.ids.LayoutIds.layoutId03;
    public static final int virunFragmentDeeplink = app.resource.ids.LayoutIds.layoutId04;
    public static final int virunFragmentGroupDeeplink = app.resource.ids.LayoutIds.layoutId05;
    public static final int virunFragmentStepRedpack = app.resource.ids.LayoutIds.layoutId06;

    private LayoutIds() {}
}
