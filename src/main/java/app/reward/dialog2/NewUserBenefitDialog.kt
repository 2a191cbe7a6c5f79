/*
 * Shows a full-screen new-user reward dialog with a fixed amount. Background music plays while the
 * dialog is open and stops on pause. On creation it logs an impression, fills the mixed text view
 * and wires the action button. A click logs the tap, posts the amount to the parent fragment's
 * shared VideoMoneyHomeModel, dispatches result -1 and dismisses the dialog.
 */
package app.reward.dialog2

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.view.click.setDebouncedClickAction
import app.resource.ids3.ColorIds
import app.ui.databinding4.ToolbarActionBinding as DialogNewUserBenefitBinding
import app.ui.dialog.binding.BtnDialogFragment
import com.lc.main.service.BgmService
import com.lc.main.vm.VideoMoneyHomeModel

class NewUserBenefitDialog :
    BtnDialogFragment() {

    /**
     * Assigned only in inflateBinding, so onActivityCreated depends on the base class having
     * inflated the view first; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogNewUserBenefitBinding

    /**
     * Scoped to the parent fragment so the parent shares the same message2 LiveData; it is built
     * lazily on the first click, and requireParentFragment throws if this dialog is not shown as a
     * child fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory())[VideoMoneyHomeModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNewUserBenefitBinding {
        return DialogNewUserBenefitBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override val backgroundDrawable: Drawable
        get() {
        return ColorDrawable(resources.getColor(ColorIds.dialogBackground))
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val layoutHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        app.analytics.EventTracker.trackHomeRewardNewPop()
        playBgm()
        binding.mixedTextView.setLeftText("")
        binding.mixedTextView.setMiddleText("8.8")
        binding.mixedTextView.setAllTextColor(resources.getColor(ColorIds.rewardAmountText))
        binding.mixedTextView.setAllTextTypeface(Typeface.DEFAULT_BOLD)
        binding.actionButton.setDebouncedClickAction {
            app.analytics.EventTracker.trackHomeRewardNewPopGoButtonClick()
            // postValue delivers on the main thread asynchronously, so parent observers still
            // receive the amount after the dialog is dismissed below.
            viewModel.message2.postValue("8.8")
            dispatchResult(-1)
            dismissAllowingStateLoss()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        BgmService.stop(requireContext())
    }

    private fun playBgm() {
        BgmService.play(requireContext(), BgmService.defaultType)
    }
}
