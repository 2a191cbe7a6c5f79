/*
 * Shows a city picker: a pull-to-refresh list of the cities in a RecordStore, a header with a
 * location entry, a grid of recent cities and a grid of hot cities, a search box with filtered
 * suggestions, and a side index bar. onCreate runs init, which reads the ViewConfig from the
 * intent, binds and themes the views, registers on the default EventBus and then loads the data,
 * so cityManager exists before the header is built. Every selection path (a list row, a
 * suggestion, a grid button or the location entry) ends in selectCity, which records the choice,
 * posts it on the EventBus and returns it as the activity result. Location results arrive as
 * StringHolder events and refresh the location entry.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.res.ids.ColorIds;
import app.res.ids.DimenIds;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringIds;
import app.res.ids.ViewIds;
import app.city.adapter.CityFilterAdapter;
import app.city.adapter.CityHeaderAdapter;
import app.cache.store2.RecordStore;
import app.city.event.CityPickerSubscriber;
import app.model.Placeholder;
import app.model.StringHolder;
import app.model.TextData;
import app.model.ViewConfig;
import app.city.picker.module.core.util.DimenUtil;
import app.city.picker.module.core.util.ResourceHelper;
import app.ui.recycler.util.ScreenHelper;
import app.listener.ItemClickListener;
import app.util.text.crypto.decoder.StringDecoder;
import app.util.crypto2.StringDecoder2;

/**
 * 城市选择页面
 */
