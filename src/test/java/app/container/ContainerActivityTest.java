package app.container;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import app.databinding.base.BaseSearchBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad container screen: its two frames, and the ad view it lays into the ad frame. */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    @Test
    public void startsWithItsFrames() {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        assertNotNull(activity.findViewById(activity.getContainerId()));
    }

    @Test
    public void adViewBindsIconTitlesAndCloseButton() {
        BaseSearchBinding binding = BaseSearchBinding.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()), null, false);
        assertNotNull(binding);
        assertNotNull(binding.iconView);
        assertNotNull(binding.titleView);
        assertNotNull(binding.subtitleView);
        assertNotNull(binding.closeButton);
    }
}
