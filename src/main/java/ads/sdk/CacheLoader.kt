package ads.sdk

import android.content.Context
import app.device.utils.ManifestMetaData
import java.util.concurrent.Callable

open class CacheLoader(
    val context: Context, 
    val key: String, 
    val defaultValue: String
) : Callable<String> {
    
    override fun call(): String {
        return ManifestMetaData.readMetaData(context, key, defaultValue) ?: defaultValue
    }
}
