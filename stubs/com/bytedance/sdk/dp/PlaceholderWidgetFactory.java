// Part of the stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): every widget is a
// placeholder page that shows the feed's title; a news feed reports its (empty) refresh as finished
// once its page is shown.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

final class PlaceholderWidgetFactory implements IDPWidgetFactory {

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        // The draw params, their listener and close listener included, are ignored in this stub,
        // while the SDK's short-video feed acts on them.
        return widget("Short videos", null);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return widget("News", params == null ? null : params.listener);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return widget("News", params == null ? null : params.listener);
    }

    private static IDPWidget widget(String title, IDPNewsListener newsListener) {
        final PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putString(PlaceholderFragment.ARG_TITLE, title);
        fragment.setArguments(args);
        fragment.newsListener = newsListener;
        return new IDPWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }
        };
    }

    public static final class PlaceholderFragment extends Fragment {
        static final String ARG_TITLE = "title";
        IDPNewsListener newsListener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView title = new TextView(inflater.getContext());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(18);
            Bundle args = getArguments();
            title.setText(args == null ? null : args.getString(ARG_TITLE));
            return title;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (newsListener != null) {
                newsListener.onDPRefreshFinish();
            }
        }
    }
}
