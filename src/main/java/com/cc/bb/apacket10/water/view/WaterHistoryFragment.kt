/*
 * Shows the history of water records in a vertical list. initViews makes the toolbar back action
 * finish the host activity, attaches a linear layout and the adapter, then observes the view
 * model's list and hands each new list to the adapter. The view model is created lazily on first
 * use and is scoped to this fragment.
 */
package com.cc.bb.apacket10.water.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.ui.binding3.RecyclerToolbarBinding
import app.sleep.adapter.HistoryAdapter
import app.water.vm.WaterRecordViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Path targeted by the toolbar menu navigation in WaterFragment.
 */
@Route(path = "/new/water/page/new/history")
class WaterHistoryFragment : BindingFragment<RecyclerToolbarBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WaterRecordViewModel::class.java)
    }
    override fun getStateHolder(): BaseViewModel = viewModel

    private val adapter = HistoryAdapter()

    override fun initViews() {
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // Each emitted list replaces the adapter contents as a whole; the observation follows this
        // fragment's lifecycle rather than its view's.
        viewModel.getListSubject().observe(this, Observer { newList ->
            // 更新 UI或处理新列表
            adapter.setList(newList)
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerToolbarBinding {
        return RecyclerToolbarBinding.inflate(inflater, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
