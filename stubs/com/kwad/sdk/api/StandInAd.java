/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** What the Kuaishou ad objects share: the main thread, the placeholder view, the bid price and one show each. */
public abstract class StandInAd {
    /**
     * Every ad bids a fixed 100 whatever setBidEcpm receives, and it becomes disabled after its
     * first show.
     */
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    boolean used;

    static View placeholder(Context context, String title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xcc, 0x66, 0x00));
        return view;
    }

    public int getECPM() { return 100; }
    public void setBidEcpm(int ecpm) {}
    public boolean isAdEnable() { return !used; }
}
