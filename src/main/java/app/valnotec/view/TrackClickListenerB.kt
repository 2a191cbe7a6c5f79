/*
 * Does the same as TrackClickListener: reports a walk-button click to ActionTrigger, then opens
 * system settings through Navigator.
 */
package app.valnotec.view

import android.view.View
import app.actions.ActionTrigger
import app.nav.Navigator

object TrackClickListenerB : View.OnClickListener {
  override fun onClick(v: View?) {
    ActionTrigger.onWalkButtonClick()
    Navigator.instance.openSystemSettings()
  }
}
