/*
 * Draws a two-layer pill behind the text: the whole view in the ripple colour, then a smaller
 * inset pill in the button colour, before TextView draws the centred white text on top. The
 * setters only change a paint's colour and redraw.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The action button of the native ad views: its text on a rounded button colour, with a ripple
 * colour ring drawn around it.
 */
public class DYButtonView extends TextView {
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DYButtonView(Context context) {
        this(context, null);
    }

    public DYButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        buttonPaint.setColor(0xFF0099FF);
        ripplePaint.setColor(0x800099FF);
    }

    public void setButtonColor(int color) {
        buttonPaint.setColor(color);
        invalidate();
    }

    public void setRipplesColor(int color) {
        ripplePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset is a tenth of the height on each side, e.g. a 50 px high button gets a 5 px
        // ring around a 40 px high inner pill; each radius is half its own height, giving fully
        // round ends.
        float inset = getHeight() / 10f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, ripplePaint);
        rect.inset(inset, inset);
        canvas.drawRoundRect(rect, rect.height() / 2f, rect.height() / 2f, buttonPaint);
        super.onDraw(canvas);
    }
}
