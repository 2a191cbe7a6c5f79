/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** What the Baidu ad objects share: the main-thread answer, the placeholder view, and bidding. */
public abstract class StandInAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    final String code;
    boolean ready;

    StandInAd(String code) { this.code = code; }

    boolean noSlot() { return TextUtils.isEmpty(code); }

    static View placeholder(Context context, String title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x33, 0x88, 0x44));
        return view;
    }

    public boolean isReady() { return ready; }
    public String getECPMLevel() { return "100"; }
    public void biddingSuccess(String price) {}
    public void biddingFail(String reason) {}
}
