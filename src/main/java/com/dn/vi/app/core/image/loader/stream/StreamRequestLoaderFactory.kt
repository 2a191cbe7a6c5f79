package com.dn.vi.app.core.image.loader.stream

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.dn.vi.app.core.image.loader.CallFetcher
import com.dn.vi.app.core.image.loader.StreamRequest
import java.io.InputStream

/** Loads a [StreamRequest] by opening its stream. */
class StreamRequestLoaderFactory : ModelLoaderFactory<StreamRequest, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<StreamRequest, InputStream> =
        object : ModelLoader<StreamRequest, InputStream> {
            override fun buildLoadData(model: StreamRequest, width: Int, height: Int, options: Options) =
                ModelLoader.LoadData(model, CallFetcher(InputStream::class.java) { model.openStream() })

            override fun handles(model: StreamRequest) = true
        }

    override fun teardown() {}
}
