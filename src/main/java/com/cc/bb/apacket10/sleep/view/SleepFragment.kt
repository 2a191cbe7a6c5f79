/*
 * Runs a sleep timer screen. The view model's elapsed text is split into four single-character
 * views, and a tap goes to the view model's start handler. A long press ends a running session.
 * The running LiveData sets the button's look and refreshes the clock. Ending a session compares
 * the elapsed time with three minutes before the tips and result dialogs are shown.
 */
package com.cc.bb.apacket10.sleep.view

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.ids2.DrawableIds
import ad.popup.dialog.AdController
import app.dialog.ui.ToastUtils
import statusbar.util.StatusBarUtils
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.ui.binding3.DetailPageBinding
import app.sleep.ui.result.SleepResultDialog
import app.sleep.ui.result.SleepTipsDialog
import app.sleep.vm.SleepViewModel
import app.toast.resume.getOrCreateStep
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 睡眠计时页面。
 *
 * 逐位显示时间，点击按钮开始睡眠，长按结束睡眠；睡眠不足 3 分钟时提示时间过短。
 */
@Route(path = "/new/sleep/page/new_home")
class SleepFragment : BindingFragment<DetailPageBinding>() {
    /**
     * Created lazily with NewInstanceFactory and scoped to this fragment's store, so the activity
     * does not share it.
     */
    private val viewModel: SleepViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(SleepViewModel::class.java)
    }

    /**
     * A copy of elapsedText taken once in initViews; nothing in this class updates the digit views
     * from it later.
     */
    private var sleepTime: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DetailPageBinding {
        return DetailPageBinding.inflate(inflater, container, false)
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, not only when the view is created.
        StatusBarUtils.setDarkStatusBarIcons(requireActivity(), true)
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        // 逐位显示时间
        sleepTime = viewModel.elapsedText.value!!
        Log.i("时间:", "时间:" + viewModel.elapsedText)
        binding.nameText.text = sleepTime.substring(0, 1)
        binding.timeText.text = sleepTime.substring(1, 2)
        binding.dateText.text = sleepTime.substring(3, 4)
        binding.statusText.text = sleepTime.substring(4, 5)
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        loadAd()
        // Each change of running, including the current value sent on the first observe, restyles
        // the button and asks the view model to update its clock.
        viewModel.running.observe(this) {
            updateSignInButton(it)
            viewModel.updateClock()
        }
        //点击按钮
        binding.button.setOnClickListener {
            viewModel.onStartClick(it)
        }
        //长按结束睡眠
        binding.button.setOnLongClickListener {
            // Returning true consumes the long press even when idle. A null running value is not
            // false, so it falls through to the end logic.
            if (viewModel.running.value == false) {
                return@setOnLongClickListener true
            }
            val interval = System.currentTimeMillis() - viewModel.startTime
            // 睡眠时长不足 3 分钟
            if (interval < 3 * 60 * 1000) {
                ToastUtils.showInfoToast(
                    "结束睡眠时间过短"
                )
                viewModel.onStopClick(binding.button)
                return@setOnLongClickListener true
            }
            SleepTipsDialog()
                .show2(childFragmentManager, "SleepTipsDialog")
                .subscribeBy {
                    // The result dialog is deferred through runOnResume, and its end time is read
                    // when that block runs, not at the long press.
                    getOrCreateStep(this)
                        .runOnResume {
                            val dialog = SleepResultDialog
                                .newInstance(
                                    viewModel.startTime,
                                    System.currentTimeMillis()
                                )
                            dialog.show(childFragmentManager, "SleepResultDialog")
                        }
                    viewModel.onStopClick(binding.button)
                }
            true
        }
    }

    private fun loadAd() {
        AdController.showAdInContainer(
            adSource = "load_msg",
            container = binding.container,
            adBinding = this,
            factory = AdController.createAdConfig()
        ) {
        }
    }

    private fun updateSignInButton(running: Boolean) {
        if (running) {
            // When the fragment is detached, context is null, so the background becomes null while
            // the text is still set.
            binding.button.background = context?.getDrawable(DrawableIds.sleepStopButtonBg)
            binding.button.text = "长按结束睡眠"
        } else {
            binding.button.background = context?.getDrawable(DrawableIds.sleepStartButtonBg)
            binding.button.text = "开始睡眠"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
