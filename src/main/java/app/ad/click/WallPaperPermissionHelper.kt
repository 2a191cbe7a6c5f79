/*
 * Runs an activity through permission, wallpaper and consent prompts and reports each outcome to
 * callbacks as a Boolean. The public requestPermissions takes one fixed permission out of the
 * request and may show a rationale for it. It then passes the rest to the private
 * requestPermissions, which asks the system, broadcasts an event and writes a KvStore flag.
 * requestWallPaperWithLimit resets retryCount and then cycles through requestWallPaperFlow,
 * requestWallPaper and checkRequestLimit. Because the helper is a singleton object, retryCount is
 * shared by every flow in the process.
 */
package app.ad.click

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.prefs3.PrefsStore
import app.channel.lookup.AgreementDialog
import app.channel.lookup.ConsentDialogFragment
import app.media.model.SingleConsumer
import ads.sdk.DelegatingAdManager
import app.clock.util.EventDispatcher
import app.base.core.common.config.RemoteConfig
import app.config.settings.TagProvider
import app.clock.util.DeviceInfo
import app.logger.Logger
import app.kv.lite.KvStore
import app.permission.request.PermissionRequester
import app.util.crypto.string.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 权限请求
 */
object WallPaperPermissionHelper {

    init {
        // 加载时解码一次字符串，结果不使用
        StringDecoder.decryptString(byteArrayOf(), 162)
    }
    
    /**
     * Looks up the tagged logger again on every call, because this object keeps no cached logger
     * field.
     */
    fun getLogger() = Logger.getTaggedLogger(
        StringDecoder2.decryptString(byteArrayOf(), 177)
    )
    
    /**
     * 请求权限
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onResult: SingleConsumer<Boolean>,
        onPermissionResult: SingleConsumer<Boolean>
    ) {
        getLogger().info(
            StringDecoder2.decryptString(byteArrayOf(), 248)
        )
        // An empty request succeeds at once without calling onResult, so callers cannot expect
        // onResult to fire on every path.
        if (permissions.isEmpty()) {
            onPermissionResult.accept(true)
            return
        }
        // Prompting is skipped only when privacy is accepted and the stored flag reads true. For
        // example, if privacy is accepted but the key is absent, the default false still leads to
        // a prompt.
        val shouldRequestPermission =
            !DeviceInfo.isPrivacyAccepted() || !KvStore.getBoolean(
                StringDecoder2.decryptString(byteArrayOf(), 226),
                false
            )
        if (!shouldRequestPermission) {
            onPermissionResult.accept(true)
            return
        }
        val requester = PermissionRequester(activity)
        
        var containBgWallpaper = false
        
        // Every occurrence of one fixed permission is dropped from the system request, and
        // containBgWallpaper records that it was present so it takes the rationale path instead.
        val newArray = mutableListOf<String>()
        for (permission in permissions) {
            if (permission != StringDecoder.decryptString(byteArrayOf(), 109)) {
                newArray.add(permission)
            } else {
                containBgWallpaper = true
            }
        }
        val finalPermissions = newArray.toTypedArray()
        EventDispatcher.broadcast(
            StringDecoder2.decryptString(byteArrayOf(), 128),
            mapOf(
                StringDecoder2.decryptString(byteArrayOf(), 190) to StringDecoder2.decryptString(byteArrayOf(), 216)
            )
        )
        // The granted and error callbacks both report true to onResult and continue with the
        // remaining permissions. So onResult tells whether the rationale was shown, not whether it
        // was accepted.
        if (containBgWallpaper) {
            requester.rationale(
                StringDecoder.decryptString(byteArrayOf(), 23)
            )
                .onGranted { // 接受后弹框
                    onResult.accept(true)
                    requestPermissions(
                        requester,
                        finalPermissions,
                        onPermissionResult
                    )
                }
                .onError { // 取消
                    onResult.accept(true)
                    requestPermissions(
                        requester,
                        finalPermissions,
                        onPermissionResult
                    )
                }
                .start()
        } else {
            // With no rationale to show, onResult gets false and the filtered list goes straight
            // to the system request.
            onResult.accept(false)
            requestPermissions(requester, finalPermissions, onPermissionResult)
        }
    }
    
    /**
     * 请求系统权限并记录结果
     */
    private fun requestPermissions(
        requester: PermissionRequester,
        needObtainPermissions: Array<String>,
        consumer: SingleConsumer<Boolean>
    ) {
        // When nothing is left to ask for, the request counts as granted: it broadcasts an event,
        // stores true and reports true without contacting the requester.
        if (needObtainPermissions.isEmpty()) {
            EventDispatcher.broadcast(
                StringDecoder.decryptString(byteArrayOf(), 152),
                mapOf(
                    StringDecoder2.decryptString(byteArrayOf(), 20) to StringDecoder2.decryptString(byteArrayOf(), 242)
                )
            )
            KvStore.putBoolean(
                StringDecoder.decryptString(byteArrayOf(), 232),
                true
            )
            consumer.accept(true)
            return
        }
        // onNext stores true whatever the emitted result is and forwards that result, so the
        // stored flag records only that a request finished. onError stores false and reports
        // false.
        requester.request(*needObtainPermissions)
            .subscribeBy(
                onNext = { result: Boolean ->
                    EventDispatcher.broadcast(
                        StringDecoder2.decryptString(byteArrayOf(), 171),
                        mapOf(
                            StringDecoder2.decryptString(byteArrayOf(), 40) to StringDecoder2.decryptString(byteArrayOf(), 30)
                        )
                    )
                    KvStore.putBoolean(
                        StringDecoder.decryptString(byteArrayOf(), 119),
                        true
                    )
                    consumer.accept(result)
                },
                onError = { _: Throwable ->
                    EventDispatcher.broadcast(
                        StringDecoder.decryptString(byteArrayOf(), 65),
                        mapOf(
                            StringDecoder.decryptString(byteArrayOf(), 150) to StringDecoder2.decryptString(byteArrayOf(), 165)
                        )
                    )
                    KvStore.putBoolean(
                        StringDecoder.decryptString(byteArrayOf(), 124),
                        false
                    )
                    consumer.accept(false)
                }
            )
    }
    
