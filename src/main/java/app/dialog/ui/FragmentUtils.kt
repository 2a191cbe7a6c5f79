package app.dialog.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.util.crypto2.core.text.StringCipher

/**
 * 获取给定 context 的 FragmentManager。
 * 如果 context 是一个 FragmentActivity 的实例，则返回其 supportFragmentManager。
 * 如果 context 是一个 Fragment 的实例，则返回其 childFragmentManager。
 * 如果 context 既不是 FragmentActivity 也不是 Fragment，则抛出 IllegalArgumentException。
 */
fun getFragmentManager(context: Context): FragmentManager {
    return when (context) {
        is FragmentActivity -> context.supportFragmentManager
        is Fragment -> context.childFragmentManager
        else -> throw IllegalArgumentException(
            StringCipher.decode(byteArrayOf(), 3)
        )
    }
}

/**
 * 如果 context 是 FragmentActivity 或 Fragment，则将其作为 `LifecycleOwner` 返回，
 * 否则抛出 IllegalArgumentException。
 */
fun requireHost(context: Context): LifecycleOwner {
    return context as? FragmentActivity
        ?: context as? Fragment
        ?: throw IllegalArgumentException(
            StringCipher.decode(
                byteArrayOf(),
                209
            )
        )
}

object FragmentUtils {
    fun getFragmentManager(context: Context): FragmentManager = app.dialog.ui.getFragmentManager(context)

    fun requireHost(context: Context): LifecycleOwner = app.dialog.ui.requireHost(context)
}
