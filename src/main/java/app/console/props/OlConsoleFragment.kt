/*
 * Builds a console list of summary rows. Each row is drawn from one section of the current remote
 * ProxyConfig, and some rows also show counters stored in preferences. The fragment inflates a
 * ListBinding, gives its RecyclerView to AbsConsoleFragment, and supplies thirteen items from
 * loadItems. Every item is a StateBuilder: its fetchSummary reads the current config, asks the
 * subclass for its section through extractValue, and only then calls buildState to join labels and
 * values into one CharSequence. buildState suspends while counters are awaited from
 * CounterPrefsProvider, so summaries must be built inside a coroutine.
 */
package app.console.props

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigRepository
import app.config.ProxyConfig
import app.config.settings.AppConfig2
import app.config.settings.ExtraConfig
import app.config.settings.ItemConfig
import app.config.settings.TabConfig
import app.config.settings.TabGroup
import app.core.TaskRunner
import app.databinding.ListBinding
import app.stats.keys.CounterKeys
import app.stats.prefs.CounterPrefsProvider
import app.util.crypto2.StringDecoder
import app.util.crypto2.TextDecoder
import com.tz.gg.appproxy.config.bean.WinMsg
import kotlinx.coroutines.rx3.await

class OlConsoleFragment : AbsConsoleFragment() {

    /**
     * Only inflateBinding assigns this. getRecyclerView and onActivityCreated read it, so they
     * must run after inflation, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listBinding: ListBinding

    companion object {
        /**
         * Handles three cases. A null list gives a fixed decoded label, an empty list gives "",
         * and any other list joins each item's toString with joinToString's default ", "
         * separator, so items A and B give "A, B".
         */
        private fun formatItems(list: List<AppConfig2.TabItem>?): String {
            if (list == null) {
                return StringDecoder.decryptString(byteArrayOf(), 31)
            }
            if (list.isEmpty()) return ""
            return list.joinToString { it.toString() }
        }

        /**
         * The arguments Bundle is attached but holds no keys, so the fragment needs no input to
         * build its rows.
         */
        fun newInstance(): OlConsoleFragment {
            val args = Bundle()
            val fragment = OlConsoleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates without attaching to the parent and stores the binding before returning it, so
     * later calls to listBinding see the same instance.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding = ListBinding.inflate(inflater, parent, false)
        listBinding = binding
        return binding
    }

    override fun getRecyclerView(): RecyclerView {
        return listBinding.list
    }

    /**
     * The initial capacity of 16 holds the thirteen items without resizing. The calls below run in
     * this order, one per row type.
     */
    override suspend fun loadItems(): ArrayList<AbsConsoleFragment.ConsoleItem> {
        val items = ArrayList<AbsConsoleFragment.ConsoleItem>(16)
        items.addItem(FirstDelayState())
        items.addItem(ItemTextState())
        items.addItem(FourSlotState())
        items.addItem(ListCountState())
        items.addItem(BracedState())
        items.addItem(DetailState())
        items.addItem(WinMsgCountState())
        items.addItem(LKScreenState())
        items.addItem(ULkState())
        items.addItem(HomeConfigState())
        items.addItem(BatConfigState())
        items.addItem(PowerConfigState())
        items.addItem(ListSummaryState())
        return items
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super, when the view and listBinding already exist, and sets the list's
        // header text to a decoded label.
        listBinding.setText(TextDecoder.decryptString(byteArrayOf(), 13))
    }

    // ---- State/Base classes ----

    // Picks one section of the current config and renders it as a summary line
    abstract class StateBuilder<F>(title: CharSequence) : AbsConsoleFragment.SimpleItem(title) {
        /**
         * Returns early in two cases, each with its own fixed decoded text: when there is no
         * current config, or when the subclass finds its section null. buildState therefore only
         * ever gets a non-null value, and this holds even for WinMsgCountState, whose type
         * parameter is nullable.
         */
        override suspend fun fetchSummary(): CharSequence {
            val config = ConfigRepository.RemoteConfig.currentConfig
                ?: return StringDecoder.decryptString(byteArrayOf(), 210)
            val value = extractValue(config)
                ?: return StringDecoder.decryptString(byteArrayOf(), 60)
            return buildState(config, value)
        }

