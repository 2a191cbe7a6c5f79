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
}
