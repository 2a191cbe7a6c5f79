/*
 * Builds a console screen with a checkbox bound to a stored preference and a list of three text
 * rows drawn from the current configuration and device state. Inflating the binding also wires up
 * the checkbox. Each row's fetchSummary gets the current remote config, picks a sub-object through
 * resolveItem, then passes both to compute. DefaultTextQuery fixes that sub-object to the config's
 * bCfg. The listener is a single shared object that only writes the flag.
 */
package app.console.props

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.clock.util.ClockUtil
import app.config.ProxyConfig
import app.config.RemoteConfig
import app.config.settings.AppConfig2
import app.databinding.CheckableListBinding
import app.prefs2.AppPrefs
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import openapi.time.OpenTimeManager

class CheckBoxFragment : AbsConsoleFragment() {

    lateinit var binding: CheckableListBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CheckableListBinding.inflate(inflater, container, false)
        // setupCheckBox reads binding, so it must run after the assignment above.
        setupCheckBox()
        return binding
    }

    override val recyclerView: RecyclerView
        get() = binding.list

    // The checkbox mirrors the stored flag and writes every change back to it.
    fun setupCheckBox() {
        // The initial state is set before the listener is attached, so this assignment does not
        // write back to the preference.
        binding.checkBox.isChecked = AppPrefs.isSecondFlag
        binding.checkBox.setOnCheckedChangeListener(
            CheckedChangeListener
        )
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val result = ArrayList<ConsoleItem>(2)
        // Rows appear in the order they are added: device label, promo text, then first active
        // time.
        this.addItem(result, StaticText())
        this.addItem(result, ToStringSource())
        this.addItem(result, ResultText())
        return result
    }

    internal class ToStringSource : CheckBoxFragment.DefaultTextQuery(StringDecoder2.decode(byteArrayOf(), 253)) {

        override suspend fun compute(config: ProxyConfig, value: AppConfig2): Any {
            // Concatenating with an empty string turns a null promoText into the text "null"
            // instead of returning null.
            val result = value.promoText + ""
            return result
        }
    }

    internal class ResultText : CheckBoxFragment.DefaultTextQuery(StringDecoder2.decode(byteArrayOf(), 77)) {

        override suspend fun compute(config: ProxyConfig, value: AppConfig2): Any {
            val firstActiveTime = OpenTimeManager.instance.getFirstActiveTime()
            val utf16 = firstActiveTime?.toString()
            // Calling toString on the nullable string yields "null" when no first active time
            // exists.
            return utf16.toString()
        }
    }

    internal class StaticText : CheckBoxFragment.DefaultTextQuery(StringDecoder.decode(byteArrayOf(), 163)) {
        override suspend fun compute(config: ProxyConfig, value: AppConfig2): Any {
            return ClockUtil.DeviceInfo.getLabel().toString()
        }
    }

    abstract internal class TextQuery<F>(title: CharSequence) : AbsConsoleFragment.SimpleItem(title) {

        abstract fun resolveItem(config: ProxyConfig): F?

        override suspend fun fetchSummary(): CharSequence? {
            // Each early return gives a fixed summary, so compute only runs with a non-null config
            // and sub-object.
            val config = RemoteConfig.getCurrentConfig()
                ?: return StringDecoder2.decode(byteArrayOf(), 227)
            val fetcher = this.resolveItem(config) ?: return StringDecoder.decode(byteArrayOf(), 154)
            return compute(config, fetcher)?.toString()
        }

        abstract suspend fun compute(config: ProxyConfig, value: F): Any?
    }

    internal abstract class DefaultTextQuery(title: CharSequence) :
        TextQuery<AppConfig2>(title) {

        override fun resolveItem(config: ProxyConfig): AppConfig2? {
            return config.bCfg
        }
    }

    /**
     * As an object it holds no per-fragment state, so every checkbox using it writes the same
     * flag.
     */
    internal object CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            AppPrefs.isSecondFlag = isChecked
        }
    }

    companion object {
        fun newInstance(): CheckBoxFragment {
            val args = Bundle()

            val fragment = CheckBoxFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
