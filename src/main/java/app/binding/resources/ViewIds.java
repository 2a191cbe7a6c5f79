/*
 * Seven view id constants assigned once in the static initializer. AdLayoutBindingImpl maps
 * viewPrimary, viewSenary and viewQuinary to binding slots 1, 2 and 3.
 */
package app.binding.resources;

/**
 * Holds view id resources.
 */
public final class ViewIds {

    public static final int viewQuaternary;

    public static final int viewPrimary;

    public static final int viewRoot;

    public static final int viewSecondary;

    public static final int viewTertiary;

    public static final int viewQuinary;

    public static final int viewSenary;

    static {
        viewQuaternary = 2131297766;
        viewPrimary = 2131298356;
        viewRoot = 2131298197;
        viewSecondary = 2131296487;
        viewTertiary = 2131296604;
        // viewQuinary and viewSenary differ by exactly one.
        viewQuinary = 2131298360;
        viewSenary = 2131298361;
    }
}
