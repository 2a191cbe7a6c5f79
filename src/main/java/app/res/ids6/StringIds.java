/*
 * Holds two fixed string resource ids as int constants.
 */
package app.res.ids6;

/**
 * string 相关资源索引
 *
 */
public final class StringIds {

    public static final int stringTitle = 2131820623;

    public static final int stringHint = 2131820753;

}
