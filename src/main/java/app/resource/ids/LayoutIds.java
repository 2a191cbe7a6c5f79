/*
 * Six literal int constants, numbered by declaration and not by value: layoutId03 is 2131493647,
 * one less than layoutId02.
 */
package app.resource.ids;

public final class LayoutIds {
    public static final int layoutId01 = 2131493646;
    public static final int layoutId02 = 2131493648;
    public static final int layoutId03 = 2131493647;
    public static final int layoutId04 = 2131493644;
    public static final int layoutId05 = 2131493645;
    public static final int layoutId06 = 2131493649;
}
