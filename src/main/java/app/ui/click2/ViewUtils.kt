/*
 * Context and view helpers: a null-safe network check, debounced click setup, guarded view lookup
 * and text setting, and layout inflation.
 */
package app.ui.click2

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.util.crypto2.StringDecoder2
import java.util.concurrent.TimeUnit

fun Context?.isNetworkAvailable(): Boolean {
    if (this != null) {
        // The service name comes from StringDecoder2, and the result is cast to
        // ConnectivityManager.
        val connectivityManager=this.getSystemService(StringDecoder2.decryptString(byteArrayOf(), 133)) as ConnectivityManager
        val networkInfo=connectivityManager.activeNetworkInfo
        // A null context, no active network, or a network that is not available all give false.
        return networkInfo?.isAvailable ?: false
    }
    return false
}

/**
 * Defaults to a 500 ms debounce and replaces any click listener already set.
 */
fun View.setDebouncedClickListener(
    intervalAmount: Long = 500,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    action: (View) -> Unit
) {
    val listener = DebouncedClickListener(intervalAmount, timeUnit, action)
    this.setOnClickListener(listener)
}

fun View.setTextById(id: Int, text: String) {
    try {
        // A missing view is skipped; any exception thrown is printed and swallowed.
        this.findViewById<TextView>(id)?.text = text
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun <T : View> View.findViewSafe(id: Int): T? {
    // Returns null when the view is absent or the lookup throws.
    return try {
        findViewById<T>(id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


fun Context.inflateView(
    @LayoutRes resId: Int,
    parent: ViewGroup,
    attachToRoot: Boolean
): View {
    // With attachToRoot true the parent is returned; otherwise the root of the inflated layout.
    return LayoutInflater.from(this).inflate(resId, parent, attachToRoot)
}
