/*
 * Declares an abstract binding that keeps two text views as final fields; being abstract and
 * without an inflate method, it is created only through a subclass such as PageTitleBindingImpl,
 * which passes views from its bindings array.
 */
package app.ui.binding.layout2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
      public final AppCompatTextView titleText;

      public final AppCompatTextView subtitleText;

      public ItemTitleBinding(Object bindingComponent, View root, int localFieldCount,
          AppCompatTextView titleText, AppCompatImageView iconView, AppCompatTextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
        this.titleText=titleText;
      this.subtitleText=subtitleText;
      }

    }
