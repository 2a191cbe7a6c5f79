package app.res.ids6;

/**
 * 资源数组
 *
 */
public final class ResourceArrays {

    /**
     * Both indexes fall inside the two-element layoutAttrs array below.
     */
    public static final int indexOne = 1;

    public static final int indexZero = 0;

    public static final int[] layoutAttrs = new int[]{
            2130968994,
            2130969108
    };

    // Read as the ResidueDegreeView styleable (attrs in name order) by ResidueDegreeView.
    public static final int[] ResidueDegreeView = layoutAttrs;
    public static final int ResidueDegreeView_autoLottery = indexZero;
    public static final int ResidueDegreeView_autoNum = indexOne;
}
