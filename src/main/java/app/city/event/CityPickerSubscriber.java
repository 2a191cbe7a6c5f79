/*
 * One-shot EventBus listener for a city picker. It registers on construction and forwards a posted
 * TextData choice to callback on the main thread. After either a choice or a Placeholder close
 * event it unregisters and clears the static city.
 */
package app.city.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model.Placeholder;
import app.model.StringHolder;
import app.model.TextData;
import app.ui.recycler.listener.ItemEventListener;

import org.greenrobot.eventbus.ThreadMode;

public class CityPickerSubscriber{

    public ItemEventListener callback;
    public static TextData city;

    public static void post(String city) {
        postCityName(city);
    }

    public static void postCityName(String city) {
        EventBus.getDefault().post(new StringHolder(city));
    }

    public CityPickerSubscriber() {
        EventBus.getDefault().register(this);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
        city = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenCityPickerChecked(TextData item) {
        // 选择地区
        if (this.callback != null) {
            this.callback.onItemEvent(item);
        }

        // Unregistering here means each instance handles at most one choice.
        unregister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenCityPickerClosed(Placeholder holder) {
        // 取消
        unregister();
    }

}
