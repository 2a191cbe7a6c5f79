/*
 * Base for the clock-in page binding: it keeps five of the nine views a subclass passes, as final
 * public fields set once.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the clock-in page (fragment_video_money_clock): the day count, today's progress, the
 * rule button, the header that hides on scroll and the task list. Views that the page does not use
 * are accepted but not kept.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    public final TextView clockInBgTv;
    public final TextView clockInCountTv;
    public final TextView clockInTodayPressTv;
    public final TextView statusText;
    public final RecyclerView clockInTaskRv;

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView footerText, TextView labelText, TextView valueText, TextView titleText,
            RecyclerView recycler, ImageView infoIcon, TextView descText, TextView hintText,
            ImageView leadingIcon) {
        // By argument, labelText becomes statusText, valueText becomes clockInCountTv, titleText
        // becomes clockInBgTv, recycler becomes clockInTaskRv and hintText becomes
        // clockInTodayPressTv. footerText, infoIcon, descText and leadingIcon are dropped, so a
        // subclass must pass views in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = labelText;
        this.clockInCountTv = valueText;
        this.clockInBgTv = titleText;
        this.clockInTaskRv = recycler;
        this.clockInTodayPressTv = hintText;
    }
}
