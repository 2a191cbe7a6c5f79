/*
 * Inflates the list layout, attaches a plain RecyclerView adapter and subscribes to the view
 * model's conversations. Each delivery replaces the adapter's whole list, redraws it and shows or
 * hides the empty line. Rows are bare TextViews with the conversation name, and a tap passes the
 * conversation's code and name to HomeFragment.start.
 */
package com.mc.cpyr.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.viewmodel.AppViewModelFactory
import app.chat.list.viewmodel.ChatListViewModel
import app.chat.main.feature.R
import app.media.model.SingleConsumer
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.chat.bean.ConversationBean

/**
 * The red-packet group tab: the list of group conversations that get_session gives
 * (ChatListViewModel.observeConversations), or a line saying there is none. A row opens its
 * conversation (HomeFragment).
 */
@Route(path = "/chat/fragment/conversationList")
class ConversationListFragment : Fragment() {

    /**
     * Built through AppViewModelFactory and scoped to this fragment, so it outlives a
     * configuration change along with the fragment's view-model store.
     */
    private val viewModel: ChatListViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory()).get(ChatListViewModel::class.java)
    }
    /**
     * Made with the fragment rather than the view, so its items survive view recreation until the
     * next delivery replaces them.
     */
    private val adapter = ConversationAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chat_fragment_conversation_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws at once if the layout lacks either id, instead of failing later.
        val list = view.findViewById<RecyclerView>(R.id.chat_conversation_list)!!
        val empty = view.findViewById<View>(R.id.chat_conversation_empty)!!
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        viewModel.observeConversations(SingleConsumer { conversations ->
            adapter.items = conversations
            adapter.notifyDataSetChanged()
            // The view model's emptyVisible flag and the empty view follow the same isEmpty test,
            // so anything bound to the flag agrees with this view.
            viewModel.emptyVisible.set(conversations.isEmpty())
            empty.visibility = if (conversations.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    class ConversationAdapter : RecyclerView.Adapter<ConversationAdapter.Holder>() {
        var items: List<ConversationBean> = emptyList()

        class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_item_conversation, parent, false) as TextView
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val conversation = items[position]
            holder.name.text = conversation.name
            // The listener is set on every bind, so a recycled row opens the conversation it now
            // shows, not the one it showed before.
            holder.name.setOnClickListener { HomeFragment.start(it.context, conversation.code, conversation.name) }
        }

        override fun getItemCount() = items.size
    }
}
