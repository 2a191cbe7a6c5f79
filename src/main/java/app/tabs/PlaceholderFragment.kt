/*
 * Shows a centred TextView as the whole page, with its text taken from the fragment's arguments.
 * Create it through newInstance. onCreateView calls requireArguments, which throws when no
 * arguments were set. Keeping the text in the arguments bundle also lets it survive the fragment
 * being recreated.
 */
package app.tabs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** Stands in a tab whose page could not be made (its module is not in this build), and says so. */
class PlaceholderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = requireArguments().getString(TEXT)
        }

    companion object {
        private const val TEXT = "text"

        /**
         * Stores the text under TEXT; a null or missing value just leaves the view empty.
         */
        fun newInstance(text: String) = PlaceholderFragment().apply {
            arguments = Bundle().apply { putString(TEXT, text) }
        }
    }
}
