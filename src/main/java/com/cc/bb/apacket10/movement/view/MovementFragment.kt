/*
 * Shows the day's exercise list with a check-in action per item, an ad slot and a toolbar link to
 * the history screen. initViews wires the list first, then the ad, the toolbar actions and finally
 * the observer that fills the adapter from resultSubject. When an item is tapped, its checked flag
 * is set in place, only that row is redrawn, and its position is passed to the view model to be
 * recorded.
 */
package com.cc.bb.apacket10.movement.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.click.navigateTo
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.dialog.ui.ToastUtils
import app.movement.db.RecordList.WorkoutRecord
import app.ui.binding3.RecyclerBinding
import app.workout.ui.adapter.ExerciseAdapter
import app.workout.viewmodel.ExerciseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ad.popup.dialog.AdController
import statusbar.util.StatusBarUtils

@Route(path = "/new/movement/page/new/home")
class MovementFragment: BindingFragment<RecyclerBinding>()  {



    /**
     * Scoped to this fragment through ViewModelProvider(this); NewInstanceFactory builds
     * ExerciseViewModel with its no-argument constructor on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ExerciseViewModel::class.java)
    }

    override fun getStateHolder(): BaseViewModel = viewModel


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerBinding {
        return RecyclerBinding.inflate(inflater, container,false)
    }

    fun loadAd(){
        // The ad is placed into binding.container, so this must run after the binding exists, as
        // it does from initViews.
        AdController.showAdInContainer("load_msg",binding.container,this,
            AdController.createAdConfig(),
            {
                // the ad status is not handled here
            })
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setDarkStatusBarIcons(requireActivity(),true)
    }

    override fun initViews() {


        setupList()
        loadAd()


        binding.toolbar.setBackClickListener( {
            requireActivity().finish()
        })


        binding.toolbar.setMenuClickListener {
            navigateTo(requireContext(), "/new/movement/page/new/history")
        }

        // Each emission replaces the whole adapter list with the result's items, or passes null
        // when the result itself is null.
        viewModel.resultSubject.observe(this, {
            adapter.setList(it?.items)
        })


    }

    /**
     * Built with the fragment rather than the view; setupList attaches it to the recycler.
     */
    private val adapter = ExerciseAdapter()

    private fun setupList() {


        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Safe cast: a row that is not a WorkoutItem gives null here and skips the
                // checked-state changes below.
                val item = adapter.data[position] as? WorkoutRecord.WorkoutItem
                // A second tap on an already checked item only shows a toast and returns, so
                // checkItem is not called twice for the same row.
                if (item?.checked==true) {
                    ToastUtils.showToast("已打卡")
                    return
                }

                item?.checked = true
                // Redraws just this row so the new checked state shows without rebinding the list.
                adapter.notifyItemChanged(position)

                //这里记录一下选中的
                viewModel.checkItem(position)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
