/*
 * Base application lifecycle callback whose only active hook is onAppCreate, which copies the
 * subclass's route-to-FragmentFactory map into CallbackRegistry; the other hooks do nothing and
 * the priority is fixed at 1000.
 */
package app.callback2

import android.app.Application
import android.content.Context
import app.ui.fragment.FragmentFactory
import com.dn.vi.app.base.app.callback.IAppCallback

abstract class BaseAppCallback : IAppCallback {

    /**
     * 优先级
     */
    override fun getPriority(): Int = 1000

    override fun onAppCreate(application: Application) {
        // putAll means a later callback that registers an existing key replaces the earlier
        // factory.
        CallbackRegistry.registerAll(getCallbacks())
    }

    override fun onAppAttach(application: Application, base: Context) {}

    override fun onAppStart(application: Application) {}

    override fun onAppBackground(application: Application) {}

    /**
     * 需要注册的回调
     * key: 路由标识
     * value: 对应的回调实例
     */
    abstract fun getCallbacks(): Map<String, FragmentFactory>

    override fun onMemoryLevelChanged(application: Application, level: Int) {
    }
}
