/*
 * A TextView that, after each normal measure, shrinks its top padding and measured height by the
 * gap between the font's line metrics and the actual ink bounds of its first and last lines.
 * getLinesText splits the text at the layout's line ends for this. setText raises the public
 * needsRemeasure flag, and the next onMeasure clears it and runs one extra measure pass so the new
 * padding takes effect.
 */
package com.dn.cxs.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class NoSpaceTextView extends TextView {

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Cuts the text at each layout line end, so the pieces joined give back the whole text; it
     * reads getLayout(), which here is only called after super.onMeasure has laid the text out.
     */
    private String[] getLinesText() {
        String lines[] = new String[getLineCount()];
        String text = getText().toString();
        Layout layout = getLayout();
        int startPosition = 0;
        for (int i = 0; i < getLineCount(); ++i) {
            int endPosition = layout.getLineEnd(i);
            lines[i] = text.substring(startPosition, endPosition);
            startPosition = endPosition;
        }
        return lines;
    }

    // Trims the font's extra space above the first line and below the last line.
    public final void cropFontPadding(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs at least one laid-out line, since the first and last entries are read directly.
        String[] lineTexts = getLinesText();

        TextPaint textPaint = getPaint();
        Rect textRect = new Rect();

        String firstLineText = lineTexts[0];
        textPaint.getTextBounds(firstLineText, 0, firstLineText.length(), textRect);
        Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
        textPaint.getFontMetricsInt(fontMetricsInt);
        // Example: a font top of -30 and a first-line ink top of -22 give -8, which is added to
        // the top padding offset.
        int topPadding = fontMetricsInt.top - textRect.top;

        setPadding(
                getLeftPaddingOffset(),
                topPadding + getTopPaddingOffset(),
                getRightPaddingOffset(),
                getBottomPaddingOffset()
        );

        String lastLineText = lineTexts[lineTexts.length - 1];
        textPaint.getTextBounds(lastLineText, 0, lastLineText.length(), textRect);
        int bottomPadding = fontMetricsInt.bottom - textRect.bottom;

        // Example: a font bottom of 8 and a last-line ink bottom of 5 take 3 pixels off the
        // measured height.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - bottomPadding);

        if (needsRemeasure) {
            // Cleared before measure(), which runs onMeasure and this method again, so exactly one
            // extra pass follows each setText.
            needsRemeasure = false;
            measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public boolean needsRemeasure = false;

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        needsRemeasure = true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        cropFontPadding(widthMeasureSpec, heightMeasureSpec);
    }
}
