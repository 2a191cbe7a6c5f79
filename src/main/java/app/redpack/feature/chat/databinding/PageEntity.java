package app.redpack.feature.chat.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.ui.databinding.PlainLayoutBinding;
import app.redpack.feature.chat.R;

/**
 * The opened red packet's page (fragment_red_pack_detail, RedPackDetailFragment): it binds no
 * variables. The com.vellafen.openlib mapper builds it.
 */
public class PageEntity extends PlainLayoutBinding {
    @NonNull public final View btnClose;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvAwardCount;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvSubtitle;
    @NonNull public final ViewGroup layoutAward;
    @NonNull public final TextView tvAction;
    @NonNull public final TextView tvPercent;
    @NonNull public final RecyclerView rvRecords;

    public PageEntity(DataBindingComponent component, View root) {
        super(component, root);
        btnClose = root.findViewById(R.id.chat_detail_close);
        ivAvatar = root.findViewById(R.id.chat_detail_avatar);
        tvTitle = root.findViewById(R.id.chat_detail_title);
        tvAwardCount = root.findViewById(R.id.chat_detail_award_count);
        tvProgress = root.findViewById(R.id.chat_detail_progress);
        tvSubtitle = root.findViewById(R.id.chat_detail_subtitle);
        layoutAward = root.findViewById(R.id.chat_detail_award_layout);
        tvAction = root.findViewById(R.id.chat_detail_action);
        tvPercent = root.findViewById(R.id.chat_detail_percent);
        rvRecords = root.findViewById(R.id.chat_detail_records);
    }
}
