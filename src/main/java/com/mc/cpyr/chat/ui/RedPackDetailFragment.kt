/*
 * Shows a full-screen red packet detail dialog that turns award events from the activity-scoped
 * HomeViewModel into on-screen counts, progress, a list of records and a result dialog.
 * setupObservers runs from inflateBinding and reads the packet and award inputs from ParamStore.
 * It then either fills the record list from a given award or asks the view model to load one,
 * depending on the packet type. Each award event stores a Pair(award, redTicket) in pendingResult,
 * which dismissWithResult dispatches when the dialog closes. The result dialog can start a reward
 * ad, and closing that ad requests another common-scene award.
 */
package com.mc.cpyr.chat.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.data.MsgType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.clock.util.EventDispatcher as AppLogger
import app.ui.base.widget.image.loader.loadImageWithPlaceholder as loadNetImage
import com.quanenix.product.app.base.helper.TimeoutManager as ParamStore
import app.lifecycle.scope.DisplayInfo
import app.toast.resume.showFragmentToast as showToast
import app.ui.dialog.binding.BindingDialogFragment
import app.media.model.SingleConsumer
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.common.ui.list.binder.base.AbstractViewHolderFactory
import app.ui.binding4.BindingViewHolder
import app.common.ui.unit.DensityUtils
import app.network.session.formatDate
import app.crash.WindowHelper
import app.common.widget.guide.AppStateHolder
import app.chat.list.viewmodel.ProgressHolder
import app.multitype.Item as ItemBinder
import app.redpack.feature.chat.R
import app.redpack.feature.chat.databinding.PageEntity
import app.chat.message.MessageItem
import app.chat.message.Mappers
import app.redpack.feature.chat.viewmodel.AdManager
import app.chat.list.viewmodel.AppViewModelFactory
import app.chat.list.viewmodel.HomeViewModel
import app.redpack.feature.chat.widget.PageEntityHolder
import app.tree.adapter.ResultDialogFragment
import app.ads.reward.dialog.AwardAdLauncher
import app.ad.click.navigateTo as startPage
import app.reward.model.Reward as AwardResult
import app.reward.model.MessageRecord
import app.storage.user.UserCache as AppStore
import app.analytics2.TrackerHelper
import app.security.strings.core.decode.SecondaryStringDecoder
import app.security.strings.core.decode.StringDecoder

