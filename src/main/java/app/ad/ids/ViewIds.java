/*
 * Gathers five view ids from R.id in one class for other code to use.
 */
package app.ad.ids;

public final class ViewIds {

    public static final int imageId = R.id.image;

    public static final int titleId = R.id.title;

    public static final int bodyId = R.id.body;

    public static final int iconId = R.id.icon;

    public static final int ctaId = R.id.cta;
}
