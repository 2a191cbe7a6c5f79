/*
 * Reuses TTCountDownView under another name; both constructors only pass through, so its
 * countdown, text and listener calls are the same.
 */
package com.libAD.GDTnativeAD;

import android.content.Context;
import android.util.AttributeSet;

import com.libAD.HeadlineNativeAD.TTCountDownView;

/** The GDT native splash's skip button: the same countdown as the headline one. */
public class GDTCountDownView extends TTCountDownView {
    public GDTCountDownView(Context context) { super(context); }

    public GDTCountDownView(Context context, AttributeSet attrs) { super(context, attrs); }
}