@Route(path = "/chat/fragment/chatAward")
class RedPackDetailFragment(private var autoClose: Boolean = false) : BindingDialogFragment<Pair<Int, Int>>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 40)
            SecondaryStringDecoder.decode(byteArrayOf(), 132)
        }
    }

    /**
     * Stays null until the first award event, so closing before any award dispatches nothing from
     * here.
     */
    private var pendingResult: Pair<Int, Int>? = null
    /**
     * Set in setupObservers through a safe cast, so a missing or differently typed parameter
     * leaves it null; submitAward rewrites its type to DEFAULT after the first NEW_PACKET result.
     */
    private var packet: MessageItem? = null
    private var awardInfo: AwardResult? = null
    private var overlayView: View? = null
    /**
     * Assigned in inflateBinding before any observer or listener touches it; earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding3: PageEntity

    private val sessionModel: AppStateHolder by lazy {
        AppStateHolder(
            SecondaryStringDecoder.decode(byteArrayOf(), 181),
            SecondaryStringDecoder.decode(byteArrayOf(), 126)
        )
    }
    /**
     * Scoped to the activity, so its progress LiveData outlives this fragment's view;
     * onDestroyView resets it for that reason.
     */
    private val packetViewModel: HomeViewModel by lazy {
        val factory = AppViewModelFactory()
        ViewModelProvider(requireActivity(), factory).get(HomeViewModel::class.java)
    }

    /**
     * Pattern handed to formatDate for every record time in buildItemList.
     */
    private val timePattern = SecondaryStringDecoder.decode(byteArrayOf(), 24)

    /**
     * Registers MessageItem as the only item type, bound by PageEntityHolder on
     * item_red_pack_record rows.
     */
    val itemAdapter: ItemBinder by lazy {
        ItemBinder().apply {
            val viewHolderFactory =
                object : AbstractViewHolderFactory<MessageItem>(R.layout.item_red_pack_record) {
                    override fun createViewHolder(itemView: View): BindingViewHolder<MessageItem, *> {
                        return PageEntityHolder(itemView)
                    }
                }
            registerType(
                MessageItem::class.java,
                viewHolderFactory
            )
        }
    }

    /**
     * Holds 88.88 until setupObservers picks a random value for a loaded packet; the tvPercent
     * click sends the current value to AdManager.
     */
    var progressPercent = 88.88f
        private set

    private var extras: HashMap<String, String>? = null

    /**
     * Width and height both match the screen, so together with onWindowConfigured the dialog
     * covers the whole display.
     */
    override val layoutHeight: Int get() = DisplayInfo.getScreenHeight()
    override fun getDialogWidth(): Int {
        return DisplayInfo.getScreenWidth()
    }

    /**
     * The observer's default value is Pair(0, 0).
     */
    override fun createObserver(): ReactiveFragmentResultObserver<Pair<Int, Int>> {
        return object : ReactiveFragmentResultObserver<Pair<Int, Int>>() {
            override fun defaultValue(): Pair<Int, Int> {
                return Pair(0, 0)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding must be stored before setupObservers, because that method wires listeners
        // and observers straight onto binding3.
        binding3 = DataBindingUtil.inflate(inflater, R.layout.fragment_red_pack_detail, container, false)
        setupObservers()
        return binding3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so it applies to that
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RedPackDetailDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing progress makes the next submitAward start again from step 1 rather than adding
        // to an earlier session's total.
        packetViewModel.progress.setValue(null)
        clearCache()
    }

    override fun onWindowConfigured(window: Window) {
        super.onWindowConfigured(window)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        WindowHelper.setImmersiveMode(window)
    }

    /**
     * Installs click listeners, reads the inputs and attaches the LiveData observers, all tied to
     * this fragment's lifecycle. It then picks one start path.
     */
    fun setupObservers() {
        TrackerHelper.onDetailShown()
        setupClickListeners()
        val arguments = ParamStore.getInstance()
        arguments.get(StringDecoder.decode(byteArrayOf(), 57)).also {
            packet = it as? MessageItem
        }
        arguments.get(StringDecoder.decode(byteArrayOf(), 46)).also {
            awardInfo = it as? AwardResult
        }
        // For award "12" and redTicket 3, pendingResult becomes Pair(12, 3); an award string that
        // is not an integer makes toInt throw.
        packetViewModel.awardEvents.observe(this, Observer {
            binding3.tvAwardCount.text = getString(R.string.award_count_fmt, it.redTicket.toString(), it.award)
            pendingResult = Pair(
                it.award.toInt(),
                it.redTicket
            )
            requestPackets(it.award)
            submitAward(it)
        })
        // When progress is null, the concatenation inserts the text null and the subtitle is
        // cleared.
        packetViewModel.progress.observe(this, Observer {
            binding3.tvProgress.text =
                StringDecoder.decode(byteArrayOf(), 25) + it?.step + StringDecoder.decode(byteArrayOf(), 69)
            binding3.tvSubtitle.text = it?.subtitle
        })
        packetViewModel.loading.observe(this, Observer {
            // The old overlay is removed before a new one is shown, so at most one overlay tracked
            // by overlayView stays on screen.
            if (it) {
                sessionModel.remove(overlayView)
                overlayView = sessionModel.show(
                    binding3.layoutAward,
                    binding3.tvAction,
                    DensityUtils.dp2px(-30.0f),
                    DensityUtils.dp2px(10.0f),
                    DensityUtils.dp2px(50.0f)
                )
            } else {
                sessionModel.remove(overlayView)
            }
        })

        bindPacketInfo()

        // A ready award only fills the record list; no packet shows a toast; otherwise the award
        // is loaded by packet type.
        if (awardInfo != null) {
            requestPackets(awardInfo!!.award)
        } else if (packet == null) {
            showToast(this, SecondaryStringDecoder.decode(byteArrayOf(), 136))
        } else {
            val type = packet!!.type
            if (type == MsgType.NEW_PACKET.type) {
                packetViewModel.loadAward(
                    StringDecoder.decode(byteArrayOf(), 20),
                    AwardScene.new_.name
                )
            } else if (type == MsgType.RED_PACKET.type) {
                packetViewModel.loadAward(
                    SecondaryStringDecoder.decode(byteArrayOf(), 68),
                    AwardScene.common.name
                )
            }
            // Runs for every packet type, including types that matched neither loadAward branch.
            packetViewModel.refreshAward()

            // nextDouble excludes the upper bound, so the value falls in [82.0, 96.99).
            progressPercent = Random.nextDouble(82.0, 96.99).toFloat()
            binding3.tvPercent.text =
                Html.fromHtml(
                    getString(
                        R.string.award_html, progressPercent,
                        SecondaryStringDecoder.decode(byteArrayOf(), 199)
                    )
                )
        }
    }

    /**
     * Fills the avatar, title and award count from whichever inputs are present; a null input
     * leaves its views unchanged.
     */
    fun bindPacketInfo() {
        packet?.let {
            binding3.ivAvatar.let { avatar ->
                avatar.loadNetImage(it.avatar, true, null)
                binding3.tvTitle.text = it.title
            }
        }
        awardInfo?.let {
            binding3.tvAwardCount.text = getString(R.string.award_count_fmt, it.redTicket.toString(), it.award)
        }
    }

    /**
     * Adds the award to the running progress, then shows the result dialog for it.
     */
    private fun submitAward(msg: AwardResult) {
        TrackerHelper.onAwardReceived()
        val currentProgress = packetViewModel.progress.value
        if (currentProgress == null) {
            packetViewModel.progress.setValue(ProgressHolder(1, msg.award))
        } else {
            // The subtitle is the running total, e.g. step 2 with subtitle "30" plus award "12"
            // gives step 3 with "42"; a non-numeric subtitle throws.
            val newProgress = (currentProgress.subtitle.toInt() + msg.award.toInt()).toString()
            // The first update uses setValue and later ones use postValue, so later values reach
            // observers asynchronously.
            packetViewModel.progress.postValue(ProgressHolder(packetViewModel.progress.value!!.step + 1, newProgress))
        }
        val dialogFragment = ResultDialogFragment().apply {
            showResult = false
            model = msg
            // firstLoad is set only for the first result of a NEW_PACKET; changing the type stops
            // later results from setting it again.
            if (packet != null && packet?.type == MsgType.NEW_PACKET.type) {
                firstLoad = true
                packet?.type = MsgType.DEFAULT.type
            }
            // Actions 1 and 3 start a reward ad with isDialogFragment true, so closing the ad
            // keeps this dialog open; action 4 opens a page; any other action is only tracked.
            onResultCallback = { action ->
                if (action == 1 || action == 3) {
                    TrackerHelper.onRewardAdRequested()
                    openAdDialog(true)
                } else if (action == 4) {
                    startPage(requireContext(), StringDecoder.decode(byteArrayOf(), 29))
                } else {
                    TrackerHelper.onResultDialogAction()
                }
            }
        }
        dialogFragment.show(childFragmentManager, StringDecoder.decode(byteArrayOf(), 212))
    }

    /**
     * Also attaches itemAdapter to the records list, so buildItemList can fill it later.
     */
    fun setupClickListeners() {
        binding3.btnClose.setOnClickListener {
            dismissWithResult(StringDecoder.decode(byteArrayOf(), 18))
        }
        binding3.tvAction.setOnClickListener {
            startPage(requireContext(), StringDecoder.decode(byteArrayOf(), 51))
        }
        binding3.tvPercent.setOnClickListener {
            // The percent shown is sent before navigation.
            AdManager.getInstance().sendReward(this@RedPackDetailFragment.progressPercent)
            startPage(requireContext(), SecondaryStringDecoder.decode(byteArrayOf(), 157))
        }
        binding3.rvRecords.layoutManager = LinearLayoutManager(requireContext())
        binding3.rvRecords.adapter = itemAdapter
    }

    /**
     * Dispatches pendingResult when one exists and then dismisses even if state was saved, so
     * closing works after onSaveInstanceState.
     */
    private fun dismissWithResult(action: String) {
        if (autoClose) {
            val params = HashMap<String, String>()
            params[SecondaryStringDecoder.decode(byteArrayOf(), 46)] = action
            AppLogger.logEvent(SecondaryStringDecoder.decode(byteArrayOf(), 216), params)
        }
        pendingResult?.let {
            dispatchResult(it)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Shows a reward ad and reacts to its events; only a CLOSE with isDialogFragment false also
     * closes this dialog, through dismissWithResult with the given action.
     */
    private fun openAdDialog(isDialogFragment: Boolean, action: String = StringDecoder.decode(byteArrayOf(), 131)) {
        AwardAdLauncher.showAwardAd(childFragmentManager, object : SingleConsumer<AdEvent<AdSlot2>> {
            override fun accept(event: AdEvent<AdSlot2>) {
                when (event.status) {
                    AdStatus.SHOW_SUCCESS -> TrackerHelper.onAdShown()
                    AdStatus.CLOSE -> {
                        // Each ad close requests another award in the common scene.
                        packetViewModel.loadAward(
                            SecondaryStringDecoder.decode(byteArrayOf(), 230),
                            AwardScene.common.name
                        )
                        TrackerHelper.onAdClosed()
                        if (!isDialogFragment) {
                            TrackerHelper.onDetailDismissed()
                            dismissWithResult(action)
                        }
                    }
                    AdStatus.ERROR -> {
                        showToast(this@RedPackDetailFragment, StringDecoder.decode(byteArrayOf(), 253))
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Fetches records in the fragment's scope; nextInt(5, 10) asks for 5 to 9 entries.
     */
    private fun requestPackets(requestId: String) {
        scope.launch {
            packetViewModel.repository.getGroupMembers(Random.nextInt(5, 10)).collect { state ->
                if (state.isFailure) {
                    if (state.hasValue()) {
                        buildItemList(requestId, state.data as List<MessageRecord>?)
                    }
                } else {
                    state.message
                }
            }
        }
    }

    /**
     * Builds the list newest first: the current user's entry and then the fetched records at ever
     * earlier times.
     */
    private fun buildItemList(key: String, records: List<MessageRecord>?) {
        // Null or empty input returns early, so the adapter keeps the list it already shows.
        if (records.isNullOrEmpty()) return
        var currentTime = System.currentTimeMillis()
        val recordList = mutableListOf<MessageItem>()

        // 添加自己
        AppStore.getUser()?.apply {
            // The user's own row carries the award key as its amount and the current time; with no
            // user this row is skipped.
            recordList.add(
                MessageItem(
                    avatar.orEmpty().ifBlank { SecondaryStringDecoder.decode(byteArrayOf(), 91) },
                    nickName,
                    amount = ObservableField(key)
                ).apply {
                    time.set(formatDate(currentTime, timePattern))
                }
            )
        }
        records.forEach { record ->
            currentTime -= (1000 * Random.nextInt(10, 300)).toLong()
            val item = Mappers.toPayload(record)
            // Record amounts are replaced with a random value from 200 to 499.
            item.amount.set(Random.nextInt(200, 500).toString())
            item.time.set(formatDate(currentTime, timePattern))
            recordList.add(item)
        }
        // The whole list is replaced at once, so a full data-set change notification is sent.
        itemAdapter.items = recordList
        itemAdapter.notifyDataSetChanged()
    }

    fun clearCache() {
        extras?.clear()
    }
}
