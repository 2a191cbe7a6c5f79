/*
 * Routed fragment that inflates its layout through a generated binding and exposes a lazily built
 * RallaVelDialog as its state holder. Setting up the views fires ActionTrigger and makes the
 * toolbar back button finish the host activity.
 */
package com.dn.cxs.step.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.actions.ActionTrigger
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import statusbar.util.StatusBarUtils
import app.step.core.main.databinding.FragmentDailyWidgetCourseBinding
import app.reward.dialog.RallaVelDialog
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/viRun/fragment/widget/course")
class DailyWidgetCourse : BindingFragment<FragmentDailyWidgetCourseBinding>() {

    /**
     * Created on first access. NewInstanceFactory needs RallaVelDialog to have a no-argument
     * constructor.
     */
    val viewModel: RallaVelDialog by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            RallaVelDialog::class.java
        )
    }

    /**
     * The first call here creates the view model through the lazy delegate.
     */
    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the dark status-bar icons are set again whenever the fragment
        // comes back to the foreground.
        StatusBarUtils.setDarkStatusBarIcons(requireActivity(), true)
    }

    override fun initViews() {
        ActionTrigger.trigger()
        binding.toolbar.setBackClickListener{ requireActivity().finish() }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDailyWidgetCourseBinding.inflate(layoutInflater, container, false)


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
