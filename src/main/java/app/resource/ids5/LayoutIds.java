/*
 * Layout resource ids passed to inflateInternal: layoutCountdownClose by CountdownBannerBinding,
 * layoutButtonCountdown by PageEntity and layoutStepReward by ProgressRewardBinding.
 */
package app.resource.ids5;

/** Layout resource ids. */
public final class LayoutIds {

    public static final int layoutImages = 2131492974;

    public static final int layoutCountdownClose = 2131492976;

    public static final int layoutButtonCountdown = 2131492975;

    public static final int layoutRecycler = 2131492963;

    public static final int layoutContainer = 2131492965;

    public static final int layoutStepReward = 2131492993;

}
