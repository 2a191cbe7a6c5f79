package app.resource.ids4;

import android.view.View;

import com.mc.cpyr.lib_common.databinding.DrawableLoader;

/**
 * The binding adapters that set a shape background, built by a {@link DrawableLoader} builder, on
 * a view. A null builder clears the background.
 */
public final class ViewBackgrounds {
    private ViewBackgrounds() {
    }

    public static void applyBackground(View view, DrawableLoader.Source source) {
        view.setBackground(source == null ? null : source.load());
    }

    public static void setBackground(View view, DrawableLoader.Source source) {
        applyBackground(view, source);
    }

    public static final class DrawableBinder {
        private DrawableBinder() {
        }

        public static void applyBackground(View view, DrawableLoader.Source source) {
            ViewBackgrounds.applyBackground(view, source);
        }
    }
}
