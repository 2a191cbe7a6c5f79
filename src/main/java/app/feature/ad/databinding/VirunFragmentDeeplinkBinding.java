/*
 * Inflates virun_fragment_deeplink, adds it to the parent itself when asked, and then looks each
 * view up by id into a final field. The binding's root is always the inflated layout.
 */
package app.feature.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.core.common.ui.databinding.PlainLayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.gfcctsdnm.twctsapple.R;

/**
 * The binding of the deep-link guide page (layout virun_fragment_deeplink): its views by id, no
 * variables. Bound directly from the inflated view, as no mapper lists the layout.
 */
public class VirunFragmentDeeplinkBinding extends PlainLayoutBinding {

    public final FrameLayout dpRootLayout;
    public final LottieAnimationView dpIv;
    public final TextView dpTv;
    public final TextView dpBtn;

    protected VirunFragmentDeeplinkBinding(View root) {
        super(DataBindingUtil.getDefaultComponent(), root);
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        dpRootLayout = (FrameLayout) root;
        // findViewById returns null for an id the layout lacks.
        dpIv = root.findViewById(R.id.dp_iv);
        dpTv = root.findViewById(R.id.dp_tv);
        dpBtn = root.findViewById(R.id.dp_btn);
    }

    public static VirunFragmentDeeplinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params but returns the
        // layout itself rather than the parent, so the root stays the inflated view.
        View root = inflater.inflate(R.layout.virun_fragment_deeplink, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new VirunFragmentDeeplinkBinding(root);
    }
}
