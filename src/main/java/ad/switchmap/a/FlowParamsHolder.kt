/*
 * Keeps SceneParams in a ViewModel; params must be assigned before paramsLazy is first read, which
 * builds and caches them.
 */
package ad.switchmap.a

import androidx.lifecycle.ViewModel
import app.runtime.boot.Bootstrap
import app.scene.flow.SceneParams

class FlowParamsHolder : ViewModel() {

    companion object Holder {
        init {
            Bootstrap.ensureInitialized()
        }
    }

    lateinit var params: SceneParams

    val paramsLazy = lazy { params.buildParams() }

}
