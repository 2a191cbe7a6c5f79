/*
 * Declares what a view implementation must provide. It exposes a RelativeLayout root, updates the
 * stage, countdown, reward and task state, shows the big button and fills the daily task list. It
 * also takes click listeners for the big button, the countdown and task item children.
 */
package app.suspense

import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.listener.OnItemChildClickListener as TaskClickListener
import app.suspense.model.TaskEntity

interface SuspenseViewContract {
    fun getChildRootView(): RelativeLayout
    fun setStage(position: Int)
    fun showBigButton()
    fun resetCountDown()
    fun setCountdownText(text: String)
    fun setRewardState(state: Int)
    fun setCountDownViewVisible(visible: Boolean)
    fun setDailyTask(tasks: MutableList<TaskEntity>)
    fun setTaskState(state: Int)
    fun setBigBtnClickListener(listener: View.OnClickListener)
    fun setCountdownClickListener(listener: View.OnClickListener)
    /**
     * Unlike the other two listener setters, this one accepts null.
     */
    fun setTaskClickListener(listener: TaskClickListener?)

}
