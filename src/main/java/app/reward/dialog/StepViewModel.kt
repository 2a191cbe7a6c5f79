/*
 * Supplies a step page's views with data: a fixed list of seven daily task cards, up to four
 * floating gold icons checked against what an adapter already shows, red packet states derived
 * from a UserInfo, and a list of random withdrawal messages. User info refreshes go through a
 * single RunRepository. Like the floating icons, they come back as LiveData built by
 * BaseViewModel's emit. buildTaskList only reads its argument, so it is rerun on each fresh
 * UserInfo, such as one returned by updateNewInfo or updateRedpacketInfo.
 */
package app.reward.dialog

import androidx.lifecycle.LiveData
import com.dn.cxs.common.entity.TaskType
import com.dn.cxs.common.http.repository.UserInfoType
import app.data.repository.run.RunRepository
import app.data.response.UserInfo
import app.entity.DailyTaskEntity
import app.entity.DelayedTask
import app.entity.OnlineRedPacketEntity
import com.dn.cxs.step.StepIcons
import com.dn.cxs.step.view.adapter.SuspenseAdapter
import app.lifecycle.scope.ApplicationHolder
import app.base.viewmodel.BaseViewModel
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import app.config.ProxyConfig
import androidx.lifecycle.MutableLiveData
import app.util.DensityUtil as DisplayUtils

class StepViewModel : BaseViewModel() {
    val menuEntity: MutableList<OnlineRedPacketEntity> = ArrayList()
    val userInfo = MutableLiveData<UserInfo>()
    private val runRepository = RunRepository()

    /**
     * Seven fixed task cards in display order. Each background is a rectangle with a 10f corner
     * radius and its own fill color, and only the tag is ever null.
     */
    val suspenseData: ArrayList<DailyTaskEntity> = arrayListOf(
        DailyTaskEntity(
            name = "刮卡中大奖",
            tag = "华为手机",
            desc = "刮出一部手机",
            iconRest = StepIcons.iconGgl,
            typeEntity = TaskType.GGL,
            background = DrawableLoader.builder(Shape.RECTANGLE).apply {
                cornerRadius(10f)
                solidColor("#FFF2F3")
            }
        ),
        DailyTaskEntity(
            name = "答题赚钱",
            tag = "NEW",
            desc = "答题越多赚越多",
            iconRest = StepIcons.iconPhrase,
            typeEntity = TaskType.PHRASE,
            background = DrawableLoader.builder(Shape.RECTANGLE).apply {
                cornerRadius(10f)
                solidColor("#F9F5FF")
            }
        ),
        DailyTaskEntity(
            name = "天天抢红包",
            tag = "热门",
            desc = "最多可得20",
            iconRest = StepIcons.iconRedpacket,
            typeEntity = TaskType.REDPACKET,
            background = DrawableLoader.builder(Shape.RECTANGLE).apply {
                cornerRadius(10f)
                solidColor("#FFF2F0")
            }
        ),
        DailyTaskEntity(
            name = "幸运大转盘",
            tag = "+88元",
            desc = "最高可得88元",
            iconRest = StepIcons.iconLottery,
            typeEntity = TaskType.LOTTERY,
            background = DrawableLoader.builder(Shape.RECTANGLE).apply {
                cornerRadius(10f)
                solidColor("#FFF9F4")
            }
        ),
        DailyTaskEntity(
            name = "立即提现5元",
            tag = "+5元",
            desc = "5元立马到手",
            iconRest = StepIcons.iconWithdrawal,
            typeEntity = TaskType.WITHDRAWAL,
            background = DrawableLoader.builder(Shape.RECTANGLE).apply {
                cornerRadius(10f)
                solidColor("#FFF2F3")
            }
        ),
        DailyTaskEntity(
            name = "桌面小组件",
            tag = null,
            desc = "方便快捷",
            iconRest = StepIcons.iconWidget,
            typeEntity = TaskType.WIDGET,
            background = DrawableLoader.builder(Shape.RECTANGLE).apply {
                cornerRadius(10f)
                solidColor("#F9F5FF")
            }
        ),
        DailyTaskEntity(
            name = "看视频天天赚",
            tag = null,
            desc = "最高可领88元",
            iconRest = StepIcons.iconVideo,
            typeEntity = TaskType.VIDEO,
            background = DrawableLoader.builder(Shape.RECTANGLE).apply {
                cornerRadius(10f)
                solidColor("#F1F8FF")
            }
        )
    )

