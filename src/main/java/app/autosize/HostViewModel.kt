/*
 * Holds app-wide startup state in one lazily created instance, and every companion accessor
 * returns that same object. init runs the one-time setup in order: it hands the synced flag to
 * OpenTimeManager, activates it, logs, runs AutoSizeSetup, then sets the LiveData flag so
 * observers learn setup finished. The flag is read only inside init, so it has to be set
 * beforehand. A TrackMetadata config is stored and returned independently of setup.
 */
package app.autosize

import android.content.Context
import openapi.time.OpenTimeManager
import app.log2.log
import app.media.model.TrackMetadata
import app.storage.TagHolder
import app.util.crypto.strings.codec.StringDecoder
import app.util.crypto.strings.codec.TextDecoder
import androidx.lifecycle.MutableLiveData

/**
 * App-wide startup state; [init] runs the one-time setup.
 */
class HostViewModel private constructor() {

    private val initialized = MutableLiveData(false)
    private var host: TrackMetadata = TrackMetadata()
    private var isSynced: Boolean = true

    /**
     * Flag handed to [OpenTimeManager] during [init].
     */
    fun isSynced(): Boolean = isSynced

    fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    /** The same flag as [isSynced], under the name the SDK setup uses. */
    var isEnabled: Boolean
        get() = isSynced
        set(value) {
            // Writes the same field as setSynced, so both setters control one value.
            isSynced = value
        }

    fun init(context: Context) {
        // Once the LiveData holds true, later calls return here, so setup runs at most once.
        if (isInitialized()) return
        OpenTimeManager.instance.setEnabled(isSynced)
        OpenTimeManager.instance.onActive()
        TagHolder.log(
            StringDecoder.decode(byteArrayOf(), 151),
            StringDecoder.decode(byteArrayOf(), 7)
        )
        AutoSizeSetup.init()
        // LiveData.setValue must run on the main thread, so init has to be called from it.
        initialized.setValue(true)
        TagHolder.log(
            TextDecoder.decode(byteArrayOf(), 206),
            TextDecoder.decode(byteArrayOf(), 135)
        )
    }

    fun getInitialized(): MutableLiveData<Boolean> = initialized


    fun getConfig(): TrackMetadata = host
    /**
     * A null LiveData value counts as not initialized.
     */
    fun isInitialized(): Boolean = initialized.value ?: false

    fun setConfig(host: TrackMetadata) {
        this.host = host
    }

    companion object {
        /**
         * The shared [HostViewModel], created on first access.
         */
        @get:JvmName("sharedInstance")
        val instance: HostViewModel by lazy { HostViewModel() }

        init {
            StringDecoder.decode(byteArrayOf(), 198)
        }

        fun instance(): HostViewModel {
            return instance
        }

        fun getInstance(): HostViewModel = instance

        @get:JvmName("accessorOf")
        val accessor: HostViewModel
            get() = instance

        fun getAccessor(): HostViewModel = instance
    }
}
