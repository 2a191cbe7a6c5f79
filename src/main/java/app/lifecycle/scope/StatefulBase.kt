/*
 * Adds a lazily created LifecycleScope to the activity. Saved state is passed to the oOOooOo
 * extension after the superclass has written its own state.
 */
package app.lifecycle.scope

import android.os.Bundle
import resource.LifecycleScope
import oooOoo0.oo0oOOo0.o0OoOOO0.oOOooOo

abstract class StatefulBase : BaseActivity() {

    private val stateHolder by lazy { LifecycleScope(this) }
    open fun <T> getProvider(): LifecycleScope.ScopeFlow<T?> {
        return stateHolder.scopeFlow()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so it sees the bundle the framework has already filled.
        outState.oOOooOo()
    }
}
