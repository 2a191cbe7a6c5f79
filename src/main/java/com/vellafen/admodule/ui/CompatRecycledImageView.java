package com.vellafen.admodule.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the ad layouts: an ad's bitmap may be recycled by its SDK while still shown, so
 * a draw that fails on it leaves the view empty instead of ending the app.
 */
public class CompatRecycledImageView extends AppCompatImageView {

    public CompatRecycledImageView(Context context) {
        super(context);
    }

    public CompatRecycledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatRecycledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            Log.w("CompatRecycledImageView", "draw of a recycled bitmap skipped", e);
        }
    }
}
