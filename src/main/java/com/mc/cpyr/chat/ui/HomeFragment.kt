package com.mc.cpyr.chat.ui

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
import lib.common.base.kit.ui.toast.ext.showFragmentToast
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.media.model.SingleConsumer
import lib.util.text.crypto.decode.StringDecoder
import app.util.crypto2.StringDecoder2

class HomeFragment {

  private class AdLoadCallback(
    private val adapter: NodeAdapter<ListItem>,
    private val fragment: HomeFragment
  ) : Callback2 {
    override fun onEvent() {
      if (ApiLevel.isAtLeast(1)) {
        Logger.getTaggedLogger(StringDecoder.decryptString(ByteArray(0), 63) + NodeAdapter::class.java.simpleName).verbose(StringDecoder2.decryptString(ByteArray(0), 21).toString())
      }
      val item = adapter.items().get(0)
      val position = when (item.itemType) {
        ItemLayouts.CONVERSATION -> {
          (item as ConversationItem).position
        }
        else -> {
          (item as MessageItem).viewType
        }
      }
      getViewModel(fragment).loadConversations(getSessionId2(fragment)!!, position, true)
    }
  }

  private object IMWorkFactory : Function0<IMWork> {
    override fun invoke() = IMWork()
  }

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
          getBinding(fragment).root.postDelayed(DelayedRefreshTask(this), 200L)
        }
        AdStatus.ERROR -> {
          if (message.type == MsgType.NEW_PACKET.type) {
            TrackerHelper.trackError(StringDecoder.decryptString(ByteArray(0), 119))
          }
          fragment.showFragmentToast(StringDecoder2.decryptString(ByteArray(0), 45))
        }
        else -> { /* no-op */ }
      }
    }

    private class DelayedRefreshTask(private val consumer: AdStatusConsumer) : Runnable {
      override fun run() {
        onRedPacketClicked(consumer.fragment, consumer.message, consumer.position, consumer.flag)
      }
    }
  }
}
