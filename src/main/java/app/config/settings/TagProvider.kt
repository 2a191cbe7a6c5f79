/*
 * Tag parameter provider built on ParamsBase: construction calls init, which runs fillFlags, and
 * allowedKeys supplies the allowed tag names from remote config.
 */
package app.config.settings

import app.config.RemoteConfig
import app.text.strings.StringKeys
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.Locale
import com.google.gson.Gson

class TagProvider : ParamsBase() {

    init {
        init()
    }

    override val allowedKeys: List<String> get() {
        // The allowed tags come as a JSON array from the remote config
        val controlList = RemoteConfig.getString(StringKeys.tagListKey())
        // Read on every access; a null, empty or JSON-null value yields an empty list, and parsed
        // names are lowercased with the default locale.
        return if (!controlList.isNullOrEmpty()) {
            Gson().fromJson(controlList, Array<String>::class.java)
                    ?.map { it.lowercase(Locale.getDefault()) }
                    ?: mutableListOf()
        } else mutableListOf()
    }

    fun init() {
        fillFlags()
    }

    /**
     * Joins tags with the default comma-space separator, each shown as its alias if any, then one
     * of two decoded labels depending on whether getValue matches a decoded string.
     */
    override fun toString(): String {
        return tags.joinToString { tag ->
            "${aliases[tag] ?: tag}:${if (getValue(tag) == StringDecoder.decryptString(byteArrayOf(), 195)) StringDecoder2.decryptString(byteArrayOf(), 229) else StringDecoder2.decryptString(byteArrayOf(), 69)}"
        }
    }
}
