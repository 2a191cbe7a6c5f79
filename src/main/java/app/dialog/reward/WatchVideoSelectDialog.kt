/*
 * A full-screen dialog that tracks progress toward three rewarded video views, marking one icon
 * and its connector view for each completed view. The starting count comes from the fragment
 * arguments written by the factory, and each rewarded ad raises it. When the ad closes, the dialog
 * refreshes the icons and saves the count. At three it reports result -1 and dismisses itself,
 * while tapping the countdown close view reports -2. Icon updates wait until the first icon has
 * been laid out.
 */
package app.dialog.reward

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.lifecycle.scope.AppContextProvider
import app.lifecycle.scope.LifecycleTaskQueue
import app.actions.ActionTrigger
import app.actions.PrefsStore
import ad.popup.dialog.AdController
import app.dialog.ui.DialogHelper
import app.res.ids2.ColorIds
import app.res.ids2.IconIds
import app.mine.run.ui.databinding.RunMineWatchVideoSelDialogBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.ui.ext.setIconText
import common.ui.ext.tintBackground

class WatchVideoSelectDialog : BtnDialogFragment() {

    /**
     * Assigned in inflateBinding and read by every later method, so nothing may touch it before
     * inflation.
     */
    lateinit var binding: RunMineWatchVideoSelDialogBinding

    /**
     * Number of completed rewarded views: read from arguments, raised on REWARD, capped at 3 on
     * CLOSE and saved as the retry count.
     */
    private var step = 0
    /**
     * Work from the ad callback runs through this queue, which is built with this fragment.
     */
    private val handler = LifecycleTaskQueue(this)

    /**
     * Color 0 is fully transparent, so only the layout's own content shows over the full-screen
     * window.
     */
    override val backgroundDrawable: Drawable get() = ColorDrawable(0)
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override val layoutHeight: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RunMineWatchVideoSelDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionTrigger.onWatchVideoDialogShown()
        DialogHelper.configureDialog(this)
        // Missing arguments or a missing key both give 0, which marks no icons.
        step = arguments?.getInt(PARAM_STEP, 0) ?: 0
        // Step views are updated only once the first icon has been laid out
        if (ViewCompat.isLaidOut(binding.tvVideoIconOne) && !binding.tvVideoIconOne.isLayoutRequested) {
            updateStepViews()
        } else {
            binding.tvVideoIconOne.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself on its first callback, so the icons are updated
                    // once rather than on every later layout pass.
                    view.removeOnLayoutChangeListener(this)
                    updateStepViews()
                }
            })
        }
        binding.confirmButton.setOnClickListener {
            ActionTrigger.onWatchVideoClicked()
            // One request can report several statuses. REWARD only counts, CLOSE updates the UI,
            // and all others are ignored. Example: from step 1, REWARD makes it 2, then CLOSE
            // marks icons one and two and saves 2.
            AdController.requestAd("txtc_video", childFragmentManager) { adStatus ->
                when (adStatus) {
                    AdStatus.REWARD -> step++
                    AdStatus.CLOSE -> handler.execute {
                        updateStepViews()
                        // Example: from step 2, a reward gives 3, so all three icons are marked,
                        // the count is held at 3, result -1 is sent and the dialog dismisses. The
                        // save below still runs after dismissal and stores 3.
                        if (step >= 3) {
                            step = 3
                            dispatchResult(-1)
                            dismissAllowingStateLoss()
                        }
                        PrefsStore.instance.retryCount = step
                    }

                    else -> Unit
                }
            }
        }
        // Closing reports -2 and dismisses without changing the step or the saved count.
        binding.countDownClose.setOnClickListener {
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Marks progress cumulatively: step n marks icons one through n, clears their text and tints
     * the matching connectors with one shared color. It only ever sets views and never unmarks
     * them, so a lower step does not undo earlier marks.
     */
    private fun updateStepViews() {
        when (step) {
            1 -> {
                binding.tvVideoIconOne.setIconText(IconIds.iconId)
                binding.tvVideoIconOne.setText("")
                binding.view1.tintBackground(
                    ContextCompat.getColor(
                        AppContextProvider.application,
                        ColorIds.colorId
                    )
                )
            }
            2 -> {
                binding.tvVideoIconOne.setIconText(IconIds.iconId)
                binding.tvVideoIconOne.setText("")
                binding.view1.tintBackground(
                    ContextCompat.getColor(
                        AppContextProvider.application,
                        ColorIds.colorId
                    )
                )
                binding.tvVideoIconTwo.setIconText(IconIds.iconId)
                binding.tvVideoIconTwo.setText("")
                binding.view2.tintBackground(
                    ContextCompat.getColor(
                        AppContextProvider.application,
                        ColorIds.colorId
                    )
                )
            }
            else -> {
                // The else branch catches both values below 1 and above 2. This check lets only
                // the latter mark all three icons.
                if (step > 2) {
                    binding.tvVideoIconOne.setIconText(IconIds.iconId)
                    binding.tvVideoIconOne.setText("")
                    binding.view1.tintBackground(
                        ContextCompat.getColor(
                            AppContextProvider.application,
                            ColorIds.colorId
                        )
                    )
                    binding.tvVideoIconTwo.setIconText(IconIds.iconId)
                    binding.tvVideoIconTwo.setText("")
                    binding.view2.tintBackground(
                        ContextCompat.getColor(
                            AppContextProvider.application,
                            ColorIds.colorId
                        )
                    )
                    binding.tvVideoIconThree.setIconText(IconIds.iconId)
                    binding.tvVideoIconThree.setText("")
                    binding.view3.tintBackground(
                        ContextCompat.getColor(
                            AppContextProvider.application,
                            ColorIds.colorId
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // The countdown is stopped before the base class tears down the view.
        binding.countDownClose.stopCountdown()
        super.onDestroyView()
    }

    companion object Factory {

        private const val PARAM_STEP = "param_step"

        /**
         * The step goes into the arguments bundle, so it is still there when the fragment is
         * recreated and is read back in onActivityCreated.
         */
        fun newInstance(step: Int): WatchVideoSelectDialog {
            val args = Bundle().apply {
                putInt(PARAM_STEP, step)
            }
            val fragment = WatchVideoSelectDialog().also {
                it.arguments = args
            }
            return fragment
        }
    }
}
