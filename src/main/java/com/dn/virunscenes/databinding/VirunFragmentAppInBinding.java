package com.dn.virunscenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.core.common.ui.databinding.PlainLayoutBinding;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * The binding of the in-app red-pack page (layout virun_fragment_app_in): the guide's container,
 * the ad frame and the close button, no variables. Bound directly from the inflated view, as no
 * mapper lists the layout.
 */
public class VirunFragmentAppInBinding extends PlainLayoutBinding {

    public final FrameLayout containerLayout;
    public final FrameLayout adLayout;
    public final ImageView scenesClose1Iv;

    protected VirunFragmentAppInBinding(View root) {
        super(DataBindingUtil.getDefaultComponent(), root);
        containerLayout = root.findViewById(R.id.container_layout);
        adLayout = root.findViewById(R.id.ad_layout);
        scenesClose1Iv = root.findViewById(R.id.scenes_close1_iv);
    }

    public static VirunFragmentAppInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.virun_fragment_app_in, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new VirunFragmentAppInBinding(root);
    }
}
