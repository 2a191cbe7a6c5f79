/*
 * Sets up Glide's image loading for the app: it registers loaders that turn StreamRequest models
 * into InputStreams and AppIconRequest models into Drawables, and on older systems it routes
 * network URLs through an OkHttp client. Both the option and component hooks then pass on to the
 * optional delegate module, so other code can add its own loaders on top of the built-in ones.
 */
package com.dn.vi.app.base.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.dn.vi.app.core.image.HttpClients
import app.icon.request.AppIconRequest
import com.dn.vi.app.core.image.loader.StreamRequest
import com.dn.vi.app.core.image.loader.icon.AppIconLoaderFactory
import com.dn.vi.app.core.image.loader.stream.StreamRequestLoaderFactory
import java.io.InputStream

// 图片加载入口.
@GlideModule
class ImageLoaderGlideModule : AppGlideModule() {
    /**
     * Glide reads this only when it first initializes, so the delegate must be assigned before the
     * first image load.
     */
    companion object {
        // 图片加载入口,允许自定义的图片模型加载器.
        @JvmField
        var delegate: AppGlideModule? = null
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        delegate?.applyOptions(context, builder)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val appContext = context.applicationContext

        registry.append(
            StreamRequest::class.java,
            InputStream::class.java, StreamRequestLoaderFactory()
        )
        registry.append(
            AppIconRequest::class.java,
            Drawable::class.java, AppIconLoaderFactory(appContext)
        )
        // 低版本系统使用 OkHttp 加载网络图片.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // replace drops Glide's default GlideUrl loaders, so every network image on these
            // systems goes through the client from HttpClients.obtain().
            registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader
                    .Factory(HttpClients.obtain())
            )
        }
        // The delegate runs last, so its own append or replace calls act on top of the
        // registrations above.
        delegate?.registerComponents(context, glide, registry)
    }
}
