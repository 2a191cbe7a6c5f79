/*
 * Fourteen int constants named as ids. As compile-time constants, their values are copied into
 * each class that reads them, so a changed value takes effect only after those classes are
 * rebuilt.
 */
package app.lifecycle3;

public final class StringIds {

    public static final int idAction = 2131820593;
    public static final int idBar = 2131820765;
    public static final int idContent = 2131820780;
    public static final int idEmpty = 2131820770;
    public static final int idFrame = 2131820779;
    public static final int idHeader = 2131820768;
    public static final int idHint = 2131820782;
    public static final int idItem = 2131820781;
    public static final int idNav = 2131820769;
    public static final int idProgress = 2131820783;
    public static final int idRoot = 2131820767;
    public static final int idSubtitle = 2131820778;
    public static final int idTip = 2131820789;
    public static final int idTitle = 2131820766;
}
