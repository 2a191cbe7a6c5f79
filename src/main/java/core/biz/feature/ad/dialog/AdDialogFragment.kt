package core.biz.feature.ad.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import ad.popup.dialog.AdController
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * A dialog that shows the ad of one slot (such as the interstitial between tab switches) and
 * closes when the ad closes or fails.
 */
class AdDialogFragment : DialogFragment() {

    private val closed = PublishSubject.create<Int>()

    /** Shows the dialog; the answer emits -1 once it closes (the vest home's guide step waits for it). */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return closed
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closed.onNext(-1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdController.showAdInContainer(requireArguments().getString(SLOT).orEmpty(), view as ViewGroup, viewLifecycleOwner) { status ->
            if (status == AdStatus.CLOSE || status == AdStatus.ERROR) dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val SLOT = "slot"

        fun newInstance(slot: String) = AdDialogFragment().apply {
            arguments = Bundle().apply { putString(SLOT, slot) }
        }
    }
}
