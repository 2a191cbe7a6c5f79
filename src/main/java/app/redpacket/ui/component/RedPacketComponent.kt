/*
 * Connects a gesture-driven reward view to touch events and, for video fragments, to playback
 * state, and uploads a gold-collection record whenever a touch is released. The constructor builds
 * the gesture view and installs a touch listener. attachToContainer then places the view on
 * screen, and attachFragment hosts a fragment inside the view's inner container. Gesture progress
 * lives in a companion field shared by every instance: it is restored on resume and reset to 0
 * after a successful upload. Uploads run on an IO scope and their results are applied on the main
 * thread. release cancels that scope.
 */
package app.redpacket.ui.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.clock.util.EventDispatcher
import app.storage.FragmentNavigator
import app.logger.Logger
import app.network.api.service.ApiService
import app.redpacket.ui.component.RedPacketView.TouchStateListener
import app.video.state.VideoStateHolder
import app.video.state.VideoStateOwner
import app.web.dialog.events.getInfo
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.module_redPacket.view.widgets.GestureLayoutView
import com.mc.cpyr.running.module_redPacket.view.widgets.GestureLayoutView.TouchMode
import com.tz.gg.thrid.kuaishou.VideoState
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class RedPacketComponent(private val context: Context) {
    /**
     * init dereferences this with !!, and the strong context property keeps the object reachable
     * while construction runs.
     */
    private val contextRef = WeakReference(context)
    /**
     * Stays null until setTouchMode is called, so a reported mode can never match it and no gold
     * is collected before then.
     */
    private var touchMode: TouchMode? = null
    /**
     * Starts as NEWS and becomes VIDEO once a VideoStateOwner fragment is attached. It selects the
     * config entry, the upload type and what the view collects.
     */
    private var goldType = GoldType.NEWS
    /**
     * Created only on first use, either by the first upload or by release.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.IO) }
    private var touchListener: TouchStateListener? = null

    // 红包UI管理器
    private lateinit var gestureView: RedPacketView

    companion object {
        private fun createLogger(): Logger.TagLogger = Logger.getTaggedLogger(StringDecoder.decryptString(byteArrayOf(), 29))

        // 所有实例共享的手势进度
        @Volatile
        private var gestureState: Int = 0
    }

    init {
        val context = contextRef.get()!!

        // Monitor content status with touch controller
        touchListener = object : TouchStateListener {
            override fun onTouchReleased() {
                // Each release starts a separate upload, so two quick releases send two records.
                updateBalance()
            }

            override fun onTouchModeChanged(newMode: TouchMode) {
                // Collection continues only when the reported mode equals the one set through
                // setTouchMode.
                if (newMode == touchMode) {
                    gestureView.collectGold(goldType)
                }
            }

            override fun onTouchProgress(progress: Int) {
                gestureState = progress
            }
        }

        // 初始化手势管理器
        gestureView = GestureLayoutView(context)
        gestureView.setUpdateTouchStateListener(touchListener)
    }

    // 恢复进度并继续收集金币
    fun applyGestureState() {
        // Progress is restored before collection restarts, so the view continues from the saved
        // value instead of from zero.
        gestureView.onProgressChanged(gestureState)
        gestureView.collectGold(goldType)
    }

    // 将手势视图添加到容器中
    fun attachToContainer(gestureContainer: ViewGroup) {
        gestureContainer.addView(
            gestureView as View,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    // 在手势视图的容器中显示 fragment
    fun attachFragment(fragment: Fragment, lifecycleOwner: FragmentManager) {
        // Clears the previous content so the container holds only the new fragment.
        gestureView.container.removeAllViews()

        // 检查Fragment是否实现了VideoStateOwner接口
        if (fragment is VideoStateOwner) {
            goldType = GoldType.VIDEO

            // The observer is bound to the fragment's lifecycle. START collects, RESUME restores
            // progress and then collects, PAUSED or ERROR hides the view, and any other state is
            // ignored.
            fragment.getVideoState().observe(fragment, Observer<VideoStateHolder> { event ->
                val videoState = event.videoState

                when (videoState) {
                    VideoState.START -> {
                        gestureView.collectGold(goldType)
                    }

                    VideoState.RESUME -> {
                        gestureView.onProgressChanged(gestureState)
                        gestureView.collectGold(goldType)
                    }

                    VideoState.PAUSED, VideoState.ERROR -> {
                        gestureView.hide()
                    }

                    else -> {
                    }
                }
            })
        }

        // 将fragment附加到容器中
        FragmentNavigator.addFragment(
            lifecycleOwner,
            fragment,
            gestureView.container.id
        )
    }

    // 隐藏手势视图
    fun hideGesture() {
        gestureView.hide()
    }

    // 释放资源
    fun release() {
        touchListener = null
        // Cancelling stops pending uploads together with their main-thread children, and any later
        // launch on this scope does not run.
        scope.cancel()
    }

    fun setTouchMode(mode: TouchMode) {
        touchMode = mode
    }

    private fun updateBalance() {
        scope.launch {
            val itemConfig = AppConfig.getGoldItem(goldType)
            // Falls back to 0 when the config has no entry for this gold type.
            val key = itemConfig?.retryCount ?: 0
            try {
                val result = run {
                    val api = ApiService()
                    api.uploadRecord(goldType.value, key.toString(), StringDecoder2.decryptString(byteArrayOf(), 57), System.currentTimeMillis().toString())
                }

                // 在主线程处理结果
                launch(Dispatchers.Main) {
                    if (result.code == 200) {
                        createLogger().info(StringDecoder.decryptString(byteArrayOf(), 68))
                        // Progress is cleared only on success, so a failed upload keeps the
                        // accumulated progress.
                        gestureState = 0

                        // The overall balance comes from amount, while the per-type count and the
                        // broadcast value come from num.
                        AppConfig.balanceLiveData.value = result.amount
                        AppConfig.setGoldAmount(goldType, result.num)

                        gestureView.showReward(goldType)

                        EventDispatcher.broadcast(
                            StringDecoder2.decryptString(byteArrayOf(), 79),
                            mapOf(StringDecoder.decryptString(byteArrayOf(), 134) to result.num.toString(), getInfo())
                        )
                    } else {
                        // 记录失败信息
                        createLogger().error(StringDecoder.decryptString(byteArrayOf(), 13) + result.res + StringDecoder.decryptString(byteArrayOf(), 97) + result.message + "]")
                    }
                }
            } catch (e: Exception) {
                // 处理异常
                createLogger().error(StringDecoder2.decryptString(byteArrayOf(), 10) + e.message + "]")
            }
        }
    }
}
