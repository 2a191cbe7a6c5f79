/*
 * Turns a FlowRoute into a popup Fragment: createFragment maps route.source.fragment to a scene
 * type via resolveSceneType, returns null after logging for a negative type, and otherwise packs
 * the route and its flow page into SceneParams for PopupScenesFragment.newInstance.
 * resolveSceneType returns fixed IDs, a battery-dependent ID or the current top scene from
 * PopupScenesManager. navigate does not depend on createFragment and puts a FlowPage into one
 * fixed state.
 */
package app.scene.flow

import androidx.fragment.app.Fragment
import app.ad.enums.Battery
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.fragment.FragmentFactory
import app.proxy.callback.launcher.Logger
import app.scenes.impl.ui.popup.manager.tasks.PopupScenesManager
import app.util.crypto.string.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment

/**
 * 弹窗路由解析器
 *
 * 根据来源标识解析场景类型，并创建对应的弹窗 Fragment；
 * 无法解析的类型记录日志并返回 null。
 */
class PopupSceneRouter : FragmentFactory {

    override fun createFragment(route: FlowRoute): Fragment? {
        // The flow page is taken before the scene check, so it is built even when the type is then
        // rejected.
        val flowPage = route.toFlowPath()
        val sceneType = resolveSceneType(route.source.fragment)

        // Any negative value is rejected, not only the -1 from the else branch, so a negative ID
        // reported by PopupScenesManager for the shared branch also ends here.
        if (sceneType < 0) {
            Logger.getInstance().log(StringDecoder.decryptString(byteArrayOf(45.toByte(), (-88).toByte(), 88.toByte(), 39.toByte(), (-31).toByte(), 5.toByte(), (-15).toByte(), (-46).toByte(), 80.toByte(), (-8).toByte(), 113.toByte(), (-58).toByte(), 36.toByte(), (-65).toByte(), 67.toByte(), (-8).toByte(), (-11).toByte(), (-65).toByte(), (-17).toByte(), (-41).toByte(), 81.toByte(), 64.toByte(), (-48).toByte(), 16.toByte(), (-67).toByte(), 15.toByte(), (-62).toByte(), 59.toByte(), (-125).toByte(), 29.toByte(), 45.toByte(), (-97).toByte(), 109.toByte(), (-62).toByte(), 112.toByte()), 223)  + sceneType + StringDecoder2.decrypt(byteArrayOf((-56).toByte(), (-63).toByte(), (-104).toByte(), (-76).toByte(), 118.toByte(), (-22).toByte(), 124.toByte(), (-65).toByte(), (-28).toByte(), (-23).toByte(), (-77).toByte(), (-48).toByte(), (-45).toByte(), 36.toByte(), (-117).toByte(), (-77).toByte(), (-17).toByte(), (-29).toByte(), 93.toByte(), (-90).toByte(), (-42).toByte(), 39.toByte(), 109.toByte(), (-61).toByte(), (-82).toByte(), (-119).toByte(), (-60).toByte(), (-57).toByte()), 181))
            return null
        }

        // isVisible becomes the autoClose argument and route.flowName becomes sceneTag; these
        // three are the only values SceneParams writes to a Parcel.
        val visibility = route.source.isVisible
        // 创建场景参数
        val params = SceneParams(sceneType, visibility, route.flowName).apply {
            // Step ad names are read by positions 1 to 4 into nullable fields.
            stepAd1 = flowPage.getStepAdName(1)
            stepAd2 = flowPage.getStepAdName(2)
            stepAd3 = flowPage.getStepAdName(3)
            stepAd4 = flowPage.getStepAdName(4)
            from = flowPage.getFrom()
            flowKey = flowPage.getFlowKey()
            // The this. prefix targets the SceneParams field rather than the local val params that
            // this apply block is initializing.
            this.params = flowPage.getParam()
            // route.enabled is kept as sceneFlag, which is not written to the Parcel.
            sceneFlag = route.enabled
        }
        // 创建弹窗Fragment
        return PopupScenesFragment.newInstance(params)
    }


    override fun navigate(page: FlowPage) {
        // The page state is the same whatever page is passed: code, index, limit and size zeroed,
        // loaded and visible set, ignore flag cleared, offset 17.
        page.setPageCode(0)
        page.setPageIndex(0)
        page.setPageLimit(0)
        page.setPageSize(0)
        page.setLoaded(true)
        page.ignoreFlag(false)
        page.setVisible(true)
        page.setPageOffset(17)
    }


