// Stand-in for the ByteDance content SDK's short-video feed settings (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    int adOffset;
    int searchLayoutTopMargin;
    boolean hideClose;
    View.OnClickListener closeListener;
    IDPDrawListener listener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int adOffset) {
        this.adOffset = adOffset;
        return this;
    }

    public DPWidgetDrawParams searchLayoutTopMargin(int margin) {
        this.searchLayoutTopMargin = margin;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener closeListener) {
        this.hideClose = hide;
        this.closeListener = closeListener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
