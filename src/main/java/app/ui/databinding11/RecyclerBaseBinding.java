/*
 * Abstract binding base that holds the root constraint layout, a title text view and a
 * RecyclerView list as public final fields.
 */
package app.ui.databinding11;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public final RecyclerView listView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootLayout, AppCompatTextView tagView,
                               AppCompatTextView titleText, AppCompatTextView subtitleText,
                               RecyclerView listView) {
        // tagView and subtitleText get no fields. rootLayout and titleText must be assigned here,
        // because RecyclerPanelBinding clears their tags right after this constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.listView = listView;
    }
}
