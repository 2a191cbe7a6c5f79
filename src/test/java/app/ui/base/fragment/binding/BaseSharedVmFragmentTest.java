package app.ui.base.fragment.binding;

import static org.junit.Assert.assertEquals;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import app.flag.NamedFlag;
import app.home.state.ItemLayouts;
import app.toast.listener.ToastListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseSharedVmFragmentTest {

    public static class Model extends BaseViewModel {}

    public static class Page extends BaseSharedVmFragment<ViewDataBinding, Model> {
        int cancels;

        @Override protected Model createViewModel() { return new Model(); }
        @Override public int getLayoutId2() { return ItemLayouts.LAYOUT_6; }
        @Override public void initView() {}
        @Override public void initData() {}

        @Override public ToastListener createSharedViewModel() {
            return new ToastListener() {
                @Override public void onMessage(String message) {}
                @Override public void onConfirm() {}
                @Override public void onCancel() { cancels++; }
            };
        }
    }

    /** After the page's view is destroyed and made again, a state change is handled once. */
    @Test
    public void aRecreatedViewHandlesAStateChangeOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();

        page.getViewModel().getUiState().setValue(new NamedFlag(false, ""));
        assertEquals(1, page.cancels);
    }
}
