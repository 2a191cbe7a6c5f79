/*
 * Starts the core and ad managers in the application's order: attach, init, create, then resume.
 * It then builds a Robolectric activity whose content is a FrameLayout, and a host that adds ad
 * views to it. Tests load an ad by handing the ad manager a JSON description, then open it with
 * this object as the open listener, so every callback lands as a word in events. Each step
 * advances the main looper by a fixed time, so asynchronous loads and shows finish before a test
 * asserts.
 */
package com.libAD.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADParam;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.sdk.manager.AdController;
import ad.sdk.manager.AdError2;
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.ads.core.CoreManager;
import app.core.base.SingletonBase;
import app.startup.init.AppInitializer;

/** The core and the ad layer as the app starts them (adapters loaded by name from the ad config assets), an activity, and an ad's events. */
public class AdNetworkTestSupport implements AdController.OpenListener {
    /**
     * Callback words in arrival order. Both onShowError and onError add "error".
     */
    public final List<String> events = new ArrayList<>();
    public final Activity activity;
    public final FrameLayout container;
    public final AdViewHost host;

    public AdNetworkTestSupport() {
        // Empties the singleton registry, so each test gets fresh managers instead of ones
        // configured by an earlier test.
        SingletonBase.Registry2.instances.clear();
        Application app = ApplicationProvider.getApplicationContext();
        // Both attach calls come before AppInitializer.init and applicationOnCreate, as at
        // application start.
        CoreManager.getManager().applicationAttachBaseContext(app, app);
        ADManager.getInstance().applicationAttachBaseContext(app, app);
        AppInitializer.getInstance().init(app);
        ADManager.getInstance().applicationOnCreate(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ad manager is given this activity as the resumed one before any ad opens.
        ADManager.getInstance().activityOnResume(activity);
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // Host passed to every open. Views it receives go into container, whose child count the
        // banner and splash tests check.
        host = new AdViewHost() {
            @Override public Activity getActivity() { return activity; }
            @Override public void addADView(View view, String name) { container.addView(view); }
        };
    }

    /** Registers an ad the way the engine hands it over, as JSON, and loads it. */
    public ADParam load(String type, String agent, String code, String extra) {
        return load(type, type, agent, code, extra);
    }

    /**
     * The JSON is built by concatenation, and extra is spliced in raw before the closing brace, so
     * it must begin with a comma. Example: load("video","gdt","9001","") gives type and openType
     * "video", agent "gdt", code "9001" and positionName "test_video".
     */
    public ADParam load(String type, String openType, String agent, String code, String extra) {
        // A fresh ADParam supplies only a new id. The returned param is the one the manager
        // registered under that id after loading.
        ADParam param = new ADParam();
        String json = "{\"id\":\"" + param.getId() + "\",\"type\":\"" + type + "\",\"openType\":\"" + openType
                + "\",\"agent\":\"" + agent + "\",\"code\":\"" + code + "\",\"positionName\":\"test_" + type + "\"" + extra + "}";
        AdSdkManager.getManager().loadAd(json);
        // 3000 ms of looper time lets the adapter's load answer before the status is read.
        idle(3000);
        return AdSdkManager.getManager().getParamById(param.getId());
    }

    public void open(ADParam param) {
        AdController.shared().putOpenListener(param, this);
        AdSdkManager.getManager().openAd(param, host);
        // 4000 ms covers the show and, for ads that end by themselves, the close.
        idle(4000);
    }

    /** Taps the view an ad put last over the activity's content. */
    public void tapOverlay() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The ad's overlay is expected as the last child of the activity's content view. An empty
        // content view would fail here.
        content.getChildAt(content.getChildCount() - 1).performClick();
        idle(100);
    }

    /**
     * Advances the main looper clock by millis, running every task due in that span.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Override public void onShow(ADParam p) { events.add("show"); }
    @Override public void onClick(ADParam p) { events.add("click"); }
    @Override public void onShowError(ADParam p, AdError2 e) { events.add("error"); }
    @Override public void onClose(ADParam p) { events.add("close"); }
    @Override public void onReward(ADParam p) { events.add("reward"); }
    @Override public void onError(AdError2 e) { events.add("error"); }
}
