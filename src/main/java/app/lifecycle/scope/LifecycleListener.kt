package app.lifecycle.scope

/**
 * BaseViewFragment calls onHidden from onPause and onShown from onResume, passing itself.
 */
internal interface LifecycleListener {
    /**
     * 当目标转为不可见时回调
     * @param object 目标对象
     */
    fun onHidden(`object`: Any?)

    /**
     * 当目标转为可见时回调
     * @param object 目标对象
     */
    fun onShown(`object`: Any?)
}
