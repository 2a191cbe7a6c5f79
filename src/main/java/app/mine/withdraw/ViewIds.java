package app.mine.withdraw;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * The tier card's selection icon, the view whose clicks the adapter reports.
 */
public final class ViewIds {
    public static final int selectIcon = R.id.cardImage;
}