public class CityPickerActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener, ItemClickListener
    , WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {
    public CityHeaderAdapter cityListAdapter;
    public RefreshRecyclerView cityRecyclerView;
    public View headerView;
    public View titleBar;
    public ImageButton backButton;
    public ImageButton clearButton;
    public TextView locationTitle, hotCityHeader, hotCityTitle, locationHint;
    public AutoCompleteTextView searchInput;
    public FrameLayout locationContainer;
    public WaveSideBar sideBar;
    public GridLayout recentGrid, hotCityGrid;
    public TextData currentCity;
    /**
     * Width of each grid button, computed once in getHeaderView; createCityButton reads it, so a
     * button built before the header is inflated would get width 0.
     */
    public int cellWidth;
    public List<TextData> allCities, recentCities, hotCities;
    public List<String> indexLetters;
    /**
     * Caches each index letter's first row in allCities, filled lazily by onSelectIndexItem; the
     * stored positions do not include the header rows.
     */
    public HashMap<String, Integer> indexPositions;
    public RecordStore cityManager;
    public ViewConfig pickerConfig;
    public CityFilterAdapter searchAdapter;
    public String[] hotCityNames;
    /**
     * Upper bound for recent cities, taken from the config's page size and capped at 12 in
     * refreshHotCities.
     */
    public int hotCityCount;
    /**
     * When false, updateLocation hides the location title and leaves currentCity unchanged.
     */
    public boolean locationEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layout_city_group);
        init(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A Placeholder is posted first, then unregistering stops StringHolder deliveries to this
        // destroyed activity.
        EventBus.getDefault().post(new Placeholder());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id. The back button (viewSearchBox) closes the page and the
        // clear button (viewSideBar) empties the search text. The location container (viewEmpty)
        // picks currentCity, and each grid button (viewConfirm) picks the TextData in its tag.
        int id = view.getId();
        if (id == ViewIds.viewSearchBox) {
            onBackPressed();
        } else if (id == ViewIds.viewSideBar) {
            searchInput.setText("");
        } else if (id == ViewIds.viewEmpty) {
            selectCity(currentCity);
        } else if (id == ViewIds.viewConfirm) {
            selectCity((TextData) view.getTag());
        }
    }

    public void init(Bundle bundle) {
        // applyTheme reads pickerConfig from parseIntent and the views from findViews, so these
        // three calls must keep this order.
        parseIntent();
        findViews();
        applyTheme();
        EventBus.getDefault().register(this);
        // cityManager must exist before getHeaderView below, because its refreshHotCities call
        // queries the store.
        cityManager = new RecordStore(getApplicationContext(), pickerConfig.getTitle());
        allCities = cityManager.findAll();
        indexLetters = cityManager.listNames();
        cityListAdapter = new CityHeaderAdapter(getApplicationContext(), pickerConfig.getTintColor());
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cityRecyclerView.setAdapter(cityListAdapter);
        // The header sits in the list as a header, so list positions shift by getHeaderCount;
        // onSelectIndexItem adds that offset.
        cityRecyclerView.addHeaderView(getHeaderView());
        cityRecyclerView.setOnItemClickListener(this);
        cityRecyclerView.enablePullRefresh();
        cityListAdapter.setItems(allCities);
        cityListAdapter.notifyDataSetChanged();
        // Created before the side bar listener is attached, because onSelectIndexItem reads this
        // map.
        indexPositions = new HashMap<>(indexLetters.size());
        sideBar.setIndexItems(indexLetters.toArray(new String[indexLetters.size()]));
        sideBar.setOnSelectIndexItemListener(this);
        // Suggestions are filtered from allCities by this adapter, and picks arrive in
        // onItemClick(AdapterView, ...).
        searchAdapter = new CityFilterAdapter(getApplicationContext(), allCities, cityManager);
        searchInput.setAdapter(searchAdapter);
        searchInput.setOnItemClickListener(this);
    }

    public View getHeaderView() {
        // Inflated only once, and later calls return the same view, so refreshHotCities runs from
        // here only on the first build.
        if (headerView != null) {
            return headerView;
        }
        // Passing the RecyclerView as parent with attach set to false lets the header's layout
        // params resolve without adding it to that view directly.
        headerView = LayoutInflater.from(this).inflate(LayoutIds.layout_city_picker, cityRecyclerView.getRecyclerView(), false);
        locationTitle = findViewIn(headerView, ViewIds.viewHeader);
        locationContainer = findViewIn(headerView, ViewIds.viewEmpty);
        locationHint = findViewIn(headerView, ViewIds.viewBack);
        hotCityHeader = findViewIn(headerView, ViewIds.viewDivider);
        recentGrid = findViewIn(headerView, ViewIds.viewRoot);
        hotCityTitle = findViewIn(headerView, ViewIds.viewTabs);
        hotCityGrid = findViewIn(headerView, ViewIds.viewCityTitle);
        // Example: a 1080 px screen, paddings of 20 and 20, 3 columns and 10 dp = 30 px give (1080
        // - 40) / 3 = 346 by integer division, minus 30, so 316. The 10 dp taken off matches the
        // right margin that createCityButton sets.
        cellWidth = (ScreenHelper.getScreenWidth(getApplicationContext()) - recentGrid.getPaddingRight() - recentGrid.getPaddingLeft()) / recentGrid.getColumnCount() - DimenUtil.dpToPx(this, 10f);
        refreshHotCities();
        return headerView;
    }

    public void parseIntent() {
        // A missing extra falls back to a default ViewConfig built from the application context.
        pickerConfig = getIntent().getParcelableExtra(StringDecoder.decryptString(new byte[]{}, 245));
        if (pickerConfig == null) {
            pickerConfig = new ViewConfig(getApplicationContext());
        }
        // setContext runs on both paths, including for a config restored from the parcel.
        pickerConfig.setContext(getApplicationContext());
        locationEnabled = pickerConfig.isSelectable();
        // The starting location comes from the static city held by CityPickerSubscriber; if it is
        // null, updateLocation shows the hint string instead.
        currentCity = CityPickerSubscriber.city;
        hotCityNames = pickerConfig.getItems();
        hotCityCount = pickerConfig.getPageSize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(StringHolder holder) {
        // findByCode turns the code carried by the event into a city; a null result shows the hint
        // text.
        updateLocation(cityManager.findByCode(holder.value));
    }

    public final void updateLocation(TextData cityEntity) {
        // Returns without effect until the header is inflated, so an event that arrives before
        // getHeaderView has nothing to update.
        if (locationTitle == null) {
            return;
        }
        if (!locationEnabled) {
            locationTitle.setVisibility(View.GONE);
            return;
        }
        locationTitle.setVisibility(View.VISIBLE);
        currentCity = cityEntity;
        if (cityEntity != null) {
            locationTitle.setText(currentCity.getUrl());
            locationHint.setVisibility(View.VISIBLE);
            // The container sends clicks to onClick (viewEmpty) only while a city is known; the
            // else branch removes the listener.
            locationContainer.setOnClickListener(this);
        } else {
            locationTitle.setText(ResourceHelper.getString2(this, StringIds.stringCityHint));
            locationHint.setVisibility(View.INVISIBLE);
            locationContainer.setOnClickListener(null);
        }
    }

    public void refreshHotCities() {
        updateLocation(currentCity);
        // Caps the count at 12: 20 becomes 12, while 5 stays 5.
        hotCityCount = hotCityCount > 12 ? 12 : hotCityCount;
        recentCities = cityManager.findByStatus(hotCityCount);
        if (recentCities != null && recentCities.size() > 0) {
            hotCityHeader.setVisibility(View.VISIBLE);
            recentGrid.setVisibility(View.VISIBLE);
            // Old buttons are cleared so a repeated refresh does not duplicate them.
            recentGrid.removeAllViews();
            for (int i = 0; i < recentCities.size(); i++) {
                TextData cityEntity = recentCities.get(i);
                Button button = createCityButton();
                button.setText(cityEntity.getUrl());
                button.setOnClickListener(this);
                button.setTag(cityEntity);
                // The shared id viewConfirm makes onClick treat every grid button the same way;
                // the tag tells the cities apart.
                button.setId(ViewIds.viewConfirm);
                recentGrid.addView(button);
            }
        } else {
            hotCityHeader.setVisibility(View.GONE);
            recentGrid.setVisibility(View.GONE);
        }
        // Configured names take priority; without them, the store's findByGroup(12) supplies the
        // hot list.
        if (hotCityNames != null && hotCityNames.length != 0) {
            hotCities = cityManager.findByNames(hotCityNames);
        } else {
            hotCities = cityManager.findByGroup(12);
        }
        // A null or empty result hides both the hot title and the hot grid.
        if (hotCities == null || hotCities.isEmpty()) {
            hotCityTitle.setVisibility(View.GONE);
            hotCityGrid.setVisibility(View.GONE);
        } else {
            hotCityTitle.setVisibility(View.VISIBLE);
            hotCityGrid.setVisibility(View.VISIBLE);
            hotCityGrid.removeAllViews();
            for (int i = 0; i < hotCities.size(); i++) {
                TextData cityEntity = hotCities.get(i);
                Button button = createCityButton();
                button.setText(cityEntity.getUrl());
                button.setOnClickListener(this);
                button.setTag(cityEntity);
                button.setId(ViewIds.viewConfirm);
                hotCityGrid.addView(button);
            }
        }
    }

    public Button createCityButton() {
        int margin = DimenUtil.dpToPx(getApplicationContext(), 10F);
        int padding = DimenUtil.dpToPx(getApplicationContext(), 3F);
        Button button = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DimenUtil.dpToPx(getApplicationContext(), 42);
        // cellWidth must already have been set by getHeaderView.
        params.width = cellWidth;
        params.bottomMargin = margin;
        params.rightMargin = margin;
        button.setLayoutParams(params);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(DrawableIds.iconClose);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(ColorIds.colorCityText));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return button;
    }

    public void applyTheme() {
        titleBar.setBackgroundDrawable(pickerConfig.getIcon());
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the config's getPadding value is applied as a
        // text size in dp.
        searchInput.setTextSize(1, pickerConfig.getPadding());
        searchInput.setTextColor(pickerConfig.getTextColor());
        searchInput.setBackgroundDrawable(pickerConfig.getBackground());
        backButton.setImageDrawable(pickerConfig.getBorder());
        sideBar.setTextColor(pickerConfig.getTintColor());
        sideBar.setTextSize(pickerConfig.getTextSize());
        // Applied only on API 19 and above, and only when isShadowEnabled is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && pickerConfig.isShadowEnabled()) {
            // Translucent status bar: the title bar grows by the status bar height
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarHeight = ScreenHelper.getInternalDimenSize(getApplicationContext());
            // Example: a base dimen of 48 px and a status bar of 72 px give a 120 px title bar,
            // and the top padding grows by 72 so its content sits below the status bar.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    ResourceHelper.getDimenPixelSize(getApplicationContext(), DimenIds.dimenCityPadding) + statusBarHeight);
            titleBar.setPadding(0, statusBarHeight + titleBar.getPaddingTop(), 0, 0);
            titleBar.setLayoutParams(params);
        }
    }

    public void selectCity(TextData cityEntity) {
        // Saves the choice, notifies EventBus subscribers, then sets RESULT_OK with the city
        // before finish so the caller receives it.
        cityManager.save(cityEntity);
        EventBus.getDefault().post(cityEntity);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decryptString(new byte[]{}, 90), cityEntity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(Object item, int position) {
        selectCity((TextData) item);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item is read by position from the suggestion adapter, which holds the filtered list,
        // not from allCities.
        TextData cityEntity = (TextData) adapterView.getAdapter().getItem(position);
        // Puts the chosen name in the box before the page closes.
        searchInput.setText(cityEntity.getUrl());
        selectCity(cityEntity);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // INVISIBLE rather than GONE keeps the clear button's space, so the search box does not
        // shift as text appears.
        clearButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onSelectIndexItem(String index) {
        // One fixed index entry jumps to position 0, the top of the list including the header.
        if (StringDecoder2.decryptString(new byte[]{32}, 3).equals(index)) {
            scrollToPosition(0);
            return;
        }
        // positions of index letters are cached after the first lookup
        Integer position = indexPositions.get(index);
        if (position != null) {
            // Example: a cached row of 25 with one header row scrolls to position 26.
            scrollToPosition(position + cityListAdapter.getHeaderCount());
            return;
        }
        // On first use, scans allCities for the first city whose getDate() equals the index; if
        // none matches, nothing scrolls and nothing is cached.
        for (int i = 0; i < allCities.size(); i++) {
            TextData cityEntity = allCities.get(i);
            if (cityEntity.getDate().equals(index)) {
                indexPositions.put(index, i);
                scrollToPosition(i + cityListAdapter.getHeaderCount());
                return;
            }
        }
    }

    public void scrollToPosition(int i) {
        LinearLayoutManager llm = (LinearLayoutManager) cityRecyclerView.getRecyclerView().getLayoutManager();
        // An offset of 0 puts the row at the top edge rather than only bringing it into view; the
        // cast relies on the LinearLayoutManager set in init.
        llm.scrollToPositionWithOffset(i, 0);
    }

    public <T extends View> T findViewById2(int id) {
        // The type parameter lets callers assign the result to any View subtype without a cast; a
        // wrong type fails at the assignment with a ClassCastException.
        return findViewById(id);
    }

    public <T extends View> T findViewIn(View parent, int id) {
        return parent.findViewById(id);
    }

    public void findViews() {
        titleBar = findViewById2(ViewIds.viewSideIndex);
        backButton = findViewById2(ViewIds.viewSearchBox);
        clearButton = findViewById2(ViewIds.viewSideBar);
        cityRecyclerView = findViewById2(ViewIds.viewCityList);
        sideBar = findViewById2(ViewIds.viewText);
        searchInput = findViewById2(ViewIds.viewClear);
        // These listeners are attached before init loads any data, so text changes and clicks
        // reach this activity from the start.
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);
    }
}
