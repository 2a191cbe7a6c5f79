/*
 * Shows a settings form with a styled title and a banner ad. It keeps the radio group in step with
 * the view model's minValues. On confirm it reads the radio choice and three text fields into a
 * NumericSettings for the view model's applySettings. initViews relies on binding already being
 * inflated and on viewModel, which it creates lazily on first use.
 */
package com.mc.cpyr.amazing.module_body.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ids2.ViewIds
import app.ui.binding.settings.SettingsFormBinding
import app.settings.model.NumericSettings
import app.settings.viewmodel.SettingsViewModel
import ad.popup.dialog.AdController
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.lottie.overlay.SpanStyler
import app.util.security.strings.decoder.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/body/page/home")
class BodyFragment : BindingFragment<SettingsFormBinding>() {

    // Created on first access and scoped to this fragment.
    private val viewModel by lazy {
        // NewInstanceFactory builds SettingsViewModel through its no-argument constructor, and
        // with the fragment as owner the same instance is returned on later calls.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SettingsViewModel::class.java)
    }

    // Exposes the settings view model to the base fragment.
    override fun getStateHolder(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): SettingsFormBinding {
        return SettingsFormBinding.inflate(inflater, parent, false)
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        bindTitle()
        loadBannerAd()
        // The observer follows the fragment's lifecycle; any value other than 1 or 2, such as 3,
        // leaves the current selection as it was.
        viewModel.minValues.observe(this) {
            when (it) {
                1 -> binding.radioGroup.check(ViewIds.radioButtonOne)
                2 -> binding.radioGroup.check(ViewIds.radioButtonTwo)
            }
        }
        binding.apply {
            // Back closes the hosting activity
            toolbar.setBackClickListener {
                requireActivity().finish()
            }

            // Confirm collects the chosen option and the three numeric inputs
            confirmButton.setOnClickListener {
                // With no button checked, or any other id, alg is null.
                val alg: Int? = when (radioGroup.checkedRadioButtonId) {
                    ViewIds.radioButtonOne -> 1
                    ViewIds.radioButtonTwo -> 2
                    else -> null
                }
                // toIntOrNull gives null for blank or non-numeric text ("" or "12a"), so any
                // NumericSettings field may be null.
                val step = minInput.text.toString().toIntOrNull()
                val max = maxInput.text.toString().toIntOrNull()
                val default = defaultInput.text.toString().toIntOrNull()

                // Arguments are passed positionally as option, max, step, default; the minInput
                // value goes in as step.
                this@BodyFragment.viewModel.applySettings(NumericSettings(alg, max, step, default))
            }
        }
    }

    fun bindTitle() {
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color it
        // recognizes.
        val title = SpanStyler.instance.styleMatches(
            StringDecoder.decryptString(byteArrayOf(),202),
            emptyArray(),
            Color.parseColor(StringDecoder.decryptString(byteArrayOf(),210)), false
        )
        binding.titleLabel.setText(title)
    }

    fun loadBannerAd() {
        // The progress view doubles as the ad container, and AdStatusCallback receives status
        // updates.
        AdController.showAdInContainer(
            StringDecoder.decryptString(byteArrayOf(),14),
            binding.progressView,
            this,
            AdController.createAdConfig(),
            AdStatusCallback,
        )
    }
}
