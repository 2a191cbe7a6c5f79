package app.redpack.feature.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.core.common.ui.databinding.PlainLayoutBinding;
import app.redpack.feature.chat.R;

/**
 * A row of an opened packet's takers (item_red_pack_record, PageEntityHolder): it binds no
 * variables. The com.vellafen.openlib mapper builds it.
 */
public class RedPackRecordBinding extends PlainLayoutBinding {
    @NonNull public final ImageView avatarView;
    @NonNull public final TextView nameView;
    @NonNull public final TextView timeView;
    @NonNull public final TextView amountView;

    public RedPackRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
        avatarView = root.findViewById(R.id.chat_record_avatar);
        nameView = root.findViewById(R.id.chat_record_name);
        timeView = root.findViewById(R.id.chat_record_time);
        amountView = root.findViewById(R.id.chat_record_amount);
    }
}
