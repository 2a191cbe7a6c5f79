/*
 * Wraps ARouter navigation and JsonUtil conversion behind static entry points that Java can call
 * through @JvmStatic. Each navigate overload builds a route from an encoded path and attaches the
 * given route string as a String extra under an encoded key. It then navigates from an Activity, a
 * Fragment's context or a plain Context.
 */
package app.ads.reward.dialog

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.android.helpers.JsonUtil
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {

    @JvmStatic
    fun navigate(activity: Activity, route: String) {
        ARouter.getInstance()
            .build(StringDecoder.decryptString(byteArrayOf(), 47))
            .withString(StringDecoder2.decryptString(byteArrayOf(), 186), route)
            .navigation(activity)
    }

    @JvmStatic
    fun navigate(fragment: Fragment, route: String) {
        // requireContext throws if the fragment is not attached, so call this only while the
        // fragment is attached.
        ARouter.getInstance()
            .build(StringDecoder2.decryptString(byteArrayOf(), 227))
            .withString(StringDecoder.decryptString(byteArrayOf(), 31), route)
            .navigation(fragment.requireContext())
    }

    @JvmStatic
    fun navigate(context: Context, route: String) {
        ARouter.getInstance()
            .build(StringDecoder2.decryptString(byteArrayOf(), 212))
            .withString(StringDecoder2.decryptString(byteArrayOf(), 218), route)
            .navigation(context)
    }

    @JvmStatic
    fun <T> findService(payload: String, clazz: Class<T>): T? {
        // Despite its name, this only parses payload as JSON into clazz and does no service
        // lookup.
        return JsonUtil.fromJson(payload, clazz)
    }

    @JvmStatic
    fun serialize(any: Any): String? {
        // Whatever JsonUtil returns is passed through unchanged, including null.
        return JsonUtil.toJson(any)
    }

}
