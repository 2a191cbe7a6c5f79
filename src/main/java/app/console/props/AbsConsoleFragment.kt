/*
 * Shows a dialog listing console items in a RecyclerView, where each item fills in its own summary
 * asynchronously. A subclass supplies the items through loadItems and provides the recyclerView.
 * Items are registered with addItem, which fixes their position and hooks them to refreshCallback.
 * When an item calls notifyChanged, the callback redraws that item's row through the adapter,
 * using the stored position. Rows bind their item through data binding and pass clicks on to the
 * item's onItemClick.
 */
package app.console.props

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBinding
import app.lifecycle.scope.AppContextProvider
import app.lifecycle.scope.DisplayInfo
import app.ui.dialog.binding.BtnDialogFragment
import app.ui.recycler.binding.BaseRecyclerAdapter
import app.ui.recycler.binding.BindingViewHolder
import app.util.crypto2.StringDecoder2
import app.view.drawable.InsetColorDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.functions.Consumer
import org.jetbrains.anko.dip

abstract class AbsConsoleFragment : BtnDialogFragment() {

    private var cache: HashMap<Any, Any>? = null

    /**
     * Assigned inside the launched coroutine, before any item's loadData starts, so
     * refreshCallback can reach it as soon as an item reports a change.
     */
    lateinit var adapter: BaseRecyclerAdapter<ConsoleViewHolder, ConsoleItem>

    // Redraws the row of an item whose state has changed
    private val refreshCallback: Consumer<ConsoleItem> = object : Consumer<ConsoleItem>{
        override fun accept(item: ConsoleItem) {
            adapter.notifyItemChanged(item.position)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        scope.launch {
            val list = loadItems()
            // The list is built by the subclass before the adapter exists, so every item already
            // carries its position and listener when rows are first bound.
            adapter = ConsoleAdapter(requireContext(), list)

            val view = recyclerView
            view.layoutManager = LinearLayoutManager(requireContext())
            view.adapter = adapter
            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

            decoration.setDrawable(InsetColorDrawable(DividerItemDecoration.VERTICAL).apply {
                setColor2(0xFFE9E9E9.toInt())
            })

            view.addItemDecoration(decoration)

            // Each item loads in its own coroutine, so a slow item does not hold back the
            // summaries of the others.
            list.forEach {
                scope.launch {
                    it.loadData()
                }
            }

        }
    }

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    /**
     * The position is the list size before the add, so it matches the item's index: on an empty
     * list the item gets 0 and its prefix starts with 1.
     */
    fun addItem(target: MutableList<ConsoleItem>, item: ConsoleItem) {
        item.position = target.size
        item.setChangeListener(refreshCallback)
        target.add(item)
    }

    @JvmName("addItemTo")
    fun MutableList<ConsoleItem>.addItem(item: ConsoleItem) = addItem(this, item)


    abstract val recyclerView: RecyclerView


    class ConsoleAdapter(context: Context, data: List<ConsoleItem>) : BaseRecyclerAdapter<ConsoleViewHolder, ConsoleItem>(context, data) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            return ConsoleViewHolder(ItemDetailBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            val item = getItem(position) ?: return
            holder.bind(item, position)
        }
    }

    class ConsoleViewHolder(binding: ItemDetailBinding) : BindingViewHolder<ConsoleItem, ItemDetailBinding>(binding), View.OnClickListener {

        override fun bind(t: ConsoleItem, position: Int) {
            binding.item = t
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // The adapter position is NO_POSITION while the row is no longer backed by adapter
            // data, and such clicks are ignored.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION){
                return
            }

            binding.item?.onItemClick(v?.context, position)
        }
    }

    abstract class SimpleItem(title: CharSequence) : ConsoleItem(title) {

        override suspend fun loadData() {
            // The summary is fetched on the main dispatcher, and a null result becomes an empty
            // string. Only after that does notifyChanged trigger the row redraw.
            summary = withContext(Dispatchers.Main) {
                fetchSummary()
            } ?: ""
            notifyChanged()
        }

        abstract suspend fun fetchSummary(): CharSequence?
    }


    abstract class ConsoleItem(title: CharSequence) {

        private var changeListener: Consumer<ConsoleItem>? = null

        fun getAppContext(): Context = AppContextProvider.getApp()


        fun setChangeListener(listener: Consumer<ConsoleItem>?) {
            changeListener = listener
        }

        fun notifyChanged() {
            changeListener?.accept(this)
        }


        var position: Int = -1


        var title: CharSequence = title

        // The display text given at construction; the title may be narrowed from it
        val text: CharSequence = title

        var summary: CharSequence = ""

        // Built once from the 1-based position and the title
        val prefix: String
            get(){
                // Once the prefix is non-empty, the cached value is returned unchanged, so it
                // reflects the position and title at the time of the first read.
                if (_prefix.isEmpty()) {
                    _prefix = "${position + 1}" + StringDecoder2.decryptString(byteArrayOf(), 89) + "$title:"
                }
                return _prefix
            }
        private var _prefix: String = ""

        abstract suspend fun loadData()

        open fun onItemClick(context: Context?, position: Int) {}
    }


    open fun clearCache() {
        cache?.clear()
    }

    override fun getDialogWidth(): Int {
        // The margin is 48dp when a context exists and 48 raw pixels otherwise. For example, a
        // 1080px screen at density 3 gives 1080 − 144 = 936.
        return DisplayInfo.getScreenWidth() - (context?.let { it.dip(48) } ?: 48)
    }

    override val layoutHeight: Int
        get() = (0.85F * DisplayInfo.getScreenHeight()).toInt()

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
