package com.dn.vi.app.core.image.loader

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.Priority
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

/** An image model read from a stream that [open] gives; [key] tells requests apart. */
class StreamRequest(val key: String, private val open: () -> InputStream) : Key {
    fun openStream(): InputStream = open()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) =
        ObjectKey(key).updateDiskCacheKey(messageDigest)

    override fun equals(other: Any?) = other is StreamRequest && other.key == key

    override fun hashCode() = key.hashCode()
}

/** A fetcher whose data comes from [load]; shared by the loaders of this package. */
class CallFetcher<T : Any>(private val type: Class<T>, private val load: () -> T?) : DataFetcher<T> {
    private var loaded: T? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in T>) {
        try {
            val data = load()
            loaded = data
            if (data == null) callback.onLoadFailed(IllegalStateException("no data")) else callback.onDataReady(data)
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }
    }

    override fun cleanup() {
        try {
            (loaded as? Closeable)?.close()
        } catch (ignored: IOException) {
        }
        loaded = null
    }

    override fun cancel() {}

    override fun getDataClass(): Class<T> = type

    override fun getDataSource(): DataSource = DataSource.LOCAL
}
