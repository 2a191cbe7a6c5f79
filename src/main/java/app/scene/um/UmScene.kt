package app.scene.um

import app.scene.flow.PopupSceneRouter
import app.scenes.home.SceneLauncher
import app.ui.fragment.FragmentFactory
import app.util.crypto.string.codec.StringDecoder

/** The user-monitor scene: the pop-up page of scene 25, which [PopupSceneRouter] resolves from its page name. */
class UmScene : SceneLauncher {
    override fun factory(): FragmentFactory = PopupSceneRouter()

    /** The router's own (hidden) name of scene 25's page. */
    override fun pageName(): String =
        StringDecoder.decryptString(byteArrayOf(37.toByte(), (-20).toByte(), 89.toByte(), 78.toByte(), (-36).toByte(), 7.toByte(), (-41).toByte()), 151)
}
