package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ad.click.NavigationKt;
import app.container3.FragmentContainerActivity;
import app.reward.model2.RewardInfo;
import app.reward.model2.RewardResponse;
import app.reward.model2.WithdrawResult;
import app.target.TargetState;
import app.ui.binding5.ContentBinding;
import app.ui.binding5.ContentBindingImpl;
import app.ui.res2.DrawableIds;
import app.util.crypto2.StringDecoder2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.mc.cpyr.running.common.bank.AppConfig;
import com.mc.cpyr.running.common.bank.AppConfigRequestsKt;
import com.mc.cpyr.running.common.bank.GoldType;
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment;
import java.util.ArrayList;
import java.util.List;
import oOOo0O0.oo0o000O.oOOooOo.oOoOo0OO.oo0OOoO.oOOooOo.oOOooOo.ItemCardAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Coin withdraw: the page's route and tier cards, the withdraw call through the coin server with
 * the balance it leaves, and the history page that lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawCoinPageTest {

    @Test
    public void theCoinWithdrawRouteGivesTheWithdrawPage() {
        Launcher.startApp(false, false);
        Object page = ARouter.getInstance().build("/withdraw/coin/main").navigation();
        assertTrue(String.valueOf(page), page instanceof WithDrawCoinFragment);
    }

    /** The page, from its route in the running app, shows its red-packet grid (CommonWithdrawView). */
    @Test
    public void theWithdrawPageShowsItsRedPacketGrid() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        Fragment page = (Fragment) ARouter.getInstance().build("/withdraw/coin/main").navigation();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView packets = Launcher.find(Launcher.find(page.requireView(), CommonWithdrawView.class), RecyclerView.class);
        assertEquals(5, packets.getAdapter().getItemCount());
        assertEquals(5, packets.getChildCount());
    }

    /** Submit refuses a tier that costs more than the coin balance and goes on with one the balance covers. */
    @Test
    public void submitRefusesOnlyATierAboveTheBalance() throws InterruptedException {
        WithDrawCoinFragment page = openCoinPage();
        RecyclerView list = page.getBinding().contentBinding.listView;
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

    /** Back from the back stack, the page lists each tier once and spaces the grid once. */
    @Test
    public void theRecreatedPageListsEachTierOnceAndSpacesThemOnce() throws InterruptedException {
        WithDrawCoinFragment page = openCoinPage();
        FragmentActivity main = page.requireActivity();
        RecyclerView list = page.getBinding().contentBinding.listView;
        int tiers = list.getAdapter().getItemCount();
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        main.getSupportFragmentManager().popBackStackImmediate();
        WithdrawTabStartTest.await(() -> !AppConfig.INSTANCE.getLoadingFlag().get());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tiers > 0);
        assertEquals(tiers, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());
    }

    /** The page from its route in the running app, once its tiers are listed and their loading is over. */
    private static WithDrawCoinFragment openCoinPage() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        WithDrawCoinFragment page = (WithDrawCoinFragment) ARouter.getInstance().build("/withdraw/coin/main").navigation();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getBinding().contentBinding.listView;
        WithdrawTabStartTest.await(() -> list.getAdapter().getItemCount() > 0 && !AppConfig.INSTANCE.getLoadingFlag().get());
        return page;
    }

    @Test
    public void withdrawReachesTheServerLowersTheBalanceAndIsListedInTheHistory() throws Exception {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        AppConfig.INSTANCE.getLoadingFlag().set(false);
        RewardInfo credited = await(AppConfigRequestsKt.updateBalanceWithDefaults(AppConfig.INSTANCE, main, GoldType.WATCH, "5000"));
        assertEquals(200, credited.getCode());
        int before = AppConfig.INSTANCE.getBalanceLiveData().getValue();

        WithdrawResult paid = await(AppConfigRequestsKt.submitWithdraw(AppConfig.INSTANCE, main, "3000", "wx-open-id"));
        assertEquals(200, paid.getCode());
        assertEquals(Integer.valueOf(before - 3000), AppConfig.INSTANCE.getBalanceLiveData().getValue());

        NavigationKt.navigateTo(main, "/withdraw/history/main");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        Activity history = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        for (int i = 0; i < 500 && AppConfig.INSTANCE.getLoadingFlag().get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = history.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(hasText(root, "3000"));
    }

    @Test
    public void aWithdrawAboveTheBalanceIsRefusedAndLeavesTheBalance() throws Exception {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        AppConfig.INSTANCE.getLoadingFlag().set(false);
        await(AppConfigRequestsKt.updateBalanceWithDefaults(AppConfig.INSTANCE, main, GoldType.WATCH, "100"));
        Integer before = AppConfig.INSTANCE.getBalanceLiveData().getValue();

        WithdrawResult refused = await(AppConfigRequestsKt.submitWithdraw(AppConfig.INSTANCE, main, String.valueOf(before + 1), "wx-open-id"));
        assertEquals(400, refused.getCode());
        assertEquals(before, AppConfig.INSTANCE.getBalanceLiveData().getValue());
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("balance too low"));
    }

    @Test
    public void tierCardsShowEachTiersMoneyAndMarkTheChosenOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The tiers as the coin server's Coinscfg answer gives them.
        RewardResponse tiers = new Gson().fromJson("{\"code\":200,\"data\":[{\"money\":\"0.3\",\"coins\":\"3000\"},"
                + "{\"money\":\"5\",\"coins\":\"50000\"}]}", RewardResponse.class);
        List<TargetState> items = new ArrayList<>();
        for (RewardResponse.RewardItem item : tiers.getData()) {
            TargetState state = new TargetState();
            state.setTarget(item);
            items.add(state);
        }
        items.get(1).setEnabled(true);

        ItemCardAdapter adapter = new ItemCardAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setNewData(items);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        ContentBinding first = card(list, 0);
        ContentBinding chosen = card(list, 1);
        assertTrue(String.valueOf(first), first instanceof ContentBindingImpl);
        assertEquals("0.3", first.subtitleView.getText().toString());
        assertEquals("5", chosen.subtitleView.getText().toString());
        assertEquals(DrawableIds.iconSecondaryId, shadowOf(first.iconView.getDrawable()).getCreatedFromResId());
        assertEquals(DrawableIds.iconPrimaryId, shadowOf(chosen.iconView.getDrawable()).getCreatedFromResId());
    }

    private static <T> T await(MutableLiveData<T> result) throws InterruptedException {
        assertNotNull("the request was refused", result);
        for (int i = 0; i < 500 && AppConfig.INSTANCE.getLoadingFlag().get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return result.getValue();
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static ContentBinding card(RecyclerView list, int position) {
        return ((BaseDataBindingHolder<ContentBinding>) list.findViewHolderForAdapterPosition(position)).getDataBinding();
    }
}
