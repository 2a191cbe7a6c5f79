/*
 * Shows the user's withdrawal history as a vertical list ending in a bottom footer. When the
 * activity is created, it wires the tap-to-close container, builds the list, starts observing the
 * view model's history data and switches the status bar to light mode. Each emitted list replaces
 * the adapter contents.
 */
package com.example.mine.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.lifecycle.scope.BaseBindingFragment
import app.data.response.WithdrawHistoryBean
import app.mine.model.MineViewMode
import com.example.mine.R
import app.ui.binding.LinearListBinding
import app.ad.switchmap.adapter.SpacingItemDecoration
import app.ad.switchmap.adapter.WithdrawRecordAdapter
import statusbar.util.StatusBarUtils

/**
 * 提现历史
 */
@Route(path = "/viMine/fm/history")
class WithDrawCoinHistoryFragment : BaseBindingFragment<LinearListBinding>() {

    private val historyAdapter by lazy { WithdrawRecordAdapter() }

    /**
     * NewInstanceFactory with this fragment as owner scopes the view model to this fragment rather
     * than sharing it with the host activity.
     */
    private val viewModel: MineViewMode by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MineViewMode::class.java)
    }

    private fun setupList() {
        val manager = LinearLayoutManager(context)
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        manager.setOrientation(1)
        binding.list.addItemDecoration(SpacingItemDecoration())
        binding.list.layoutManager = manager
        binding.list.adapter = historyAdapter
        // The footer is inflated with no parent and added once per setupList call, after the
        // items.
        historyAdapter.addFooterView(LayoutInflater.from(context).inflate(R.layout.layout_list_bottom, null, false))
    }

    private fun observeHistory() {
        // Bound to viewLifecycleOwner so updates stop when the fragment's view is destroyed, while
        // the fragment itself may live on.
        viewModel.reqWithdrawHistory().observe(viewLifecycleOwner, object : Observer<MutableList<WithdrawHistoryBean>?> {
            override fun onChanged(historyList: MutableList<WithdrawHistoryBean>?) {
                historyAdapter.setList(historyList)
            }
        })
    }

    private fun initHistoryViews() {
        // Tapping the container finishes the whole host activity, not just this fragment.
        binding.container.setOnClickListener {
            requireActivity().finish()
        }
        setupList()
        observeHistory()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initHistoryViews()
        StatusBarUtils.setLightStatusBarM(requireActivity(), true)
    }

    /**
     * attachToRoot is false because the caller attaches the returned root view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LinearListBinding {
        return LinearListBinding.inflate(inflater,container,false)
    }

}
