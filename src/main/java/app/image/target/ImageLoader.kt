/*
 * Loads images into an ImageView through Glide. Both public methods go through loadRequest, which
 * builds the request, runs a lambda that applies size, placeholder and error options plus a scale
 * mode, then turns off animation and starts the load into the view. The two methods differ only in
 * that scale mode.
 */
package app.image.target

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.request.view.target.ImageApplier
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Implementation of ImageApplier that loads images into an ImageView through the image library's request builder.
 */
internal class ImageLoader : ImageApplier {
    private fun applyOptionsTo(
        builder: RequestBuilder<*>,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int
    ) {
        // Override only when both sizes are positive; for example, 0x300 keeps Glide's own
        // view-based sizing.
        if (width > 0 && height > 0) {
            builder.override(width, height)
        }

        // A value of 0 means no resource was given, so the default from ConsoleFragment is used
        // instead.
        if (placeholderRes != 0) {
            builder.placeholder(placeholderRes)
        } else {
            builder.placeholder(ConsoleFragment.placeholderRes)
        }

        if (errorRes != 0) {
            builder.error(errorRes)
        } else {
            builder.error(ConsoleFragment.placeholderRes)
        }
    }

    private fun loadRequest(
        target: ImageView,
        data: Any,
        configure: RequestBuilder<Drawable>.(request: RequestBuilder<Drawable>) -> Unit
    ) {
        val request = Glide.with(target.context)
            .load(data)

        // Options must be applied before into(), because into() starts the load.
        request.configure(request)
        request.dontAnimate()
        request.into(target)
    }

    override fun loadIntoView(
        target: ImageView,
        data: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int
    ): Boolean {
        loadRequest(target, data) {
            applyOptionsTo(
                builder = this,
                width = width,
                height = height,
                placeholderRes = placeholderRes,
                errorRes = errorRes
            )
            // Crops the image to fill the view.
            centerCrop()
        }
        // Always true: the load itself runs asynchronously, so its outcome is not reported here.
        return true
    }

    override fun loadIntoViewSized(
        target: ImageView,
        data: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int
    ): Boolean {
        loadRequest(target, data) {
            applyOptionsTo(
                builder = this,
                width = width,
                height = height,
                placeholderRes = placeholderRes,
                errorRes = errorRes
            )
            // Scales the whole image to fit inside the view, with no cropping.
            fitCenter()
        }
        return true
    }
}
