package app.ui.base.widget.image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** The ImageView form of [app.imageloader.loadImageWithPlaceholder] that the chat dialogs call. */
fun ImageView.loadImageWithPlaceholder(url: String?, isCircle: Boolean?, placeholder: Drawable?) =
    app.imageloader.loadImageWithPlaceholder(this, url, isCircle, placeholder)
