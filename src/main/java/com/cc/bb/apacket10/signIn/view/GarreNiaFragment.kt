/*
 * Shows the morning sign-in screen. It binds the lazily created view model to the layout and
 * splits the view model's time text into four single-character views. It wires the toolbar back
 * button and the date view, which leads to the history page, and loads an ad into the container.
 * Each time the wake-allowed live data emits, it opens a sign-in dialog and calls signIn for every
 * item that dialog emits.
 */
package com.cc.bb.apacket10.signIn.view

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ad.click.navigateTo
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.signin.garrenia.GarreNiaViewModel
import app.ui.binding3.DetailBinding
import app.water.ui.signin.SignInDialogFragment
import ad.popup.dialog.AdController
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy
import statusbar.util.StatusBarUtils

/**
 * 早起-签到页面
 *
 */
@Route(path = "/new/morning/page/signIn")
class GarreNiaFragment : BindingFragment<DetailBinding>(){
    /**
     * NewInstanceFactory scopes the view model to this fragment, and it is first created when
     * getStateHolder or initViews reads it.
     */
    private val viewModel: GarreNiaViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GarreNiaViewModel::class.java)
    }

    var time = ""
    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setDarkStatusBarIcons(requireActivity(), true)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?):DetailBinding{
        return DetailBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        // The time live data must already hold a value when initViews runs, or the non-null
        // assertion throws.
        time = viewModel.getTimeText().value!!
        Log.i("时间:", "时间:${viewModel.getTimeText()}")
        // Indices 0, 1, 3 and 4 are read and index 2 is skipped, so the text needs at least five
        // characters; for "07:30" the views show 0, 7, 3 and 0.
        binding.subtitleView.text = time.substring(0, 1)
        binding.valueView.text = time.substring(1, 2)
        binding.footerView.text = time.substring(3, 4)
        binding.captionView.text = time.substring(4, 5)



        //点击左上角返回。
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        //点击后跳转到打卡历史列表页面
        binding.dateView.setOnClickListener {
            navigateTo(requireContext(), "/new/morning/page/history")
        }


        AdController.showAd("load_msg", binding.container, this, AdController.defaultAdConfig()) { }




        // Every emission opens a new dialog, and each onNext from that dialog triggers its own
        // signIn call.
        viewModel.getWakeAllowed().observe(this) {
            SignInDialogFragment()
                .show2(childFragmentManager, "WaterSignInSucDialog")
                .subscribeBy(onNext = { viewModel.signIn() })
        }


    }

}
