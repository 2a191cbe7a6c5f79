/*
 * History screen that shows sign-in dates from SignInRepository in a vertical list backed by
 * DateAdapter. In onActivityCreated it wires the toolbar back button and prepares the
 * RecyclerView. It then subscribes to the repository's date selection on the main thread, with the
 * subscription tied to provideScoped. Each non-null emission replaces the adapter's pages.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle.scope.BaseBindingFragment
import app.databinding.layout3.ListBinding
import app.client.core.pages.main.repository.SignInRepository
import app.module.main.signin.morning.ui.adapter.DateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Route(path = "/morning/page/history")
class GarreNiaHistoryFragment : BaseBindingFragment<ListBinding>() {

    /**
     * Despite its name, this field holds a SignInRepository, which is created on first use in
     * onActivityCreated.
     */
    private val historyViewModel: SignInRepository by lazy {
        SignInRepository()
    }
    
    /**
     * The adapter is created together with the fragment instance, and the list only receives data
     * through setData.
     */
    private val adapter = DateAdapter()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListBinding {
        return ListBinding.inflate(inflater, container, false)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.setBackClickListener { requireActivity().finish() }

        setupRecyclerView()

        // toObservable lets this code use Observable operators on the provider's result.
        // compose(provideScoped()) ties disposal to the fragment's scope. The empty error handler
        // keeps RxJava from raising OnErrorNotImplemented, so on failure the list keeps its last
        // contents.
        historyViewModel
            .dateSelectionProvider()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(provideScoped())
            .subscribe({ pageSelection ->
                if (pageSelection != null) {
                    // Only the pages list is passed on. A null selection is skipped and leaves the
                    // current list unchanged.
                    adapter.setData(pageSelection.pages)
                }
            }, {
                // 忽略错误
            })
    }
}
