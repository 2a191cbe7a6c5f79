package ads.sdk

import app.events.callback.BooleanCallback
import app.events.callback.FlagCallback
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class AdLoader {
    
    private var request: AdRequest? = null
    private var result: String = StringDecoder.decryptString(byteArrayOf(), 30)
    val callback: FlagCallback? = null
    private var listener: BooleanCallback? = null
    
    companion object {
        private val factory = lazy { AdLoader() }

        // Decodes a string eagerly; the result is discarded
        init {
            StringDecoder2.decryptString(byteArrayOf(), 149)
        }
        
        fun getLoader(): AdLoader = factory.value
        fun getInstance(): AdLoader = getLoader()
    }

    fun getListener(): BooleanCallback? = listener

    fun setListener(listener: BooleanCallback) {
        this.listener = listener
    }
    
    fun isAvailable(): Boolean = request?.isEnabled() ?: false
    
    fun isPending(): Boolean = request?.isLoading() ?: false
    
    fun getMetadata(): IntPair? = request?.getMetadata()
    
    fun load(request: AdRequest): AdLoader {
        this.request = request
        result = request.createCallable().call()
        return this
    }
    
    fun getAdClass(): Class<*>? {
        return request?.createClassCallable()?.call() as Class<*>?
    }
    
    fun fetchResult(): String {
        return request?.createCallable()?.call() ?: result
    }
}
