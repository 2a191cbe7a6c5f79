/*
 * Receives clicks on an item's child view, with adapter and position.
 */
package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter BaseQuickAdapter, View view, int i);
}
