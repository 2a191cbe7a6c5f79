package app.ad.click

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 设置防重复点击监听器（500毫秒内只响应第一次点击）
 * @receiver 目标View
 * @param listener 点击监听器
 */
fun View.setDebouncedClickListener(
    listener: View.OnClickListener
) {
    this.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
        listener.onClick(this)
    }
}

/**
 * 设置防重复点击监听器（简化版本，500毫秒内只响应第一次点击）
 * @receiver 目标View
 * @param action 点击回调函数
 */
fun View.setDebouncedClickAction(
    action: (View) -> Unit
) {
    this.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
        action(this)
    }
}
