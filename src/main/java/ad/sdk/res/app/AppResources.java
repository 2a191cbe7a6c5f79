/*
 * Groups the native splash's layout, view ids and background drawable by resource type, each
 * nested holder mapping a splash-facing name onto an app resource.
 */
package ad.sdk.res.app;

import com.android.gfcctsdnm.twctsapple.R;

/** The resources of the Pangle native splash (SplashAdView), as app resources. */
public final class AppResources {
    public static final class LayoutRes {
        public static final int splash_native = R.layout.tt_native_splash;
    }

    public static final class IdRes {
        public static final int content_layout = R.id.content_layout;
        /**
         * These names differ from their resources: count_down_view maps to count_down,
         * banner_image to full_image and close_hint_image to ad_mark.
         */
        public static final int count_down_view = R.id.count_down;
        public static final int banner_image = R.id.full_image;
        public static final int splash_image = R.id.splash_image;
        public static final int close_hint_image = R.id.ad_mark;
        public static final int app_icon_image = R.id.app_icon;
        public static final int app_name_text = R.id.app_name;
    }

    public static final class DrawableRes {
        public static final int splash_background = R.drawable.ad_splash_background;
    }
}
