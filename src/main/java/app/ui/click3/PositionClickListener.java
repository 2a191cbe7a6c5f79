/*
 * Attaches a fixed position to a click handler, so that each click on the view passes the position
 * stored at construction, along with the clicked view, to the callback.
 */
package app.ui.click3;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is captured once, so this listener goes stale if the item later moves.
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
