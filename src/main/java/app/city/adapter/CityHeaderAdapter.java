/*
 * Renders city rows in a list adapter that can hold a header and footer, grouping the rows under
 * date titles. Each row shows getUrl() in its label. The title appears only when the row's
 * getDate() differs from the previous item's.
 */
package app.city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TextData;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.ui.recycler.adapter.BaseViewHolder2;
import app.ui.recycler.adapter.HeaderFooterAdapter;

public class CityHeaderAdapter extends HeaderFooterAdapter<TextData> {
    public int textColor;

    public CityHeaderAdapter(Context context, int textColor) {
        super(context);
        this.textColor = textColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder2<TextData>(parent, LayoutIds.layoutCityItem) {
            public TextView titleView;
            public TextView labelView;

            @Override
            public void init() {
                super.init();

                this.titleView = (TextView) findView(ViewIds.viewTitleBar);
                this.labelView = (TextView) findView(ViewIds.viewLabel);
            }

            @Override
            public void bindAt(TextData item, int position) {
                super.bindAt(item, position);

                this.labelView.setText(item.getUrl());

                // Worked case: dates A, A, B give titles on rows 0 and 2 only, and row 0 always
                // gets one. TextUtils.equals treats two null dates as equal, so the second of them
                // hides its title.
                boolean showTitle = true;
                if (position > 0) {
                    TextData last = CityHeaderAdapter.this.getItems().get(position - 1);
                    if (TextUtils.equals(last.getDate(), item.getDate())) {
                        showTitle = false;
                    }
                }

                if (showTitle) {
                    this.titleView.setTextColor(CityHeaderAdapter.this.textColor);
                    this.titleView.setVisibility(View.VISIBLE);
                    this.titleView.setText(item.getDate());
                } else {
                    // GONE rather than INVISIBLE means hidden titles take no space. Because
                    // holders are recycled, every bind has to set the visibility again.
                    this.titleView.setVisibility(View.GONE);
                }
            }
        };
    }
}
