/*
 * Hosts one fragment, taken first from the TimeoutManager store under the key "Contain:Fragment"
 * and otherwise built by reflection from the activity meta-data entry of the same name. shouldInit
 * runs that lookup before onCreate uses its result. onCreate routes toolbar navigation and back
 * presses to popOrFinish, exits if isCreatedOk is false, and otherwise places the fragment in
 * getContainerId().
 */
package app.container3

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import app.lifecycle.scope.StatefulBase
import app.logger.Logger
import app.res.ids7.ContentResIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.quanenix.product.app.base.helper.TimeoutManager

@Route(path = "/base/page/container")
open class FragmentContainerActivity : StatefulBase() {

    var fragment: androidx.fragment.app.Fragment? = null
    /** Where the fragment goes: the content view, unless a subclass lays out its own container. */
    open fun getContainerId(): Int = android.R.id.content

    private fun createFragment() {
        val mgr = TimeoutManager.Companion
        mgr.get()
        fragment = mgr.get().take("Contain:Fragment") as? androidx.fragment.app.Fragment

        if (fragment == null) {
            // 未传入时从 meta-data 读取 Fragment 类名并创建实例
            val startTime = System.currentTimeMillis()

            val componentName = ComponentName(this, this::class.java)
            // A failed lookup leaves ai null, so the code goes on with no fragment instead of
            // throwing.
            val ai = try {
                packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                null
            }
            val fragmentClassName = ai?.metaData?.getString("Contain:Fragment")
            if (!fragmentClassName.isNullOrEmpty()) {
                fragment = try {
                    // This needs a public no-argument constructor. A missing class, a throwing
                    // constructor or a non-Fragment type all leave fragment null.
                    Class.forName(fragmentClassName).getConstructor().newInstance() as? androidx.fragment.app.Fragment
                } catch (e: Exception) {
                    null
                }
            }

            val endTime = System.currentTimeMillis()
            // 记录耗时日志
            Logger.getTaggedLogger("timeUsage").debug("[CreateFragment] cost: " + (endTime - startTime) + "")
        }
    }

    /**
     * Returns true only when createFragment produced a fragment from either source.
     */
    override fun shouldInit(): Boolean {
        createFragment()
        return fragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(ContentResIds.resId)
        toolbar?.setNavigationOnClickListener { popOrFinish() }

        onBackPressedDispatcher.addCallback(object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popOrFinish()
            }
        })

        // The listeners are attached before this check, so back handling is already set up on the
        // exit path too.
        if (!isCreatedOk()) {
            exit()
            return
        }

        fragment?.let {
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            // The class name is used as the tag, so the fragment can be found again with
            // findFragmentByTag.
            transaction.replace(getContainerId(), it, it.javaClass.name)
            transaction.commit()
        }
    }

    override fun onReady() {
    }

    /**
     * With a back stack count of 2, one entry is popped. With a count of 0, the activity finishes.
     */
    private fun popOrFinish() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            finish()
        }
    }
}
