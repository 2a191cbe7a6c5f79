package app.image.target

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.request.view.target.ImageApplier
import oOOo0O0.OO0.oOOooOo.O0O0O0O
import oOOo0O0.OO0.oOOooOo.oOOo0O0_2

/**
 * Implementation of ImageApplier that loads images into an ImageView through the image library's request builder.
 */
internal class ImageLoader : ImageApplier {
    private fun applyOptionsTo(
        builder: oOOo0O0_2<*>,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int
    ) {
        if (width > 0 && height > 0) {
            builder.o0o00oo0(width, height)
        }

        if (placeholderRes != 0) {
            builder.oo000Ooo(placeholderRes)
        } else {
            builder.oo000Ooo(ConsoleFragment.placeholderRes)
        }

        if (errorRes != 0) {
            builder.oO0OOOO0(errorRes)
        } else {
            builder.oO0OOOO0(ConsoleFragment.placeholderRes)
        }
    }

    private fun loadRequest(
        target: ImageView,
        data: Any,
        configure: oOOo0O0_2<Drawable>.(request: oOOo0O0_2<Drawable>) -> Unit
    ) {
        val request = O0O0O0O.oooOoOoo(target.context)
            .Ooooo(data)

        request.configure(request)
        request.OO0()
        request.oOOOo000(target)
    }

    override fun loadIntoView(
        target: ImageView,
        data: Any,
        placeholderRes: Int,
        errorRes: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadRequest(target, data) {
            applyOptionsTo(
                builder = this,
                width = width,
                height = height,
                placeholderRes = placeholderRes,
                errorRes = errorRes
            )
            o000Ooo0()
        }
        return true
    }

    override fun loadIntoViewSized(
        target: ImageView,
        data: Any,
        placeholderRes: Int,
        errorRes: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadRequest(target, data) {
            applyOptionsTo(
                builder = this,
                width = width,
                height = height,
                placeholderRes = placeholderRes,
                errorRes = errorRes
            )
            oO0OOoo0()
        }
        return true
    }
}
