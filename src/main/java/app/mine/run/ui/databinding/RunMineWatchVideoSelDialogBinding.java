/*
 * An abstract binding class. The constructor stores the given views in final fields. inflate
 * builds a binding through ViewDataBinding.inflateInternal with LayoutIds.watchVideoSelDialog and
 * the default binding component. The cast assumes that the layout's binding class extends this
 * type. inflate's static (LayoutInflater, ViewGroup, boolean) signature is the one HostViewModel
 * looks up by reflection.
 */
package app.mine.run.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.core.modules.mine.LayoutIds;

/**
 * Base of the watch-video dialog's binding (run_mine_watch_video_sel_dialog; PromptDialogBinding):
 * the three step marks, the lines between them, the watch button and the count-down close.
 */
public abstract class RunMineWatchVideoSelDialogBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final CountDownCloseView countDownClose;
    public final AppCompatTextView tvVideoIconOne;
    public final AppCompatTextView tvVideoIconTwo;
    public final AppCompatTextView tvVideoIconThree;
    public final View view1;
    public final View view2;
    public final View view3;

    /**
     * tvVideoIconThree comes before tvVideoIconTwo in the parameters. They are assigned by name,
     * so callers must pass them in this order, or the two fields swap views.
     */
    public RunMineWatchVideoSelDialogBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton confirmButton, CountDownCloseView countDownClose, AppCompatTextView tvVideoIconOne,
            AppCompatTextView tvVideoIconThree, AppCompatTextView tvVideoIconTwo, View view1, View view2, View view3) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.countDownClose = countDownClose;
        this.tvVideoIconOne = tvVideoIconOne;
        this.tvVideoIconTwo = tvVideoIconTwo;
        this.tvVideoIconThree = tvVideoIconThree;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    public static RunMineWatchVideoSelDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root is returned without being added to root.
        return (RunMineWatchVideoSelDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.watchVideoSelDialog,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
