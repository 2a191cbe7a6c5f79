/*
 * Kotlin extensions and helpers, exposed to Java under the class name ImageViewKt, for loading
 * network images into ImageViews through Glide and for switching view backgrounds and visibility.
 * Both loaders get a request manager from GlideFactory bound to the view, log a warning and stop
 * if that throws, and then chain load, transformation, placeholder and error images and into.
 */
@file:JvmName("ImageViewKt")

package app.imageloader

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import app.di.store.GlideFactory
import app.logger.Logger

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun View.enableBackground(isTrue: Boolean, @DrawableRes trueId: Int, @DrawableRes  falseId: Int) {
    if (isTrue) {
        setBackgroundResource(trueId)
    } else {
        setBackgroundResource(falseId)
    }
}

/**
 * Java callers see this as loadImage. Shape precedence is isCircle, then radius, then any
 * per-corner value, then the scale type. For example, with radius 0 and topLeftCorner 8, only the
 * top-left corner is rounded, by 8 dp.
 */
@JvmName("loadImage")
fun ImageView.netImage(
    url: String?,
    isCircle: Boolean = false,
    radius: Int = 0,
    topLeftCorner: Int = 0,
    bottomRightCorner: Int = 0,
    bottomLeftCorner: Int = 0,
    topRightCorner: Int = 0,
    placeHolder: Int = 0,
    errorId: Int = placeHolder,
    ratio: Float = 1.0f
) {

    val bindContext = this.context
    // A destroyed Activity ends the call here, before any Glide request is started for it.
    if (bindContext is Activity && bindContext.isDestroyed) {
        return
    }

    // This transformation is applied only when no rounding is requested, because a request carries
    // just one transformation.
    val scaleType = when (this.scaleType) {
        ImageView.ScaleType.FIT_CENTER -> FitCenter()
        ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
        else -> CenterCrop()
    }

    try {
        // The try works as an expression. If it throws, the catch returns from netImage, so load
        // is never reached.
        GlideFactory.getManager(this)
    } catch (e: Throwable) {
        Logger.warn("bind glide with view error. ${e.message}")
        return
    }
    .load(url)
    .run {
        if (isCircle) {
            this.transform(CircleCrop())
        } else {
            when {
                radius > 0 -> {
                    // radius is passed straight to RoundedCorners in pixels, while the per-corner
                    // values below are treated as dp by RoundCornerTransform.
                    this.transform(RoundedCorners(radius))
                }
                topLeftCorner > 0 || bottomRightCorner > 0 || topRightCorner > 0 || bottomLeftCorner > 0 -> {
                    // The corner arguments match the constructor order: top-left, bottom-right,
                    // top-right, bottom-left.
                    this.transform(
                        RoundCornerTransform(
                            bindContext,
                            topLeftCorner.toFloat(),
                            bottomRightCorner.toFloat(),
                            topRightCorner.toFloat(),
                            bottomLeftCorner.toFloat()
                        )
                    )
                }
                else -> {
                    this.transform(scaleType)
                }
            }
        }
    }
    .placeholder(placeHolder)
    .error(errorId)
    .into(this)
}

fun loadImageWithPlaceholder(view: ImageView, url: String?, isCircle: Boolean?, placeholder: Drawable?) {
    // A null or empty URL never reaches Glide. The placeholder drawable, which may be null, is set
    // directly.
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(placeholder)
        return
    }

    try {
        GlideFactory.getManager(view)
    } catch (e: Throwable) {
        Logger.warn("bind glide with view error. ${e.message}")
        return
    }
    .load(url)
    .run {
        // With no placeholder drawable, the request goes on without a placeholder or error image.
        placeholder ?: return@run this

        this.placeholder(placeholder).error(placeholder)
    }
    .run {
        // Only an explicit true gives a circle. Null and false both drop all transformations.
        if (isCircle == true) {
            circleCrop()
        } else {
            dontTransform()
        }
    }
    .into(view)
}

fun setGone(view: View, gone: Boolean) {
    // A hidden view is GONE, never INVISIBLE, so it takes up no layout space.
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/** [netImage] for list rows: [round] is the corner radius in pixels, [statusCode] the placeholder. */
fun ImageView.loadNetImage(title: String?, round: Int = 0, statusCode: Int = 0) =
    netImage(title, radius = round, placeHolder = statusCode)

/**
 * Delegates to enableBackground with the same arguments.
 */
fun View.setBackgroundByCondition(condition: Boolean, @DrawableRes trueId: Int, @DrawableRes falseId: Int) =
    enableBackground(condition, trueId, falseId)
