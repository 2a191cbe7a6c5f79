/*
 * Holds three fixed integer resource ids, each named for a spacing size.
 */
package app.styles;

public final class ResourceIds {

    public static final int smallSpacing = 2131165338;

    public static final int mediumSpacing = 2131165336;

    public static final int largeSpacing = 2131165337;
}
