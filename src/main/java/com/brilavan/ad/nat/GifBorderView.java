/*
 * Draws only a rectangle outline, 4 dp wide, along the view's edges; it has no fill and no text.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The border drawn over a native ad's gif image; it takes no clicks of its own. */
public class GifBorderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GifBorderView(Context context) {
        this(context, null);
    }

    public GifBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFCC00);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the rectangle is pulled in by half the width to keep
        // the whole line inside the view, e.g. 4 dp at density 2 is 8 px, drawn 4 px in from each
        // edge.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
    }
}
