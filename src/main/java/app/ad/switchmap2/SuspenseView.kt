/*
 * Declares the calls a view must support for the controller: root layout access, dialogs, timer
 * and countdown display, gold updates, item lists, visibility, loading, toasts, messages and
 * navigation.
 */
package app.ad.switchmap2

import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager as FragmentHost

interface SuspenseView {
    fun getChildRootLyt(): RelativeLayout

    fun showDialog(host: FragmentHost)

    fun setTimer(timer: Int)

    fun showCountdown(timer: Int)

    /**
     * @param gold 更新用户金币
     */
    fun setUserGold(gold: Int)

    fun showItems(items: List<Any>)
    fun updateItems(items: List<Any>)
    fun setVisibility(visibility: Int)

    fun hideLoading()
    fun showToast(s: String?)
    fun showMessage(s: String?)
    fun navigateTo(mainActivityPath: String)
}
