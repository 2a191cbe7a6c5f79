package app.core.res.values;

import com.android.gfcctsdnm.twctsapple.R;

/** The Pangle splash layer's resources, as app resources. */
public final class AppResources {
    public static final class LayoutRes {
        public static final int splashLayout = R.layout.tt_splash_layout;
    }

    public static final class IdRes {
        public static final int splashRoot = R.id.tt_splash_root;
        public static final int splashContainer = R.id.tt_splash_container;
    }
}
