/*
 * Layout identifiers: the binding classes pass layoutAbout, layoutIcon, layoutActivity and
 * layoutConstraint to inflateInternal. As compile-time constants, their values are copied into
 * every reader.
 */
package app.lifecycle3;

public final class LayoutIds {

    public static final int layoutAbout = 2131493387;
    public static final int layoutActivity = 2131493386;
    public static final int layoutConstraint = 2131493388;
    public static final int layoutDialog = 2131493378;
    public static final int layoutEmpty = 2131493385;
    public static final int layoutFooter = 2131493390;
    public static final int layoutHeader = 2131493382;
    public static final int layoutIcon = 2131493379;
    public static final int layoutItem = 2131493389;
    public static final int layoutList = 2131493381;
    public static final int layoutTip = 2131493383;
    public static final int layoutToolbar = 2131493380;
}
