package ad.nativeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.ad.nat.NativeData;

import ad.sdk.common.util.display.DensityUtil;

/**
 * The plain native banner the headline loaders show: the ad's logo, title and description in one
 * row, and a close button that tells the close listener.
 */
public class NativeAdView extends FrameLayout {
    public interface CloseListener {
        void onClose();
    }

    private CloseListener closeListener;

    public NativeAdView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
    }

    /** Fills the row; showImage adds the ad's logo bitmap, showButton its call-to-action text. */
    public void bindData(NativeData data, boolean showImage, boolean showButton) {
        removeAllViews();
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtil.dpToPx(context, 8);
        row.setPadding(pad, 0, pad * 4, 0);
        if (showImage && data.getLogoBitmap() != null) {
            ImageView logo = new ImageView(context);
            logo.setImageBitmap(data.getLogoBitmap());
            row.addView(logo, new LinearLayout.LayoutParams(DensityUtil.dpToPx(context, 40), DensityUtil.dpToPx(context, 40)));
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        texts.addView(text(context, data.getTitle(), 15, Color.BLACK));
        texts.addView(text(context, data.getDesc(), 12, Color.DKGRAY));
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (showButton && !TextUtils.isEmpty(data.getButtonText())) {
            row.addView(text(context, data.getButtonText(), 13, Color.rgb(0x1e, 0x6f, 0xd9)));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView close = text(context, "×", 18, Color.GRAY);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> {
            if (closeListener != null) closeListener.onClose();
        });
        addView(close, new LayoutParams(pad * 4, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private static TextView text(Context context, String value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    public void setClickCloseListener(CloseListener listener) { closeListener = listener; }
}