    /**
     * 解析弹窗场景类型
     *
     * 根据来源标识映射到对应的场景类型ID；部分标识取 PopupScenesManager 当前的场景ID。
     *
     * @param remark 来源标识
     * @return 场景类型ID，-1表示未知类型
     */
    fun resolveSceneType(remark: String): Int {
        // Tags are compared by string equality against values decoded on each call, top to bottom,
        // so the first matching branch wins; an unmatched tag gives -1.
        return when (remark) {
            StringDecoder.decryptString(byteArrayOf(37.toByte(), (-20).toByte(), 89.toByte(), 78.toByte(), (-36).toByte(), 7.toByte(), (-41).toByte()), 151) -> 25
            StringDecoder2.decrypt(byteArrayOf((-59).toByte(), 26.toByte(), (-113).toByte(), (-28).toByte(), (-113).toByte(), 73.toByte(), (-40).toByte(), 52.toByte(), 15.toByte(), 121.toByte(), 111.toByte(), 55.toByte(), 18.toByte(), (-40).toByte(), (-1).toByte(), (-31).toByte(), (-103).toByte(), (-4).toByte(), 88.toByte(), 28.toByte(), (-116).toByte(), (-110).toByte(), (-12).toByte(), 113.toByte(), (-87).toByte(), 23.toByte(), 16.toByte(), (-75).toByte(), 82.toByte(), (-10).toByte()), 38) -> 23
            // Two different tags share this branch and return whatever PopupScenesManager reports
            // as its top scene at that moment, so the result can differ between calls.
            StringDecoder.decryptString(byteArrayOf(19.toByte(), 38.toByte(), (-32).toByte(), (-62).toByte(), (-32).toByte(), (-27).toByte(), (-42).toByte()), 50), StringDecoder2.decrypt(byteArrayOf((-88).toByte(), 31.toByte(), (-45).toByte(), (-10).toByte(), (-50).toByte(), 42.toByte(), (-84).toByte(), 86.toByte(), (-30).toByte(), 23.toByte(), (-97).toByte(), (-8).toByte(), (-117).toByte(), (-45).toByte(), (-26).toByte(), (-128).toByte(), 84.toByte(), 95.toByte(), 70.toByte(), 62.toByte(), (-8).toByte(), 106.toByte(), 85.toByte(), 126.toByte()), 190) -> PopupScenesManager.getInstance().getTopSceneId()
            StringDecoder2.decrypt(byteArrayOf(127.toByte(), 70.toByte(), (-123).toByte(), (-65).toByte(), 14.toByte(), 82.toByte(), (-50).toByte(), (-59).toByte(), (-58).toByte(), (-98).toByte(), 80.toByte(), (-13).toByte(), 40.toByte(), 126.toByte(), 78.toByte(), 116.toByte(), (-125).toByte(), 18.toByte(), (-38).toByte(), (-81).toByte(), (-56).toByte(), 67.toByte(), 45.toByte(), 66.toByte(), 13.toByte(), (-17).toByte()), 14) -> 26
            StringDecoder.decryptString(byteArrayOf(43.toByte(), (-107).toByte(), 39.toByte(), (-83).toByte(), (-33).toByte(), (-5).toByte(), 29.toByte()), 187) -> 15
            StringDecoder2.decrypt(byteArrayOf((-93).toByte(), (-48).toByte(), (-93).toByte(), 28.toByte(), (-89).toByte(), 6.toByte(), (-38).toByte(), (-69).toByte(), 7.toByte(), (-60).toByte(), (-93).toByte(), (-84).toByte(), (-126).toByte(), 110.toByte(), 126.toByte(), (-83).toByte(), 68.toByte(), (-21).toByte(), 98.toByte(), 29.toByte(), (-11).toByte(), (-98).toByte(), (-10).toByte(), 0.toByte()), 196) -> 20
            // Battery.state.charging equal to 1 gives 13; 0 or any other value gives 14.
            StringDecoder.decryptString(byteArrayOf(71.toByte(), (-57).toByte(), (-128).toByte(), 107.toByte(), 34.toByte(), 115.toByte(), (-2).toByte(), 0.toByte(), (-29).toByte(), 71.toByte(), 78.toByte(), (-66).toByte(), (-119).toByte()), 41) -> if (Battery.state.charging == 1) 13 else 14
            StringDecoder.decryptString(byteArrayOf(102.toByte(), 99.toByte(), 97.toByte(), 18.toByte(), (-17).toByte(), (-35).toByte(), 22.toByte()), 160) -> 21
            StringDecoder.decryptString(byteArrayOf(41.toByte(), 80.toByte(), (-10).toByte(), (-42).toByte(), (-38).toByte(), 92.toByte(), (-70).toByte()), 100) -> {
                val batteryScale = Battery.level / 10
                // Unlike the other branches this one has a side effect: scene 17 is recorded with
                // PopupScenesManager every time this tag resolves, before 17 is returned.
                PopupScenesManager.getInstance().recordScene(17)
                17
            }
            else -> -1
        }
    }
}
