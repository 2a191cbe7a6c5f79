/*
 * When it receives an Int, resets the shared countdown timer, sets its text to 00:00, then resumes
 * the waiting step with true.
 */
package com.cc.bb.module_mine.view.fragment

import app.network.session.CountdownTimer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResetCountdownCallback(
    private val continuation: Continuation<Boolean>,
) : (Int) -> Unit {
    override fun invoke(p1: Int) = onCountdownFinished(p1)

    fun onCountdownFinished(ms: Int) {
        CountdownTimer.getInstance().reset()
        CountdownTimer.getInstance().text.setText("00:00")
        continuation.resume(true)
    }
}
