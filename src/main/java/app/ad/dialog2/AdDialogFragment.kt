package app.ad.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.ActionTrigger
import app.ad.binding.AdListBaseBinding
import app.ad.dialog.base.AbstractBindingFragment
import app.lifecycle.scope.LifecycleTaskQueue
import app.login.daily.DailyLoginViewModel
import app.ui.tabs.adapter.TabAdapter
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import ad.popup.dialog.AdController
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

class AdDialogFragment() : AbstractBindingFragment<Int>() {
    /** The slot id goes into the arguments, so a fragment that the system recreates keeps it. */
    constructor(adSlotId: String) : this() {
        arguments = Bundle().apply { putString(ARG_SLOT_ID, adSlotId) }
    }

    val adSlotId: String get() = arguments?.getString(ARG_SLOT_ID).orEmpty()

    private val actionDispatcher = LifecycleTaskQueue(this)
    private var canDismiss = true

    private val viewModel by lazy {
        ViewModelProvider(this)[DailyLoginViewModel::class.java]
    }

    private val adapter by lazy {
        TabAdapter()
    }

    private lateinit var binding: AdListBaseBinding

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        ActionTrigger.release()
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun shouldShowAd(): Boolean = canDismiss

    /**
     * 配置 RecyclerView
     */
    private fun setupRecyclerView() {
        val manager = GridLayoutManager(context, 4)
        binding.listView.layoutManager = manager
        binding.listView.adapter = adapter
        adapter.setList(viewModel.buildSignList())
    }

    private fun setupClickListeners() {
        binding.imageView.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.titleView.setOnClickListener {
            ActionTrigger.trackConfirmClick()
            ActionTrigger.trackConfirmEvent()
            checkAdStatus()
        }

        binding.descriptionView.setOnClickListener {
            ActionTrigger.trackCloseClick()
            dismissAllowingStateLoss()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AdListBaseBinding.inflate(inflater, container, false)
        return binding
    }

    private fun requestAd() {
        actionDispatcher.execute {
            viewModel.loadSignResult(requireContext(), StringDecoder2.decode(byteArrayOf(), 248), adSlotId)?.observe(this){
                dispatchResult(-1)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun checkAdStatus() {
        AdController.requestAd2(StringDecoder2.decode(byteArrayOf(), 120), childFragmentManager) { state ->
            when (AdStatusSwitchMapWithClose.`$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus`[state.ordinal]) {
                2 -> {
                    setCanDismiss(false)
                    requestAd()
                }

                1 -> {
                    ActionTrigger.trackVideoAdEvent()
                }

            }
        }
    }

    private fun showBannerAd() {
        AdController.showAdInContainer(
            StringDecoder2.decode(byteArrayOf(), 164),
            binding.frameContainer,
            this
        ) { status ->
            when (AdStatusSwitchMapWithClose.`$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus$`[status.ordinal]) {
                1 -> {
                    ActionTrigger.trackBannerAdEvent()
                }
            }
        }
    }

    companion object {
        private const val ARG_SLOT_ID = "adSlotId"

        init {
            StringDecoder.decode(byteArrayOf(), 198)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionTrigger.trackPageShown()
        ActionTrigger.trackPageExposure()
        setupRecyclerView()
        initViews()
    }

    private fun initViews() {
        setupClickListeners()
        showBannerAd()
    }

    fun setCanDismiss(canDismiss: Boolean) {
        this.canDismiss = canDismiss
    }

}
