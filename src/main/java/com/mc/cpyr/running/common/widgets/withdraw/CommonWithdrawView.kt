/*
 * Shows a single grid row of toggleable reward slots with an animated pointer overlay that marks
 * the next slot to act on, or the title once none are left. Slot count and how many slots start
 * disabled come from the WATCH entry in AppConfig. Every data change (setData, resetItemAt) goes
 * through refreshFingerPosition, which moves the pointer via showFingerOn. Clicks on slot children
 * and on the title are forwarded to the registered Listener.
 */
package com.mc.cpyr.running.common.widgets.withdraw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.lottie.overlay.OverlayAnimation
import app.ui.badge.model.BadgeAdapter
import app.ui.badge.model.ToggleState
import app.ui.databinding11.RecyclerBaseBinding
import app.ui.resources.IdRes
import app.ui.resources.LayoutRes
import app.util.crypto.text.codec.StringDecoder
import app.util.DensityUtil

class CommonWithdrawView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: RecyclerBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.layoutItemRedpackAmount, this, true)

    private val adapter = BadgeAdapter()

    /**
     * Same list object that buildItems returns and the adapter displays, so editing an entry in
     * place and notifying the adapter is enough to redraw it.
     */
    private var items: MutableList<ToggleState> = mutableListOf()

    /**
     * Lazy, so the overlay is only created the first time a pointer is shown.
     */
    private val fingerLazy = lazy { OverlayAnimation() }

    private fun getFinger() = fingerLazy.value

    /**
     * The currently attached pointer view, if any; it is removed before a new one is attached, so
     * at most one is shown.
     */
    private var fingerView: View? = null

    private var listener: Listener? = null

    init {
        // Falls back to 5 when no WATCH config exists; used as the grid span count, so the slots
        // built from the same value fill exactly one row.
        val numOfRedpackItem = AppConfig.getGoldItem(GoldType.WATCH)?.timeoutSeconds ?: 5
        binding.listView.adapter = adapter
        binding.listView.layoutManager = GridLayoutManager(context, numOfRedpackItem)

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                listener?.onItemClick(position)
            }
        })

        // Must run after the adapter is attached, because setData hands the list to it and
        // positions the pointer.
        setData(buildItems())

        if (AppConfig.isAmountSufficient(GoldType.WATCH)) {
            showHintText()
        }

        binding.titleText.setOnClickListener {
            listener?.onConfirmClick()
        }

    }

    /**
     * position must be a valid index into items. The slot is disabled, redrawn, and the pointer
     * moves on to the next enabled slot or to the title.
     */
    fun resetItemAt(position: Int) {
        items[position].enabled = false
        adapter.notifyItemChanged(position)
        refreshFingerPosition()
    }

    fun buildItems(): MutableList<ToggleState> {
        val numOfRedpackItem = AppConfig.getGoldItem(GoldType.WATCH)?.timeoutSeconds ?: 5
        val numOfWatchGold: Int = AppConfig.getGoldAmount(GoldType.WATCH) ?: 0

        if (items.isNotEmpty()) {
            items.clear()
        }
        // Slots at index numOfWatchGold and beyond are enabled; e.g. 5 slots and an amount of 2
        // give indices 0 and 1 disabled and 2 to 4 enabled, so the pointer goes to slot 2.
        repeat(numOfRedpackItem) { i ->
            if (numOfWatchGold <= i) {
                items.add(ToggleState(true))
            } else {
                items.add(ToggleState(false))
            }
        }
        return items
    }

    fun refreshFingerPosition() {
        val position = items.indexOfFirst { it.enabled }
        if (position != -1) {
            // Item views only exist after the list lays out, so the lookup waits for the next
            // layout pass.
            binding.listView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this) // 只触发一次
                    // If that slot has no bound view with the cover id, no pointer is shown.
                    adapter.getViewByPosition(position, IdRes.idRedpackCover)?.let {
                        showFingerOn(it)
                    }
                }
            })
        } else {
            // The pointer is moved to the title only when one was already shown.
            fingerView?.let {
                binding.rootLayout.removeView(it)
                showFingerOn(binding.titleText)
            }
        }
    }

    fun showHintText() {
        fingerView?.let {
            binding.rootLayout.removeView(it)
        }
        // Removes the pointer and replaces the title text with decoded text.
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), 47)
    }

    fun showFingerOn(view: View) {
        getFinger().setAssetsFolder(StringDecoder.decode(byteArrayOf(), 23))
        getFinger().setAnimationFile(StringDecoder.decode(byteArrayOf(), 14))
        // The pointer is shifted 10dp left, converted to pixels, and down by half the target's
        // height, e.g. 40 for a target 80 pixels tall.
        val offsetX = (-DensityUtil.dpToPx(context, 10))
        val offsetY = (view.height / 2)
        fingerView?.let {
            binding.rootLayout.removeView(it)
        }
        fingerView = getFinger().attachTo(binding.rootLayout, view, sx = offsetX, sy = offsetY)
    }

    /**
     * The list is kept by reference, so later edits to it are seen by both this view and the
     * adapter.
     */
    fun setData(items: MutableList<ToggleState>) {
        this.items = items
        adapter.setNewData(items)
        refreshFingerPosition()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onItemClick(position: Int)
        fun onConfirmClick()
    }
}
