package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.ui.recycler.adapter.HeaderFooterAdapter;

/**
 * The city picker's list: a RecyclerView over a {@link HeaderFooterAdapter}, whose header views it
 * adds, and whose item rows (not the headers) report clicks with the item and its position among the items.
 */
public class RefreshRecyclerView extends FrameLayout {
    private final RecyclerView recyclerView;
    private HeaderFooterAdapter<?> adapter;
    private ItemClickListener listener;
    private boolean pullRefresh;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(RefreshRecyclerView.this::onRowClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void onRowClick(View row) {
        int position = recyclerView.getChildAdapterPosition(row) - adapter.getHeaderCount();
        if (listener != null && position >= 0 && position < adapter.getItems().size()) {
            listener.onItemClick(adapter.getItems().get(position), position);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(HeaderFooterAdapter<?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void addHeaderView(View header) {
        adapter.addHeaderView(header);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /** Lets a pull at the top ask for a refresh; the city list has nothing to reload, so it is only kept. */
    public void enablePullRefresh() {
        pullRefresh = true;
    }
}
