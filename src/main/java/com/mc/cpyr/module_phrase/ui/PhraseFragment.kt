/*
 * Runs a phrase screen with two four-column grids, a header showing a balance, text counters with
 * highlighted numbers, and ad slots, all fed by a view model shared at activity scope. loadData
 * sets up the grids and toolbar and then registers the observers. Only after that does it place an
 * ad in the frame container. Each phraseLists emission fills the adapters and restarts a
 * five-second timer that pins a popup over the matching entry's icon. currentPhrase drives the
 * three labels and stores phraseCount, which gates onClick. onDestroyView clears the adapters,
 * popup and timer so that a recreated view starts fresh.
 */
package com.mc.cpyr.module_phrase.ui

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.lifecycle.scope.AppContextProvider
import app.feature.main.common.account.status.UserStatus
import ad.popup.dialog.AdController
import app.startup.tasks.StartupTasks
import app.lottie.overlay.ImageLoader
import app.lottie.overlay.ModeController
import app.lottie.overlay.OverlayAnimation
import app.lottie.overlay.SpanStyler
import app.lottie.overlay.ViewFlyAnimator
import app.binding.enums.ProgressGauge
import app.ui.resource.LayoutResIds
import app.feature.main.phrase.StringResIds
import app.module.core.phrase.ui.BaseBindingFragment
import app.ui.databinding6.AbstractContentBinding
import app.cache.entry.Tag
import app.ad.status.PhraseViewModel
import app.base.viewmodel.BaseViewModel
import app.ad.status.ViewModelFactory
import app.cache.ui.ChoiceAdapter
import app.cache.ui.TextItemAdapter
import app.lib.text.codec.decode.StringDecoder
import app.lib.text.codec.decode.StringDecryptor
import app.platform.core.context.AppContextHolder

