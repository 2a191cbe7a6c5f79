/*
 * A base view for progress drawing. The constructor reads styled attributes into progress, max and
 * backgroundColor, then sets up an anti-aliased paint. Each onDraw refreshes the measured size,
 * saves the canvas, and calls the background hook before the foreground hook; both are empty here
 * and meant for subclasses. setProgress clamps to max and requests a redraw.
 */
package app.ui.widget.ring;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.resource.ids5.StyleableIds;

public class ProgressView extends View {
    public Paint paint;
    public float width;
    public float height;
    public int progress;
    public int max;
    public int backgroundColor;
    public Context context;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadAttributes(context, attrs);
        initPaint();
    }

    /**
     * Read on every draw, so the hooks always see the current measured size.
     */
    public void getDimension() {
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
    }

    public void initPaint() {
        // Reuses the existing Paint on repeated calls; reset drops any earlier settings before
        // anti-aliasing is turned on again.
        if (paint == null) {
            paint = new Paint();
        } else {
            paint.reset();
        }
        paint.setAntiAlias(true);
    }

    // Hook for subclasses; drawn before the foreground.
    public void drawBackground(Canvas canvas) {
    }

    public void setTextColor(int textColor) {
    }

    // Hook for subclasses; drawn after the background.
    public void drawForeground(Canvas canvas) {
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.attrSetPrimary);
        progress = arr.getInteger(StyleableIds.stateLoading, 0);
        backgroundColor = arr.getColor(StyleableIds.stateError, 0xFFF4F4F4);
        int foregroundColor = arr.getColor(StyleableIds.modeEnd, 0xFFFFFFFF);
        // max must be read before setProgress below, because the clamp uses it. With progress 50
        // and max 100 the result is 50; called before this line, max would still be 0 and progress
        // would become min(50, 0) = 0.
        max = arr.getInteger(StyleableIds.flagVisible, 100);
        setProgress(progress);
        // Recycled only after every attribute is read; the TypedArray must not be used afterwards.
        arr.recycle();
    }

    // Converts dp to pixels, rounded to the nearest pixel when truncated.
    public float dp(float dp) {
        // With density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which a cast to int keeps as 28.
        return ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        getDimension();
        // Saving and restoring to this count undoes any transforms or clips the hooks apply, so
        // they do not carry over to later drawing.
        int flag = canvas.save();
        drawBackground(canvas);
        drawForeground(canvas);
        canvas.restoreToCount(flag);
    }

    @Override
    public void setBackgroundColor(int bgColor) {
        // Only stores the color for subclasses to draw with; it is not passed to View's own
        // background and no redraw is requested.
        this.backgroundColor = bgColor;
    }

    public void setProgress(int progress) {
        // Only the upper bound is clamped. With max 100, 150 becomes 100, while a negative value
        // is kept as given.
        this.progress = Math.min(progress, max);
        invalidate();
    }
}
