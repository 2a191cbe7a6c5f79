/*
 * Lists sleep records by observing the view model's recordsLiveData. Each list it sends replaces
 * the adapter's contents in a vertical RecyclerView. The toolbar's back action closes the host
 * activity.
 */
package com.cc.bb.apacket10.sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.ui.binding3.ToolbarRecyclerBinding
import app.sleep.ui.adapter.HistoryAdapter
import app.sleep.vm.SleepHistoryViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/new/sleep/history/new/home")
class SleepHistoryFragment : BindingFragment<ToolbarRecyclerBinding>() {
    /**
     * Created lazily with NewInstanceFactory and scoped to this fragment, so it is not shared with
     * other screens.
     */
    private val viewModel: SleepHistoryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(SleepHistoryViewModel::class.java)
    }

    /**
     * Created with the fragment and attached to the RecyclerView in initViews, before any records
     * arrive.
     */
    private val adapter: HistoryAdapter = HistoryAdapter()

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ToolbarRecyclerBinding {
        return ToolbarRecyclerBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Scoped to the fragment's lifecycle; each emission is passed to setList.
        viewModel.recordsLiveData.observe(this) {
            adapter.setList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
