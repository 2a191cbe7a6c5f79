/*
 * Shows the workout history as a vertical list fed by WorkoutViewModel. It is the screen
 * MovementFragment's toolbar menu navigates to, registered under the matching route path.
 * initViews sets the back action, attaches the layout manager and adapter, then observes
 * workoutsLiveData. Each emission replaces the adapter's full list.
 */
package com.cc.bb.apacket10.movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.ui.binding3.ToolbarListBinding
import app.workout.ui.adapter.HistoryAdapter
import app.workout.viewmodel.WorkoutViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/new/movement/page/new/history")
class MovementHistoryFragment : BindingFragment<ToolbarListBinding>() {

    /**
     * Created on first use and scoped to this fragment; NewInstanceFactory needs WorkoutViewModel
     * to have a no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(WorkoutViewModel::class.java)
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    private val adapter = HistoryAdapter()

    override fun initViews() {

        // Back closes the whole hosting activity, not just this fragment.
        binding.toolbar.setBackClickListener( {
            requireActivity().finish()
        })


        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        viewModel.workoutsLiveData.observe(this, {
            adapter.setList(it)
        })

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ToolbarListBinding {
        return ToolbarListBinding.inflate(inflater, container,false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
