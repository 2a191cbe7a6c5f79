/*
 * Shows a routed body-data form with gender options and three numeric inputs, bound to a
 * BodyDataViewModel, and places an ad in a container on the same screen. initViews binds the view
 * model, starts the ad, mirrors the view model's gender LiveData into the option group, and wires
 * the back and submit actions. On submit, the inputs are read back into a BodyDataBase and passed
 * to saveBodyData.
 */
package com.cc.bb.apacket10.body.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route

import ad.popup.dialog.AdController
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import statusbar.util.StatusBarUtils
import app.ui.ids2.ViewIds
import app.body.model.BodyDataBase
import app.body.viewmodel.BodyDataViewModel
import app.ui.binding3.SettingsBinding

@Route(path = "/new/body/page/new/home")
class BodyFragment : BindingFragment<SettingsBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBinding {
        return SettingsBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setDarkStatusBarIcons(requireActivity(), true)
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    /**
     * Built lazily with NewInstanceFactory, so BodyDataViewModel needs a no-argument constructor;
     * whichever of getStateHolder or initViews runs first creates it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            BodyDataViewModel::class.java
        )
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        // 加载广告
        loadAd()
        // 观察 LiveData 中的性别数据变化
        viewModel.genderLiveData.observe(this) {
            // Only codes 1 and 2 select a button; any other value leaves the current selection as
            // it is.
            when (it) {
                1 -> {
                    binding.optionGroup.check(ViewIds.genderMaleId)
                }

                2 -> {
                    binding.optionGroup.check(ViewIds.genderFemaleId)
                }
            }
        }

        // 处理 toolbar 的返回按钮点击
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }

        // 处理图标点击，提交输入数据
        binding.iconView.setOnClickListener {
            val selectedGenderId = binding.optionGroup.checkedRadioButtonId
            // Maps the checked button back to the codes the observer uses (1 male, 2 female); with
            // no button checked, gender is null.
            val selectedGender = if (selectedGenderId == ViewIds.genderMaleId) {
                1
            } else if (selectedGenderId == ViewIds.genderFemaleId) {
                2
            } else {
                null
            }

            // Empty or non-numeric text becomes null, so "170" gives 170 but "170cm" gives null;
            // secondInput is height, while firstInput holds months.
            val height = binding.secondInput.text.toString().toIntOrNull()
            val months = binding.firstInput.text.toString().toIntOrNull()
            val weight = binding.thirdInput.text.toString().toIntOrNull()

            // 创建包含输入数据的 BodyData 对象
            val bodyData = BodyDataBase(
                selectedGender,
                months,
                height,
                weight
            )

            // 使用 viewModel 保存 BodyData
            viewModel.saveBodyData(bodyData)
        }
    }

    private fun loadAd() {
        val adContainer = binding.container  // 获取广告容器
        AdController.showAdInContainer(
            adSource = "load_msg",
            container = adContainer,
            adBinding = this,
            callback = {}, // 不处理广告加载结果
            factory = AdController.createAdConfig(),
        )
    }
}
