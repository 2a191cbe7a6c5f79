/*
 * Integer identifiers for five views (title, root, content, icon and label), held as fixed int
 * values that callers compare or pass on.
 */
package app.constants;

public final class ViewIds {

    public static final int TITLE_VIEW = 2131298357;
    public static final int ROOT_VIEW = 2131298938;
    public static final int CONTENT_VIEW = 2131298937;
    public static final int ICON_VIEW = 2131298000;
    public static final int LABEL_VIEW = 2131298329;
}
