/*
 * Shows one session's conversation in a NodeAdapter list fed by ChatListViewModel: the
 * conversations update replaces the whole list, and moreConversations puts older entries in front.
 * Pulling the list past its end runs AdLoadCallback, which asks the view model for entries before
 * the first shown item. A tapped MessageItem goes through onRedPacketClicked twice. The first
 * call, with adWatched false, shows the dialog and the reward ad. The second comes from
 * AdStatusConsumer on CLOSE after a 200 ms delay, with adWatched true, and marks the packet read
 * and navigates. start parks a new instance in TimeoutManager before launching
 * FragmentContainerActivity.
 */
package com.mc.cpyr.chat.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.container3.FragmentContainerActivity
import com.quanenix.product.app.base.helper.TimeoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.click.navigateTo
import app.ads.reward.dialog.AwardAdLauncher
import app.chat.list.viewmodel.AppViewModelFactory
import app.chat.list.viewmodel.ChatListViewModel
import app.chat.main.feature.R
import app.ui.databinding5.PageBindingImpl
import com.mc.cpyr.chat.work.IMWork
import com.mc.cpyr.rgp.model.data.MsgType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.adapter.ext.listener.ListItem
import app.adapter.listener.Callback2
import app.analytics2.TrackerHelper
import app.home.state.ItemLayouts
import app.tree.adapter.NodeAdapter
import app.chat.message.ConversationItem
import app.chat.message.MessageItem
import app.logger.ApiLevel
import app.logger.Logger
import app.toast.resume.showFragmentToast
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.media.model.SingleConsumer
import lib.util.text.crypto.decode.StringDecoder
import app.util.crypto2.StringDecoder2

/**
 * A red-packet group's conversation: its messages (ChatListViewModel.loadConversations, older ones
 * when the list is pulled past its end), the group's message pull (IMWork) while the page is
 * started, and a red packet's opening: the open dialog, the reward video, then the packet's detail.
 */
class HomeFragment : Fragment() {

  /**
   * Built on first access, which is in onViewCreated; scoped to this fragment, so it survives
   * configuration changes with it.
   */
  private val viewModel: ChatListViewModel by lazy {
    ViewModelProvider(this, AppViewModelFactory()).get(ChatListViewModel::class.java)
  }
  /**
   * Set in onCreateView; onViewCreated, the observers and getBinding all read it, so none may run
   * before the view exists.
   */
  private lateinit var binding: PageBindingImpl
  val adapter = NodeAdapter()
  /**
   * IMWorkFactory is the lazy initializer, giving one IMWork per fragment instance, created when
   * onViewCreated first uses it.
   */
  private val imWork by lazy(IMWorkFactory)

