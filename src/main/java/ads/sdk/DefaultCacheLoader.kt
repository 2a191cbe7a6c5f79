package ads.sdk

import android.content.Context
import app.util.crypto2.StringDecoder2

class DefaultCacheLoader(
    context: Context, 
    defaultValue: String = ""
) : CacheLoader(context, 
    StringDecoder2.decryptString(byteArrayOf(), 205),
    defaultValue
)
