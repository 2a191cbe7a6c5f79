package app.stats.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.offline.model.ConsoleFragment
import app.cache.store3.CacheFacade
import app.databinding.layout.RecyclerListBinding
import app.lifecycle.scope.BaseBindingFragment
import app.media.model.TwoArgConsumer
import app.multitype.Item
import app.text.strings.StringDecoder
import app.ui.orders.item.StatusAdapter
import ad.delay.control.ItemViewModel

/**
 * Fragment that shows a list in a RecyclerView, fed by LiveData from an ItemViewModel scoped to
 * the host activity; onViewResumed writes cache entries, sets the header text and then wires the
 * observers.
 */
class AdDialogFragment : BaseBindingFragment<RecyclerListBinding>() {
    /**
     * Set only by newInstance; invokeDismissCallback calls it at most once, then clears it so
     * later calls do nothing.
     */
    private var dismissCallback: TwoArgConsumer<Fragment, Boolean>? = null
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; first access
     * needs the fragment attached, since requireActivity throws otherwise.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ItemViewModel::class.java)
    }

    /**
     * Built on first use with a binder for ConsoleFragment items; updateList attaches it to the
     * RecyclerView.
     */
    private val adapter by lazy {
        Item().apply {
            registerBinder(ConsoleFragment::class.java, StatusAdapter())
        }
    }

    fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Only a result whose isOk is true replaces the text; false or null keeps the text set by
        // setupHeader.
        viewModel.getResultLiveData().observe(viewLifecycleOwner) { result ->

            if (result.isOk == true)  {
                binding.emptyText.text = "${app.res.ids7.StringDecoder.decodeText151()}${StringDecoder.decode(byteArrayOf(), 57)}${app.res.ids7.StringDecoder.decodeText129()}"
            }
        }

        viewModel.getItems().observe(viewLifecycleOwner) { items ->
            updateList(items)
        }

        viewModel.getPosition().observe(viewLifecycleOwner) { position ->
            val pos = position ?: -1
            if (pos >= 0 && adapter.items.size > pos) {
                adapter.notifyItemChanged(pos)
            }
        }
    }


    override fun onViewResumed() {
        super.onViewResumed()
        CacheFacade.putEntries(
            viewModel.repository.cacheKey(),
            mapOf(StringDecoder.decode(byteArrayOf(), 132) to StringDecoder.decode(byteArrayOf(), 92))
        )

        // The header runs first so its text is in place before the result observer may replace it.
        setupHeader()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupHeader() {
        binding.emptyText.text = "${app.res.ids7.StringDecoder.decodeText151()}${StringDecoder.decode(byteArrayOf(), 147)}"
        viewModel.addCallback { dismissed ->
            invokeDismissCallback(dismissed = dismissed)
        }

    }

    fun updateList(items: List<Any>) {
        // The adapter is attached only when the first list arrives.
        if (binding.recyclerView.adapter == null) { binding.recyclerView.adapter = adapter }
        adapter.items = items
        // The whole list is swapped, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }


    fun invokeDismissCallback(dismissed: Boolean) {
        dismissCallback?.accept(this, dismissed)
        dismissCallback = null
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerListBinding {
        return RecyclerListBinding.inflate(inflater, container, false)
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 82)
        }

        fun newInstance(callback: TwoArgConsumer<Fragment, Boolean>): AdDialogFragment {
            val fragment = AdDialogFragment()
            fragment.dismissCallback = callback
            return fragment
        }

    }
}
