package app.console.props

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding
import app.util.VersionAssets
import app.util.XmlResourceLoader
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsoleFragment : AbsConsoleFragment() {
	
	companion object {
		fun newInstance() = ConsoleFragment().apply {
			arguments = Bundle()
		}
	}
	
	private lateinit var binding: ListBinding
	
	override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
		return ListBinding.inflate(inflater, group, false).also {
			binding = it
		}
	}
	
	override val recyclerView: RecyclerView
		get() = binding.list
	
	override suspend fun loadItems(): ArrayList<ConsoleItem> {
		val activity = requireActivity()
		val versions = withContext(Dispatchers.IO) {
			activity.assets.list(VersionAssets.directory())
		}
		val items = ArrayList<ConsoleItem>((versions?.size ?: 0) + 2)
		val xxx = XmlResourceLoader.FACTORY.create(
			StringDecoder2.decryptString(byteArrayOf(), 232),
			StringDecoder.decryptString(byteArrayOf(), 186)
		)
		withContext(Dispatchers.IO) {
			xxx.getEntries().isNotEmpty()
		}?.let { hasFiles ->
			if (hasFiles) {
				items.addItem(
					ActionSpan(
						StringDecoder2.decryptString(byteArrayOf(), 235),
						xxx,
						StringDecoder.decryptString(byteArrayOf(), 45)
					)
				)
				items.addItem(
					ActionSpan(
						StringDecoder.decryptString(byteArrayOf(), 49), xxx,
						StringDecoder.decryptString(byteArrayOf(), 127)
					)
				)
			}
		}
		versions?.forEach { version ->
			items.addItem(DashSuffixSpan(version))
		}
		items.addItem(ResourceStringSpan(requireContext(), StringDecoder.decryptString(byteArrayOf(), 80)))
		items.addItem(ResourceStringSpan(requireContext(), StringDecoder.decryptString(byteArrayOf(), 186)))
		items.addItem(ResourceStringSpan(requireContext(), StringDecoder.decryptString(byteArrayOf(), 190)))
		items.addItem(ResourceStringSpan(requireContext(), StringDecoder.decryptString(byteArrayOf(), 154)))
		return items
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		binding.setText(StringDecoder.decryptString(byteArrayOf(), 112))
	}
	
	class DashSuffixSpan(
		displayText: CharSequence
	) : SimpleItem(displayText) {
		// Text before the first '-' becomes the title, the rest the summary.
		override suspend fun fetchSummary(): CharSequence {
			val charIndex = text.indexOf('-')
			if (charIndex != -1) {
				title = text.subSequence(0, charIndex)
				return text.subSequence(charIndex + 1, text.length)
			}
			return summary
		}
	}
	
	class ActionSpan(
		displayText: CharSequence, val target: XmlResourceLoader, val label: String
	) : SimpleItem(displayText) {
		override suspend fun fetchSummary(): CharSequence? {
			return target.getText(label)
		}
	}
	
	class ResourceStringSpan(val context: Context, displayText: String) : SimpleItem(displayText) {
		override suspend fun fetchSummary(): CharSequence {
			val id = context.resources.getIdentifier(
				text.toString(),
				StringDecoder.decryptString(byteArrayOf(), 117),
				context.packageName
			)
			return if (id != 0) context.resources.getString(id) else ""
		}
	}
	
}
