package app.lottie.overlay

import android.view.View
import app.dialog.ui.ToastUtils

/**
 * 提示辅助类
 */
object ImageLoader {
    /**
     * 以 Toast 显示传入的文本，其余参数未使用
     * @param data 要显示的文本
     * @param ivGame 未使用
     * @param skeletonRoot 未使用
     */
    fun showImage(
        data: String, ivGame: View? = null, skeletonRoot: Boolean=false
    ) {

        ToastUtils.showToast(data)

    }
}
