// Stand-in for FlycoRoundView's RoundTextView (com.flyco.roundview), which no registry serves: the
// app only places and casts it, so it is a plain TextView.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Round-view attributes such as corner radius are ignored here.
 */
public class RoundTextView extends TextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
