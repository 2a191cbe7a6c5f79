/*
 * A TextView that picks its text size at draw time so the text fits the measured width minus a
 * margin. onMeasure stores that width, then onDraw measures the text at the current size, scales
 * the size down in proportion and clamps it to the min and max. The result is applied in pixels
 * before the normal draw. The limits default to dp values and can be set from XML attributes.
 */
package sdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import app.ads.StyleableIds;
import ad.sdk.common.util.display.DensityUtil;
import app.core.util2.CoreLogger;

@SuppressLint("AppCompatCustomView")
public class FitTextView extends TextView {

    /**
     * These defaults are replaced by initAttrs in every constructor, and the values are in pixels
     * from then on.
     */
    public float minTextSize = 4f;
    public float maxTextSize = 10f;
    public float margin      = 6;
    /**
     * Stays 0 until the first onMeasure.
     */
    public int   availableWidth;

    public float getmMargin() {
        return margin;
    }

    public float getmMaxTextSize() {
        return maxTextSize;
    }

    public float getmMinTextSize() {
        return minTextSize;
    }


    /**
     * Rounds each glyph width up before summing, so the total can be a little wider than the
     * unrounded width. Returns 0 for null or empty text.
     */
    public int measureTextWidth(final Paint paint, final String text) {
        int result = 0;
        if (!(text == null || text.length() <= 0)) {
            final int size = text.length();
            final float widths[] = new float[size];
            paint.getTextWidths(text, widths);
            for (float width : widths) {
                result += (int) Math.ceil(width);
            }
        }
        return result;
    }

    /**
     * The chain ends in the three-argument constructor, so initAttrs runs three times here with
     * the same inputs and the same result.
     */
    public FitTextView(Context context) {
        this(context, null);
        initAttrs(context, null);
    }

    public FitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttrs(context, attrs);
    }

    public FitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // The dp defaults are turned into pixels; getDimension below also returns pixels.
        minTextSize = DensityUtil.dpToPx(context, 8f);
        maxTextSize = DensityUtil.dpToPx(context, 14f);
        margin = DensityUtil.dpToPx(context, 6f);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.FitTextView);
            minTextSize = ta.getDimension(StyleableIds.FitTextView_minTextSize, minTextSize);
            maxTextSize = ta.getDimension(StyleableIds.FitTextView_maxTextSize, maxTextSize);
            margin = ta.getDimension(StyleableIds.FitTextView_margin, margin);
            // Releases the TypedArray once the three values are read.
            ta.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        float mSourceTextSize = getTextSize();
        String mSourceText = getText().toString();

        float textWidth = measureTextWidth(this.getPaint(), mSourceText);

        if (textWidth > availableWidth) {
            // Assumes width grows in step with size. Example: size 40 px, text 300 px, room 150 px
            // gives 150 / (300 / 40) = 20 px.
            mSourceTextSize = availableWidth / (textWidth / mSourceTextSize);
        }
        if (mSourceTextSize < minTextSize) {
            mSourceTextSize = minTextSize;
        }
        // The max check comes last, so if min is larger than max, max wins.
        if (mSourceTextSize > maxTextSize) {
            mSourceTextSize = maxTextSize;
        }

        CoreLogger.debug("CustomFitViewTextView", "mSourceTextSize->" + mSourceTextSize);
        CoreLogger.debug("CustomFitViewTextView", "mMaxTextSize->" + maxTextSize);
        // The next draw measures at this new size. Text that now fits keeps the size, apart from
        // clamping.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSourceTextSize);

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero width spec or a margin wider than the view makes this negative, and onDraw then
        // falls back to minTextSize.
        availableWidth = (int) ((MeasureSpec.getSize(widthMeasureSpec)) - margin);
    }

    /**
     * These setters take pixels and apply from the next onDraw.
     */
    public void setmMargin(float margin) {
        this.margin = margin;
    }

    public void setmMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
    }

    public void setmMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }
}
