/*
 * Supplies one layout id, so the Baidu splash inflates gdt_activity_splash rather than a layout of
 * its own.
 */
package ad.res.baidu.splash;

import com.android.gfcctsdnm.twctsapple.R;

/** The Baidu splash layer's layout: the same splash layer the GDT splash uses. */
public final class Layouts {
    public static final int splash_layout = R.layout.gdt_activity_splash;
}
