/*
 * Declares the abstract binding for the layout at LayoutIds.new_ten_sleep_fragment_home, keeping
 * seven of the views a subclass constructor passes in as public final fields. Callers get an
 * instance from the static inflate methods, which inflate that layout id and cast the result to
 * this type. The three-argument inflate fills in the default binding component. The concrete
 * subclass supplies setViewModel, and setVariable turns down every variable id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.LayoutIds;
import app.sleep.vm.SleepViewModel;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class DetailPageBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatButton button;
    public final TextToolbar toolbar;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;

    /**
     * Passes obj, root and localFieldCount to ViewDataBinding and stores seven of the views.
     * Neighbouring parameters share types, so a subclass call that swaps two of them still
     * compiles but binds the wrong view. For example, timeText comes before dateText here, so
     * swapping them would make timeText hold the date view.
     */
    public DetailPageBinding(Object obj, View root, int localFieldCount, FrameLayout container, AppCompatImageView firstImage, AppCompatTextView firstText, ConstraintLayout layout, AutoInsetView content, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, AppCompatImageView sixthImage, AppCompatImageView seventhImage, AppCompatImageView eighthImage, AppCompatImageView ninthImage, AppCompatButton button, TextToolbar toolbar, AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatImageView tenthImage) {
        super(obj, root, localFieldCount);
        this.container = container;
        this.button = button;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so any binding adapters come from the
        // default component the app has registered, if one is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while LayoutIds.new_ten_sleep_fragment_home is bound by a subclass of this type.
        return (DetailPageBinding) inflateInternal(inflater, LayoutIds.new_ten_sleep_fragment_home, root, attachToRoot, component);
    }

    /**
     * Gives the concrete binding its SleepViewModel. Null is allowed by the annotation, and what
     * is rebound after the call is left to the subclass.
     */
    public abstract void setViewModel(@Nullable SleepViewModel sleepViewModel);

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
