package app.binding.resources;

/**
 * Holds drawable resource ids.
 */
public final class DrawableResIds {
    public static final int drawableIcon;

    static {
        // Assigned in the static block, so this is not a compile-time constant or case label.
        drawableIcon = 2131230952;
    }
}
