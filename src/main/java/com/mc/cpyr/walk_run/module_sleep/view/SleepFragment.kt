/*
 * Runs a sleep timer screen whose state lives in a lazily created SleepViewModel that is bound to
 * the layout. initViews wires the toolbar and loads the ad banner. It also observes runningState,
 * so every change restyles the action button and refreshes the timer text. A tap starts timing,
 * while a long press stops it, either directly or after a countdown dialog.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.lib.ui.core.rx.RxDialogFragment
import app.lib.ui.core.widget.dialog.lifecycle.LifecycleTasks
import app.util.text.codec.strings.StringCipher
import app.util.text.codec.strings.StringDecoder
import ad.popup.dialog.AdController
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.dialog.ui.ToastUtils
import app.ui.databinding.layout.MainLayoutBinding
import app.ui.countdown.dialog.CountdownDialogFragment
import app.ui.countdown.dialog.RxCountdownDialogFragment
import app.walk.run.module.sleep.res.SleepColors
import app.timeline.viewmodel.SleepViewModel
import app.ad.click.navigateTo
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/sleep/page/home")
class SleepFragment : BindingFragment<MainLayoutBinding>() {

    /**
     * Created on first access and scoped to this fragment. NewInstanceFactory uses the no-argument
     * constructor, and getStateHolder returns this same instance.
     */
    val viewModel: SleepViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SleepViewModel::class.java)
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MainLayoutBinding {
        return MainLayoutBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.viewModel = viewModel
        binding.toolbar.setBackClickListener { requireActivity().finish() }
        binding.toolbar.setMenuClickListener { navigateTo(requireContext(), StringCipher.decode(byteArrayOf(), 82)) }
        loadAdBanner()
        // Uses this fragment as the lifecycle owner, so the button style and timer text follow
        // each emitted state.
        viewModel.runningState.observe(this) {
            updateSleepButton(it); viewModel.refreshTimerText()
        }
        binding.actionButton.setOnClickListener { viewModel.onStartClick(it) }
        binding.actionButton.setOnLongClickListener {
            when {
                // Returning true consumes the press, so a long press never also triggers the tap
                // listener.
                viewModel.runningState.value == false -> return@setOnLongClickListener true
                // Less than three minutes since the start: stop without showing the summary dialog
                System.currentTimeMillis() - viewModel.startTime < 180000 -> {
                    // For a session that started 120000 ms ago, 120000 < 180000, so this branch
                    // runs. At 300000 ms, the dialog branch runs instead.
                    ToastUtils.showToast(StringCipher.decode(byteArrayOf(), 209)); viewModel.onStopClick(binding.actionButton)
                }
                else -> {
                    val dialog: RxDialogFragment<Int> = RxCountdownDialogFragment()
                    // Timing stops only when the countdown dialog emits a result. The Int it emits
                    // is ignored.
                    dialog.showForResult(childFragmentManager, StringDecoder.decode(byteArrayOf(), 91)).subscribeBy {
                        // The end time passed to newInstance is read when the runnable executes,
                        // which may be after onStopClick below has run.
                        LifecycleTasks.of(this@SleepFragment).runWhenResumed(Runnable {
                            CountdownDialogFragment.newInstance(viewModel.startTime, System.currentTimeMillis()).show(
                                childFragmentManager,
                                StringDecoder.decode(byteArrayOf(), 101))
                        })
                        viewModel.onStopClick(binding.actionButton)
                    }
                }
            }
            return@setOnLongClickListener true
        }
    }

    fun loadAdBanner() {
        AdController.showAdInContainer(
            StringDecoder.decode(byteArrayOf(), 89),
            binding.frameContainer,
            this,
            AdController.createAdConfig()
        ) {}
    }

    /**
     * Both states use a rectangle with 24 rounded corners and a left-to-right gradient. Only the
     * colours and the label depend on isRunning.
     */
    fun updateSleepButton(isRunning: Boolean) {
        if (isRunning) {
            binding.actionButton.background = DrawableLoader.builder(Shape.RECTANGLE).run {
                corners(24F); gradientHex(DrawableLoader.GradientAngle.LEFT_RIGHT, StringDecoder.decode(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 12), "")
                build()
            }
            binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 29)
        } else {
            binding.actionButton.background = DrawableLoader.builder(Shape.RECTANGLE).run {
                corners(24F); gradient(DrawableLoader.GradientAngle.LEFT_RIGHT, SleepColors.GRADIENT_START, SleepColors.GRADIENT_END, -1)
                build()
            }
            binding.actionButton.text = StringCipher.decode(byteArrayOf(), 120)
        }
    }

}
