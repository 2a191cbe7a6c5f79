/*
 * Fragment base that builds one LifecycleScope for itself lazily, on the first provideScoped call,
 * and then returns its createFlow result for each call.
 */
package app.lifecycle.scope

import resource.LifecycleScope

abstract class ScopedFragment : BaseViewFragment() {
    private val registryHolder = lazy { LifecycleScope(this@ScopedFragment) }

    open fun <T> provideScoped(): LifecycleScope.ScopeFlow<T> {
        return registry.createFlow<T>()
    }

    private val registry by registryHolder
}
