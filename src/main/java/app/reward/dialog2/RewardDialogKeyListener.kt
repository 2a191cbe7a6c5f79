package app.reward.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

class RewardDialogKeyListener : DialogInterface.OnKeyListener {
    // Swallows the back key so the dialog cannot be dismissed with it
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes back key down and up events; other keys get default handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
