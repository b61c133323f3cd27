/*
 * Glide configuration that teaches Glide to load ModelCommon.ImageUrl models. It looks each
 * model's key up in a list from RepositoryImage and hands the matching URL to Glide's normal
 * GlideUrl stream loader. The factory pulls the list when Glide builds a loader, so each loader
 * works on the list it got then.
 */
package com.cyrezo.mwallet.controller

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.bumptech.glide.module.AppGlideModule
import com.cyrezo.mwallet.model.ModelCommon
import com.cyrezo.mwallet.repository.RepositoryImage
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import java.io.InputStream

class ControllerImage : AppGlideModule(), KoinComponent {
    /**
     * Resolved through Koin on first access from registerComponents.
     */
    private val repositoryImage: RepositoryImage by inject()

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Prepend puts this loader ahead of any other registered for the same model and data
        // types.
        registry.prepend(ModelCommon.ImageUrl::class.java, InputStream::class.java, ImageUrlLoaderFactory(repositoryImage))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 10 × 1024 × 1024 = 10,485,760 bytes of in-memory cache.
        builder.setMemoryCache(LruResourceCache(10L * 1024 * 1024))
    }

    inner class ImageUrlLoaderFactory(
            private val repositoryImage: RepositoryImage
    ) : ModelLoaderFactory<ModelCommon.ImageUrl, InputStream> {
        override fun teardown() {}

        override fun build(factory: MultiModelLoaderFactory): ImageUrlLoader {
            // Read once per build call, so the loader keeps this list for its lifetime.
            val list = repositoryImage.getList()
            return ImageUrlLoader(list, factory.build(GlideUrl::class.java, InputStream::class.java))
        }
    }

    inner class ImageUrlLoader(
            private val urls: List<ModelCommon.ImageUrl>?,
            delegate: ModelLoader<GlideUrl, InputStream>
    ) : BaseGlideUrlLoader<ModelCommon.ImageUrl>(delegate) {
        override fun handles(model: ModelCommon.ImageUrl): Boolean = true

        override fun getUrl(
                model: ModelCommon.ImageUrl?,
                width: Int,
                height: Int,
                options: Options?
        ): String?
                = urls?.firstOrNull { it.key.equals(model?.key, true) }?.imageUrl
    }
}