        /**
         * Subclasses return their section of the config here. Returning null makes fetchSummary
         * show the missing-section text instead of calling buildState.
         */
        abstract fun extractValue(config: ProxyConfig): F?
        abstract suspend fun buildState(config: ProxyConfig, value: F): CharSequence
    }

    /**
     * Shared base for every row that reads the bCfg section, so these subclasses only implement
     * buildState.
     */
    abstract class TextStateBuilder(title: CharSequence) : StateBuilder<AppConfig2>(title) {
        override fun extractValue(config: ProxyConfig): AppConfig2? = config.bCfg
    }

    class FirstDelayState : TextStateBuilder(
        StringDecoder.decryptString(byteArrayOf(), 108)) {

        // Computed on a worker and awaited
        suspend fun getDelayStatus(timestamp: Long, ttlKey: String): String {
            // Formats "key: value" inside TaskRunner's single and suspends until it emits. For
            // example, timestamp 3000 with key k yields "k: 3000".
            return TaskRunner.instance().single { "$ttlKey: $timestamp" }.await()
        }

        override suspend fun buildState(config: ProxyConfig, value: AppConfig2): CharSequence {
            // The six lookups run one after another, each awaiting the previous one. Their results
            // are then joined with decoded separators in this order.
            val adIdStatus = getDelayStatus(value.adIdValue, TextDecoder.decryptString(byteArrayOf(), 212))
            val timeoutStatus = getDelayStatus(value.timeoutValue, TextDecoder.decryptString(byteArrayOf(), 121))
            val minDelayStatus = getDelayStatus(value.minDelay, StringDecoder.decryptString(byteArrayOf(), 130))
            val maxAgeStatus = getDelayStatus(value.maxAge, StringDecoder.decryptString(byteArrayOf(), 104))
            val cacheTtlStatus = getDelayStatus(value.cacheTtl, StringDecoder.decryptString(byteArrayOf(), 111))
            val preloadStatus = getDelayStatus(value.preloadCount, StringDecoder.decryptString(byteArrayOf(), 140))

            return adIdStatus +
                    StringDecoder.decryptString(byteArrayOf(), 198) +
                    timeoutStatus +
                    TextDecoder.decryptString(byteArrayOf(), 55) +
                    minDelayStatus +
                    TextDecoder.decryptString(byteArrayOf(), 63) +
                    maxAgeStatus +
                    TextDecoder.decryptString(byteArrayOf(), 185) +
                    cacheTtlStatus +
                    TextDecoder.decryptString(byteArrayOf(), 66) +
                    preloadStatus
        }
    }

    class LKScreenState : TextStateBuilder(
        TextDecoder.decryptString(byteArrayOf(), 34)) {
        override suspend fun buildState(config: ProxyConfig, value: AppConfig2): CharSequence {
            val limit = value.lkScreenLimit
            // The shown count is awaited from preferences. It is printed before the configured
            // limit in parentheses, so a count of 2 with a limit of 5 renders as "2(5)".
            val count = CounterPrefsProvider.get().getInt(CounterKeys.lkScreenShown()).await()
            // A null rule list skips formatItems, leaving rules null, so the concatenation writes
            // the text "null".
            val rules = value.lkScreenRules?.let { formatItems(it) }
            return StringDecoder.decryptString(byteArrayOf(), 86) +
                    rules +
                    StringDecoder.decryptString(byteArrayOf(), 219) +
                    count + "(" + limit + ")"
        }
    }

    class ItemTextState : StateBuilder<ItemConfig>(
        TextDecoder.decryptString(byteArrayOf(), 182)
    ) {
        override fun extractValue(config: ProxyConfig): ItemConfig? = config.itemCfg
        /**
         * Writes the whole ItemConfig's toString, then a decoded separator, then promoLabel, then
         * a closing "]".
         */
        override suspend fun buildState(config: ProxyConfig, value: ItemConfig): CharSequence {
            return value.toString() +
                    TextDecoder.decryptString(byteArrayOf(), 240) +
                    value.promoLabel + "]"
        }
    }

    class FourSlotState : StateBuilder<TabGroup>(
        TextDecoder.decryptString(byteArrayOf(), 170))
    {
        override fun extractValue(config: ProxyConfig): TabGroup? = config.dCfg
        override suspend fun buildState(config: ProxyConfig, value: TabGroup): CharSequence {
            // Each slot is read with ?., so a missing tab makes its position print "null" while
            // the other three still render.
            return StringDecoder.decryptString(byteArrayOf(), 102) +
                    value.tab1?.type +
                    StringDecoder.decryptString(byteArrayOf(), 254) +
                    value.tab2?.type +
                    StringDecoder.decryptString(byteArrayOf(), 214) +
                    value.tab3?.type +
                    TextDecoder.decryptString(byteArrayOf(), 49) +
                    value.tab4?.type +
                    "}"
        }
    }

