/*
 * Click handler that reports a mine-tab click to ActionTrigger, then sends the "m_action_mine"
 * intent through LocalBroadcastManager to receivers in the same process.
 */
package app.valnotec.view

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.ActionTrigger
import app.lifecycle.scope.AppContextProvider

object MineTabClickListener : View.OnClickListener {
  override fun onClick(v: View?) {
    ActionTrigger.onMineTabClick()
    LocalBroadcastManager.getInstance(AppContextProvider.get())
      .sendBroadcast(Intent("m_action_mine"))
  }
}
