/*
 * Backs a filterable list of cities. The Filter asks the RecordStore for entries that match the
 * typed prefix. publishResults then replaces the shared cities list with that result and notifies
 * observers, and getView draws each entry's getUrl() text in a stock one-line row.
 */
package app.city.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.cache.store2.RecordStore;
import app.model.TextData;
import app.res.ids.ColorIds;
import app.ui.recycler.util.ResourceHelper;

public class CityFilterAdapter extends BaseAdapter implements Filterable {
    public Context context;
    public List<TextData> cities;
    public RecordStore searcher;

    public CityFilterAdapter(Context context, List<TextData> data, RecordStore searcher) {
        this.context = context;
        this.cities = data;
        this.searcher = searcher;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Null values, which blank input leaves, become an empty list so that getCount
                // returns 0.
                CityFilterAdapter.this.cities = results.values != null
                        ? (List<TextData>) results.values : new ArrayList<TextData>();

                // When nothing matches or the text is cleared, observers are told the data is
                // invalid instead of changed.
                if (results.count > 0) {
                    CityFilterAdapter.this.notifyDataSetChanged();

                } else {
                    CityFilterAdapter.this.notifyDataSetInvalidated();
                }
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // The constraint must be non-null. Surrounding spaces are dropped, so " ab "
                // searches for "ab".
                String key = constraint.toString().trim();

                FilterResults results = new FilterResults();

                // Blank input returns count 0 and null values without querying the store.
                if (key.length() == 0) {
                    return results;
                }

                List<TextData> filtered = CityFilterAdapter.this.searcher.findByPrefix(constraint.toString().trim());

                results.count = filtered.size();
                results.values = filtered;

                return results;
            }
        };
    }

    @Override
    public int getCount() {
        return this.cities.size();
    }

    @Override
    public Object getItem(int position) {
        return this.cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the filter result changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        View itemView = null;
        // View-holder reuse: a row is inflated and its TextView cached in the tag only when no row
        // is recycled. A recycled row must carry an ItemHolder tag set here.
        if (convertView == null) {
            itemView = View.inflate(this.context, android.R.layout.simple_list_item_1, null);

            holder = new ItemHolder();

            holder.nameView = (TextView) itemView.findViewById(android.R.id.text1);
            // The colour is applied once at inflation and stays on the row when it is reused.
            holder.nameView.setTextColor(ResourceHelper.getColor2(context, ColorIds.colorCityText));

            itemView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
            itemView = convertView;
        }

        TextData item = cities.get(position);
        holder.nameView.setText(item.getUrl());

        return itemView;
    }

    public class ItemHolder {
        public TextView nameView;
    }
}