    class ListCountState : StateBuilder<TabConfig>(
        TextDecoder.decryptString(byteArrayOf(), 224)
    ) {
        override fun extractValue(config: ProxyConfig): TabConfig? = config.aCfg
        override suspend fun buildState(config: ProxyConfig, value: TabConfig): CharSequence {
            // A null tab list counts as 0, so the row shows a number rather than "null".
            val count = value.tabs?.size ?: 0
            return TextDecoder.decryptString(byteArrayOf(), 100) + count
        }
    }

    class BracedState : StateBuilder<ExtraConfig>(
        TextDecoder.decryptString(byteArrayOf(), 96)
    ) {
        override fun extractValue(config: ProxyConfig): ExtraConfig? = config.extraCfg
        override suspend fun buildState(config: ProxyConfig, value: ExtraConfig): CharSequence {
            // Wraps the ExtraConfig's toString in braces, so a value printing as X renders as
            // "{X}".
            return "{$value}"
        }
    }

    class DetailState : TextStateBuilder(
        TextDecoder.decryptString(byteArrayOf(), 79)
    ) {
        override suspend fun buildState(config: ProxyConfig, value: AppConfig2): CharSequence {
            val tag = value.subtitle
            val action = value.footer
            // The same decoded separator comes before both subtitle and footer, and a different
            // one comes before the title.
            return TextDecoder.decryptString(byteArrayOf(), 211) +
                    tag +
                    TextDecoder.decryptString(byteArrayOf(), 211) +
                    action +
                    TextDecoder.decryptString(byteArrayOf(), 254) +
                    value.title
        }
    }

    class HomeConfigState : TextStateBuilder(
        StringDecoder.decryptString(byteArrayOf(), 205)) {
        override suspend fun buildState(config: ProxyConfig, value: AppConfig2): CharSequence {
            val limit = value.homeLimit
            val count = CounterPrefsProvider.get().getInt(CounterKeys.homeShown()).await()
            val desc = value.description
            val subtitle = value.subtitle
            val footer = value.footer
            val okText = value.okText
            // Null homeRules leaves this null, and the text "null" is written into the summary.
            val homeRules = value.homeRules?.let { formatItems(it) }

            // The parts are joined in a fixed order: footerText, description, rules, then count
            // with limit in parentheses, then subtitle, okText and footer.
            return TextDecoder.decryptString(byteArrayOf(), 122) +
                    value.footerText +
                    StringDecoder.decryptString(byteArrayOf(), 86) +
                    desc +
                    StringDecoder.decryptString(byteArrayOf(), 215) +
                    homeRules +
                    TextDecoder.decryptString(byteArrayOf(), 75) +
                    count + "(" + limit +
                    StringDecoder.decryptString(byteArrayOf(), 201) +
                    subtitle +
                    TextDecoder.decryptString(byteArrayOf(), 127) +
                    okText +
                    StringDecoder.decryptString(byteArrayOf(), 140) +
                    footer
        }
    }

    class BatConfigState : TextStateBuilder(
        StringDecoder.decryptString(byteArrayOf(), 8)
    ) {
        override suspend fun buildState(config: ProxyConfig, value: AppConfig2): CharSequence {
            val rules = value.listRules?.let { formatItems(it) }
            val batteryText = value.batteryText
            val count = CounterPrefsProvider.get().getInt(CounterKeys.batShown()).await()
            // Two counters are shown. getInt reads the per-period count, and readInt reads the
            // total with a default of 0 when nothing is stored.
            val totalCount = CounterPrefsProvider.get().readInt(CounterKeys.batShownTotal(), 0).await()

            return StringDecoder.decryptString(byteArrayOf(), 252) +
                    value.batMode +
                    StringDecoder.decryptString(byteArrayOf(), 163) +
                    value.adText +
                    TextDecoder.decryptString(byteArrayOf(), 189) +
                    rules +
                    StringDecoder.decryptString(byteArrayOf(), 60) +
                    batteryText +
                    StringDecoder.decryptString(byteArrayOf(), 85) +
                    totalCount +
                    StringDecoder.decryptString(byteArrayOf(), 111) +
                    count +
                    StringDecoder.decryptString(byteArrayOf(), 155)
        }
    }

