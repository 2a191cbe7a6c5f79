/*
 * Keeps one shared instance that pairs a map of tabs, keyed by integer type, with an ItemGroup
 * parsed lazily from a decoded JSON string. Callers register tabs through addEntry or putEntry.
 * loadEntries then walks the group's items in order, drops the skipped ones, and returns the
 * matching registered tabs with titles taken from the items. Tabs must be registered before
 * loadEntries runs, or they are left out of its result.
 */
package app.data.cache

import app.ad.click.SdkStateChecker
import app.clock.util.AppLauncher
import app.crash.AppLogger
import app.data.model.ItemEntry
import app.data.model.ItemGroup
import app.main.ui.home.tabs.model.BaseTab
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class ItemCache {
    companion object FACTORY {
        /**
         * Built on the first call to loadInstance or instance; Kotlin's default lazy mode
         * synchronizes this, so only one ItemCache is created.
         */
        private val registry: Lazy<ItemCache> = lazy {
            ItemCache()
        }

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder2.decode(byteArrayOf(), 76)
        }

        fun loadInstance(): ItemCache {
            return registry.value
        }

        @JvmStatic
        val instance: ItemCache
            get() = loadInstance()
    }

    private val entriesLazy: Lazy<MutableMap<Int, BaseTab>> = lazy {
        mutableMapOf()
    }

    /**
     * Runs at most once, and a null parse result is cached too, so every later read of group keeps
     * returning null.
     */
    private val groupLazy: Lazy<ItemGroup?> = lazy {
        val json = StringDecoder2.decode(byteArrayOf(), 97)
        AppLogger.instance.logError(
            StringDecoder.decryptString(byteArrayOf(), 55),
            StringDecoder2.decode(byteArrayOf(), 182) + json
        )
        ItemGroup.PARSER.parse(json)
    }

    /**
     * Returns null when there is no group or it has no items, otherwise a list in item order.
     * Items whose type has no registered tab are dropped, so the list can be shorter than the
     * items, or even empty.
     */
    fun loadEntries(): List<BaseTab?>? {
        val itemGroup = group;
        if (itemGroup == null) {
            AppLogger.instance.logError(
                StringDecoder2.decode(byteArrayOf(), 134),
                StringDecoder2.decode(byteArrayOf(), 16)
            )
            return null
        }
        val items = itemGroup.items
        if (items == null || items.isEmpty()) {
            AppLogger.instance.logError(
                StringDecoder.decryptString(
                    byteArrayOf(),
                    75
                ), StringDecoder2.decode(byteArrayOf(), 132)
            )
            return null
        }
        val result = mutableListOf<BaseTab>()
        for (e in items) {
            if (shouldSkip(e)) continue
            val entry = getEntry(e.type)
            if (entry != null) {
                // This changes the shared registered tab itself; a null name keeps the title it
                // already had.
                entry.title = e.name ?: entry.title
                result.add(entry)
            }
        }
        return result
    }

    fun shouldSkip(entry: ItemEntry): Boolean {
        // For example, an item with amount 1 is skipped only after privacy is accepted; amount 0
        // or 2 is never skipped here.
        return entry.amount == 1 && SdkStateChecker.instance.isPrivacyAccepted
    }

    val group: ItemGroup?
        get() = groupLazy.value

    val entryMap: MutableMap<Int, BaseTab>
        get() = entriesLazy.value

    fun addEntry(entry: BaseTab) {
        putEntry(entry.type, entry)
    }

    /**
     * Replaces any tab already stored under the same type.
     */
    fun putEntry(type: Int, entry: BaseTab) {
        val entryMap = entryMap
        entryMap[type] = entry
    }

    fun removeEntry(type: Int) {
        val entry = getEntry(type)
        entry?.onSelected()
    }

    /**
     * Returns -1 when no group was parsed. Otherwise it returns startIndex once privacy is
     * accepted, checked through AppLauncher.DeviceInfo rather than SdkStateChecker, and count
     * before that.
     */
    fun resolveCount(): Int {
        val itemGroup = group;
        if (itemGroup == null) {
            AppLogger.instance.logError(
                StringDecoder2.decode(byteArrayOf(), 204),
                StringDecoder2.decode(byteArrayOf(), 21)
            )
            return -1
        }
        return if (AppLauncher.DeviceInfo.isPrivacyAccepted) {
            itemGroup.startIndex
        } else itemGroup.count;
    }

    fun getEntry(type: Int): BaseTab? {
        val entryMap = entryMap
        return entryMap[type]
    }
}
