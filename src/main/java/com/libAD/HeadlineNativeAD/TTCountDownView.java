/*
 * Runs the countdown on the main looper. startCountDown shows the full count, calls onStart and
 * posts a tick one second later. Each tick lowers the count, shows it and reposts itself until the
 * count reaches zero; it then shows "0", calls onFinish and stops. stopCountDown, also run on
 * detach, removes the pending tick.
 */
package com.libAD.HeadlineNativeAD;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The skip button of a native splash: counts down whole seconds from {@link #SECONDS}, shows the
 * seconds left, and tells its listener when it starts and when it reaches zero.
 */
public class TTCountDownView extends TextView {
    public static final int SECONDS = 5;

    public interface CountDownTimerListener {
        void onStart();
        void onFinish();
    }

    /**
     * Bound to the main looper, so ticks and their setText calls run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownTimerListener listener;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With SECONDS at 5 the text shows 5, then 4, 3, 2 and 1 at one-second steps, and the
            // tick at five seconds shows "0" and finishes.
            left--;
            if (left <= 0) {
                setText("0");
                if (listener != null) listener.onFinish();
                return;
            }
            setText(String.valueOf(left));
            handler.postDelayed(this, 1000);
        }
    };

    public TTCountDownView(Context context) { this(context, null); }

    public TTCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCountDownTimerListener(CountDownTimerListener l) { listener = l; }

    /** Starts again from the full count. */
    public void startCountDown() {
        // Removing a pending tick first keeps a restart from running two chains that would each
        // lower the count.
        handler.removeCallbacks(tick);
        left = SECONDS;
        setText(String.valueOf(left));
        if (listener != null) listener.onStart();
        handler.postDelayed(tick, 1000);
    }

    public void stopCountDown() { handler.removeCallbacks(tick); }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onFinish is not called for a countdown cut short by detaching.
        stopCountDown();
    }
}
