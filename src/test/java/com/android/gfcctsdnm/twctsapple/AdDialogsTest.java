package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import app.ad.dialog.base.MessageDialogFragment;
import app.ad.fullscreen.FullScreenAdFragment;
import app.databinding3.ImageTileBinding;
import android.os.Bundle;
import android.os.Parcel;
import app.ads.core.CoreManager;
import app.ads.loader.ClientConfig;
import app.ui.countdown.dialog.CountdownDialogFragment;
import app.ui.databinding.layout.DetailItemBinding;
import app.ui.databinding11.ButtonTextBinding;
import com.vellafen.api.biz.ad.AdActivity;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.airbnb.lottie.LottieCompositionFactory;
import androidx.fragment.app.Fragment;
import app.binding.enums.ProgressGauge;
import com.google.android.material.tabs.TabLayout;
import core.biz.feature.ad.dialog.AdDialogFragment;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.ad.dialog.ActionDispatcher;
import app.ad.dialog.AdPopupDialog;
import app.databinding.cashprogress.LottieTextBinding;
import app.ad.dialog.RewardDialogFragment;
import app.ad.banner.model.AdEvent;
import app.ad.host.HostHandler;
import app.ad.host.ViewHost;
import app.ad.slot.model.AdSlot2;
import app.ads.loader.AdLoader;
import app.ads.loader.Resolver;
import app.media.model.SingleConsumer;
import app.rallavel.dialog.PreRewardDialog;
import app.rallavel.dialog.RallaVelDialog3;
import app.reward.dialog3.RewardShowDialog;
import app.reward.dialog3.WithdrawResultDialog;
import com.dn.cxs.step.view.dialog.OnlineRedPacketDialog;
import app.databinding.cashprogress.SelfGoldBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad dialogs that the coin flows open from the main activity. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {

    /**
     * The scratch card's reward dialog, dispatched as the flow does: it shows, offers its close
     * only when its countdown ends, and closing hands -2 back to the flow.
     */
    @Test
    public void rewardDialogHandsItsCloseBackToTheFlow() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        FragmentManager fm = main.getSupportFragmentManager();
        List<Integer> results = new ArrayList<>();
        new ActionDispatcher(main).dispatch(RewardDialogFragment.Companion.newInstance(10f), fm, "score",
                r -> { results.add(r); return Unit.INSTANCE; });
        idleMainLooper();

        RewardDialogFragment dialog = (RewardDialogFragment) fm.findFragmentByTag("score");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        SelfGoldBinding binding = (SelfGoldBinding) dialog.binding;
        assertEquals(View.GONE, binding.closeView.getVisibility());
        assertEquals("1", binding.multipleText.getText().toString());

        for (int i = 0; i < 80 && binding.closeView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idleMainLooper();
        }
        assertEquals(View.VISIBLE, binding.closeView.getVisibility());
        assertTrue(results.isEmpty());

        binding.closeView.performClick();
        idleMainLooper();
        assertEquals(List.of(-2), results);
        assertNull(fm.findFragmentByTag("score"));
    }

    /**
     * The scratch card's ad pop-up, dispatched as the scratch page does: its countdown reveals the
     * close text, and closing hands -2 back to the page.
     */
    @Test
    public void adPopupOffersItsCloseAfterItsCountdown() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        FragmentManager fm = main.getSupportFragmentManager();
        List<Integer> results = new ArrayList<>();
        new ActionDispatcher(main).dispatch(AdPopupDialog.Factory.newInstance(5), fm, "popup",
                r -> { results.add(r); return Unit.INSTANCE; });
        idleMainLooper();

        AdPopupDialog dialog = (AdPopupDialog) fm.findFragmentByTag("popup");
        assertTrue(dialog.getDialog().isShowing());
        LottieTextBinding binding = dialog.binding;
        assertEquals(View.GONE, binding.countText.getVisibility());
        for (int i = 0; i < 80 && binding.countText.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idleMainLooper();
        }
        assertEquals(View.VISIBLE, binding.countText.getVisibility());
        binding.countText.performClick();
        idleMainLooper();
        assertEquals(List.of(-2), results);
        assertNull(fm.findFragmentByTag("popup"));
    }

    /** Once the coin gauge has reached its limit, the reward dialogs are no longer shown. */
    @Test
    public void fullGaugeStopsTheRewardDialogs() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        FragmentManager fm = main.getSupportFragmentManager();
        ProgressGauge gauge = ProgressGauge.Companion.getInstance();
        assertFalse(gauge.isGaugeFull());
        float before = gauge.getCurrentValue();
        gauge.getGauge().applyProgress(gauge.getMaxLimit());
        try {
            new ActionDispatcher(main).dispatch(RewardDialogFragment.Companion.newInstance(10f), fm, "score",
                    r -> Unit.INSTANCE);
            idleMainLooper();
            assertNull(fm.findFragmentByTag("score"));
        } finally {
            gauge.getGauge().applyProgress(before);
        }
    }

    /** The main activity shows the switch interstitial on every second tab switch. */
    @Test
    public void everySecondTabSwitchShowsTheInterstitial() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        TabLayout tabs = Launcher.find(main.getWindow().getDecorView(), TabLayout.class);
        List<String> shown = new ArrayList<>();
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                        shown.add(f.getClass().getName() + "@" + f.getTag());
                    }
                }, false);
        String plaque = AdDialogFragment.class.getName() + "@PlauqeDialog";
        tabs.getTabAt(1).select();
        idleMainLooper();
        assertFalse(shown.toString(), shown.contains(plaque));
        tabs.getTabAt(0).select();
        idleMainLooper();
        assertTrue(shown.toString(), shown.contains(plaque));
    }

    /**
     * A dialog's reward ad: AdController.requestAd opens the ad page (AdActivity) with the
     * placement, and the network stand-in's ad shows there and reports its status back.
     */
    @Test
    public void aRequestedAdPlaysInTheAdPage() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        // androidx.startup runs the API's initializer and the start's AdInitializer once a process, so
        // they hold an earlier test's application and ad layer: hand them this test's
        app.storage.AppContextHolder.INSTANCE.attachContext(RuntimeEnvironment.getApplication());
        app.ads.loader.AdLoader.Companion.getInstance().setValue(new app.ad.loader.AdLoader());
        CoreManager.getManager().updateADConfig();
        WithdrawTabStartTest.await(() -> ClientConfig.getInstance().getCategorySettings("txtc_video") != null);
        // an ad page that an earlier start left unbuilt keeps its callback until the page ends
        Robolectric.buildActivity(AdActivity.class).setup().destroy();
        List<AdStatus> statuses = new ArrayList<>();
        ad.popup.dialog.AdController.INSTANCE.requestAd("txtc_video", main.getSupportFragmentManager(),
                s -> { statuses.add(s); return Unit.INSTANCE; });
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no ad page is started: " + statuses, next);
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(AdActivity.class, next).setup();
        // the headline adapter holds a process's first reward-video load for 2 s of looper time,
        // which await's idling does not advance
        idleMainLooper(2, TimeUnit.SECONDS);
        WithdrawTabStartTest.await(() -> statuses.contains(AdStatus.SHOW_SUCCESS));
    }

    /** An ad page asked for while another is pending is refused to its own caller, not to the first. */
    @Test
    public void aSecondAdPageWhileOneIsPendingIsRefusedToItsOwnCaller() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(AdActivity.class).setup().destroy();
        List<AdStatus> first = new ArrayList<>();
        List<AdStatus> second = new ArrayList<>();
        AdActivity.Companion.startActivity(app, new AdActivity.AdParams("a"), e -> first.add(e.getStatus()));
        AdActivity.Companion.startActivity(app, new AdActivity.AdParams("b"), e -> second.add(e.getStatus()));
        assertTrue(first.toString(), first.isEmpty());
        assertEquals(List.of(AdStatus.ERROR), second);
        Robolectric.buildActivity(AdActivity.class).setup().destroy();
    }

    /** The pop-up ad's page opens without its close area once its intent has crossed to the page. */
    @Test
    public void anAdPageOpenedWithoutCloseShowsNoCloseArea() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(AdActivity.class).setup().destroy();
        AdActivity.AdParams params = new AdActivity.AdParams("");
        params.setCloseable(false);
        AdActivity.Companion.startActivity(app, params, e -> { });
        Parcel parcel = Parcel.obtain();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        delivered.setExtrasClassLoader(AdActivity.class.getClassLoader());
        org.robolectric.android.controller.ActivityController<AdActivity> page =
                Robolectric.buildActivity(AdActivity.class, delivered).setup();
        assertEquals(View.GONE, page.get().getBinding().rightFrame.getVisibility());
        page.destroy();
    }

    /** The withdraw result dialog, as the coin withdraw page opens it for a paid withdraw. */
    @Test
    public void theWithdrawResultDialogShowsItsOutcome() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        MessageDialogFragment.Companion.newInstance(true).show(main.getSupportFragmentManager(), "result");
        idleMainLooper();
        MessageDialogFragment dialog = (MessageDialogFragment) main.getSupportFragmentManager().findFragmentByTag("result");
        assertTrue(dialog.getDialog().isShowing());
        ButtonTextBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        assertEquals(View.VISIBLE, binding.subtitleText.getVisibility());
        binding.actionButton.performClick();
        idleMainLooper();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("result"));
    }

    /** The sleep record dialog, as the sleep page opens it: the hours and minutes slept, each with its unit. */
    @Test
    public void theSleepRecordDialogShowsTheTimeSlept() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        long end = System.currentTimeMillis();
        CountdownDialogFragment.Companion.newInstance(end - (2 * 60 + 5) * 60_000L, end)
                .show(main.getSupportFragmentManager(), "sleep");
        idleMainLooper();
        CountdownDialogFragment dialog = (CountdownDialogFragment) main.getSupportFragmentManager().findFragmentByTag("sleep");
        assertTrue(dialog.getDialog().isShowing());
        DetailItemBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        assertEquals("2小时5分钟", binding.titleText.getText().toString());
    }

    /** The full-screen ad page, put over the activity's content as its showAdOn does. */
    @Test
    public void theFullScreenAdPageShowsOverTheActivity() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        FragmentManager fm = main.getSupportFragmentManager();
        List<View> pages = new ArrayList<>();
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager m, Fragment f, View v, Bundle state) {
                if (f instanceof FullScreenAdFragment) pages.add(v);
            }
        }, false);
        FullScreenAdFragment.Companion.newInstance().showAdOn(fm);
        idleMainLooper();
        assertEquals(1, pages.size());
        assertTrue(DataBindingUtil.getBinding(pages.get(0)) instanceof ImageTileBinding);
    }

    /**
     * The ad launcher's loading dialog and the daily sign-in dialog, recreated by the system (a
     * rotation): the one loads its ad under the same key, the other keeps its record id.
     */
    @Test
    public void recreatedAdDialogsKeepTheirIds() {
        ad.launcher.AdDialogFragment.Params params = new ad.launcher.AdDialogFragment.Params("launch_id", true, false, true);
        List<String> keys = AdPagesStartTest.adKeysOf(() -> AdPagesStartTest.recreateAfter(a ->
                ad.launcher.AdDialogFragment.Factory.create(params, e -> {}).show(a.getSupportFragmentManager(), "loading")));
        assertEquals(List.of("launch_id", "launch_id"), keys);

        FragmentManager fm = AdPagesStartTest.recreateAfter(a ->
                new app.ad.dialog2.AdDialogFragment("record_1").show(a.getSupportFragmentManager(), "sign"))
                .get().getSupportFragmentManager();
        assertEquals("record_1", ((app.ad.dialog2.AdDialogFragment) fm.findFragmentByTag("sign")).getAdSlotId());
    }

    /**
     * The ad pop-up and the reward, withdraw and red-packet dialogs, recreated by the system (a
     * rotation): the pop-up asks for its ad under the same slot id, the others show their amount
     * (the pre-reward's amount text goes through the decoder stand-in, so only its return shows).
     */
    @Test
    public void recreatedValueDialogsKeepTheirValues() {
        List<String> asked = new ArrayList<>();
        Resolver before = AdLoader.Companion.getInstance().getValue();
        AdLoader.Companion.getInstance().setValue(new Resolver() {
            @Override public HostHandler resolve(AdSlot2 slot, ViewHost host, SingleConsumer<AdEvent<AdSlot2>> c) { return null; }
            @Override public int priorityOf(String name) { asked.add(name); return 1; }
            @Override public boolean matches(String name, SingleConsumer<AdEvent<AdSlot2>> c) { return false; }
        });
        FragmentManager fm;
        try {
            fm = AdPagesStartTest.recreateAfter(a -> {
                FragmentManager m = a.getSupportFragmentManager();
                ad.popup.dialog.AdDialogFragment.Companion.create("popup_id", "").show(m, "popup");
                new RewardShowDialog("0.3").show(m, "reward");
                new WithdrawResultDialog("10").show(m, "withdraw");
                new PreRewardDialog(1.5f).show(m, "pre");
                new OnlineRedPacketDialog(true, 2.5f).show(m, "online");
            }).get().getSupportFragmentManager();
        } finally {
            AdLoader.Companion.getInstance().setValue(before);
        }
        assertEquals(List.of("popup_id", "popup_id"), asked);
        assertTrue(Launcher.dump(fm.findFragmentByTag("reward").requireView()).contains("text=\"+0.3\""));
        assertTrue(Launcher.dump(fm.findFragmentByTag("withdraw").requireView()).contains("text=\"￥10元\""));
        assertTrue(((PreRewardDialog) fm.findFragmentByTag("pre")).getDialog().isShowing());
        String online = Launcher.dump(fm.findFragmentByTag("online").requireView());
        assertTrue(online, online.contains("id=tv_money") && !online.contains("id=btn_double"));
    }

    /**
     * The step page's cash dialog, recreated by the system (a rotation): it stays in video mode, its
     * hint puts the distance left before its unit, and its amount goes into the shared gauge once.
     * The entry animation's end starts Lottie animations whose assets the project does not hold:
     * Lottie's cache gets an empty one for each.
     */
    @Test
    public void recreatedCashDialogKeepsItsAmountAndAddsItOnce() {
        for (String asset : List.of("progress", "reward_close", "finger")) {
            LottieCompositionFactory.fromJsonStringSync(
                    "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}",
                    "asset_" + asset + "/data.json");
        }
        ProgressGauge gauge = ProgressGauge.Companion.getInstance();
        float before = gauge.getCurrentValue();
        FragmentManager fm = AdPagesStartTest.recreateAfter(a ->
                new RallaVelDialog3(true, 0.5f).show(a.getSupportFragmentManager(), "cash"))
                .get().getSupportFragmentManager();
        String cash = Launcher.dump(fm.findFragmentByTag("cash").requireView());
        assertTrue(cash, cash.contains("text=\"再领5元\"") && cash.contains("元提现\""));
        assertEquals(before + 0.5f, gauge.getCurrentValue(), 0.001f);
    }

    /** The step reward dialog, recreated by the system (a rotation): it still offers twice its steps. */
    @Test
    public void recreatedStepRewardDialogKeepsItsSteps() {
        FragmentManager fm = AdPagesStartTest.recreateAfter(a ->
                new app.reward.dialog4.RewardDialogFragment("place_1", 7).show(a.getSupportFragmentManager(), "steps"))
                .get().getSupportFragmentManager();
        String steps = Launcher.dump(fm.findFragmentByTag("steps").requireView());
        assertTrue(steps, steps.contains("text=\"14\""));
    }
}
