/*
 * Gives typed access to the close button, frame, top image and three text views of the item-card
 * layout, and inflates that layout through data binding. Inflation goes through inflateInternal
 * with LayoutIds.itemCard; the returned binding's fields are the views the constructor stored.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids4.LayoutIds;

/**
 * Abstract, so callers get instances from inflate instead of calling the constructor.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageButton closeButton;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemCardCount;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemCardSubTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemCardTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemCardTopImage;

    /**
     * This constructor does not set view tags and therefore should not be used in binding adapters
     * that handle the views' tags.
     */
    public ItemCardBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageButton closeButton
            , android.widget.FrameLayout frameLayout, androidx.cardview.widget.CardView rootLayout, androidx.appcompat.widget.AppCompatTextView itemCardCount
            , androidx.appcompat.widget.AppCompatTextView itemCardSubTitle, androidx.appcompat.widget.AppCompatImageView itemCardTopImage
            , android.widget.Space space3, androidx.appcompat.widget.AppCompatTextView itemCardTitle
            , androidx.appcompat.widget.LinearLayoutCompat view2, androidx.appcompat.widget.AppCompatTextView view) {
        super(bindingComponent, root, localFieldCount
        );
        // These assignments are what make the public view fields usable; the fields are final and
        // cannot be reassigned later.
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.itemCardCount = itemCardCount;
        this.itemCardSubTitle = itemCardSubTitle;
        this.itemCardTitle = itemCardTitle;
        this.itemCardTopImage = itemCardTopImage;
    }

    /**
     * The default component from DataBindingUtil is passed on; attachToRoot has effect only when
     * root is non-null.
     */
    public static ItemCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated, yet the three-argument overload delegates here, so changing it changes
     * both entry points.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if LayoutIds.itemCard is bound to a class outside
        // this hierarchy.
        return (ItemCardBinding)inflateInternal(inflater, LayoutIds.itemCard, root, attachToRoot, bindingComponent);
    }
}
