/*
 * Shows a routed page with a toolbar, a styled title, an ad and a vertical list of cards fed by
 * DayTabsViewModel. initViews first attaches the list, then sets the title and loads the ad, and
 * then wires the toolbar and the data observer. Each tabSubject emission replaces the adapter's
 * data. A child click on an unflagged Folder.Item flags that item, redraws its row and passes the
 * position to the view model. The same lazily created view model is returned as the state holder.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.popup.dialog.AdController
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.lottie.overlay.SpanStyler
import app.dialog.ui.ToastUtils
import app.core.ui.feature.movement.adapter.list.ItemCardAdapter
import app.ui.binding6.RecyclerToolbarBinding
import app.core.ui.feature.movement.model.folder.Folder
import app.history.tabs.DayTabsViewModel
import app.router.click.menu.navigateTo
import app.util.crypto.string.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.ViewModelProvider

@Route(path = "/movement/page/home")
class MovementFragment : BindingFragment<RecyclerToolbarBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerToolbarBinding {
        return RecyclerToolbarBinding.inflate(inflater, container, false)
    }

    /**
     * Built on first access and scoped to this fragment, so the observer and click handlers all
     * share one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.DefaultFactory()).get(DayTabsViewModel::class.java)
    }
    private val adapter = ItemCardAdapter()

    fun bindTitle() {
        binding.title.text = SpanStyler.styleMatches(
            text = StringDecoder2.decrypt(byteArrayOf(), 226),
            patterns = emptyArray(),
            color = Color.parseColor(StringDecoder2.decrypt(
                byteArrayOf(),
                118
            )),
            bold = false
        )
    }

    fun loadAd() {
        // The ad position key is decoded when the ad loads, and the ad is drawn into
        // binding.container; status callbacks go to AdStatusHandler.
        val adPos = StringDecoder.decryptString(byteArrayOf(), 110)
        AdController.showAdInContainer(
            adPos, binding.container, this@MovementFragment,
            AdController.createAdConfig(),
            AdStatusHandler
        )
    }

    override fun initViews() {
        // The adapter is attached here, before the observer below can deliver data into it.
        setupRecyclerView()
        bindTitle()
        loadAd()

        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }

        binding.toolbar.setMenuClickListener {
            navigateTo(requireContext(), StringDecoder2.decrypt(
                byteArrayOf(),
                24
            ))
        }

        // A null emission sets the adapter's data to null through the safe call.
        viewModel.tabSubject.observe(this) {
            adapter.data = it?.entries
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerList.adapter = adapter
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // If the entry at the clicked position is not a Folder.Item, item is null: no toast is
        // shown and no flag is set, but the row is still refreshed and selectTab is still called.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as? Folder.Item
            // A flagged item only shows a toast, so clicking it again does not reselect its tab.
            if (item != null && item.flag) {
                ToastUtils.showToast(StringDecoder2.decrypt(
                    byteArrayOf(),
                    149
                ))
                return@setOnItemChildClickListener
            }

            item?.flag = true
            adapter.notifyItemChanged(position)
            viewModel.selectTab(position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getStateHolder(): BaseViewModel = viewModel
}
