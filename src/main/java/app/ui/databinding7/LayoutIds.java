/*
 * Integer layout resource ids; each abstract binding's inflate passes one of these to
 * inflateInternal and casts the binding it gets back.
 */
package app.ui.databinding7;

public final class LayoutIds {
    public static final int layoutMain = 2131493492;
    public static final int layoutItem = 2131493494;
    public static final int layoutDetail = 2131493493;
    public static final int layoutHeader = 2131493490;
    public static final int layoutToolbar = 2131493491;
    public static final int layoutFooter = 2131493495;
    public static final int layoutCard = 2131493496;
}
