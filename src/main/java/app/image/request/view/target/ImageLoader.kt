/*
 * Provides a lazily created shared loader that forwards every image load to an ImageApplier stored
 * through its Holder base. Each load first calls fetchCached. It returns the held applier or, when
 * none is set, logs an error, sends a failure result to an optional consumer and returns null, so
 * the load then yields false. The size helpers pass a single size as both width and height, and
 * each helper targets a different interface method.
 */
package app.image.request.view.target

import android.graphics.Bitmap
import android.widget.ImageView
import app.model2.Holder
import app.media.model.Result2
import app.media.model.SingleConsumer
import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2

class ImageLoader : Holder<ImageApplier>(), ImageApplier {

    companion object {

        val shared by lazy {
            ImageLoader()
        }

        init {
            StringDecoder.decryptString(byteArrayOf(), 207)
        }

        fun getInstance(): ImageLoader = shared

    }

    fun fetchCached(consumer: SingleConsumer<Result2<Bitmap>>? = null): ImageApplier? {
        val loader = value ?: run {
            ImageLoaderLogger.fatal(StringDecoder.decryptString(byteArrayOf(), 84), StringDecoder2.decryptString(byteArrayOf(), 12))
            consumer?.accept(Result2.FACTORY.failure(message = StringDecoder2.decryptString(byteArrayOf(), 107)))
            null
        }
        return loader
    }

    /**
     * With requestedSize 100 the delegate gets width 100 and height 100; the default 0 passes 0
     * for both.
     */
    fun loadSized(view: ImageView, model: Any, requestedSize: Int = 0, placeholder: Int = 0, error: Int = 0): Boolean {
        return loadIntoViewSized(view, model, requestedSize, requestedSize, placeholder, error)
    }

    fun loadSizedSafe(view: ImageView, model: Any, requestedSize: Int = 0, placeholder: Int = 0, error: Int = 0): Boolean {
        return loadIntoView(view, model, requestedSize, requestedSize, placeholder, error)
    }

    /**
     * Returns false without calling any applier when none is held; the failure is only logged,
     * since no consumer is passed here.
     */
    override fun loadIntoView(view: ImageView, model: Any, requestedWidth: Int, requestedHeight: Int, placeHolder: Int, errorHolder: Int): Boolean {
        return fetchCached()?.loadIntoView(view, model, requestedWidth, requestedHeight, placeHolder, errorHolder) ?: false
    }

    override fun loadIntoViewSized(view: ImageView, model: Any, requestedWidth: Int, requestedHeight: Int, placeHolder: Int, errorHolder: Int): Boolean {
        return fetchCached()?.loadIntoViewSized(view, model, requestedWidth, requestedHeight, placeHolder, errorHolder) ?: false
    }

}
