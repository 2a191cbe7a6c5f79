package app.res.id;

/**
 * Layout resource ids, under the names that the code reads.
 */
public final class LayoutIds {

    public static final int dayTaskItem = com.android.gfcctsdnm.twctsapple.R.layout.day_task_item;
    public static final int valnoTecLayout = com.android.gfcctsdnm.twctsapple.R.layout.valno_tec_layout;
}
