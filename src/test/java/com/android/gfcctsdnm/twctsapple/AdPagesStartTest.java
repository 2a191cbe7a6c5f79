package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import ad.fragment.factory.primary.SecondaryAdFragmentFactory;
import app.ad.banner.model.AdEvent;
import app.ad.enums.AdLifecycleCallbacks;
import app.ad.host.HostHandler;
import app.ad.host.ViewHost;
import app.ad.slot.model.AdSlot2;
import app.ads.loader.AdLoader;
import app.ads.loader.Resolver;
import app.ads.init.AdAppCallback;
import app.callback2.CallbackRegistry;
import app.config.ResolverChain;
import app.config.model.AppConfigManager;
import app.config.settings.AppConfig2;
import app.databinding.layout.ShimmerTitleBinding;
import app.feature.home.ui.HomeFragment;
import app.media.model.SingleConsumer;
import app.scenes.home.SceneLauncher;
import app.scenes.manager.trigger.AbsTrigger;
import app.scenes.manager.trigger.TriggerRegistry;
import app.share.model.AppConfig2.AppEntry;
import app.proxy.callback.flow.FlowPage;
import app.splash.CountdownActivity;
import app.ui.ad.progress.AdProgressFragment;
import app.ui.fragment.FragmentFactory;
import app.ui.navigation.NavigationStore;
import app.ui.navigation.PageNavigator;

