package app.toast.resume

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * RouterContext: ARouter 인스턴스를 함께 들고 있는 ContextWrapper
 */
class RouterContext(
    base: Context,
) : ContextWrapper(base) {

    /**
     * Taken once at construction. ARouter.getInstance returns a shared singleton.
     */
    val router: ARouter = ARouter.getInstance()
}
