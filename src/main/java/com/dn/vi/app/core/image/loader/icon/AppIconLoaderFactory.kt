package com.dn.vi.app.core.image.loader.icon

import android.content.Context
import android.graphics.drawable.Drawable
import app.icon.request.AppIconRequest
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.dn.vi.app.core.image.loader.CallFetcher

/** Loads the icon of an installed app, or of an apk file by its path. */
class AppIconLoaderFactory(private val context: Context) : ModelLoaderFactory<AppIconRequest, Drawable> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AppIconRequest, Drawable> =
        object : ModelLoader<AppIconRequest, Drawable> {
            override fun buildLoadData(model: AppIconRequest, width: Int, height: Int, options: Options) =
                ModelLoader.LoadData(ObjectKey(model), CallFetcher(Drawable::class.java) { loadIcon(model) })

            override fun handles(model: AppIconRequest) = true
        }

    private fun loadIcon(request: AppIconRequest): Drawable? {
        val pm = context.packageManager
        val info = request.getAppInfo() ?: pm.getPackageArchiveInfo(request.getPath(), 0)?.applicationInfo?.apply {
            sourceDir = request.getPath()
            publicSourceDir = request.getPath()
        }
        return info?.loadIcon(pm)
    }

    override fun teardown() {}
}
