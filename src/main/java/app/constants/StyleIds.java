/*
 * Integer identifiers for four icons: arrow, close, header and footer, held as fixed int values.
 */
package app.constants;

public final class StyleIds {

    public static final int ARROW_ICON = 2131493395;
    public static final int CLOSE_ICON = 2131493396;
    public static final int HEADER_ICON = 2131493393;
    public static final int FOOTER_ICON = 2131493394;
}
