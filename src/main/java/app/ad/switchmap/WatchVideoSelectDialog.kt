/*
 * Shows a three-stage rewarded-video progress dialog. The starting stage comes from the
 * "param_step" argument set by newInstance, and each rewarded ad raises it, with updateStepViews
 * painting the finished stages. The ad callback only counts on REWARD and applies the changes on
 * CLOSE through the task queue tied to this fragment. Reaching three stages dispatches
 * BUTTON_POSITIVE and dismisses, while tapping the countdown view dispatches BUTTON_NEGATIVE
 * instead. The count is saved to AppPrefs after each closed ad.
 */
package app.ad.switchmap

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import ad.popup.dialog.AdController
import app.ad.popup.core.dialog.configureDialog
import app.ui.dialog.binding.BtnDialogFragment
import app.lifecycle.scope.AppContextProvider
import app.lifecycle.scope.LifecycleTaskQueue
import app.withdraw.storage.AppPrefs
import app.clock.core.util.RouteCore
import app.run.mine.R
import app.ui.binding.CountDownBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class WatchVideoSelectDialog : BtnDialogFragment() {
    /**
     * Number of videos already watched. Stages 1 to 3 are painted done when this is at least their
     * number, and it is clamped to 3 once complete.
     */
    private var step = 0
    private val helper = LifecycleTaskQueue(this)
    lateinit var binding: CountDownBinding

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = CountDownBinding.inflate(inflater, group, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        RouteCore.reportError("mine_lim_withdraw_five_pop")
        configureDialog(this)
        // A missing argument bundle or key yields 0, which leaves every stage unpainted.
        step = arguments?.getInt("param_step", 0) ?: 0
        // Painting waits for the first icon to be laid out. doOnLayout runs at once if the view is
        // already laid out with no pending layout request.
        binding.tvVideoIconOne.doOnLayout {
            updateStepViews()
        }
        binding.closeButton.setOnClickListener {
            RouteCore.reportError("mine_lim_withdraw_five_pop_video_button_click")
            AdController.requestAd(
                "tx_video",
                childFragmentManager
            ) { status: AdStatus ->
                when (status) {
                    // Only counts the reward, since the UI and saved value change later on CLOSE.
                    // Several rewards before one close each add one.
                    AdStatus.REWARD -> {
                        step++
                    }

                    AdStatus.CLOSE -> {
                        // Example: starting at step 2, REWARD makes it 3, then CLOSE paints all
                        // three stages, sends BUTTON_POSITIVE, dismisses and saves 3. Starting at
                        // 1, it would paint two stages, keep the dialog open and save 2.
                        helper.execute(Runnable {
                            updateStepViews()
                            // updateStepViews runs before this clamp, and its last branch already
                            // treats any value above 2 as all three stages done.
                            if (step >= 3) {
                                step = 3
                                dispatchResult(DialogInterface.BUTTON_POSITIVE)
                                dismissAllowingStateLoss()
                            }
                            AppPrefs.getLazyInstance().setWithdrawVideo(step)
                        })
                    }

                    else -> {}
                }
            }
        }
        // Declining skips the remaining videos and reports BUTTON_NEGATIVE rather than the
        // positive result.
        binding.countDownView.setOnClickListener {
            dispatchResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    // Marks the icon and progress line of every step already watched as done
    private fun updateStepViews() {
        // Branches are cumulative: step 2 repeats the step 1 work and adds stage two, and anything
        // above 2 paints all three. A step of 0 or below changes nothing.
        if (step == 1) {
            binding.tvVideoIconOne.setBackgroundResource(R.drawable.ic_video_step_done)
            // Clearing the text leaves only the done drawable showing in the icon.
            binding.tvVideoIconOne.text = ""
            binding.view1.setBackgroundColor(
                ContextCompat.getColor(
                    AppContextProvider.getApplication(),
                    R.color.video_step_done
                )
            )
        } else if (step == 2) {
            binding.tvVideoIconOne.setBackgroundResource(R.drawable.ic_video_step_done)
            binding.tvVideoIconOne.text = ""
            binding.view1.setBackgroundColor(
                ContextCompat.getColor(
                    AppContextProvider.getApplication(),
                    R.color.video_step_done
                )
            )
            binding.tvVideoIconTwo.setBackgroundResource(R.drawable.ic_video_step_done)
            binding.tvVideoIconTwo.text = ""
            binding.view2.setBackgroundColor(
                ContextCompat.getColor(
                    AppContextProvider.getApplication(),
                    R.color.video_step_done
                )
            )
        } else if (step > 2) {
            binding.tvVideoIconOne.setBackgroundResource(R.drawable.ic_video_step_done)
            binding.tvVideoIconOne.text = ""
            binding.view1.setBackgroundColor(
                ContextCompat.getColor(
                    AppContextProvider.getApplication(),
                    R.color.video_step_done
                )
            )
            binding.tvVideoIconTwo.setBackgroundResource(R.drawable.ic_video_step_done)
            binding.tvVideoIconTwo.text = ""
            binding.view2.setBackgroundColor(
                ContextCompat.getColor(
                    AppContextProvider.getApplication(),
                    R.color.video_step_done
                )
            )
            binding.tvVideoIconThree.setBackgroundResource(R.drawable.ic_video_step_done)
            binding.tvVideoIconThree.text = ""
            binding.view3.setBackgroundColor(
                ContextCompat.getColor(
                    AppContextProvider.getApplication(),
                    R.color.video_step_done
                )
            )
        }
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        // Stops the countdown before the base class tears the view down, while binding still
        // refers to the live views.
        binding.countDownView.stopCountDown()
        super.onDestroyView()
    }

    companion object {
        /**
         * Step is the number of videos already watched. It is read back in onActivityCreated under
         * the same "param_step" key.
         */
        fun newInstance(step: Int): WatchVideoSelectDialog {
            return WatchVideoSelectDialog().apply {
                arguments = Bundle().apply {
                    putInt("param_step", step)
                }
            }
        }
    }
}
