/*
 * Inflates chat_dialog_open_red_packet and finds its cover image, text, open and cancel views once
 * by id, keeping them in public final fields. The constructor is package-private, so code outside
 * the package gets a binding only through inflate.
 */
package app.ui.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.core.common.ui.databinding.PlainLayoutBinding;

import com.android.gfcctsdnm.twctsapple.R;

/** The chat's open-a-red-packet dialog (chat_dialog_open_red_packet): it binds no variables. */
public class RedPacketDialogBinding extends PlainLayoutBinding {
    @NonNull public final ViewGroup contentLayout;
    @NonNull public final ImageView coverImage;
    @NonNull public final TextView contentText;
    @NonNull public final View openButton;
    @NonNull public final View cancelButton;

    RedPacketDialogBinding(View root) {
        super(DataBindingUtil.getDefaultComponent(), root);
        // The root must be a ViewGroup, or this cast throws ClassCastException. Each id must exist
        // below the root, since findViewById otherwise yields null.
        contentLayout = (ViewGroup) root;
        coverImage = root.findViewById(R.id.chat_red_packet_cover);
        contentText = root.findViewById(R.id.chat_red_packet_text);
        openButton = root.findViewById(R.id.chat_red_packet_open);
        cancelButton = root.findViewById(R.id.chat_red_packet_cancel);
    }

    @NonNull
    public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // With attach true and a non-null parent, inflate returns the parent instead, so the cast
        // and the lookups then act on the parent.
        return new RedPacketDialogBinding(inflater.inflate(R.layout.chat_dialog_open_red_packet, parent, attach));
    }
}
