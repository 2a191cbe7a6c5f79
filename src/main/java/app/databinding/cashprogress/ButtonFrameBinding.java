/*
 * Gives typed access to the views of the button-frame layout and inflates that layout through data
 * binding. Both inflate methods end in inflateInternal with LayoutIds.buttonFrame, and the
 * returned binding's fields point at the inflated views.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids4.LayoutIds;

public abstract class ButtonFrameBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonText;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView frameImage;

    /**
     * This constructor does not set view tags and therefore should not be used in binding adapters
     * that handle the views' tags.
     */
    public ButtonFrameBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton actionButton
            , androidx.appcompat.widget.AppCompatTextView buttonText, android.widget.FrameLayout frameLayout
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView cashIcon
            , androidx.appcompat.widget.AppCompatImageView frameImage, androidx.appcompat.widget.AppCompatTextView toast) {
        super(bindingComponent, root, localFieldCount
        );
        // The view fields are final, so these references stay fixed for the life of the binding.
        this.actionButton = actionButton;
        this.buttonText = buttonText;
        this.frameLayout = frameLayout;
        this.frameImage = frameImage;
    }

    public static ButtonFrameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; when attachToRoot is true and root is
        // non-null the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ButtonFrameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the layout's binding is this type or a subclass; otherwise a
        // ClassCastException is thrown.
        return (ButtonFrameBinding)inflateInternal(inflater, LayoutIds.buttonFrame, root, attachToRoot, bindingComponent);
    }
}
