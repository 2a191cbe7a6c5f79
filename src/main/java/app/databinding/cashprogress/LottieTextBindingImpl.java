/*
 * Collects the pop-up layout's views into slots through mapBindings and hands four of them to the
 * base binding's constructor. Nothing is bound, so invalidateAll only asks for a rebind, which
 * runs an empty executeBindings. No dirty state is kept.
 */
package app.databinding.cashprogress;

import android.util.SparseIntArray;
import android.view.View;

import com.android.gfcctsdnm.twctsapple.R;

/** The binding of the lottie_text layout (the ad pop-up dialog): its count, close image, animation and text. */
public class LottieTextBindingImpl extends LottieTextBinding {

    /**
     * The root takes slot 0 and the four ids take slots 1 to 4, which is why the constructor asks
     * mapBindings for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.count_text, 1);
        sViewsWithIds.put(R.id.count_down, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.desc_text, 4);
    }

    public LottieTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LottieTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Once the root's binding tag has been cleared, setRootTag links this binding to the root
        // so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because no dirty flags are kept, so a requested rebind is not visible here.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
