/*
 * Sign-in screen, reachable through its ARouter route, that binds its layout to a
 * GarreNiaViewModel and also serves as that model's state holder. It wires the toolbar and loads
 * an ad into the frame layout. Whenever the model's wake-allowed LiveData emits, it shows a
 * PageDialogFragment and calls signIn once for each result the dialog returns.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.binding.BindingDialogFragment
import ad.popup.dialog.AdController
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.databinding.layout3.PageDetailBinding
import app.pages.dialog.PageDialogFragment
import app.signin.garrenia.GarreNiaViewModel
import app.ad.click.navigateTo
import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/morning/page/signIn")
class GarreNiaFragment : BindingFragment<PageDetailBinding>() {


    /**
     * The model is created on first access, from getStateHolder or initViews. NewInstanceFactory
     * requires GarreNiaViewModel to have a no-argument constructor. The model is stored in this
     * fragment's ViewModelStore.
     */
    private val viewModel: GarreNiaViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GarreNiaViewModel::class.java)
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        
        // 设置toolbar点击监听器
        binding.toolbar.setBackClickListener { requireActivity().finish() }
        // The navigation target is decoded only when the menu is clicked, then handed to
        // navigateTo with the activity context.
        binding.toolbar.setMenuClickListener { 
            navigateTo(requireContext(), StringDecoder.decryptString(byteArrayOf(), 135))
        }
        AdController.showAdInContainer(
            StringDecoder2.StringDecoder(byteArrayOf(), 14),
            binding.frameLayout,
            this,
            AdController.createAdConfig()
        ) {
            // 广告状态无需处理
        }

        // 弹出对话框，对话框返回结果后通知 ViewModel
        viewModel.getWakeAllowed().observe(this, Observer {
            // Each emission builds a new dialog instance, so repeated emissions show repeated
            // dialogs.
            val dd: BindingDialogFragment<Int> = PageDialogFragment()
            // The Int result is ignored, and any onNext value triggers signIn. Dialog errors and
            // completion use subscribeBy's defaults.
            dd.showForResult(childFragmentManager, StringDecoder2.StringDecoder(byteArrayOf(), 193))
                .subscribeBy(onNext = {
                    viewModel.signIn()
                })
        })
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PageDetailBinding {
        return PageDetailBinding.inflate(inflater, container, false)
    }
    
}
