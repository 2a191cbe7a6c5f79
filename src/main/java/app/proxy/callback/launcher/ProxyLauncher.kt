package app.proxy.callback.launcher

/** The launcher flow's logs, as the screens reach them: the flow log and the app's tagged log. */
object ProxyLauncher {
    @JvmField
    val Logger: app.proxy.callback.launcher.Logger.Companion = app.proxy.callback.launcher.Logger

    val logger: app.logger.Logger.TagLogger by lazy { app.logger.Logger.getTaggedLogger("LauncherFlow") }

    @JvmStatic
    fun getFlow(): app.proxy.callback.launcher.Logger = Logger.getInstance()

    @JvmStatic
    fun buildFlow(): app.proxy.callback.launcher.Logger = Logger.getInstance()
}