  /**
   * Null when arguments or the key are absent; newInstance always sets both strings.
   */
  val sessionId: String? get() = arguments?.getString(KEY_SESSION_ID)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = PageBindingImpl(null, inflater.inflate(R.layout.chat_fragment_home, container, false))
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.titleView.text = arguments?.getString(KEY_SESSION_NAME)
    // The view model is bound and the pending bindings are flushed before the list is set up, so
    // the bound views show its state at once.
    binding.setViewModel(viewModel)
    binding.executePendingBindings()
    binding.listView.layoutManager = LinearLayoutManager(view.context)
    binding.listView.adapter = adapter
    val loadMore = AdLoadCallback(adapter, this)
    // The load-more callback reads adapter.data[0], so it relies on the list holding at least one
    // item when the pull fires.
    adapter.loadMoreModule.setOnLoadMoreListener { loadMore.onEvent() }
    adapter.setOnItemClickListener { _, _, position ->
      val item = adapter.data[position]
      // Only a MessageItem starts the red-packet flow; any other item is just marked read.
      if (item is MessageItem) onRedPacketClicked(this, item, position, false) else viewModel.updateReadState(item, true)
    }
    // Each update replaces the adapter's contents, toggles the empty view and scrolls to the last,
    // newest entry.
    viewModel.conversations.observe(viewLifecycleOwner) { messages ->
      adapter.setList(messages)
      viewModel.emptyVisible.set(messages.isEmpty())
      binding.invalidateAll()
      binding.executePendingBindings()
      binding.listView.scrollToPosition(messages.size - 1)
    }
    // The older page goes in at index 0; loadMoreComplete lets the next pull trigger again.
    viewModel.moreConversations.observe(viewLifecycleOwner) { messages ->
      adapter.addData(0, messages)
      adapter.loadMoreModule.loadMoreComplete()
    }
    imWork.observeLifecycle(viewLifecycleOwner)
    sessionId?.let { viewModel.loadConversations(it) }
  }

  companion object {
    const val KEY_SESSION_ID = "sessionId"
    const val KEY_SESSION_NAME = "sessionName"
    const val TAG_OPEN = "openRedPacket"
    const val ROUTE_DETAIL = "/chat/fragment/chatAward"

    fun newInstance(sessionId: String, sessionName: String) = HomeFragment().apply {
      arguments = Bundle().apply {
        putString(KEY_SESSION_ID, sessionId)
        putString(KEY_SESSION_NAME, sessionName)
      }
    }

    /** Opens a group's conversation in the fragment container page, as a routed page opens. */
    fun start(context: Context, sessionId: String, sessionName: String) {
      // The fragment is stored under a fixed key before the container activity is launched.
      TimeoutManager.get().put("Contain:Fragment", newInstance(sessionId, sessionName))
      val intent = Intent(context, FragmentContainerActivity::class.java)
      // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
      if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }

    /**
     * These accessors are how the nested helper classes read the fragment's view model, session id
     * and binding.
     */
    fun getViewModel(fragment: HomeFragment) = fragment.viewModel

    fun getSessionId2(fragment: HomeFragment) = fragment.sessionId

    fun getBinding(fragment: HomeFragment) = fragment.binding

    /**
     * A red packet tapped: first the open dialog, whose open button plays the reward video; once
     * the video closes (adWatched) the packet is marked opened and its detail page is shown.
     */
    fun onRedPacketClicked(fragment: HomeFragment, message: MessageItem, position: Int, adWatched: Boolean) {
      // The delayed second call can arrive after the fragment has left its host; this return skips
      // both branches.
      if (!fragment.isAdded) return
      if (!adWatched) {
        val dialog = OpenRedPacketDialogFragment(message.type == MsgType.NEW_PACKET.type)
        dialog.viewModel = message
        dialog.resultCallback = { action ->
          if (action == 1) {
            // The consumer carries adWatched true, so when the ad closes, the re-entry takes the
            // else branch.
            AwardAdLauncher.showAwardAd(fragment.childFragmentManager, AdStatusConsumer(fragment, message, position, true))
          }
        }
        dialog.show(fragment.childFragmentManager, TAG_OPEN)
      } else {
        fragment.viewModel.updateReadState(message, true)
        // Only the tapped row is redrawn to show its read state.
        fragment.adapter.notifyItemChanged(position)
        // the detail page takes the opened packet from the short-lived parameter store
        TimeoutManager.getInstance().put(app.security.strings.core.decode.StringDecoder.decode(byteArrayOf(), 57), message)
        navigateTo(fragment.requireContext(), ROUTE_DETAIL)
      }
    }
  }

  private class AdLoadCallback(
    private val adapter: NodeAdapter,
    private val fragment: HomeFragment
  ) : Callback2 {
    override fun onEvent() {
      // Logs at verbose level only when ApiLevel.isAtLeast(1) holds.
      if (ApiLevel.isAtLeast(1)) {
        Logger.getTaggedLogger(StringDecoder.decryptString(ByteArray(0), 63) + NodeAdapter::class.java.simpleName).verbose(StringDecoder2.decryptString(ByteArray(0), 21).toString())
      }
      // The first item is the oldest shown. For example, a ConversationItem with position 20 leads
      // to loadConversations(id, 20, true).
      val item = adapter.data.get(0)
      val position = when (item.itemType) {
        ItemLayouts.CONVERSATION -> {
          (item as ConversationItem).position
        }
        else -> {
          (item as MessageItem).viewType
        }
      }
      // Assumes a session id, as newInstance always gives one. Unlike the first load in
      // onViewCreated, this call passes true as its third argument.
      getViewModel(fragment).loadConversations(getSessionId2(fragment)!!, position, true)
    }
  }

  private object IMWorkFactory : Function0<IMWork> {
    override fun invoke() = IMWork()
  }

  /**
   * flag is the adWatched value for the re-entry and is true as built in onRedPacketClicked.
   */
  private class AdStatusConsumer(
    private val fragment: HomeFragment,
    private val message: MessageItem,
    private val position: Int,
    private val flag: Boolean
  ) : SingleConsumer<AdEvent<AdSlot2>> {
    override fun accept(value: AdEvent<AdSlot2>) {
      when (value.status) {
        AdStatus.SHOW_SUCCESS -> TrackerHelper.trackShowSuccess()
        AdStatus.CLOSE -> {
          TrackerHelper.trackClose()
          // Waits 200 ms on the binding root before re-entering onRedPacketClicked.
          getBinding(fragment).root.postDelayed(DelayedRefreshTask(this), 200L)
        }
        AdStatus.ERROR -> {
          // The error is tracked only for new packets, but the toast is shown for every packet
          // type.
          if (message.type == MsgType.NEW_PACKET.type) {
            TrackerHelper.trackError(StringDecoder.decryptString(ByteArray(0), 119))
          }
          fragment.showFragmentToast(StringDecoder2.decryptString(ByteArray(0), 45))
        }
        else -> { /* no-op */ }
      }
    }

    /**
     * Runs on the view's message queue; onRedPacketClicked's isAdded check guards the case where
     * the fragment has gone by then.
     */
    private class DelayedRefreshTask(private val consumer: AdStatusConsumer) : Runnable {
      override fun run() {
        onRedPacketClicked(consumer.fragment, consumer.message, consumer.position, consumer.flag)
      }
    }
  }
}
