package com.walk.lib.step.core.track

import app.clock.util.EventDispatcher

/** The step home's click events, reported through [EventDispatcher]. */
object EventTracker {
    private fun send(event: String) = EventDispatcher.reportError(event)

    fun onRewardButtonClick() = send("step_reward_button_click")
    fun onReturnMiniClick() = send("step_return_mini_click")
    fun onNewerTaskClick() = send("step_newer_task_click")
    fun onSignInClick() = send("step_sign_in_click")
    fun onEverydayAwardClick() = send("step_everyday_award_click")
    fun onFreeCourseClick() = send("step_free_course_click")
    fun onAroundClick() = send("step_around_click")
    fun onAddEventClick() = send("step_add_event_click")
    fun onOnlineRedPacketClick() = send("step_online_red_packet_click")
    fun onNewcomerFlowStart() = send("step_newcomer_flow_start")
}
