/*
 * Runs once, 200 ms after NativeDataLayoutCallback found the view group without a parent, and
 * binds the native ad if the group now has one. It schedules no further retry, so an ad whose
 * group is still detached at that point is never bound.
 */
package ad.gdt.agent;

import android.view.ViewGroup;

import java.util.List;

public class RetryLayoutTask implements Runnable {
    public final NativeDataLayoutCallback layoutCallback;
    public final ViewGroup group;
    public final List list;

    public RetryLayoutTask(NativeDataLayoutCallback layoutCallback, ViewGroup group, List list) {
        this.layoutCallback = layoutCallback;
        this.group = group;
        this.list = list;
    }

    @Override
    public void run() {
        // This is the same binding call as the immediate path, using the fields of the saved
        // callback.
        if (((ViewGroup) this.group.getParent()) != null) {
            NativeDataLayoutCallback nativeDataLayoutCallback = this.layoutCallback;
            LayoutBinding5.renderNativeAd(nativeDataLayoutCallback.feedListener.binding,
                    this.group, this.list, nativeDataLayoutCallback.data,
                    nativeDataLayoutCallback.feedListener.adParam, nativeDataLayoutCallback.bean);
            return;
        }
        // Still detached: only report the problem with a stack trace.
        try {
            throw new Exception("ad-gdt:ViewGroup 必须添加到展示窗口中");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
