/*
 * Holds four fixed resource ids as int constants for code that looks up views.
 */
package app.res.ids6;

/**
 * 资源索引
 *
 */
public final class LayoutIds {

    public static final int layoutIconId = 2131231563;

    public static final int layoutTextId = 2131231567;

    public static final int layoutRootId = 2131231556;

    public static final int layoutBackId = 2131231562;

}
