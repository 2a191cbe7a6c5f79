/*
 * Lays out header views and items as one sequence, headers first. Header positions are wrapped as
 * they are; other positions go to the subclass's onCreateItemViewHolder and, for BaseViewHolder2
 * rows, to bindAt. setItems and getItems share the caller's list without copying it.
 */
package app.ui.recycler.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with header views above its items. Subclasses create the item holders; a
 * BaseViewHolder2 is bound with its item and the item's position (headers not counted).
 */
public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A header's view type is this value plus its index, so the third header gets 100002. Item
     * view types must stay below it, or they are taken for headers.
     */
    private static final int HEADER_TYPE = 100000;

    protected final Context context;
    private final List<View> headers = new ArrayList<>();
    private List<T> items = new ArrayList<>();

    public HeaderFooterAdapter(Context context) {
        this.context = context;
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Null becomes an empty list. Nothing is notified here, so the caller must tell the
        // adapter, for example with notifyDataSetChanged.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void addHeaderView(View header) {
        headers.add(header);
        // The new header lands after the earlier headers and before the items. With two headers
        // already present, it takes position 2 and every item moves down one.
        notifyItemInserted(headers.size() - 1);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? HEADER_TYPE + position : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= HEADER_TYPE) {
            View header = headers.get(viewType - HEADER_TYPE);
            // Only a header without layout params gets full width and wrapped height; params that
            // are already set are kept.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(header) { };
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With 2 headers, position 5 binds items.get(3) at index 3. Headers give a negative index
        // and are skipped, as are holders that are not BaseViewHolder2.
        int index = position - headers.size();
        if (index >= 0 && holder instanceof BaseViewHolder2) {
            ((BaseViewHolder2<T>) holder).bindAt(items.get(index), index);
        }
    }
}
