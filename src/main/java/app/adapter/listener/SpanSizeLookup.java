/*
 * Computes a span size from a GridLayoutManager and two int arguments.
 */
package app.adapter.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int i, int i2);
}
