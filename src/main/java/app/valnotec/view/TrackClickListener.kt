/*
 * Click handler that reports a walk-button click to ActionTrigger, then asks Navigator to open
 * system settings.
 */
package app.valnotec.view

import android.view.View
import app.actions.ActionTrigger
import app.nav.Navigator

object TrackClickListener : View.OnClickListener {
  override fun onClick(v: View?) {
    ActionTrigger.onWalkButtonClick()
    Navigator.instance.openSystemSettings()
  }
}
