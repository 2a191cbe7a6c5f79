/*
 * Shows a list of withdrawal records from WithdrawHisViewModel, or an icon and title in their
 * place when there are none. A provider object builds the adapter lazily and registers one binder
 * for WithdrawHistory rows, and initData attaches the adapter to the list. observeData feeds each
 * history update into the adapter and switches which views are visible.
 */
package com.lc.main.view

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.multitype.Item
import app.ui.base.fragment.binding.BaseBindingFragment
import ui.adapter.click.SimpleAdapter
import app.ui.binding4.AbstractViewHolder
import app.ui.binding4.BindingViewHolder
import app.resource.ids3.LayoutIds
import app.ui.databinding4.ToolbarListBinding
import app.ui.databinding4.TwoTextBinding
import app.video.money.mine.WithdrawHisViewModel
import app.sign.model.WithdrawHistory
import statusbar.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route

//提现页面
@Route(path = "/video/money/mine/withdraw_his")
class WithdrawHisFragment : BaseBindingFragment<ToolbarListBinding, WithdrawHisViewModel>() {
    /**
     * Built on first access by the provider's invoke, so every use in this fragment shares one
     * Item.
     */
    val adapter by lazy(WithdrawHisAdapterProvider)

    override fun initView() {}

    override fun initData() {
        StatusBarUtils.setLightStatusBarM(requireActivity(), true)
        // The back arrow finishes the whole host activity, not just this fragment.
        binding.toolbar.setNavigationOnClickListener { (activity as? Activity)?.finish() }
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
    }

    override fun createViewModel(): WithdrawHisViewModel = ViewModelProvider(this).get(
        WithdrawHisViewModel::class.java
    )

    override fun getLayoutId2() = LayoutIds.withdrawHis

    override fun observeData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so onChanged
        // only touches binding while it exists.
        viewModel.history.observe(viewLifecycleOwner, object : Observer<List<WithdrawHistory>?> {
            override fun onChanged(items: List<WithdrawHistory>?) {
                if (items != null && items.size > 0) {
                    adapter.items = items
                    updateEmptyState(true)
                    adapter.notifyDataSetChanged()
                } else {
                    updateEmptyState(false)
                }
            }
        })
    }

    /**
     * true shows the list and hides the icon and title; false does the reverse.
     */
    private fun updateEmptyState(show: Boolean) {

        if (show) {
            binding.listView.visibility = View.VISIBLE
            binding.iconImage.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        } else {
            binding.listView.visibility = View.GONE
            binding.iconImage.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object WithdrawHisAdapterProvider : Function0<Item> {
        override fun invoke(): Item {
            val item = Item()
            item.registerBinder(
                WithdrawHistory::class.java,
                WithdrawHisItemHolder(
                    LayoutIds.withdrawHisItem,
                    LayoutIds.withdrawHisItem
                )
            )
            return item
        }

        class WithdrawHisItemHolder(layoutId: Int,  viewType: Int) : SimpleAdapter<WithdrawHistory>(viewType) {
            override fun newViewHolder(itemView: View): AbstractViewHolder<WithdrawHistory> {
                return object : BindingViewHolder<WithdrawHistory, TwoTextBinding>(itemView) {
                    override fun bindData(data: WithdrawHistory) {
                        data as WithdrawHistory
                        // A null field leaves the text as it was, so a recycled row keeps the text
                        // of the row it showed before.
                        data.date?.let { binding.subtitleText.text = it }
                        data.amount?.let { binding.titleText.text = it }
                    }
                }
            }
        }
    }
}
