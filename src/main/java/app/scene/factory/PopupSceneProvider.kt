/*
 * Acts as a FragmentFactory that never yields a Fragment: createFragment calls
 * DeeplinkManager.describe and then always throws AdsException with code 63 and a decoded message,
 * while navigate only calls ignoreFlag(true) on the page.
 */
package app.scene.factory

import androidx.fragment.app.Fragment
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.fragment.FragmentFactory
import app.scenes.limit.DeeplinkManager
import app.util.crypto2.StringDecoder2
import com.tz.gg.pipe.AdsException

/**
 * 弹窗场景工厂
 *
 * 不创建 Fragment：createFragment 总是抛出 AdsException。
 */
class PopupSceneProvider : FragmentFactory {

    override fun createFragment(route: FlowRoute): Fragment? {
        // This runs before the throw, so whatever describe does happens on every call even though
        // no Fragment is returned.
        DeeplinkManager.describe()
        throw AdsException(
            63,
            StringDecoder2.decrypt(
                byteArrayOf(
                    31.toByte(), 34.toByte(), (-63).toByte(), (-48).toByte(), 35.toByte(),
                    (-67).toByte(), (-57).toByte(), (-35).toByte(), (-120).toByte(), (-120).toByte(),
                    (-105).toByte(), (-20).toByte(), (-72).toByte(), 59.toByte(), (-76).toByte(),
                    (-82).toByte(), (-117).toByte(), (-53).toByte(), 34.toByte(), (-60).toByte(), 9.toByte()
                ), 233
            )
        )
    }


    override fun navigate(page: FlowPage) {
        page.ignoreFlag(true)
    }
}
