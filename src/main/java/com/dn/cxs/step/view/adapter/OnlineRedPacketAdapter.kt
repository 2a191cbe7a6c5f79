/*
 * Binds online red-packet items, picking the icon, label and animation from each item's type, and
 * runs a countdown per holder until a packet opens. Each bind calls checkCountDown, which adds a
 * position-based delay to the open time, rewrites the item type to counting or ready, and reports
 * text through the status listener. When a counter finishes, the whole list is rebound, which
 * turns that item ready.
 */
package com.dn.cxs.step.view.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import app.entity.OnlineRedPacketEntity
import app.step.feature.main.DrawableIds
import app.step.feature.main.LayoutIds
import app.step.feature.main.databinding.MultiImageBinding
import app.ui.callback.StringPairCallback
import app.logger.Logger
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vellafen.baselib.util.Counter

//在线红包 adapter
class OnlineRedPacketAdapter(private val viewLifecycleOwner: LifecycleOwner) :
    BaseQuickAdapter<OnlineRedPacketEntity, BaseDataBindingHolder<MultiImageBinding>>(LayoutIds.onlineRedPacketItem) {

    /**
     * Optional. It receives a status constant and display text on every countdown tick, when a
     * packet becomes ready, and when the fifth item is already claimed.
     */
    private var statusListener: StringPairCallback? = null

    /**
     * Holds at most one counter per holder, because each rebind removes and pauses the previous
     * one. Tick and resume callbacks act only while their counter is still the mapped one.
     */
    private val counters = HashMap<BaseDataBindingHolder<MultiImageBinding>, Counter>()

    /**
     * Formats seconds as mm:ss, so 125 gives 02:05. Minutes are not capped, so 6000 gives 100:00.
     */
    private fun showCountdown(remainingSeconds: Long, titleView: AppCompatTextView) {
        // 计算分钟和剩余的秒数
        val minutes = (remainingSeconds / 60).toInt()
        val seconds = remainingSeconds % 60

        // 创建一个字符串构建器
        val builder = StringBuilder()

        // 添加分钟
        if (minutes == 0) {
            builder.append("00:")
        } else {
            if (minutes < 10) {
                builder.append("0$minutes:")
            } else {
                builder.append("$minutes:")
            }
        }

        // 添加秒数
        if (seconds < 10) {
            builder.append("0$seconds")
        } else {
            builder.append("$seconds")
        }

        // 更新 TextView
        Logger.info("count down：${builder}")
        statusListener?.onResult(OnlineRedPacketEntity.statusCount, builder.toString())
        titleView.text = builder.toString()
    }

    fun setStatusListener(status: StringPairCallback) {
        this.statusListener = status
    }

    /**
     * Items already counting match none of these branches, so checkCountDown sets their image and
     * the ticking text.
     */
    override fun convert(holder: BaseDataBindingHolder<MultiImageBinding>, item: OnlineRedPacketEntity) {
        holder.dataBinding?.apply {

            if (item.type == OnlineRedPacketEntity.statusAlready) {
                ivItemRp.setImageResource(DrawableIds.redPacketOpened)
                tvItemRp.setText("已领取")
            } else if (item.type == OnlineRedPacketEntity.statusReady) {
                ivItemRp.setImageResource(DrawableIds.redPacketReady)
                tvItemRp.setText("立即领取")
            } else if (item.type == OnlineRedPacketEntity.statusUnable) {
                ivItemRp.setImageResource(DrawableIds.redPacketWaiting)
                tvItemRp.setText("待领取")
            }
            checkCountDown(holder, item)
        }
    }


    /**
     * Seconds added to an item's open time, by position: 0, 120, 180, 240 and 300 for the first
     * five, then 60 per position, so position 6 gives 360.
     */
    private fun getDelayForPosition(holder: BaseDataBindingHolder<MultiImageBinding>): Int {
        return when (holder.adapterPosition) {
            0 -> 0
            1 -> 60 * 2
            2 -> 60 * 3
            3 -> 60 * 4
            4 -> 60 * 5
            else -> ITEM_INTERVAL * holder.adapterPosition
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun checkCountDown(holder: BaseDataBindingHolder<MultiImageBinding>, item: OnlineRedPacketEntity) {
        var counter: Counter? = null
        // Stops any counter left from this holder's earlier binding before deciding anew.
        counters.remove(holder)?.pause()
        holder.dataBinding?.apply {

            if (item.type == OnlineRedPacketEntity.statusReady || item.type == OnlineRedPacketEntity.statusCount) {
                tvItemRp.isSelected = true

                val delaySeconds = getDelayForPosition(holder)
                // Example: openTime 1000 at position 2 gives 1180. At a current time of 1100 the
                // count is 80 seconds, shown as 01:20.
                val nextOpenTime = item.openTime + delaySeconds

                val currentTime = System.currentTimeMillis() / 1000
                val count = nextOpenTime - currentTime
                Logger.info("checkCount left time current:${System.currentTimeMillis() / 1000} openTime:${item.openTime} count:${count}")

                // A count of exactly zero marks the item ready and returns early, hiding the image
                // and showing the animation, as the negative case does.
                if (count == 0L) {
                    item.type = OnlineRedPacketEntity.statusReady
                    ivItemRp.visibility = View.INVISIBLE
                    lottieViewRed.visibility = View.VISIBLE
                    tvItemRp.text = "立即领取"

                    statusListener?.onResult(OnlineRedPacketEntity.statusReady, "立即领取")
                    return
                }

                if (count > 0) {
                    lottieViewRed.visibility = View.INVISIBLE
                    ivItemRp.visibility = View.VISIBLE
                    ivItemRp.setImageResource(DrawableIds.redPacketCounting)
                    Logger.info("checkCount 开始倒计时")
                    item.type = OnlineRedPacketEntity.statusCount
                    // Ticks from a counter no longer mapped to this holder are ignored, so a
                    // recycled holder shows only its newest countdown. On finish, the list is
                    // rebound and the item turns ready.
                    counter = Counter(viewLifecycleOwner, null, count, 0L, 1L).subscribe { secondsLeft ->
                            if (counters[holder] === counter) showCountdown(secondsLeft, tvItemRp)
                        }.subscribeFinish {
                            this@OnlineRedPacketAdapter.notifyDataSetChanged()
                        }
                    counter?.let { counters[holder] = it }
                    counter?.start()

                    // A new observer is added for each countdown that starts. Pause always pauses
                    // this counter, but resume restarts it only while it is still the holder's
                    // current one.
                    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_RESUME && counters[holder] === counter) {
                                counter?.resume()
                            } else if (event == Lifecycle.Event.ON_PAUSE) {
                                counter?.pause()
                            }
                        }
                    })
                } else {
                    Logger.info("checkCount 已经可以领取了")
                    // The open time has already passed, so the item is switched to ready for later
                    // binds.
                    item.type = OnlineRedPacketEntity.statusReady
                    lottieViewRed.visibility = View.VISIBLE
                    ivItemRp.visibility = View.INVISIBLE
                    ivItemRp.setImageResource(DrawableIds.redPacketReady)
                    tvItemRp.setText("立即领取")
                    statusListener?.onResult(OnlineRedPacketEntity.statusReady, "立即领取")
                }
            } else {
                Logger.info("checkCount 不可以领取 postition" + holder.adapterPosition + " opentiem:" + item.openTime )
                ivItemRp.visibility = View.VISIBLE
                lottieViewRed.visibility = View.INVISIBLE
                tvItemRp.isSelected = false
                // Only the fifth position, once claimed, tells the listener there is nothing more
                // until tomorrow.
                if (holder.adapterPosition == 4 && item.type == OnlineRedPacketEntity.statusAlready) {
                    statusListener?.onResult(OnlineRedPacketEntity.statusUnable, "明日再来")
                }
            }

        }

    }

    companion object {
        /**
         * Per-position delay step, in seconds, for positions past index four.
         */
        const val ITEM_INTERVAL = 60
    }

}
