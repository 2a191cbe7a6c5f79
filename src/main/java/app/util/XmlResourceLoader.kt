/*
 * Loads key/value pairs from a flat XML document whose root element holds text-bearing child
 * elements, and serves them as a list and by key. Subclasses supply the input stream and root tag
 * name; the nested asset loader, built through the companion's create, opens a file from the app's
 * assets. load parses the whole document first, then swaps in the list and rebuilds the key map
 * under the instance lock. getEntries loads lazily while the list is empty, logging failures
 * rather than throwing.
 */
package app.util

import android.content.Context

import app.lifecycle.scope.AppContextProvider
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlResourceLoader {
    data class Entry(
        var key: String,
        var value: String
    )

    protected val context: Context
        get() = AppContextProvider.getAppContext()

    private var entries: List<Entry> = arrayListOf()
    /**
     * Rebuilt on every load; for duplicate keys the later entry wins here while both stay in the
     * list.
     */
    protected var entriesByKey: HashMap<String, Entry> = HashMap(16)

    @Throws(IOException::class)
    protected abstract fun openStream(): InputStream

    protected abstract val rootTag: String

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser().apply {
            setFeature(StringDecoder.decryptString(byteArrayOf(),
72), false)
        }

        // Both use blocks close the reader and stream even when parsing throws.
        openStream().use { inputStream ->
            InputStreamReader(
                inputStream,
                StringDecoder.decryptString(byteArrayOf(), 96)
            ).use { reader ->
                parser.setInput(reader)

                while (parser.next() != XmlPullParser.START_TAG) {
                }

                // Parsing finishes before the lock is taken, so a failed parse throws out of load
                // and leaves the previous entries in place.
                val readEntries = parseEntries(parser)

                synchronized(this) {
                    entries = readEntries
                    entriesByKey.clear()
                    readEntries.forEach { entry ->
                        entriesByKey[entry.key] = entry
                    }
                }
            }
        }
    }

    /**
     * Never triggers load, so it returns an empty string before a successful load or for an
     * unknown key.
     */
    fun getText(key: String): String {
        return entriesByKey[key]?.value.orEmpty()
    }

    fun getEntries(): List<Entry> {
        // After a failed load the still-empty list is returned, and the next call tries again.
        if (entries.isEmpty()) {
            try {
                load()
            } catch (throwable: Exception) {
                Logger.errorWithStack(
                    throwable,
                    StringDecoder2.decryptString(byteArrayOf(), 83) +
                        rootTag +
                        StringDecoder2.decryptString(byteArrayOf(), 201)
                )
            }
        }
        return entries
    }

    // Reads the direct children of the root tag as key/text entries.
    @Throws(IOException::class, XmlPullParserException::class)
    private fun parseEntries(parser: XmlPullParser): List<Entry> {
        // Throws unless the first start tag is the expected root tag.
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        var current: Entry? = null
        val result = arrayListOf<Entry>()

        // For <root><a>x</a><b/></root> this yields Entry(a, x) then Entry(b, ""); text between
        // children is ignored because current is null there.
        while (!(parser.next() == XmlPullParser.END_TAG && parser.name == rootTag)) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // parser.name is read after skipElement returns, when the parser sits on the
                    // skipped child's end tag.
                    current?.let { skipElement(parser) }
                    current = Entry(parser.name, "")
                }

                XmlPullParser.TEXT -> {
                    current?.let { entry ->
                        entry.value = parser.text ?: ""
                    }
                }

                XmlPullParser.END_TAG -> {
                    // An element with no text is committed with an empty value.
                    current?.let { result.add(it) }
                    current = null
                }
            }
        }

        return result
    }

    // Skips the current element together with all of its nested children.
    @Throws(IOException::class, XmlPullParserException::class)
    private fun skipElement(parser: XmlPullParser) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }

        // The current start tag counts as depth 1; for <c><d/></c> depth goes 1, 2, 1, 0, ending
        // on </c>.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
            }
        }
    }

    private class AssetXmlLoader(
        private val assetPath: String,
        override val rootTag: String
    ) : XmlResourceLoader() {
        @Throws(IOException::class)
        override fun openStream(): InputStream {
            return context.assets.open(assetPath)
        }
    }

    companion object XmlLoaderFactory {
        /**
         * Returns the companion itself, so FACTORY.create and create reach the same method; each
         * call builds a loader with its own cache.
         */
        val FACTORY: XmlLoaderFactory
            get() = this

        fun create(assetPath: String, rootTag: String): XmlResourceLoader {
            return AssetXmlLoader(assetPath, rootTag)
        }
    }
}
