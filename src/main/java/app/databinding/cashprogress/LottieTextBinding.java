/*
 * Gives typed access to the Lottie animation view and the count and description texts of the
 * lottie-text layout, and inflates that layout through data binding via inflateInternal with
 * LayoutIds.lottieText.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids4.LayoutIds;

public abstract class LottieTextBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView descText;

    /**
     * This constructor does not set view tags and therefore should not be used in binding adapters
     * that handle the views' tags.
     */
    public LottieTextBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView countText
            , androidx.appcompat.widget.AppCompatImageView countDown, com.airbnb.lottie.LottieAnimationView lottieView
            , androidx.appcompat.widget.AppCompatTextView descText) {
        super(bindingComponent, root, localFieldCount
        );
        // The final fields fix these three views for the life of the binding; each is annotated
        // non-null, so callers rely on a view being passed for each.
        this.countText = countText;
        this.lottieView = lottieView;
        this.descText = descText;
    }

    public static LottieTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LottieTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Both overloads end here; the cast throws ClassCastException if the layout's binding is
        // not this type.
        return (LottieTextBinding)inflateInternal(inflater, LayoutIds.lottieText, root, attachToRoot, bindingComponent);
    }
}
