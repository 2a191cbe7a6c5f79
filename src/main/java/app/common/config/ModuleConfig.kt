package app.common.config

/** Names the progress page uses for its ad slot, animation and statistics. */
object ModuleConfig {
    fun adPosition(): String = "progress_native"
    fun adShowEvent(): String = "progress_ad_show"
    fun animationAsset(): String = "progress.json"
    fun exitClickValue(): String = "exit_click"
    fun menuDismissValue(): String = "menu_dismiss"
    fun menuShowValue(): String = "menu_show"
    fun menuHideValue(): String = "menu_hide"
}