    /**
     * 允许请求权限
     */
    fun isAllowed(): Boolean {
        // Returns true when the channel string contains a fixed substring. When this is false,
        // requestWallPaperWithLimit skips every dialog and reports true.
        return DeviceInfo.channel.contains(
            StringDecoder.decryptString(byteArrayOf(), 113)
        )
    }
    
    /**
     * Counts how many times the consent dialog was not answered with RESULT_OK in the current
     * flow. It is reset at the start of requestWallPaperWithLimit, and overlapping flows share it.
     */
    private var retryCount = 0
    
    fun checkWallPaperFragment(
        activity: FragmentActivity,
        onPermissionResult: SingleConsumer<Boolean>
    ) {
        // Every branch of this method reports true, so it only decides whether WallPaperFragment
        // is shown first. With no ad delegate set, it reports true at once.
        if (DelegatingAdManager.delegate != null) {
            val aCfg = RemoteConfig.getCurrentConfig()?.a_cfg
            val currentCodeString = aCfg?.code3
            getLogger().info(
                StringDecoder2.decryptString(byteArrayOf(), 173) + currentCodeString
            )
            // A missing or empty code3 counts as a match, so the fragment path is open by default.
            // Any other value must equal a fixed string.
            val currentCode = if (currentCodeString.isNullOrEmpty()) {
                getLogger().info(
                    StringDecoder.decryptString(byteArrayOf(), 44)
                )
                true
            } else {
                currentCodeString == StringDecoder.decryptString(byteArrayOf(), 158)
            }
            if (currentCode) {
                val isOpenPermission = TagProvider().isEnabled
                getLogger().info(
                    StringDecoder2.decryptString(byteArrayOf(), 254) + isOpenPermission
                )
                if (isOpenPermission) {
                    val wallPaperSize = PrefsStore.getInstance().size
                    getLogger().info(
                        StringDecoder.decryptString(byteArrayOf(), 12) + wallPaperSize
                    )
                    // The fragment is shown only when the PrefsStore size is zero or below. Any
                    // Int it emits is reported as true, and if it closes without emitting, the
                    // callback is never called.
                    if (wallPaperSize <= 0) {
                        val wallPaperFragment = WallPaperFragment()
                        wallPaperFragment
                            .showForResult(activity.supportFragmentManager, StringDecoder2.decryptString(byteArrayOf(), 198))
                            .subscribeBy(onNext = { _: Int ->
                                onPermissionResult.accept(true)
                            })
                    } else {
                        getLogger().info(
                            StringDecoder.decryptString(byteArrayOf(), 239)
                        )
                        onPermissionResult.accept(true)
                    }
                } else {
                    getLogger().info(
                        StringDecoder2.decryptString(byteArrayOf(), 141)
                    )
                    onPermissionResult.accept(true)
                }
            } else {
                getLogger().info(
                    StringDecoder2.decryptString(byteArrayOf(), 7)
                )
                onPermissionResult.accept(true)
            }
        } else {
            onPermissionResult.accept(true)
        }
    }
    
