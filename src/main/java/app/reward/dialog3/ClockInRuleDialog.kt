/*
 * Shows a fixed-size dialog built from ImageOnlyBinding that closes when iconView is tapped.
 */
package app.reward.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.databinding4.ImageOnlyBinding
import app.ui.dialog.binding.BtnDialogFragment
import org.jetbrains.anko.dip as dp

/**
 *  @描述 打卡规则弹框
 *
 */
class ClockInRuleDialog : BtnDialogFragment() {
    /**
     * Assigned in inflateBinding and read in onActivityCreated; being lateinit, any read before
     * inflation throws.
     */
    private lateinit var mBinding: ImageOnlyBinding
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ImageOnlyBinding {
        mBinding = ImageOnlyBinding.inflate(inflater, container, false)
        return mBinding
    }
    /**
     * Anko dip multiplies by screen density, so at density 2.0 the height is 520 pixels and the
     * width below is 560 pixels.
     */
    override val layoutHeight: Int get() = context?.dp(260)!!
    override fun getDialogWidth(): Int = context?.dp(280)!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.iconView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
