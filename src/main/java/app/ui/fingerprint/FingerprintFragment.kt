/*
 * Shows a popup that lists up to four items from the activity-scoped view model's scene and places
 * a finger hint over the action button. It reports a single result to a callback supplied by the
 * caller. On each resume, bindData fills in the texts, the hint and the list, and then setupList
 * sets up the grid and the click handler. A scene that is not ApkUselessPopupScenes reports false
 * at once. A click broadcasts an event built from the view model's params and reports true. The
 * hint view is kept in rootView so that onDestroyView can detach it.
 */
package app.ui.fingerprint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.offline.model.BookInfo
import app.clock.util.EventDispatcher
import app.databinding.layout.ListFooterBinding
import app.lifecycle.scope.BaseBindingFragment
import app.lifecycle.scope.text.AllStringDecoder
import app.media.model.TwoArgConsumer
import app.multitype.Item
import app.scenes.impl.ui.popup.manager.tasks.model.ApkUselessPopupScenes
import app.ui.orders.item.OrderItemBinder
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import ad.delay.control.ItemViewModel
import com.tz.scenes.utils.FingerHelper
import java.util.HashMap

class FingerprintFragment : BaseBindingFragment<ListFooterBinding>() {
    private var rootView : View? = null
    @JvmField
    var cachedViews: HashMap<*, *>? = null

    companion object {
        init {
            StringDecoder.decryptString(byteArrayOf(), 89)
        }

        /**
         * The callback is set on the new instance before it is attached, because notifyResult does
         * nothing without it.
         */
        fun newInstance(callback: TwoArgConsumer<Fragment, Boolean>):
                FingerprintFragment = FingerprintFragment().apply {
            resultCallback = callback
        }
    }

    /**
     * The view model is scoped to the activity, so this fragment reads the scene and params from
     * the same ItemViewModel instance that the activity holds.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ItemViewModel::class.java)
    }
    private var resultCallback: TwoArgConsumer<Fragment, Boolean>? = null

    private val adapter by lazy {
        Item().apply {
            registerBinder(BookInfo::class.java, OrderItemBinder())
        }
    }

    private val fingerHelper by lazy {
        FingerHelper(
            StringDecoder.decryptString(byteArrayOf(), 28),
            StringDecoder.decryptString(byteArrayOf(), 41),
            true, this
        )
    }

    /**
     * The callback is cleared after its first call, so a later click or rebind cannot report a
     * second result.
     */
    fun notifyResult(result: Boolean) {
        resultCallback?.accept(this, result)
        resultCallback = null
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ListFooterBinding.inflate(inflater, container, false)

    override fun clearViewCache() { cachedViews?.clear() }

    override fun onDestroyView() {
        super.onDestroyView()
        // This detaches the hint view that bindData saved. rootView stays null if showOverView was
        // never reached.
        fingerHelper.detachFromParent(rootView)
        clearViewCache()
    }

    override fun onViewResumed() {
        super.onViewResumed()
        bindData()
        setupList()
    }

    fun bindData() {
        when(val scene = viewModel.callback) {
            is ApkUselessPopupScenes -> {
                binding.footerText.text = viewModel.callback.state.title
                binding.titleText.text = viewModel.callback.state.text
                binding.actionButton.text = viewModel.callback.state.button

                // Show the finger hint once the button has been laid out
                binding.actionButton.apply {
                    // If the button already has a valid layout, the hint is placed right away.
                    // Otherwise it waits for the next layout pass, so that showOverView gets the
                    // button's laid-out position.
                    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                        if (isVisible) this@FingerprintFragment.rootView = fingerHelper.showOverView(binding.root, binding.actionButton, boxWidth = 130f)
                    } else addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, left: Int,
                                                    top: Int, right: Int,
                                                    bottom: Int, oldLeft: Int,
                                                    oldTop: Int, oldRight: Int,
                                                    oldBottom: Int) {
                            // The listener removes itself, so it places the hint once and not on
                            // every later relayout.
                            view.removeOnLayoutChangeListener(this)
                            if (isVisible) this@FingerprintFragment.rootView = fingerHelper.showOverView(binding.root, binding.actionButton, boxWidth = 130f)
                        }
                    })
                }
                scene.uselessApks?.let { showItems(it) }
            }

            else -> {
                // Any other scene type ends the popup with a false result and shows nothing.
                notifyResult(false)
            }
        }
    }

    fun showItems(list: List<BookInfo>) {
        if (binding.listView.adapter == null) {
            binding.listView.adapter = adapter
        }
        // Show at most four items
        adapter.items = if (list.size < 4) list else list.subList(0, 4)
        adapter.notifyDataSetChanged()
    }

    fun setupList() {
        // The grid has four columns, which matches the four-item cap in showItems.
        binding.listView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.actionButton.setOnClickListener {
            // toMutableMap makes a new map, so the added entry goes only into this event and
            // leaves the view model's params unchanged.
            val clickEvent = viewModel.params.toMutableMap()
            clickEvent[StringDecoder.decryptString(byteArrayOf(), 53)
            ] = StringDecoder2.decryptString(byteArrayOf(), 56)
            EventDispatcher.broadcast(
                AllStringDecoder.decodeText076(), clickEvent
            )
            notifyResult(true)
        }
    }
}
