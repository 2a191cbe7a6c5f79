/*
 * Declares two ways to load a model into an ImageView with a requested width and height and
 * placeholder and error resources, each returning a Boolean.
 */
package app.image.request.view.target

import android.widget.ImageView

interface ImageApplier {

    fun loadIntoView(view: ImageView, model: Any, requestedWidth: Int, requestedHeight: Int, placeHolder: Int, errorHolder: Int): Boolean

    fun loadIntoViewSized(view: ImageView, model: Any, requestedWidth: Int, requestedHeight: Int, placeHolder: Int, errorHolder: Int): Boolean


}
