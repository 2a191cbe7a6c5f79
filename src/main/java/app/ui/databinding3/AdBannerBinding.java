/*
 * Declares typed view handles for a banner layout. A concrete subclass obtains the views and
 * passes them all to the constructor, which hands the component, root and local field count to
 * ViewDataBinding and keeps four views as public final fields.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class AdBannerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;

    /**
     * Arguments are positional and many share the AppCompatTextView type, so swapping two still
     * compiles but binds the wrong view. For example, titleText is the seventh view argument, not
     * the second.
     */
    public AdBannerBinding(Object compWrapper, View compRoot, int localFieldCount,
                           ConstraintLayout rootLayout,
                           AutoInsetView autoInsetView,
                           AppCompatImageView leftImage,
                           AppCompatImageView rightImage,
                           AppCompatTextView captionText,
                           AppCompatTextView detailText,
                           AppCompatTextView titleText,
                           AppCompatTextView badgeText,
                           AppCompatTextView tagText,
                           AppCompatTextView hintText,
                           AppCompatTextView footerText,
                           AppCompatTextView subtitleText,
                           AppCompatTextView actionText,
                           View dividerView) {
        super(compWrapper, compRoot, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
