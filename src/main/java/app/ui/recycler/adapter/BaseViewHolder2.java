/*
 * Inflates the row's layout with the parent's context but without attaching it, since RecyclerView
 * attaches rows itself.
 */
package app.ui.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A row inflated from a layout; init finds its views once, bindAt fills them for an item. */
public class BaseViewHolder2<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder2(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // init runs inside this constructor, before a subclass's field initializers and
        // constructor body, so any fields it sets must have no initializer.
        init();
    }

    public void init() {
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    public void bindAt(T item, int position) {
    }
}
