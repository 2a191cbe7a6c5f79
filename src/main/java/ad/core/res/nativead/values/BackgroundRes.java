package ad.core.res.nativead.values;

import com.android.gfcctsdnm.twctsapple.R;

/** The background of the Pangle native splash, as an app resource. */
public final class BackgroundRes {
    public static final int splashBackground = R.drawable.ad_splash_background;
}
