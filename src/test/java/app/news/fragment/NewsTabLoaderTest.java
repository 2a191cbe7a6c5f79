package app.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.config.settings.TabGroup;
import app.media.model.Result2;
import com.google.gson.Gson;
import news.viewmodel.NewsViewModel;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news tab: its loader asks the tab config for a page, and refuses one while ADB is on. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabLoaderTest {

    @Test
    public void theNewsTabReportsAFailureWhenTheConfigNamesNoNewsTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<Result2<Fragment>> delivered = new AtomicReference<>();
        new NewsViewModel().loadData(activity, "news", delivered::set);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(delivered.get());
        assertFalse(delivered.get().isSuccess());
        assertEquals("layout_StringDecoder_81_0", delivered.get().getMessage());
    }

    @Test
    public void theNewsPageIsRefusedWhileAdbDebuggingIsOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteFragmentLoader loader = new RouteFragmentLoader(null, activity, false, false, false, false);
        loader.createFragment().test().assertError(e -> !e.getMessage().equals("layout_StringDecoder2_decodeText142_0"));

        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        loader.createFragment().test()
                .assertError(e -> e instanceof IllegalStateException && e.getMessage().equals("layout_StringDecoder2_decodeText142_0"));
    }

    /** The loader refuses a tab of another type, and takes one of no type on to the news config. */
    @Test
    public void aTabOfAnotherTypeIsRefusedAndOneOfNoTypeIsNot() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabGroup.TabItem video = new Gson().fromJson("{\"type\":\"video\"}", TabGroup.TabItem.class);
        new RouteFragmentLoader(video, activity, false, false, false, false).createFragment().test()
                .assertError(e -> e.getMessage().equals("layout_StringDecoder2_decodeText142_0"));
        new RouteFragmentLoader(new TabGroup.TabItem(), activity, false, false, false, false).createFragment().test()
                .assertError(e -> !e.getMessage().equals("layout_StringDecoder2_decodeText142_0"));
    }
}
