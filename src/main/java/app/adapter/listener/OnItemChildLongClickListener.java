/*
 * Receives long clicks on an item's child view and returns a boolean result.
 */
package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseQuickAdapter BaseQuickAdapter, View view, int i);
}
