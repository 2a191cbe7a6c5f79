/*
 * Shows the sign-in history as a vertical list. When the activity is created, it wires the back
 * button and attaches the adapter. It then loads sign-in data from the repository, delivers the
 * result on the main thread scoped by provideScoped, and hands the history items to the adapter.
 */
package com.cc.bb.apacket10.signIn.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.scope.BaseBindingFragment
import app.morning.signin.repo.SignInRepository
import app.ui.binding3.RecyclerPageBinding
import app.water.ui.history.HistoryAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Route(path = "/new/morning/page/history")
class GarreNiaHistoryFragment : BaseBindingFragment<RecyclerPageBinding>(){

    private val historyViewModel by lazy {
        SignInRepository()
    }

    /**
     * The adapter is created with the fragment, so the list starts empty until the load completes.
     */
    private val historyAdapter = HistoryAdapter()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerPageBinding {
        return RecyclerPageBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        // The adapter and layout manager are attached before subscribing, so the list exists when
        // items arrive.
        setupHistoryList()
        historyViewModel.loadSignInData()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(provideScoped())
            .subscribe({
                // A null result is skipped, so the adapter's items stay unchanged.
                it?.let {
                    historyAdapter.setItems(it.history)
                }
            }, { })
    }

    private fun setupHistoryList() {
        with(binding) {
            recyclerView.adapter = historyAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

}
