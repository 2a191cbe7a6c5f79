/*
 * Abstract binding base for a card list container built from a FrameLayout, a countdown close
 * view, a RecyclerView, a CardView and a text view; none of the five is stored.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * 绑定类：卡片列表容器
 */
public abstract class RecyclerCardBinding extends ViewDataBinding {
    public RecyclerCardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout countdownContainer, CountDownCloseView countdownView, RecyclerView recyclerView, CardView cardArea, AppCompatTextView tipText) {
        super(bindingComponent, root, localFieldCount);
    }
}
