package app.module.main.step.core.widget.progress.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal progress bar that subclasses draw in steps: getDimension measures the bar, drawBar
 * paints track and fill, drawOverlay paints what lies over them.
 */
public class RingProgressView extends View {

    public final Context context;
    /** The paint the bar is drawn with. */
    public final Paint attach = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The track colour. */
    public int path = 0xFFE0E0E0;
    /** The fill colour of the default bar. */
    public int color = 0xFFFFA726;
    /** The progress and its maximum. */
    public int timestamp;
    public int type = 100;
    /** The bar's width and the filled part of it, in pixels; set by getDimension. */
    public float url;
    public float suspend;

    public RingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void getDimension() {
        url = getWidth() - getPaddingLeft() - getPaddingRight();
        suspend = timestamp * 1f / type * url;
    }

    public void drawBar(Canvas canvas) {
        float height = getHeight();
        attach.setColor(path);
        canvas.drawRoundRect(new RectF(0, 0, url, height), height / 2, height / 2, attach);
        attach.setColor(color);
        canvas.drawRoundRect(new RectF(0, 0, suspend, height), height / 2, height / 2, attach);
    }

    public void drawOverlay(Canvas canvas) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDimension();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        drawBar(canvas);
        drawOverlay(canvas);
        canvas.restore();
    }
}
