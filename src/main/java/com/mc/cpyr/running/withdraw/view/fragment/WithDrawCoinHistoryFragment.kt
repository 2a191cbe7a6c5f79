/*
 * Shows the withdrawal history as a vertical list with an image header, filled from the LiveData
 * that AppConfig.fetchPriceInfo returns, and is registered under an ARouter path. Once the
 * activity is created, it wires up the views and then switches the status bar to light mode.
 * Tapping the container layout closes the host activity.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.fetchPriceInfo
import oOOo0O0.oo0o000O.oOOooOo.oOoOo0OO.oo0OOoO.oOOooOo.oOOooOo.LabelAdapter
import oOOo0O0.oo0o000O.oOOooOo.oOoOo0OO.oo0OOoO.oOOooOo.oOOooOo.SpacingItemDecoration
import app.lifecycle.scope.BaseBindingFragment
import app.reward.model2.WithdrawResult
import app.ui.binding5.ListBinding
import app.ui.res2.LayoutIds
import statusbar.util.StatusBarUtils

@Route(path = "/withdraw/history/main")
class WithDrawCoinHistoryFragment : BaseBindingFragment<ListBinding>() {

    /**
     * Created on first use and shared by setupRecyclerView, which attaches it to the list, and
     * observeData, which fills it.
     */
    private val adapter: LabelAdapter by lazy { LabelAdapter() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding {
        return ListBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews4()
        StatusBarUtils.setLightStatusBarM(requireActivity(),true)
    }

    private fun initViews4() {
        binding.containerLayout.setOnClickListener {
            requireActivity().finish()
        }
        // The list is set up before observing starts, so the adapter is already attached when the
        // first result arrives.
        setupRecyclerView()
        observeData()
    }

    private fun observeData() {
        context?.let {
            // Nothing is observed when there is no context or the call yields null; each emission
            // replaces the whole list, and the observation is bound to the view lifecycle.
            AppConfig.fetchPriceInfo(it)?.observe(viewLifecycleOwner) { result: WithdrawResult ->
                adapter.setList(result.withdrawHistory)
            }
        }
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.listView.addItemDecoration(SpacingItemDecoration())
        binding.listView.layoutManager = linearLayoutManager

        binding.listView.adapter = adapter
        val headerView = LayoutInflater.from(context).inflate(
            LayoutIds.layoutImageId,
            null, false
        )
        adapter.addHeaderView(headerView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
