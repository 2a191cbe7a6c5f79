/*
 * Robolectric tests of the AdLoader singleton. With no resolver set, resolve returns null and
 * sends one ERROR event to the caller. With a stub resolver that fires two events, each event
 * reaches the caller and then the interceptor added to ClientConfig. The seen list records every
 * delivery in order and is compared as a whole.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import app.ad.banner.model.AdEvent;
import app.ad.host.HostHandler;
import app.ad.host.ViewHost;
import app.ad.hostimpl.GroupHost;
import app.ad.slot.model.AdSlot2;
import app.media.model.SingleConsumer;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app-facing ad loader: requests go to the registered resolver, events to caller then interceptors. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * JUnit builds a new test instance per method, so every test starts with an empty list.
     */
    private final List<String> seen = new ArrayList<>();

    /** The app's start registers the ad layer's resolver; these tests set their own. */
    @Before
    @After
    public void clearResolver() {
        // Running both before and after each test keeps a resolver from app start or from another
        // test from leaking in.
        AdLoader.Companion.getInstance().setValue(null);
    }

    private ViewHost host() {
        return new GroupHost(new FrameLayout(ApplicationProvider.getApplicationContext()));
    }

    @Test
    public void withoutResolverTheCallerGetsAnError() {
        HostHandler handler = AdLoader.Companion.getInstance().resolve(
                new AdSlot2("load_msg", null, null, 0L, 0), host(), event -> seen.add("caller " + event.getStatus()));
        assertNull(handler);
        assertEquals(List.of("caller " + AdStatus.ERROR), seen);
    }

    @Test
    public void eachEventReachesTheCallerFirstThenEveryInterceptor() {
        ClientConfig.getInstance().addInterceptor(event -> seen.add("interceptor " + event.getStatus()));
        // The stub fires SHOW_SUCCESS and then CLOSE synchronously inside resolve, so seen is
        // complete when resolve returns. priorityOf and matches return fixed values.
        AdLoader.Companion.getInstance().setValue(new Resolver() {
            @Override
            public HostHandler resolve(AdSlot2 slot, ViewHost host, SingleConsumer<AdEvent<AdSlot2>> consumer) {
                consumer.accept(new AdEvent<>(slot, AdStatus.SHOW_SUCCESS, ""));
                consumer.accept(new AdEvent<>(slot, AdStatus.CLOSE, ""));
                return null;
            }

            @Override
            public int priorityOf(String name) {
                return 2;
            }

            @Override
            public boolean matches(String name, SingleConsumer<AdEvent<AdSlot2>> consumer) {
                return true;
            }
        });
        AdLoader.Companion.getInstance().resolve(new AdSlot2("load_msg", null, null, 0L, 0), host(),
                event -> seen.add("caller " + event.getStatus()));
        // Deliveries alternate: for each event the caller first, then the interceptor, not all
        // caller events first.
        assertEquals(List.of("caller SHOW_SUCCESS", "interceptor SHOW_SUCCESS", "caller CLOSE", "interceptor CLOSE"), seen);
        // hasAd is true for load_msg after the resolver ran, even though resolve returned no
        // handler.
        assertEquals(true, AdLoader.Companion.getInstance().hasAd("load_msg"));
    }
}
