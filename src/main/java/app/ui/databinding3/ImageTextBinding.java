/*
 * Declares an abstract binding for a layout that pairs an image with a line of text. It keeps the
 * FrameLayout container, the AppCompatImageView named title and the infoText view as public
 * fields. inflate passes the default DataBindingComponent to inflateWithOwner, which inflates
 * ResourceIdSetB.resIdB13 through ViewDataBinding.inflateInternal and returns the resulting
 * binding cast to this type.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIdSetB;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;

public abstract class ImageTextBinding extends ViewDataBinding {

    // 容器
    public final FrameLayout contentLayout;
    // 标题和文字
    public final AppCompatImageView title;
    public final AppCompatTextView infoText;
    /**
     * Subclasses supply the layout's views in this order. ViewDataBinding is initialised with
     * component, root and fieldCount before contentLayout, title and infoText are copied into
     * fields.
     */
    public ImageTextBinding(Object component, View root, int fieldCount, FrameLayout contentLayout, AppCompatImageView toolbar,
                               AppCompatImageView title, LottieAnimationView description, ConstraintLayout modelImageContainer, AppCompatTextView infoText) {
        super(component, root, fieldCount);
        this.contentLayout         = contentLayout;
        this.title              = title;
        this.infoText              = infoText;
    }



    /**
     * 基础 Inflate 方法
     */
    @Deprecated
    public static ImageTextBinding inflateWithOwner(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attach, Object component) {
        return inflateInternal(inflater, ResourceIdSetB.resIdB13, parent, attach, component);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateWithOwner(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }


}
