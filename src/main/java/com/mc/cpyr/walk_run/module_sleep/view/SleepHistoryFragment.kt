/*
 * Shows a vertical list of entries from a TimelineViewModel through a CountdownAdapter, and the
 * toolbar's back button closes the hosting activity. initViews wires the toolbar, the list and an
 * observer that passes each emitted list to the adapter.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.ui.countdown.list.CountdownAdapter
import app.ui.databinding.layout.ListLayoutBinding
import app.timeline.viewmodel.TimelineViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path  = "/sleep/history/home")
class SleepHistoryFragment : BindingFragment<ListLayoutBinding>() {

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    /**
     * NewInstanceFactory requires a no-argument constructor on TimelineViewModel, and the instance
     * lives in this fragment's ViewModelStore, so it survives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TimelineViewModel::class.java) }

    override fun initViews() {
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
            adapter = this@SleepHistoryFragment.adapter
        }

        // With the fragment as lifecycle owner, emissions are delivered only while it is at least
        // started.
        viewModel.getEntriesRelay().observe(this){
            adapter.setList(it)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater,container: ViewGroup?): ListLayoutBinding {
        return ListLayoutBinding.inflate(inflater, container, false)
    }


    /**
     * This adapter is created with the fragment, so it already exists when initViews attaches it
     * to the list.
     */
    private val adapter = CountdownAdapter()

}
