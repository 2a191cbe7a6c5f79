/*
 * Maps message records from the repository's settings store into chat list items and publishes
 * them through LiveData, with first-page results and later pages on separate streams so the UI can
 * replace or append. Loading and pending state is exposed through observable flags. Read-state
 * changes are set on the item at once, then written back by collecting a repository flow in
 * viewModelScope. currentPage is shared across loadConversations calls, so a non-more load must
 * come first to reset paging.
 */
package app.chat.list.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import app.adapter.ext.listener.ListItem
import app.chat.message.ConversationItem
import app.chat.message.Mappers
import app.chat.message.MessageItem
import app.context.AppContext
import app.home.state.R
import androidx.lifecycle.MutableLiveData
import app.media.model.SingleConsumer
import app.reward.model.MessageRecord
import app.rpg.repository.RPGRepository
import app.tree.adapter.NodeAdapter
import app.ui.base.fragment.binding.BaseViewModel
import com.mc.cpyr.chat.bean.ConversationBean
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChatListViewModel(val repository: RPGRepository) : BaseViewModel() {
    /**
     * Starts at 0, so the first showRepeatToast call is past the 2000 ms window and logs.
     */
    private var lastRefreshTime = 0L// 上次刷新时间
    /**
     * Set to 1 by a plain load and incremented by each "more" load; a value of 1 sends results to
     * conversations, anything higher to moreConversations.
     */
    private var currentPage = 1

    val conversations = MutableLiveData<List<ListItem>>()
    val moreConversations = MutableLiveData<List<ListItem>>()
    val emptyVisible by lazy { ObservableBoolean(true)}
    val loadingFlag by lazy { ObservableBoolean(false)}
    val pendingFlag by lazy { MutableLiveData(false)}

    fun finishLoading() {
        loadingFlag.set(false)
        // Assigning value directly, not postValue, means this must run on the main thread.
        pendingFlag.value = true
    }

    fun postConversations(list: List<MessageRecord>?, isMore: Boolean = false) {
        // Null or empty input posts nothing, so observers keep the previous list.
        if (list == null || list.isEmpty()) return
        val messages = arrayListOf<ListItem>()
        // Records of the DEFAULT type go through toItem and all other types through toPayload,
        // keeping input order.
        list.forEach {
            messages.add(
                if (MsgType.DEFAULT.type == it.type) Mappers.toItem(it)
                else Mappers.toPayload(it)
            )
        }
        if (isMore) {
            moreConversations.postValue(messages)
        } else {
            conversations.postValue(messages)
        }
    }

    fun onConversationClick(
        adapter: NodeAdapter,
        message: MessageRecord,
        loaded: Boolean,
        update: Boolean
    ) {
        val item = if (MsgType.DEFAULT.type == message.type) {
            Mappers.toItem(message)
        } else Mappers.toPayload(message)
        if (update) updateReadState(item, false)
        // The loading flag is the inverse of loaded.
        if (loaded) loadingFlag.set(false) else loadingFlag.set(true)
        adapter.addData(item)
    }

    fun showRepeatToast(context: Context) {
        val current = System.currentTimeMillis()
        // lastRefreshTime is updated on every call, even suppressed ones, so the window runs from
        // the latest call: calls at 10000, 11500 and 13000 ms log only the first, as each gap is
        // 1500.
        if (current - lastRefreshTime > 2000) {
            AppContext.log(context.getString(R.string.repeat_toast))
        }
        lastRefreshTime = current
    }

    fun observeSearch(keyword: String) {
        viewModelScope.launch {
            repository.settingsStore
                .observeFlag(keyword)
                .collect {

                }
        }
    }

    fun loadConversations(keyword: String, page: Int = 0, more: Boolean = false) {
        viewModelScope.launch {
            // Successive calls of load, more, more give pages 1, 2, 3; the page argument is passed
            // alongside, with a page size of 30.
            if (!more) currentPage = 1 else currentPage++
            repository.settingsStore
                .fetchRewards(keyword, page, currentPage, 30)
                .collect {
                    if (it.isFailure) {
                        if (currentPage == 1) postConversations(it.data!!)
                        else postConversations(it.data!!, true) // 显示想要加载更多
                    } else if (it.isSuccess) {
                    }
                }
        }
    }

    fun observeConversations(consumer: SingleConsumer<List<ConversationBean>>) {
        viewModelScope.launch {
            repository.settingsStore
                .loadTables()
                .collect {
                    if (it.isFailure && it.hasValue() && it.data?.isNotEmpty() == true) {
                        val messages = arrayListOf<ConversationBean>()
                        it.data?.forEach { conversation ->
                            messages.add(Mappers.toConversation(conversation))
                        }
                        consumer.accept(messages)
                    } else if (it.isSuccess) {
                        // A success result hands the consumer an empty list.
                        consumer.accept(arrayListOf())
                    }
                }
        }
    }

    /**
     * Conversation items always become READ; message items become CLICK only when click is true,
     * otherwise READ; other item types are left unchanged. The local observable is set first so
     * the UI updates before the repository write, which is sent with the value just set.
     */
    fun updateReadState(item: ListItem, click: Boolean) {
        if (item is ConversationItem) {
            item.unread.set(MsgReadState.READ.state)
            viewModelScope.launch {
                // Conversation items are keyed by position, message items by viewType.
                repository.settingsStore
                    .rollRange(item.position, item.unread.get())
                    .collect()
            }
        } else if (item is MessageItem) {
            item.readState.set(if (click) MsgReadState.CLICK.state else MsgReadState.READ.state)
            viewModelScope.launch {
                repository.settingsStore
                    .rollRange(item.viewType, item.readState.get())
                    .collect()
            }
        }
    }
}
