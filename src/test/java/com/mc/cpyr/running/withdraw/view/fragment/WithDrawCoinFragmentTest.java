package com.mc.cpyr.running.withdraw.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.target.TargetState;
import app.util.crypto2.StringDecoder2;
import com.android.gfcctsdnm.twctsapple.R;
import com.mc.cpyr.running.common.bank.AppConfig;
import com.mc.cpyr.running.common.bank.GoldType;
import oOOo0O0.oo0o000O.oOOooOo.oOoOo0OO.oo0OOoO.oOOooOo.oOOooOo.ItemCardAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithDrawCoinFragmentTest {

    /** Submit refuses a tier that costs more than the coin balance and goes on with one the balance covers. */
    @Test
    public void submitRefusesOnlyATierAboveTheBalance() throws InterruptedException {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        WithDrawCoinFragment page = new WithDrawCoinFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getBinding().contentBinding.listView;
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        TargetState tier = ((ItemCardAdapter) list.getAdapter()).getData().get(0);
        tier.setEnabled(true);
        int cost = Integer.parseInt(tier.getTarget().getCoins());
        AppConfig.INSTANCE.setGoldAmount(GoldType.AMOUNT_DAY, 0);
        String tooLow = StringDecoder2.decode(new byte[0], 98);

        AppConfig.INSTANCE.getBalanceLiveData().setValue(cost - 1);
        page.getBinding().contentBinding.actionView.performClick();
        assertEquals(tooLow, ShadowToast.getTextOfLatestToast());

        AppConfig.INSTANCE.getBalanceLiveData().setValue(cost);
        ShadowToast.reset();
        page.getBinding().contentBinding.actionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(tooLow, ShadowToast.getTextOfLatestToast());
    }
}
