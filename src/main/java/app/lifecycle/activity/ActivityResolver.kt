package app.lifecycle.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * 上下文解析工具：提取 Activity 及生命周期接口
 */
object ActivityResolver {
    /**
     * 从上下文中提取 Activity 实例
     * @param context 上下文（可能被 ContextWrapper 包装）
     * @return 解析到的 Activity 实例，解析失败返回 null
     */
    fun getActivity(context: Context): Activity? {
        // 上下文本身就是 Activity，直接返回
        if (context is Activity) {
            return context
        }
        // 上下文是 ContextWrapper，尝试获取基础上下文
        if (context is ContextWrapper) {
            val baseContext = context.baseContext
            // 基础上下文是 Activity，返回
            if (baseContext is Activity) {
                return baseContext
            }
            // 基础上下文仍是包装，继续向内解析
            if (baseContext is ContextWrapper) {
                return getActivity(baseContext)
            }
        }
        // 未解析到 Activity，返回 null
        return null
    }

    /**
     * 从上下文中提取 LifecycleOwner 实例
     * @param context 上下文（可能被 ContextWrapper 包装）
     * @return 解析到的 LifecycleOwner 实例，解析失败返回 null
     */
    fun getFragmentActivity(context: Context): LifecycleOwner? {
        // 先解析 Activity，再判断是否为 FragmentActivity（实现 LifecycleOwner）
        val activity = getActivity(context)
        return if (activity is FragmentActivity) {
            activity
        } else {
            null
        }
    }
}
