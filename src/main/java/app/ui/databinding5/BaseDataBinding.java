/*
 * Keeps a message row's four views, passed in once by a subclass after it finds them, as public
 * final fields. It also holds the MessageItem that a subclass's setModel stores. setModel is
 * abstract, so storing the item and writing it to the views is the subclass's job; getModel only
 * returns the model field.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.message.MessageItem;

/**
 * A chat message row's binding (SubtitleBinding, NodeViewHolder): avatar, name, and the image
 * found by id, bound to a MessageItem.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView subtitleImage;
    public final ImageView avatarView;
    public final TextView nameView;

    /**
     * Null until a subclass's setModel stores an item.
     */
    protected MessageItem model;

    protected BaseDataBinding(Object component, View root, int localFieldCount,
            ConstraintLayout rootLayout, ImageView subtitleImage, ImageView avatarView, TextView nameView) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.subtitleImage = subtitleImage;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public abstract void setModel(MessageItem model);

    public MessageItem getModel() {
        return model;
    }
}