    /**
     * Builds the floating gold icons as a LiveData list. Each of the four candidates has a fixed
     * tag and is added only when the adapter is null or does not yet hold that tag, so a repeat
     * call with the same adapter returns only the missing ones. A null adapter yields all four,
     * and an adapter holding all four tags yields an empty list.
     */
    fun initSuspenseData(
        olData: ProxyConfig,
        adapter: SuspenseAdapter?
    ): LiveData<ArrayList<DelayedTask>> = emit {
        val suspenseList = ArrayList<DelayedTask>()

        // The four icons differ only in tag and in their dp sizes, 16x40, 16x150, 300x40 and
        // 300x150, each converted to pixels with the application context.
        val tag = "suspense:gold:1"
        if (adapter == null || !adapter.hasTag(tag)) {
            suspenseList.add(
                DelayedTask(
                    iconResId = StepIcons.iconSuspenseGold,
                    desc = "\u00A5",
                    moneyColor = null,
                    iconWidth = DisplayUtils.dp2px(ApplicationHolder.getContext(), 16),
                    iconHeight = DisplayUtils.dp2px(ApplicationHolder.getContext(), 40),
                    tag = tag,
                    needCallYz = true,
                    run = Runnable { }
                )
            )
        }

        val tag2 = "suspense:gold:2"
        if (adapter == null || !adapter.hasTag(tag2)) {
            suspenseList.add(
                DelayedTask(
                    iconResId = StepIcons.iconSuspenseGold,
                    desc = "\u00A5",
                    moneyColor = null,
                    iconWidth = DisplayUtils.dp2px(ApplicationHolder.getContext(), 16),
                    iconHeight = DisplayUtils.dp2px(ApplicationHolder.getContext(), 150),
                    tag = tag2,
                    needCallYz = true,
                    run = Runnable { }
                )
            )
        }

        val tag3 = "suspense:gold:3"

        if (adapter == null || !adapter.hasTag(tag3)) {

            suspenseList.add(
                DelayedTask(
                    iconResId = StepIcons.iconSuspenseGold,
                    desc = "\u00A5",
                    moneyColor = null,
                    iconWidth = DisplayUtils.dp2px(ApplicationHolder.getContext(), 300),
                    iconHeight = DisplayUtils.dp2px(ApplicationHolder.getContext(), 40),
                    tag = tag3,
                    needCallYz = true,
                    run = Runnable { }
                )
            )
        }
        val tag4 = "suspense:gold:4"

        if (adapter == null || !adapter.hasTag(tag4)) {
            suspenseList.add(
                DelayedTask(
                    iconResId = StepIcons.iconSuspenseGold,
                    desc = "\u00A5",
                    moneyColor = null,
                    iconWidth = DisplayUtils.dp2px(ApplicationHolder.getContext(), 300),
                    iconHeight = DisplayUtils.dp2px(ApplicationHolder.getContext(), 150),
                    tag = tag4,
                    needCallYz = true,
                    run = Runnable { }
                )
            )
        }
        suspenseList
    }

    /**
     * 1.userInfo更新时调用此方法传入最新的userInfo
     *2.返回的是页面中要实时更新的数据
     */
    fun buildTaskList(userInfo: UserInfo): List<OnlineRedPacketEntity> {
        val userInfoTemp = ArrayList<OnlineRedPacketEntity>()
        // Holds the openTime of the latest opened packet whose openTime is positive, or -1 when no
        // countdown is pending. It carries forward to the first unopened packet that follows.
        var minute = -1L
        userInfo.packList?.let {
            for (items in it.withIndex()) {
                val time = items.value.isOpen
                // An isOpen of "0" marks an unopened packet. The first such packet after a pending
                // countdown becomes ready and carries that countdown, and the others are unable.
                // Any other isOpen value is treated as opened.
                if (time == "0") {
                    if (minute > 0) {
                        userInfoTemp.add(
                            OnlineRedPacketEntity(
                                items.value.packId,
                                OnlineRedPacketEntity.statusReady, minute
                            )
                        )
                        // the pending countdown is used up by this packet
                        minute = -1L
                    } else {
                        userInfoTemp.add(
                            OnlineRedPacketEntity(
                                items.value.packId,
                                OnlineRedPacketEntity.statusUnable
                            )
                        )
                    }
                } else {
                    // A null or non-positive openTime leaves minute unchanged, so a countdown from
                    // an earlier packet can still be pending.
                    items.value.openTime?.let {
                        if (it.toInt() > 0) {
                            minute = it.toLong()
                        }
                    }
                    userInfoTemp.add(
                        OnlineRedPacketEntity(
                            items.value.packId,
                            OnlineRedPacketEntity.statusAlready
                        )
                    )
                }
            }
        }
        // If no countdown is left pending and the first packet is unable, the first packet is made
        // ready with openTime set to the current Unix time in seconds. For example, isOpen "0","0"
        // gives unable, unable with minute still -1, so the first packet turns ready. With "1"
        // (openTime 5) followed by "0", the result is already, ready(5), and nothing changes
        // because the first packet is already.
        if (userInfoTemp.size != 0) {
            if (minute == -1L && userInfoTemp[0].type == OnlineRedPacketEntity.statusUnable) {
                userInfoTemp[0].type = OnlineRedPacketEntity.statusReady
                userInfoTemp[0].openTime = System.currentTimeMillis() / 1000
            }
        }
        return userInfoTemp
    }

    /**
     * Refreshes user info with UserInfoType.OLD, and the LiveData value may be null.
     */
    fun updateNewInfo(): LiveData<UserInfo?> = emit {
        return@emit runRepository.updateUserInfo(UserInfoType.OLD)
    }

    /**
     * Refreshes user info for one red packet by passing UserInfoType.PACK, an empty second
     * argument and the packet id.
     */
    fun updateRedpacketInfo(packId: String): LiveData<UserInfo?> = emit {
        return@emit runRepository.updateUserInfo(UserInfoType.PACK, "", packId)
    }

    fun generateWithdrawalMessages(): List<String> {
        val messages = mutableListOf<String>()

        var phoneNumber: String
        var message: String

        // The range 0..25 is inclusive, so 26 messages are built. Each tail is four independent
        // random digits, so leading zeros are kept, as in "0471", and the same tail can appear
        // more than once.
        for (i in 0..25) {

            phoneNumber = (0..9).random().toString() +
                    (0..9).random().toString() +
                    (0..9).random().toString() +
                    (0..9).random().toString()

            message = "恭喜尾号${phoneNumber}的用户成功提现100元"

            messages.add(message)
        }

        return messages
    }
}
