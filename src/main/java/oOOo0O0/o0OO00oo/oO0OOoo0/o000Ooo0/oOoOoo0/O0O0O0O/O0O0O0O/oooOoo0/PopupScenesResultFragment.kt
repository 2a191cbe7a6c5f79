/*
 * Builds a result page in code: a vertical, centred LinearLayout holding a done message and a
 * close button. The page is wired up only through findFragment, which stores the caller's
 * two-argument consumer on the new fragment. Tapping the button passes this fragment and true to
 * that consumer.
 */
package oOOo0O0.o0OO00oo.oO0OOoo0.o000Ooo0.oOoOoo0.O0O0O0O.O0O0O0O.oooOoo0

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.media.model.TwoArgConsumer
import com.android.gfcctsdnm.twctsapple.R

/** The last page of a pop-up scene: the clean-up is done; closing it hands the page back. */
class PopupScenesResultFragment : Fragment() {

    /**
     * Set only by findFragment. While it is null, a tap on the close button does nothing.
     */
    private var callback: TwoArgConsumer<Fragment, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(ctx).apply { setText(R.string.scene_result_done) })
            addView(Button(ctx).apply {
                setText(R.string.scene_result_close)
                setOnClickListener { callback?.accept(this@PopupScenesResultFragment, true) }
            })
        }
    }

    companion object {
        @JvmStatic
        fun findFragment(callback: TwoArgConsumer<Fragment, Boolean>): Fragment =
            PopupScenesResultFragment().also { it.callback = callback }
    }
}
