/*
 * Abstract binding base for the withdraw page layout, exposing the nested WithdrawContentBinding
 * as contentBinding; the AutoInsetView argument is accepted but not kept. The static factories
 * inflate one fixed layout id from LayoutIds through ViewDataBinding.inflateInternal.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.res2.LayoutIds;

import androidx.databinding.DataBindingUtil;

import com.tz.gg.pipe.view.AutoInsetView;

/**
 * 绑定类：提现页面布局
 */
public abstract class PageBinding extends ViewDataBinding {
    public final WithdrawContentBinding contentBinding;

    /**
     * Views inside the content area are reached through contentBinding's own fields, such as
     * contentBinding.listView.
     */
    public PageBinding(Object bindingComponent, View root, int localFieldCount, WithdrawContentBinding contentBinding, AutoInsetView autoInsetView) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
    }

    /**
     * With attachToRoot true the inflated view is added to root, as LayoutInflater does.
     */
    @Deprecated
    public static PageBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates withdraw_fragment_main, the layout the com.test.withdraw mapper binds to this class.
        return inflateInternal(inflater, LayoutIds.withdraw_fragment_main, root, attachToRoot, bindingComponent);
    }

    public static PageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithComponent, using the default component from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
