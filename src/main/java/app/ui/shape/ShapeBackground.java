/*
 * Builds a view's background from shape attributes: fill color, stroke, and one uniform or four
 * per-corner radii, with optional pressed colors. The constructor reads the attributes into fields
 * through loadAttributes, and nothing is drawn until applyBackground runs. applyBackground styles
 * the GradientDrawables through applyStyle and installs either a RippleDrawable or a
 * pressed/normal StateListDrawable, plus a pressed text color on TextViews. setCornerRadius
 * changes the uniform radius and reapplies everything.
 */
package app.ui.shape;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ShapeBackground {
    public Context context;

    public GradientDrawable normalDrawable;
    /**
     * Used only by the StateListDrawable branch, and only when a pressed color is set.
     */
    public GradientDrawable pressedDrawable;

    public View view;

    public int solidColor;
    public int pressedSolidColor;
    public int strokeWidth;
    public int strokeColor;
    public int pressedStrokeColor;
    public int textPressedColor;
    public boolean enabled;
    public boolean checkable;
    public boolean rippleEnabled;

    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    /**
     * Reused for every applyStyle call; holds x/y radius pairs in GradientDrawable's order of
     * top-left, top-right, bottom-right, bottom-left.
     */
    public float[] cornerRadii = new float[8];
    public int defaultRadius;

    public ShapeBackground(View view, Context context, AttributeSet attrs) {
        normalDrawable = new GradientDrawable();
        pressedDrawable = new GradientDrawable();
        this.view = view;
        this.context = context;
        loadAttributes(context, attrs);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final void applyStyle(GradientDrawable drawable, int solidColor, int strokeColor) {
        drawable.setColor(solidColor);
        // Any positive corner switches to per-corner radii, and the uniform defaultRadius is then
        // ignored; e.g. topLeftRadius 8 alone gives {8,8,0,0,0,0,0,0}, one rounded corner.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = topLeftRadius;
            cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = topRightRadius;
            cornerRadii[3] = topRightRadius;
            cornerRadii[4] = bottomRightRadius;
            cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = bottomLeftRadius;
            cornerRadii[7] = bottomLeftRadius;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(defaultRadius);
        }
        drawable.setStroke(strokeWidth, strokeColor);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, ShapeStyleable.attrs);
        // Integer.MAX_VALUE marks a color that was not set
        solidColor = a.getColor(ShapeStyleable.solidColorAttr, Color.TRANSPARENT);
        pressedSolidColor = a.getColor(ShapeStyleable.pressedColorAttr, Integer.MAX_VALUE);
        defaultRadius = a.getDimensionPixelSize(ShapeStyleable.strokeWidthAttr, 0);
        strokeWidth = a.getDimensionPixelSize(ShapeStyleable.textPressedColorAttr, 0);
        strokeColor = a.getColor(ShapeStyleable.pressedSolidColorAttr, Color.TRANSPARENT);
        pressedStrokeColor = a.getColor(ShapeStyleable.pressedStrokeColorAttr, Integer.MAX_VALUE);
        textPressedColor = a.getColor(ShapeStyleable.checkableAttr, Integer.MAX_VALUE);
        enabled = a.getBoolean(ShapeStyleable.enabledAttr, false);
        checkable = a.getBoolean(ShapeStyleable.bottomRightRadiusAttr, false);
        topLeftRadius = a.getDimensionPixelSize(ShapeStyleable.topLeftRadiusAttr, 0);
        topRightRadius = a.getDimensionPixelSize(ShapeStyleable.cornerRadiusAttr, 0);
        bottomLeftRadius = a.getDimensionPixelSize(ShapeStyleable.bottomLeftRadiusAttr, 0);
        bottomRightRadius = a.getDimensionPixelSize(ShapeStyleable.pressedStrokeWidthAttr, 0);
        // Ripple defaults to on when the attribute is absent, unlike the other booleans.
        rippleEnabled = a.getBoolean(ShapeStyleable.strokeColorAttr, true);
        // recycle returns the TypedArray to the system, so it must come after the last read.
        a.recycle();
    }

    public boolean isCheckable() {
        return checkable;
    }

    public int dp2px(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, which rounds; e.g. density 2.0 and 10.3 dp give 21.1, so 21
        // px.
        return (int) (dp * scale + 0.5f);
    }

    @TargetApi(11)
    public final ColorStateList createColorStateList(int normal, int pressed) {
        // ColorStateList takes the first matching state set, so pressed, focused and activated all
        // map to the pressed color, and the empty set in last place acts as the default.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_activated},
                new int[]{}
        };
        int[] colors = new int[]{
                pressed,
                pressed,
                pressed,
                normal
        };
        return new ColorStateList(states, colors);
    }

    public void applyBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        int sdk_version = Build.VERSION.SDK_INT;
        // On API 21+ with ripple enabled, only the normal drawable is styled and the ripple color
        // list uses pressedSolidColor; the pressed stroke color is not used here.
        if (sdk_version >= Build.VERSION_CODES.LOLLIPOP && rippleEnabled) {
            applyStyle(normalDrawable, solidColor, strokeColor);
            RippleDrawable rippleDrawable = new RippleDrawable(createColorStateList(solidColor, pressedSolidColor), normalDrawable, null);
            view.setBackground(rippleDrawable);
        } else {
            applyStyle(normalDrawable, solidColor, strokeColor);
            // Order matters: the not-pressed entry comes first, the optional pressed entry next
            // and the empty catch-all last. A press with no pressed colors therefore falls back to
            // the normal drawable.
            stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
            if (pressedSolidColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                // A pressed color left unset falls back to its normal one; e.g. setting only a
                // pressed stroke keeps the normal fill.
                applyStyle(pressedDrawable,
                        pressedSolidColor == Integer.MAX_VALUE ? solidColor : pressedSolidColor,
                        pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor);
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }
            stateListDrawable.addState(new int[]{}, normalDrawable);
            // setBackground exists from API 16; older versions use setBackgroundDrawable.
            if (sdk_version >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(stateListDrawable);
            } else {
                view.setBackgroundDrawable(stateListDrawable);
            }
        }
        if (view instanceof TextView && textPressedColor != Integer.MAX_VALUE) {
            TextView textView = (TextView) view;
            // The text's current default color is kept for the not-pressed state.
            ColorStateList textColor = textView.getTextColors();
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_pressed},
                            new int[]{android.R.attr.state_pressed}
                    },
                    new int[]{
                            textColor.getDefaultColor(),
                            textPressedColor
                    });
            ((TextView) view).setTextColor(colorStateList);
        }
    }

    public void setCornerRadius(int radius) {
        // Takes dp, not px, and rebuilds the whole background; per-corner radii, if any are set,
        // still take precedence.
        defaultRadius = dp2px(radius);
        applyBackground();
    }
}
