/*
 * Shows bill records from the wallet view model in a vertical list, or a placeholder container
 * when there are none. initData sets up the toolbar and list, then posts the load. observeData
 * applies each emitted list to the adapter and toggles which view is visible. The view model is
 * scoped to the hosting activity, so other screens of that activity share it.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base2.ViewCacheFragment
import app.reward.model.BillRecord
import app.resource.ids6.LayoutIds
import app.ui.databinding8.ListScreenBinding
import app.list.selection.ui.DetailItemDelegate
import app.login.viewmodel.LoginViewModelFactory
import app.login.viewmodel.WalletViewModel
import app.multitype.Item as MultiTypeAdapter
import core.base.lib.ui.page.activity.step.getOrCreateStep
import app.util.crypto2.StringDecoder2

@Route(path = "/rpg/fragment/withdraw")
class WithdrawHisFragment : ViewCacheFragment<ListScreenBinding, WalletViewModel>() {

    /**
     * Created on first use so one adapter instance is kept. Only BillRecord items have a
     * registered binder, via DetailItemDelegate.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            registerKotlinBinder(BillRecord::class, DetailItemDelegate())
        }
    }

    override fun getLayoutId2(): Int = LayoutIds.layoutRes11
    override fun initView() {

    }

    override fun initData() {
        binding.toolbar.run {
            setTitle(
                StringDecoder2.decode(
                    byteArrayOf(), 28
                )
            )
            // Finishes the whole hosting activity, not just this fragment.
            setActionButton(true) {
                requireActivity().finish()
            }
        }

        // The adapter is attached here, before loadWallets is posted, so the first emitted list
        // has a list to fill.
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacingItemDecoration())
            adapter = this@WithdrawHisFragment.adapter
        }
        // Load the records once the fragment is resumed
        getOrCreateStep(this).post(Runnable {
            viewModel.loadWallets()
        })
    }

    override fun observeData() {
        super.observeData()

        viewModel.wallets.observe(this, Observer {
            // A null or empty result shows the placeholder and hides the list. The adapter's old
            // items are left as they are.
            if (it == null || it.isEmpty()) {
                binding.container.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            } else {
                adapter.items = it
                binding.list.visibility = View.VISIBLE
                binding.container.visibility = View.GONE


                // The item list is replaced as a whole, so the entire list is redrawn rather than
                // individual positions.
                adapter.notifyDataSetChanged()
            }

        })
    }

    override fun createViewModel(): WalletViewModel {
        // Scoped to requireActivity(), so the instance comes from the activity's store and
        // outlives this fragment's view.
        return ViewModelProvider(
            requireActivity(),
            LoginViewModelFactory()
        ).get(WalletViewModel::class.java)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {


            // Every item, including the first, gets a 30-pixel gap above it. The other sides keep
            // an offset of zero.
            outRect.top = 30
        }
    }
}
