/*
 * Gives the splash ad code its container id, mapped onto splash_container.
 */
package ad.res.baidu.splash;

import com.android.gfcctsdnm.twctsapple.R;

/** View ids of the Baidu splash layer, as app resources. */
public final class Ids {
    public static final int splash_ad_container = R.id.splash_container;
}
