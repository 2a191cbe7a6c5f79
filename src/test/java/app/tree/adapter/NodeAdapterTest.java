/*
 * Fills a NodeAdapter with one conversation row and one message row, then binds each position the
 * way a RecyclerView would. bind() asks the adapter for the row's view type, creates a holder of
 * that type under a throwaway parent, and binds the position. Each row therefore gets the layout
 * of its own type. The shown texts are read back through the ViewIds ids.
 */
package app.tree.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.message.ConversationItem;
import app.chat.message.MessageItem;
import app.home.state.ViewIds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The red-packet group list: a conversation row and a message row each get their own layout and texts. */
@RunWith(RobolectricTestRunner.class)
public class NodeAdapterTest {

    /**
     * onCreateViewHolder needs a parent only to inflate into; this FrameLayout is never attached
     * anywhere.
     */
    private static RecyclerView.ViewHolder bind(NodeAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        // The cast is needed because onBindViewHolder takes the library's BaseViewHolder, while
        // the holder is held here as a plain RecyclerView holder.
        adapter.onBindViewHolder((com.chad.library.adapter.base.viewholder.BaseViewHolder) holder, position);
        return holder;
    }

    @Test
    public void conversationAndMessageRowsShowTheirTexts() {
        NodeAdapter adapter = new NodeAdapter();
        List<com.chad.library.adapter.base.entity.MultiItemEntity> rows = new ArrayList<>();
        // The second and third strings are what the group row must show as its title and preview.
        // The empty first string and the zero values are not checked.
        rows.add(new ConversationItem("", "Lucky group", "3 new red packets", new ObservableInt(0), 0, 0));
        // Built with its defaults. The assertions compare against the item's own getters, so they
        // hold whatever defaults MessageItem has.
        MessageItem message = new MessageItem();
        rows.add(message);
        adapter.setList(rows);

        RecyclerView.ViewHolder group = bind(adapter, 0);
        assertEquals("Lucky group", ((TextView) group.itemView.findViewById(ViewIds.textView)).getText().toString());
        assertEquals("3 new red packets", ((TextView) group.itemView.findViewById(ViewIds.previewView)).getText().toString());

        RecyclerView.ViewHolder row = bind(adapter, 1);
        assertEquals(message.getTitle(), ((TextView) row.itemView.findViewById(ViewIds.textView)).getText().toString());
        assertEquals(message.getContent(), ((TextView) row.itemView.findViewById(ViewIds.contentView)).getText().toString());
    }
}
