package app.lifecycle.activity;

import static org.junit.Assert.assertSame;

import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activity behind a view's context, which themes and other wrappers may wrap. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResolverTest {

    @Test
    public void findsTheActivityUnderTwoWrappers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContextWrapper wrapped = new ContextWrapper(new ContextWrapper(activity));
        assertSame(activity, ActivityResolver.INSTANCE.getFragmentActivity(wrapped));
    }
}
