/*
 * Shows a routed page that lists grouped results from HistoryViewModel. initViews makes the
 * toolbar's back button finish the host activity, gives the list a vertical layout manager and a
 * GroupAdapter, and then observes resultLiveData. Each emission replaces the adapter's whole data
 * set. The view model is created lazily on first use and is also returned as the state holder.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.core.ui.feature.movement.adapter.list.GroupAdapter
import app.ui.binding6.ListToolbarBinding
import app.core.ui.feature.movement.viewmodel.HistoryViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.ViewModelProvider

@Route(path = "/movement/page/history")
class MovementHistoryFragment : BindingFragment<ListToolbarBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.DefaultFactory()).get(HistoryViewModel::class.java)
    }
    private val adapter = GroupAdapter()

    override fun initViews() {
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }

        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerList.adapter = adapter

        // Each value, including null, is assigned straight to the adapter, replacing all earlier
        // data.
        viewModel.resultLiveData.observe(this) {
            adapter.data = it
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListToolbarBinding {
        return ListToolbarBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getStateHolder(): BaseViewModel = viewModel
}
