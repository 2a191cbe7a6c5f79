package app.lifecycle3;

public class ConstIds {

    /**
     * Plain ints, not ids: ContentBinding compares field ids with indexZero and notifies with
     * indexEight.
     */
    public static final int indexEight = 8;
    public static final int indexFive = 5;
    public static final int indexThree = 3;
    public static final int indexZero = 0;
    public static final int indexOne = 1;
    /** A change of the whole object (data binding's _all id), which ContentBinding reads as indexZero. */
    public static final int _all = indexZero;
    /** The aboutItem variable: AboutBinding3.setAboutItem notifies it as indexFive. */
    public static final int aboutItem = indexFive;
}
