/*
 * Holds no state, so every call sends again and repeats are never merged. The event name is the
 * string literal, not the function name: renaming a function keeps its event, while editing the
 * literal changes it.
 */
package app.startup.tasks

import app.clock.util.EventDispatcher

/**
 * The analytics steps of the start, the ad dialogs and the quiz: each call sends one event, named
 * after the call, through [EventDispatcher] (as [app.actions.ActionTrigger] does).
 */
object StartupTasks {
    /**
     * Every step goes through reportError, so events differ only by their string.
     */
    private fun send(event: String) = EventDispatcher.reportError(event)

    fun afterAdShown() = send("afterAdShown")
    fun onActionClickedPrimary() = send("onActionClickedPrimary")
    fun onActionClickedSecondary() = send("onActionClickedSecondary")
    fun onAdButtonClick() = send("onAdButtonClick")
    fun onAdClicked() = send("onAdClicked")
    fun onAdShowSuccess() = send("onAdShowSuccess")
    fun onAdShown() = send("onAdShown")
    fun onAwardClose() = send("onAwardClose")
    fun onAwardShow() = send("onAwardShow")
    /**
     * onCloseClick and onCloseClicked send distinct names, as do onDialogShow and onDialogShown,
     * and onAdShown and afterAdShown. Each pair is two events, not one.
     */
    fun onCloseClick() = send("onCloseClick")
    fun onCloseClicked() = send("onCloseClicked")
    fun onCloseFromDialog() = send("onCloseFromDialog")
    /**
     * The Close, Confirm and Show groups send a separate name for each Dialog, Rv and Splash
     * suffix, so a group total must add the three.
     */
    fun onCloseFromRv() = send("onCloseFromRv")
    fun onCloseFromSplash() = send("onCloseFromSplash")
    fun onConfirmClicked() = send("onConfirmClicked")
    fun onConfirmFromDialog() = send("onConfirmFromDialog")
    fun onConfirmFromRv() = send("onConfirmFromRv")
    fun onConfirmFromSplash() = send("onConfirmFromSplash")
    fun onDialogCreated() = send("onDialogCreated")
    fun onDialogShow() = send("onDialogShow")
    fun onDialogShown() = send("onDialogShown")
    fun onDialogShownPrimary() = send("onDialogShownPrimary")
    fun onDialogShownSecondary() = send("onDialogShownSecondary")
    fun onMakeMoneySource() = send("onMakeMoneySource")
    fun onNativeAdShownPrimary() = send("onNativeAdShownPrimary")
    fun onNativeAdShownSecondary() = send("onNativeAdShownSecondary")
    fun onRewardAdClickedPrimary() = send("onRewardAdClickedPrimary")
    fun onRewardDialogCreated() = send("onRewardDialogCreated")
    fun onShowFromDialog() = send("onShowFromDialog")
    fun onShowFromRv() = send("onShowFromRv")
    fun onShowFromSplash() = send("onShowFromSplash")
    fun onTaskSource() = send("onTaskSource")
    fun onVideoClick() = send("onVideoClick")
    fun runItemClickStep() = send("runItemClickStep")
    /**
     * The digits are only part of the event name; nothing reads them as numbers.
     */
    fun runStep04() = send("runStep04")
    fun runStep05() = send("runStep05")
    fun runStep14() = send("runStep14")
    fun runStep24() = send("runStep24")
}
