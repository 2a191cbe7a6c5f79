/*
 * Routes a path to its page; only a Fragment result needs work here.
 */
package app.ad.click

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.container3.FragmentContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.quanenix.product.app.base.helper.TimeoutManager

/**
 * Opens the page routed at path: an activity route is started by ARouter; a fragment route is
 * handed to FragmentContainerActivity, which takes it under "Contain:Fragment".
 */
fun navigateTo(context: Context, path: String) {
    val target = ARouter.getInstance().build(path).navigation(context)
    if (target is Fragment) {
        // The fragment is stored before the intent starts, so it is waiting under the key when the
        // container reads it.
        TimeoutManager.get().put("Contain:Fragment", target)
        val intent = Intent(context, FragmentContainerActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
