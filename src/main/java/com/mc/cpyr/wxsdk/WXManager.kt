/*
 * Runs a social login tied to one lifecycle owner and caches its result. requestToken reads stored
 * OAuthUserInfo from KvLite and either reports it or starts login2. When login2 succeeds it calls
 * fetchUserInfo, which builds the info from a key map, reports it and passes it to saveUserInfo
 * for storing. An MMKV boolean holds the logged-in state behind isLoggedIn. The callback stored by
 * requestToken serves every later step until ON_DESTROY clears it.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.annotation.marker.RxBus
import auth.oauth.user.OAuthUserInfo
import resource.LifecycleScope
import app.logger.Logger
import app.kv.lite.KvLite
import app.social.result.ResultCallback as SocialResultCallback
import app.util.crypto.strings.codec.StringDecoder
import app.util.crypto.strings.codec.TextDecoder
import com.tencent.mmkv.MMKV
import com.brilavan.social.SocialManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference

class WXManager(context: Context, o: LifecycleOwner) : LifecycleObserver {
    /**
     * Receives 200 with user info on success, -104 when the login itself fails and -105 when no
     * usable cached info is reported.
     */
    interface ResultCallback {
        fun onLoginResult(code: Int, info: OAuthUserInfo?)
    }

    companion object {
        fun getLogger(): Logger.TagLogger = Logger.getTaggedLogger(TextDecoder.decryptString(byteArrayOf(), 15))
        @JvmField
        val loginStateSubject = MutableLiveData<Boolean>()
    }

    /**
     * Set by requestToken and used by the asynchronous login steps, so a later request replaces
     * the target of any pending one.
     */
    private var callback: ResultCallback? = null
    private lateinit var owner: LifecycleOwner
    /**
     * Lazy so the scope is built only after init has assigned owner; reading the lateinit owner
     * earlier would throw.
     */
    private val serviceLazy = lazy { LifecycleScope(owner) }
    /**
     * GsonProvider is itself a () -> Gson, so it serves directly as the lazy initializer.
     */
    private val gsonLazy = lazy(GsonProvider)
    private val storage: MMKV = MMKV.defaultMMKV()
    /**
     * Held weakly so the manager does not keep the Context alive; the failure toast is skipped
     * once it has been collected.
     */
    private var contextRef: WeakReference<Context> = WeakReference(context)

    init {
        owner = o
        // Assigning a LiveData value must happen on the main thread, so the manager has to be
        // constructed there.
        loginStateSubject.value = isLoggedIn()
        o.lifecycle.addObserver(this)
    }

    /**
     * Reads the cached user info. When [loginOnFailure] is set, a fresh login is started
     * instead of reporting the cached result.
     */
    fun requestToken(cb: ResultCallback?, loginOnFailure: Boolean = true) {
        this.callback = cb
        // Reads on the scope's scheduler and delivers on the main thread, so the callbacks below
        // run on the main thread.
        KvLite.instance.rxDelegate().getString(StringDecoder.decryptString(byteArrayOf(), 18)).subscribeOn(getService().scheduler()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.isNotEmpty()) {
                try {
                    val info = getGson().fromJson<OAuthUserInfo>(it, OAuthUserInfo::class.java)
                    // With loginOnFailure true, even a successfully parsed entry starts login2;
                    // only false reports 200 with the cached info.
                    if (loginOnFailure) login2() else cb?.onLoginResult(200, info)
                } catch (e: Exception) {
                    getLogger().error("${StringDecoder.decryptString(byteArrayOf(), 142)}${e.message}")
                    if (loginOnFailure) login2() else cb?.onLoginResult(-105, null)
                }
            } else {
                getLogger().info(TextDecoder.decryptString(byteArrayOf(), 96))
                if (loginOnFailure) login2() else cb?.onLoginResult(-105, null)
            }
        }, {
            getLogger().error("${TextDecoder.decryptString(byteArrayOf(), 207)}${it.message}")
            if (loginOnFailure) login2() else cb?.onLoginResult(-105, null)
        })
    }

    private fun fetchUserInfo() {
        val userInfo = OAuthUserInfo()
        // The info object is filled only when the result is non-null; otherwise just an error is
        // logged and the callback is never invoked.
        SocialManager.getInstance().updateUserInfo(1, SocialResultCallback {
            if (it != null) {
                val map = HashMap<String, String>()
                it.fillMap(map)
                getLogger().debug("${TextDecoder.decryptString(byteArrayOf(), 214)}${map.keys}]")
                userInfo.accessToken = map[StringDecoder.decryptString(byteArrayOf(), 197)]
                userInfo.openId = map[StringDecoder.decryptString(byteArrayOf(), 188)]
                userInfo.unionId = map[StringDecoder.decryptString(byteArrayOf(), 191)]
                userInfo.headImgUrl = map[StringDecoder.decryptString(byteArrayOf(), 201)]
                userInfo.nickname = map[StringDecoder.decryptString(byteArrayOf(), 71)]
                // A non-numeric value falls back to 1, while a missing key leaves sex null because
                // toInt is skipped.
                userInfo.sex = try {
                    map[TextDecoder.decryptString(byteArrayOf(), 243)]?.toInt()
                } catch (e: Exception) {
                    1
                }
                userInfo.country = map[TextDecoder.decryptString(byteArrayOf(), 40)]
                userInfo.province = map[StringDecoder.decryptString(byteArrayOf(), 158)]
                userInfo.city = map[StringDecoder.decryptString(byteArrayOf(), 206)]
                setLoggedIn(true)
                // The caller is notified before saveUserInfo persists the data, so the report does
                // not wait on the write.
                callback?.onLoginResult(200, userInfo)
                saveUserInfo(userInfo)
            } else getLogger().error(StringDecoder.decryptString(byteArrayOf(), 247))
        })
    }

    private fun login2() {
        SocialManager.getInstance().login(1, SocialResultCallback {
            getLogger().info("${TextDecoder.decryptString(byteArrayOf(), 22)}$it]")
            // Only retCode 1 counts as success; a null result or any other code ends with -104.
            if (null != it && it.retCode == 1) {
                fetchUserInfo()
            } else {
                getLogger().info("${TextDecoder.decryptString(byteArrayOf(), 86)}${it?.reason}]")
                it?.let {
                    // The toast is shown only for a non-null result and uses its reason text.
                    contextRef.get()?.let { cxt -> Toast.makeText(cxt, it.reason, Toast.LENGTH_SHORT).show() }
                }
                callback?.onLoginResult(-104, null)
            }
        })
    }

    private fun setLoggedIn(boolean: Boolean) {
        storage.encode(StringDecoder.decryptString(byteArrayOf(), 203), boolean)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        getLogger().info(StringDecoder.decryptString(byteArrayOf(), 92))
        RxBus.getDefault().unregister(this)
        // Clearing callback keeps late login results from reaching a destroyed caller.
        callback = null
    }

    fun isLoggedIn(): Boolean {
        // Defaults to false when the flag was never written.
        return storage.decodeBool(StringDecoder.decryptString(byteArrayOf(), 203), false)
    }

    private fun saveUserInfo(info: OAuthUserInfo) {
        setLoggedIn(true)
        // Without both tokens nothing is written to KvLite, although the logged-in flag above is
        // still set.
        if (info.accessToken != null && info.refreshToken != null) {
            // A zero createdTime marks a first save, so the original creation time survives later
            // saves while updateTime is refreshed every time.
            if (info.createdTime == 0L) info.createdTime = System.currentTimeMillis()
            info.updateTime = System.currentTimeMillis()
            try {
                val json = getGson().toJson(info)
                // The write is not awaited; its success result goes to ResponseLogger.
                KvLite.instance.rxDelegate().putText(StringDecoder.decryptString(byteArrayOf(), 18), json).subscribeOn(getService().scheduler()).subscribeBy(onSuccess = ResponseLogger)
            } catch (e: Exception) {
                getLogger().error("${TextDecoder.decryptString(byteArrayOf(), 86)}${e.message}")
            }
        }
    }

    private fun getService() = serviceLazy.value
    private fun getGson() = gsonLazy.value
}