    class PowerConfigState : TextStateBuilder(
        TextDecoder.decryptString(byteArrayOf(), 223)
    ) {
        override suspend fun buildState(config: ProxyConfig, value: AppConfig2): CharSequence {
            // Null jumpRules leaves rules null rather than calling formatItems.
            val rules = value.jumpRules?.let { formatItems(it) }
            // The shown count is awaited before the string is assembled, so the row shows the
            // stored value at the time of the fetch.
            val count = CounterPrefsProvider.get().getInt(CounterKeys.powerShown()).await()
            return TextDecoder.decryptString(byteArrayOf(), 50) +
                    value.delay +
                    StringDecoder.decryptString(byteArrayOf(), 68) +
                    rules +
                    TextDecoder.decryptString(byteArrayOf(), 225) +
                    count +
                    TextDecoder.decryptString(byteArrayOf(), 12)
        }
    }

    class ListSummaryState : TextStateBuilder(
        StringDecoder.decryptString(byteArrayOf(), 11)
    ) {
        override suspend fun buildState(config: ProxyConfig, value: AppConfig2): CharSequence {
            // When mainRules is null, rules prints as "null" between linkUrl and the closing
            // brace.
            val rules = value.mainRules?.let { formatItems(it) }
            return StringDecoder.decryptString(byteArrayOf(), 17) +
                    value.linkUrl +
                    StringDecoder.decryptString(byteArrayOf(), 50) +
                    rules +
                    "}"
        }
    }

    class WinMsgCountState : StateBuilder<List<WinMsg>?>(
        StringDecoder.decryptString(byteArrayOf(), 241)
    ) {
        override fun extractValue(config: ProxyConfig): List<WinMsg>? = config.winMsgs
        override suspend fun buildState(config: ProxyConfig, value: List<WinMsg>?): CharSequence {
            // Null never reaches this point because fetchSummary stops first, so in practice this
            // branch only catches an empty list.
            if (value.isNullOrEmpty()) {
                return StringDecoder.decryptString(byteArrayOf(), 59)
            }

            // Number of messages per category
            val typeCounts = ArrayMap<String, Int>(4)
            // Tallies messages by cateType. For example, types a, a, b give a=2 and b=1. The
            // output follows the map's iteration order, not the order of the messages.
            for (msg in value) {
                val current = typeCounts[msg.cateType] ?: 0
                typeCounts[msg.cateType] = current + 1
            }

            val countsBuilder = StringBuilder()
            for ((key, cnt) in typeCounts) {
                // The separator is added only once the builder already holds an entry, so it
                // appears between pairs and never before the first one.
                if (countsBuilder.isNotEmpty()) {
                    countsBuilder.append(StringDecoder.decryptString(byteArrayOf(), 201))
                }
                countsBuilder.append(key).append(TextDecoder.decryptString(byteArrayOf(), 145)).append(cnt)
            }

            // Puts the total message count first, then the per-category pairs, then a closing "}".
            // For the a, a, b example the total is 3.
            return TextDecoder.decryptString(byteArrayOf(), 149) +
                    value.size +
                    StringDecoder.decryptString(byteArrayOf(), 125) +
                    countsBuilder.toString() + "}"
        }
    }

    class ULkState : TextStateBuilder(
        TextDecoder.decryptString(byteArrayOf(), 123)
    ) {
        override suspend fun buildState(config: ProxyConfig, value: AppConfig2): CharSequence {
            // Null cachedDelay leaves rules null. Otherwise the list goes through formatItems like
            // the other rule lists.
            val rules = value.cachedDelay?.let { formatItems(it) }
            // The count is awaited from preferences and printed before weight, which appears in
            // parentheses after it.
            val count = CounterPrefsProvider.get().getInt(CounterKeys.ulkShown()).await()
            val weight = value.weight
            return StringDecoder.decryptString(byteArrayOf(), 237) +
                    value.ulkMode +
                    TextDecoder.decryptString(byteArrayOf(), 121) +
                    rules +
                    TextDecoder.decryptString(byteArrayOf(), 225) +
                    count + "(" +
                    weight +
                    StringDecoder.decryptString(byteArrayOf(), 69)
        }
    }
}
