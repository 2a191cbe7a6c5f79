/*
 * Shows a consent dialog that cannot be cancelled. Its content is bound to a ConsentViewModel, and
 * its list shows parsed items through ItemAdapter and ItemViewHolder. The left button stores the
 * current time in PrefsStore and TimeOffsetHelper, destroys DelegatingAdManager and reports -1.
 * The right button broadcasts an event and reports -2. Both buttons then dismiss the dialog.
 * inflateBinding must run before onActivityCreated, because that step reads the lateinit binding.
 */
package app.channel.lookup

import ads.sdk.DelegatingAdManager
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clock.util.EventDispatcher
import app.clock.util.TimeOffsetHelper
import app.databinding3.ItemBinding
import app.databinding3.RecyclerPanelBinding
import app.lifecycle.scope.DisplayInfo
import app.prefs3.PrefsStore
import app.ui.dialog.binding.BtnDialogFragment
import app.ui.recycler.binding.BaseRecyclerAdapter
import app.ui.recycler.binding.BindingViewHolder
import app.util.crypto2.StringDecoder
import kotlin.math.roundToInt

class AgreementDialog : BtnDialogFragment() {
    lateinit private var viewBinding: RecyclerPanelBinding

    /**
     * Scoped to the activity, so fragments of the same activity share one ConsentViewModel
     * instance and it survives dialog recreation.
     */
    val vm by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ConsentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do nothing, so the dialog closes only through one of
        // the two buttons.
        isCancelable = false
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        viewBinding = RecyclerPanelBinding.inflate(inflater, container, false).apply {
            leftButton.setOnClickListener {
                notifyResult(-1)
                // The time is read once so that the limit and the offset receive the same value.
                val timestamp = System.currentTimeMillis()
                PrefsStore.getInstanceHolder().setLimit(timestamp)
                TimeOffsetHelper.getInstance().setOffset(timestamp)
                DelegatingAdManager.destroy()
                // Allowing state loss lets the dismissal go through even if the click arrives
                // after the host has saved its state.
                dismissAllowingStateLoss()
            }
            rightButton.setOnClickListener {
                EventDispatcher.broadcast(StringDecoder.decryptString(byteArrayOf(), 107), mapOf(StringDecoder.decryptString(byteArrayOf(), 24) to StringDecoder.decryptString(byteArrayOf(), 10)))
                notifyResult(-2)
                dismissAllowingStateLoss()
            }
        }
        return viewBinding
    }

    override fun getDialogWidth(): Int {
        // Eighty percent of the screen width, rounded; for example, 1080 px gives 864.
        return (DisplayInfo.getScreenWidth() * 0.8f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Broadcasts an event with a one-entry parameter map each time the host activity is
        // created.
        EventDispatcher.broadcast(StringDecoder.decryptString(byteArrayOf(), 55), mapOf(StringDecoder.decryptString(byteArrayOf(), 203) to StringDecoder.decryptString(byteArrayOf(), 202)))
        // The view model is set before loadContent so that bound views receive the loaded content.
        viewBinding.viewModel = vm
        vm.loadContent()
        with(viewBinding.titleView) {
            // Makes links in the title text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Each string is turned into a ListItem by ListItemParser before it reaches the adapter.
        val aboutItems = arrayOf<String>().map { ListItemParser.parse(it) }
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = ItemAdapter(requireContext(), aboutItems.toMutableList())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object DialogFactory {
        fun create(): app.channel.lookup.AgreementDialog {
            return app.channel.lookup.AgreementDialog().apply { arguments = Bundle() }
        }
    }

    class ItemAdapter(context: Context, dataItems: List<ListItem>?) :
        BaseRecyclerAdapter<ItemViewHolder, ListItem>(context, dataItems) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = getItem(position)
            // getItem may return null, and such rows are left unbound.
            if (item != null) {
                holder.bind(item, position)
            }
        }
    }

    class ItemViewHolder(itemBinding: ItemBinding) :
        BindingViewHolder<ListItem, ItemBinding>(itemBinding) {
        override fun bind(item: ListItem, position: Int) {
            binding.setAboutItem(item)
            // Applies the binding at once so a recycled row shows its new item before it is drawn.
            binding.executePendingBindings()
        }
    }
}