@Route(path = "/phrase/new")
class PhraseFragment : BaseBindingFragment<AbstractContentBinding>(),
    View.OnClickListener {
    private val popupHelper by lazy { OverlayAnimation() }
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and it
     * outlives this view; being lazy, first access must happen while the fragment is attached,
     * because requireActivity throws otherwise.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(PhraseViewModel::class.java)
    }

    /**
     * Starts at Int.MAX_VALUE so that onClick does nothing until currentPhrase has delivered a
     * real count through updateCount.
     */
    private var phraseCount = Int.MAX_VALUE
    private var popup: View? = null
    private var phraseAdapter: ChoiceAdapter? = null
    private var historyAdapter: TextItemAdapter? = null
    /**
     * Holds the single pending popup timer; schedulePopup cancels it before replacing it.
     */
    private var delayJob: Job? = null

    override fun loadData() {
        Log.i(
            StringDecryptor.decode(byteArrayOf(), 133),
            StringDecoder.decode(byteArrayOf(), 242)
        )
        initRecyclerViews()
        initToolbar()
        // Observers are registered after initRecyclerViews so that adapters created on the first
        // emission attach to grids that already have layout managers.
        observeData()
        StartupTasks.runStep05()

        AdController.showAdInContainer(
            StringDecoder.decode(byteArrayOf(), 212),
            binding.frameContainer,
            this
        ) { handleAdShowStatus(it) }
    }

    override val layoutId3: Int get() = LayoutResIds.layoutSecond

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onClick(v: View?) {
        if (v == binding.textViewSecond) {
            // Finishes the session only once the remaining count is zero or less; for example,
            // evictions of 5 gives 5 - 5 = 0, so a tap ends it.
            if (phraseCount <= 0) viewModel.finishSession(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
        ModeController.setModel(Model.PHRASE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer keeps showPopup from touching the binding after the view is gone.
        // Nulling the adapters makes observeData build new ones for the next view's grids.
        delayJob?.cancel()
        dismissPopup()
        phraseAdapter = null
        historyAdapter = null
    }


    private fun observeData() {
        viewModel.phraseLists.observe(viewLifecycleOwner) { sections ->
            if (historyAdapter == null) {
                historyAdapter = TextItemAdapter(sections.images)
                binding.recyclerViewSecondary.adapter = historyAdapter
            } else {
                historyAdapter?.setItems(sections.images)
            }
            if (phraseAdapter == null) {
                phraseAdapter = ChoiceAdapter(sections.tags)
                binding.recyclerViewPrimary.adapter = phraseAdapter
                phraseAdapter?.setListener(PhraseItemClickListener())
            } else {
                phraseAdapter?.setItems(sections.tags)
            }
            // Every list emission dismisses any popup and restarts the five-second countdown.
            schedulePopup()
        }
        viewModel.currentPhrase.observe(viewLifecycleOwner) {
            update(it.stamp.minor)
            it.info.apply {
                // Clamped at zero: limit 10 and hits 12 shows 0, not -2.
                val count = if (limit > hits) (limit - hits) else 0
                setTotalCount(count)
                // The result can go negative (evictions 7 gives -2); updateCount treats any value
                // up to 0 alike.
                updateCount(5 - evictions)
            }
        }
        viewModel.phraseEntries.observe(viewLifecycleOwner) { phrase ->
            phrase.count?.let {
                historyAdapter?.notifyItemChanged(it)
            }
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            refreshData()
            // Progress 1 flies the matching icon, which may be null, toward the wallet view, and 2
            // flies imageView there; any other value only calls refreshData.
            when (it) {
                1 -> {
                    ViewFlyAnimator.flyStaggered(
                        binding.relativeContainer,
                        createPopupView(),
                        binding.headerToolbar.userWalletView,
                        5,
                        null
                    )
                }
                2 -> {
                    ViewFlyAnimator.flyStaggered(
                        binding.relativeContainer,
                        binding.imageView,
                        binding.headerToolbar.userWalletView,
                        5,
                        null
                    )
                }
            }
        }
        viewModel.score.observe(viewLifecycleOwner) {
            // Requests an ad on scores 4, 8, 12 and so on; the zero check excludes 0, which would
            // otherwise pass 0 % 4 == 0.
            if (it != 0 && it % 4 == 0) {
                AdController.requestAd(
                    StringDecoder.decode(byteArrayOf(), 67),
                    childFragmentManager
                ) { status: AdStatus ->
                    handleAdStatusTip(status)
                }
            }
        }
    }

    private fun initToolbar() {
        ProgressGauge.instance.valueHolder.observe(viewLifecycleOwner) {
            binding.headerToolbar.setWalletBalance(it)
        }
        binding.headerToolbar.setToolbarListener(object :
            CommonHeaderToolbar.ToolbarListener {
            override fun onRightClick() {
                LocalBroadcastManager.getInstance(AppContextProvider.getContext()).sendBroadcast(
                    Intent(
                        StringDecryptor.decode(byteArrayOf(), 40)
                    )
                )
            }
            override fun onLeftClick() {
                requireActivity().finish()
            }
        })
        binding.textViewSecond.setOnClickListener(this)
    }


    private fun refreshData() {
    }

    private fun schedulePopup() {
        dismissPopup()
        delayJob?.cancel()
        // Launched in viewScope, so the delay runs only while that scope is active; after 5000 ms
        // the old popup is removed before a new one is shown.
        delayJob = viewScope.launch {
            delay(5000)
            dismissPopup()
            showPopup()
        }
    }

    private fun showPopup() {
        // Stops here when no entry matches or the adapter has no icon view at that position.
        val target = createPopupView() ?: return
        popup = popupHelper.attachTo(
            binding.constraintContainer,
            target
        )
        // Looks up the match again, marks it enabled and redraws only that row, using its count as
        // the position.
        viewModel.findMatchingEntry()?.let {
            it.enabled = true
            phraseAdapter?.notifyItemChanged(it.count)
        }
    }

    private fun dismissPopup() {
        popupHelper.detach(popup)
        // Cleared so popup refers only to a view attached by the most recent showPopup.
        popup = null
    }

    private fun createPopupView(): View? {
        // Returns the icon view at the matching entry's position in the primary grid, or null when
        // nothing matches or no adapter exists yet.
        return viewModel.findMatchingEntry()?.let { match ->
            phraseAdapter?.getIconViewAt(
                binding.recyclerViewPrimary,
                match.count
            )
        }
    }

    private fun initRecyclerViews() {
        binding.recyclerViewSecondary.layoutManager =
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.recyclerViewPrimary.layoutManager =
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        val holder = AppContextHolder
        holder.loadServices()

        if (holder.isPrivacyAccepted()) {
        }
    }

    private fun update(value: Int) {
        // The number is appended to the label and also passed as the text to highlight, so for
        // value 7 the "7" gets the decoded colour.
        val captureStr = value.toString()
        binding.textViewThird.text = SpanStyler.instance.styleMatches(
            StringDecoder.decode(byteArrayOf(), 173) + captureStr + "",
            arrayOf(captureStr), Color.parseColor(StringDecryptor.decode(byteArrayOf(), 30)), true
        )

    }

    private fun setTotalCount(total: Int) {
        val totalStr = total.toString()
        binding.textViewFirst.text = SpanStyler.instance.styleMatches(
            StringDecryptor.decode(byteArrayOf(), 219) + totalStr + "",
            arrayOf(totalStr), Color.parseColor(StringDecryptor.decode(byteArrayOf(), 213)), true
        )
    }

    private fun updateCount(count: Int) {
        phraseCount = count
        // A count of zero or less shows a fixed text in place of the styled number.
        if (count <= 0) {
            binding.textViewSecond.text = StringDecoder.decode(byteArrayOf(), 50)
        } else {
            val number = count.toString()
            binding.textViewSecond.text = SpanStyler.instance.styleMatches(
                StringDecryptor.decode(byteArrayOf(), 197) + number +
                    StringDecryptor.decode(byteArrayOf(), 100),
                arrayOf(number), Color.parseColor(StringDecoder.decode(byteArrayOf(), 77)), true
            )
        }
    }

    private fun handleAdShowStatus(status: AdStatus) {
        // Only load-finished and closed run startup steps; other statuses are ignored.
        when (status) {
            AdStatus.AdLoadFinished -> StartupTasks.runStep14()
            AdStatus.AdClosed -> StartupTasks.runStep24()
            else -> {}
        }
    }

    private fun handleAdStatusTip(status: AdStatus) {
        when (status) {
            AdStatus.AdShowing -> ModeController.dispatch()
            AdStatus.AdLoadFinished -> {
                refreshData()
            }
            AdStatus.AdShowFinished -> {
                ImageLoader.showImage(getString(StringResIds.styleFirst))
            }
            else -> {}
        }
    }

    /**
     * An inner class, so it can reach the fragment's viewModel, context and popup.
     */
    private inner class PhraseItemClickListener : ChoiceAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int, entry: Tag?) {
            // Users who are not VIP get only a toast; the popup stays and no selection happens.
            if (!isVipUser()) {
                Toast.makeText(requireContext(), getString(StringResIds.styleSecond), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            // The popup is dismissed before the null check, so even a click on a null entry clears
            // it.
            dismissPopup()
            if (entry == null) return
            StartupTasks.runItemClickStep()
            viewModel.selectEntry(requireActivity(), entry)
        }
    }

    private fun isVipUser(): Boolean =
        UserStatus.isVipUser()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 41)
        }
    }
}
