/*
 * Draws a horizontal progress bar with a track, a filled part, an arrow picture that follows the
 * fill end, and five labels beneath it. getDimension shortens the width held in url by 20dp and
 * derives the fill end, suspend, from the ratio of timestamp to type. drawBar paints the track,
 * then the fill over it, then the picture, using these values. onDraw runs the base drawing first
 * and then adds the labels.
 */
package com.mc.cpyr.running.step_reward.view.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.resource.ids5.DrawableIds;
import app.resource.ids5.StyleableIds;
import app.module.main.step.core.widget.progress.base.RingProgressView;
import app.util.text.codec.strings.StringDecoder;

public class FloatImageProgressBar extends RingProgressView {

    public float pictureWidth = dp(15);
    public Paint textPaint;
    public float barTop = dp(21);
    public float barHeight;
    public String[] labels = {};
    public float offset;
    public int fillColor;

    private Bitmap getOriginPicture() {
        int iconSize = (int) dp(15f);
        int iconHeight = (int) dp(21f);

        Bitmap picture = BitmapFactory.decodeResource(getResources(), DrawableIds.icon_arrow);
        return scaleBitmap(picture, iconSize, iconHeight);

    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept; for example, a 30×42 source
     * scaled to 45×63 gives factors of 1.5 on both axes, and filtering is on for smoother output.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    public FloatImageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
        initPaint();
    }

    private void loadAttributes(AttributeSet attrs) {
        // The color read here has red as its default; the TypedArray must be recycled once reading
        // is done.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RingPrgress);
        fillColor = a.getColor(StyleableIds.RingPrgress_fillColor, Color.RED);
        a.getColor(StyleableIds.RingPrgress_rectColor, Color.RED);
        a.getColor(StyleableIds.RingPrgress_triangleColor, Color.RED);

        a.recycle();
    }

    public void setRectColor(int status) {
        //ignore
    }


    public void setTriangleColor(int status) {
        //ignore
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        //ignore
    }

    /**
     * Clamps the picture near both ends; for example, with url 300, pictureWidth 45 and offset 0,
     * suspend 10 draws at x 0, suspend 270 leaves 30 < 45 so it draws at 285, and suspend 150
     * draws at 138.75; each call decodes and scales the drawable again.
     */
    public final void drawPicture(Canvas canvas) {
        if (suspend < pictureWidth + offset) {
            canvas.drawBitmap(getOriginPicture(), 0, 0, new Paint());
        } else if (url - suspend < pictureWidth + offset) {
            canvas.drawBitmap(getOriginPicture(), url - pictureWidth / 3, 0, new Paint());
        } else {
            canvas.drawBitmap(getOriginPicture(), suspend - pictureWidth / 4, 0, new Paint());
        }
    }

    @Override
    public void getDimension() {
        // The base computation runs first, so suspend is taken from the url already shortened by
        // dp(20).
        super.getDimension();
        url -= dp(20);
        // Multiplying by 1f keeps the ratio from being cut to a whole number if both operands are
        // integers; for example, timestamp 3, type 10 and url 300 give 90.
        suspend = timestamp * 1f / type * url;
        barHeight = dp(8);
        offset = 0;
    }

    public final float measureText(Paint paint, String text) {
        // Null or empty text measures as 0, so labels without text are placed with no width
        // offset.
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        return paint.measureText(text);

    }

    public final void drawLabels(Canvas canvas) {
        // Reads labels[0] to labels[4], so labels must hold at least five entries before drawing.
        for (int i = 0; i < 5; i++) {
            // Saving and restoring on each pass keeps one label's translate from moving the next
            // one.
            canvas.save();
            String label = labels[i];
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // The baseline sits 10dp below the bar plus half the text height; with the defaults
            // that is 21 + 8 + 10 = 39dp plus half the font height.
            float baseline = barTop + barHeight + dp(10) + ((fontMetrics.bottom - fontMetrics.top) / 2);
            switch (i) {
                case 0:
                    //left
                    canvas.translate(0, 0);
                    canvas.drawText(label, 0, baseline, textPaint);
                    break;
                case 1:
                    // 1/4
                    canvas.translate((float) (0.25 * url), 0f);
                    // Subtracting half the measured width centres the left-aligned text on the
                    // quarter mark.
                    canvas.drawText(label, -measureText(textPaint, label) / 2, baseline, textPaint);
                    break;
                case 2:
                    // 1/2
                    canvas.translate((float) (0.5 * url), 0f);
                    canvas.drawText(label, -measureText(textPaint, label) / 2, baseline, textPaint);
                    break;
                case 3:
                    // 3/4
                    canvas.translate((float) (0.75 * url), 0f);
                    canvas.drawText(label, -measureText(textPaint, label) / 2, baseline, textPaint);
                    break;
                case 4:
                    // right
                    canvas.translate(url + dp(15), 0f);
                    // Subtracting the full width aligns the text's right edge with url + 15dp.
                    canvas.drawText(label, -measureText(textPaint, label), baseline, textPaint);
                    break;
                default:
                    canvas.drawText(label, -measureText(textPaint, label) / 2, baseline, textPaint);
                    break;
            }

            canvas.restore();
        }
    }

    public final void initPaint() {
        // The null guard lets a repeat call leave the existing paint as it is.
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            // Left alignment is what the width offsets in drawLabels assume.
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(Color.parseColor(StringDecoder.decryptString(new byte[]{}, 164)));
            textPaint.setTextSize(dp(12));
        }
    }

    @Override
    public void drawBar(Canvas canvas) {
        // The track spans 0 to url in the color held in path; a corner radius of half the height
        // makes the ends fully round.
        attach.setColor(path);
        canvas.drawRoundRect(new RectF(0, barTop, url, barTop + barHeight), barHeight / 2, barHeight / 2, attach);
        attach.setColor(fillColor);
        // The fill goes on after the track so it covers it, and the picture goes on last so it
        // sits above both.
        canvas.drawRoundRect(new RectF(0, barTop, suspend, barTop + barHeight), barHeight / 2, barHeight / 2, attach);
        drawPicture(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabels(canvas);
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