    fun requestWallPaperFlow(
        activity: FragmentActivity,
        onPermissionResult: SingleConsumer<Boolean>
    ) {
        // RESULT_OK from the agreement dialog ends the flow with true. Any other result, including
        // null, moves on to the consent dialog. observeOn keeps these callbacks on the main
        // thread.
        val dialog = AgreementDialog.create()
        dialog
            .showForResult(
                activity.supportFragmentManager,
                StringDecoder2.decryptString(byteArrayOf(), 46)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result: Int? ->
                if (result == Activity.RESULT_OK) {
                    onPermissionResult.accept(true)
                } else {
                    requestWallPaper(activity, onPermissionResult)
                }
            })
    }
    
    fun requestWallPaperWithLimit(
        activity: FragmentActivity,
        onPermissionResult: SingleConsumer<Boolean>
    ) {
        // 重置请求次数
        retryCount = 0
        // 判断当前渠道是否允许请求
        val isAllow = isAllowed()
        if (!isAllow) {
            onPermissionResult.accept(true)
            return
        }
        // 检查是否还能继续请求
        val storeCanRequest = PrefsStore.getInstance().canRequest
        // A canRequest value above 1000 skips the dialogs and reports true, while exactly 1000
        // still prompts.
        if (storeCanRequest > 1000) {
            getLogger().info(
                StringDecoder2.decryptString(byteArrayOf(), 190)
            )
            onPermissionResult.accept(true)
            return
        }
        // 开始请求权限
        requestWallPaperFlow(activity, onPermissionResult)
    }
    
    /**
     * Shows the consent dialog. RESULT_OK ends the flow with true, and any other value counts as
     * one more refusal before checkRequestLimit decides what happens next.
     */
    private fun requestWallPaper(
        activity: FragmentActivity,
        onPermissionResult: SingleConsumer<Boolean>
    ) {
        val consentDialog = ConsentDialogFragment.create()
        consentDialog.showForResult(
            activity.supportFragmentManager,
            StringDecoder.decryptString(byteArrayOf(), 191)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { it: Int? ->
                if (it == Activity.RESULT_OK) {
                    onPermissionResult.accept(true)
                } else {
                    retryCount++
                    checkRequestLimit(activity, onPermissionResult)
                }
            })
    }
    
    private fun checkRequestLimit(
        activity: FragmentActivity,
        onPermissionResult: SingleConsumer<Boolean>
    ) {
        // With a limit of 2, the sequence runs as follows: agreement declined, consent declined
        // (count 1), agreement shown again and declined, consent declined (count 2), then false.
        // Accepting either dialog at any point ends the flow with true.
        if (retryCount >= 2) {
            onPermissionResult.accept(false)
        } else {
            // 重新弹出
            requestWallPaperFlow(activity, onPermissionResult)
        }
    }
}