import com.vellafen.api.ApiActivityMonitor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The ad module's plug-in, started with the app: the ad progress page under its route key, and the
 * news config that ImageInitializer publishes from the app config.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPagesStartTest {

    @After
    public void clearServerConfig() {
        System.clearProperty("app.server.config");
    }

    /** A scene that opens the page registered under the ad progress route key. */
    private static final class ProgressRouteTrigger extends AbsTrigger {
        @Override
        public Object matchesEvent(Object event, Continuation<? super Boolean> cont) {
            return true;
        }

        @Override
        public String getType() {
            return AdAppCallback.ROUTE_PROGRESS;
        }

        @Override
        public void activate() {}

        @Override
        public void deactivate() {}

        @Override
        public SceneLauncher source() {
            AppConfig2.Route2 route = new AppConfig2.Route2();
            route.setOutUrl(AdAppCallback.ROUTE_PROGRESS);
            FragmentFactory factory = CallbackRegistry.INSTANCE.getHandler(route);
            return new SceneLauncher() {
                @Override
                public FragmentFactory factory() {
                    return factory;
                }

                @Override
                public String pageName() {
                    return "";
                }
            };
        }
    }

    /**
     * The ad progress page opens from its route key: its factory makes the page and hands it, full
     * screen and interactive, to the dialog activity, which shows it with its binding (the layout's
     * root tag is the one the mapper compares with a hidden string).
     */
    @Test
    public void adProgressPageOpensFromItsRouteKey() {
        Launcher.startApp(false, false);
        AppConfig2.Route2 route = new AppConfig2.Route2();
        route.setOutUrl(AdAppCallback.ROUTE_PROGRESS);
        assertTrue(CallbackRegistry.INSTANCE.getHandler(route) instanceof SecondaryAdFragmentFactory);

        TriggerRegistry.INSTANCE.deactivate(AdAppCallback.ROUTE_PROGRESS);
        assertTrue(new ProgressRouteTrigger().openPage(""));
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent = null;
        for (Intent next; (next = shadowApp.getNextStartedActivity()) != null; ) {
            if (CountdownActivity.class.getName().equals(next.getComponent().getClassName())) intent = next;
        }
        assertNotNull(intent);
        CountdownActivity activity = Robolectric.buildActivity(CountdownActivity.class, intent).setup().get();
        idleMainLooper();
        FlowPage page = activity.getDialogConfig();
        assertNotNull(page);
        assertTrue(String.valueOf(page.getFragment()), page.getFragment() instanceof AdProgressFragment);
        assertTrue(page.isLoaded());
        assertTrue(page.isInteractive());
        assertFalse(page.isActive());
        assertFalse(activity.isFinishing());
        AdProgressFragment shown = (AdProgressFragment) page.getFragment();
        assertSame(shown, activity.getSupportFragmentManager().findFragmentByTag(page.getTitle()));
        assertTrue(String.valueOf(shown.getBinding()), shown.getBinding() instanceof ShimmerTitleBinding);
        assertSame(shown.getView(), shown.getBinding().getRoot());
        TriggerRegistry.INSTANCE.deactivate(AdAppCallback.ROUTE_PROGRESS);
    }

    /**
     * The return-from-background ad watches the activities from the start: the splash (a start
     * activity) leaves its window open, the main activity's resume closes it.
     */
    @Test
    public void theMainActivitysResumeClosesTheHotStartAdWindow() {
        // The activity monitor registers at process start (androidx.startup), which keeps its
        // initialized components across the tests of one run: register it with this test's app.
        ApiActivityMonitor.Companion.getInstance().register(RuntimeEnvironment.getApplication());
        AdLifecycleCallbacks callbacks = AdLifecycleCallbacks.Companion.getInstance();
        callbacks.setAdAllowed(true);
        Launcher.startApp(false, false);
        assertFalse(callbacks.isAdAllowed());
    }

    /**
     * A value that an earlier test posted to [data] and whose delivery Robolectric dropped with that
     * test's main-looper queue leaves the LiveData waiting for it, so it takes no further posts: clear
     * it, as its delivery would.
     */
    private static void clearLostPost(LiveData<?> data) throws ReflectiveOperationException {
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        pending.set(data, notSet.get(null));
    }

    private static void fetchConfig(String json) throws Exception {
        clearLostPost(AppConfigManager.Companion.obtain().proxyConfigData());
        clearLostPost(NavigationStore.Companion.getInstance().getData());
        System.setProperty("app.server.config", json);
        Object before = NavigationStore.Companion.getInstance().getData().getValue();
        AppConfigManager.Companion.obtain().update(true);
        for (int i = 0; i < 100 && NavigationStore.Companion.getInstance().getData().getValue() == before; i++) {
            Thread.sleep(30);
            idleMainLooper();
        }
    }

    private static String slotKey() {
        String key = ResolverChain.INSTANCE.resolve("t1");
        return key != null ? key : "secondAdSlot";
    }

    /**
     * The app config's news settings reach the news home's store: the source (360, a hidden string,
     * here its token), the Baidu params, the first ad row, the ad interval and the font size.
     */
    @Test
    public void theAppConfigsNewsSettingsReachTheNewsHome() throws Exception {
        Launcher.startApp(false, false);
        String source360 = app.util.crypto2.StringDecoder2.decode(new byte[0], 106);
        fetchConfig("{\"novCfg\":{\"" + slotKey() + "\":\"" + source360 + "\",\"useNewsAd\":\"0\","
                + "\"newsFirstAd\":\"4\",\"newsAdInterval\":\"6\",\"newsFont\":\"2\",\"baidu\":{\"appid\":\"b1\"}}}");
        NavigationStore store = NavigationStore.Companion.getInstance();
        assertNotNull(store.getCurrentEntry());
        assertEquals(source360, store.getCurrentEntry().getAppId());
        AppEntry baidu = store.getCurrentEntry().getListener();
        assertEquals("b1", baidu.getAppId());
        assertFalse(store.getEnabled());
        assertEquals(4, store.getLevel());
        assertEquals(6, store.getMaxRetries());
        assertEquals(2, store.getLimit());

        // the navigator's page factory makes the news home, which reads this entry (NewsHomeTest
        // shows it; opening it here would take the server's first hot news from that test)
        Fragment home = PageNavigator.getInstance().openFragment(0, "");
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
    }

    /**
     * A font size outside 0..2 falls back to 1; a config without news settings publishes the default
     * entry (the token of its hidden source) and keeps the last settings.
     */
    @Test
    public void newsSettingsFallBackToTheirDefaults() throws Exception {
        Launcher.startApp(false, false);
        fetchConfig("{\"novCfg\":{\"" + slotKey() + "\":\"s\",\"newsFont\":\"7\"}}");
        NavigationStore store = NavigationStore.Companion.getInstance();
        assertEquals("s", store.getCurrentEntry().getAppId());
        assertEquals(1, store.getLimit());

        fetchConfig("{\"params\":{}}");
        assertEquals(app.util.crypto2.StringDecoder.INSTANCE.xorDecrypt(new byte[0], 116),
                store.getCurrentEntry().getAppId());
        assertEquals(1, store.getLimit());
    }

    /** The keys of the ads that [run] requests, under a resolver that loads none. */
    static List<String> adKeysOf(Runnable run) {
        List<String> keys = new ArrayList<>();
        Resolver before = AdLoader.Companion.getInstance().getValue();
        AdLoader.Companion.getInstance().setValue(new Resolver() {
            @Override
            public HostHandler resolve(AdSlot2 slot, ViewHost host, SingleConsumer<AdEvent<AdSlot2>> consumer) {
                keys.add(slot.getSlotId());
                return null;
            }

            @Override
            public int priorityOf(String name) {
                return 0;
            }

            @Override
            public boolean matches(String name, SingleConsumer<AdEvent<AdSlot2>> consumer) {
                return false;
            }
        });
        try {
            run.run();
        } finally {
            AdLoader.Companion.getInstance().setValue(before);
        }
        return keys;
    }

    /** Runs [show] on a new activity, then recreates the activity as a rotation does. */
    static ActivityController<FragmentActivity> recreateAfter(SingleConsumer<FragmentActivity> show) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        show.accept(host.get());
        idleMainLooper();
        host.recreate();
        idleMainLooper();
        return host;
    }

    /** The flow's ad page and the splash scene's ad page, recreated, load their ads under the same ids. */
    @Test
    public void recreatedAdPagesLoadTheSameAds() {
        List<String> flow = adKeysOf(() -> recreateAfter(a -> a.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ad.flow.ui.AdFragment.FACTORY.newInstance("flow_id", "flow_scene", s -> {}, s -> {}))
                .commitNow()));
        List<String> splash = adKeysOf(() -> recreateAfter(a -> a.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ad.switchmap.c.AdFragment.AdFragmentFactory.create("splash_id", s -> {}))
                .commitNow()));
        assertEquals(List.of(List.of("flow_id", "flow_scene", "flow_id", "flow_scene"), List.of("splash_id", "splash_id")),
                List.of(flow, splash));
    }
}
