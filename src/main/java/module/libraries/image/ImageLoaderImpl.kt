/*
 * Loads images into ImageView instances through Glide, from String paths, resource ids, Bitmaps or
 * Drawables. Each public load method returns at once when the view is null. Otherwise it builds a
 * request with one of the private requestBuilder overloads, adds options such as a placeholder, a
 * crop or the noCache extension, and starts it with into(view). String paths first pass through
 * getSafeImagePath, so a null or blank path loads defaultImageUrl instead. Every builder wraps the
 * caller's LoadCallback through loadCallback, whose boolean results decide whether Glide still
 * updates the view.
 */
package module.libraries.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Implements both loader interfaces in one object, so callers of either interface reach the same
 * request code.
 */
@Suppress("unused")
class ImageLoaderImpl : ImageLoader, ImageLoaderOld {

    /**
     * Returns this same instance, so code that only holds the ImageLoaderOld type gets the
     * ImageLoader behaviour without a second object.
     */
    override val imageLoader: ImageLoader
        get() = this

    /**
     * Fallback model handed to Glide whenever a String path is null, empty or only whitespace; see
     * getSafeImagePath.
     */
    private val defaultImageUrl = "app.example/image"
    /**
     * Built on first use and then reused by every fit-center request. FitCenter scales the bitmap
     * to fit inside the target and keeps its aspect ratio. Rounded variants do not use it; they
     * build their own MultiTransformation because the radius changes per call.
     */
    private val fitCenterTransform: MultiTransformation<Bitmap> by lazy {
        MultiTransformation(FitCenter())
    }

    override fun loadWithoutPlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        // A null view skips the whole request, so the callback is never invoked in that case. The
        // same guard is used by every public method below.
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), callback).into(it)
        }
    }

    override fun loadFromResource(
        view: ImageView?,
        imagePath: Int,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // A resource id is loaded directly, so getSafeImagePath and its fallback URL do not
            // apply here.
            Glide.with(context).load(imagePath)
                .loadCallback(callback)
                .apply(RequestOptions.bitmapTransform(fitCenterTransform))
                .into(it)
        }
    }

    override fun loadCenterCropFromResource(
        view: ImageView?,
        imagePath: Int,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // Glide keeps one bitmap transformation per resource class, so the later centerCrop()
            // replaces the fit-center transform applied just before it. The image ends up
            // center-cropped.
            Glide.with(context).load(imagePath)
                .loadCallback(callback)
                .apply(RequestOptions.bitmapTransform(fitCenterTransform))
                .centerCrop()
                .into(it)
        }
    }

    override fun loadCenterCropWithoutPlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // As with the resource variant, centerCrop() overrides the fit-center transform that
            // requestBuilder applied.
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .centerCrop()
                .into(it)
        }
    }

    override fun loadWithPlaceHolder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // The placeholder resource is shown while the load runs. When no error drawable is
            // set, as here, Glide also keeps showing it after a failed load.
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .placeholder(placeholder)
                .into(it)
        }
    }

    override fun loadCenterCropWithPlaceHolder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .placeholder(placeholder)
                .centerCrop()
                .into(it)
        }
    }

    override fun loadWithoutPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // noCache keeps this request out of both the disk cache and the memory cache, so every
            // call fetches from the source again.
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .noCache()
                .into(it)
        }
    }

    override fun loadWithPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .placeholder(placeholder)
                .noCache()
                .into(it)
        }
    }

    override fun loadCenterCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .centerCrop()
                .noCache()
                .into(it)
        }
    }

    override fun loadCircleCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // circleCrop replaces the shared fit-center transform, so the result is a circular
            // crop taken from the centre of the image.
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .circleCrop()
                .noCache()
                .into(it)
        }
    }

    override fun loadCircleCropWithoutPlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .circleCrop()
                .into(it)
        }
    }

    override fun loadCircleCropWithPlaceHolder(
        view: ImageView?, imagePath: String?, context: Context, placeholder: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .placeholder(placeholder)
                .circleCrop()
                .into(it)
        }
    }

    /**
     * Unlike most String overloads, this one takes placeholder before context, so positional
     * callers must match that order.
     */
    override fun loadCircleCropWithPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        placeholder: Int, context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .placeholder(placeholder)
                .circleCrop()
                .noCache()
                .into(it)
        }
    }

    override fun loadCircleCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // The Bitmap is passed to Glide as the model without a null check. A null image makes
            // Glide report a failed load, which reaches the callback's onFailed.
            requestBuilder(context, image, callback)
                .circleCrop()
                .noCache()
                .into(it)
        }
    }

    override fun loadCircleCropWithPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        placeholder: Int,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, image, callback)
                .placeholder(placeholder)
                .circleCrop()
                .noCache()
                .into(it)
        }
    }

    /**
     * The Int placeholder comes before context here as well, which matters for positional callers.
     */
    override fun loadCenterCropWithPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        placeholder: Int,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), callback)
                .placeholder(placeholder)
                .centerCrop()
                .noCache()
                .into(it)
        }
    }

    override fun loadCenterCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, image, callback)
                .centerCrop()
                .noCache()
                .into(it)
        }
    }

    override fun loadCenterCropWithPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        placeholder: Int,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, image, callback)
                .placeholder(placeholder)
                .centerCrop()
                .noCache()
                .into(it)
        }
    }

    override fun loadRoundedWithoutPlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // The rounded builder applies FitCenter first and then RoundedCorners, so the corners
            // are rounded on the already-fitted bitmap. The radius is given in pixels.
            requestBuilder(context, getSafeImagePath(imagePath), radius, callback).into(it)
        }
    }

    override fun loadRoundedWithPlaceHolder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), radius, callback)
                .placeholder(placeholder)
                .into(it)
        }
    }

    override fun loadRoundedWithoutPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), radius, callback)
                .noCache()
                .into(it)
        }
    }

    /**
     * The parameter order here is view, imagePath, placeholder, context, radius, which differs
     * from loadRoundedWithPlaceHolder.
     */
    override fun loadRoundedWithPlaceHolderNoCache(
        view: ImageView?, imagePath: String?,
        placeholder: Int, context: Context, radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, getSafeImagePath(imagePath), radius, callback)
                .placeholder(placeholder)
                .noCache()
                .into(it)
        }
    }

    override fun loadRoundedWithoutPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        context: Context,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // The Bitmap model is used unchanged; a null bitmap fails the same way as in the
            // circle-crop Bitmap variant.
            requestBuilder(context, image, radius, callback).noCache().into(it)
        }
    }

    override fun loadRoundedWithPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        placeholder: Int, context: Context,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilder(context, image, radius, callback).placeholder(placeholder).noCache()
                .into(it)
        }
    }

    override fun loadRoundedCenterCropWithoutPlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // Center-crop runs before rounding here, so the corners are cut on a bitmap that fills
            // the target bounds rather than on a fitted one.
            requestBuilderWithCenterCrop(context, getSafeImagePath(imagePath), radius, callback)
                .into(it)
        }
    }

    override fun loadRoundedCenterCropWithPlaceHolder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilderWithCenterCrop(context, getSafeImagePath(imagePath), radius, callback)
                .placeholder(placeholder)
                .into(it)
        }
    }

    override fun loadRoundedCenterCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // noCache is chained after the builder has already set the crop and corner transform.
            // It only changes the cache options, so the transform stays as it is.
            requestBuilderWithCenterCrop(context, getSafeImagePath(imagePath), radius, callback)
                .noCache()
                .into(it)
        }
    }

    override fun loadRoundedCenterCropWithPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        placeholder: Int, context: Context,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilderWithCenterCrop(context, getSafeImagePath(imagePath), radius, callback)
                .placeholder(placeholder)
                .noCache()
                .into(it)
        }
    }

    override fun loadRoundedCenterCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        context: Context,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilderWithCenterCrop(context, image, radius, callback)
                .noCache()
                .into(it)
        }
    }

    override fun loadRoundedCenterCropWithPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        placeholder: Int,
        context: Context,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            requestBuilderWithCenterCrop(context, image, radius, callback)
                .placeholder(placeholder)
                .noCache()
                .into(it)
        }
    }

    override fun loadFromDrawable(
        view: ImageView?,
        imagePath: Drawable,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // The Drawable is the model itself, so no path fallback applies. The fit-center
            // transform is set on the request like the String loads.
            requestBuilder(context, imagePath, callback).into(it)
        }
    }

    override fun loadCenterCropFromDrawable(
        view: ImageView?,
        imagePath: Drawable,
        context: Context,
        callback: ImageLoader.LoadCallback?
    ) {
        view?.let {
            // The later centerCrop() overrides the fit-center transform set by requestBuilder.
            requestBuilder(context, imagePath, callback)
                .centerCrop()
                .into(it)
        }
    }

    /**
     * For example, null, "" and "   " all become defaultImageUrl, while "a.png" is returned
     * unchanged. Smart casting after isNullOrBlank lets the non-null path be returned as String.
     */
    private fun getSafeImagePath(path: String?): String {
        return if (path.isNullOrBlank()) defaultImageUrl else path
    }

    /**
     * DiskCacheStrategy.NONE stops Glide from reading or writing disk cache entries, and
     * skipMemoryCache(true) bypasses the in-memory cache. Both are needed for a full fetch from
     * the source. It is generic so it works on any RequestBuilder type.
     */
    private fun <T> RequestBuilder<T>.noCache(): RequestBuilder<T> {
        return this.diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
    }

    /**
     * Base builder for String models, shared by most public methods. Glide.with(context) ties the
     * request to that context's lifecycle. The callback is attached before the transform; both
     * only add options, so their order does not change the result.
     */
    private fun requestBuilder(
        context: Context,
        imagePath: String,
        callback: ImageLoader.LoadCallback?
    )
            : RequestBuilder<Drawable> {
        return Glide.with(context).load(imagePath)
            .loadCallback(callback)
            .apply(RequestOptions.bitmapTransform(fitCenterTransform))
    }

    /**
     * Same as the String builder but for a possibly null Bitmap model.
     */
    private fun requestBuilder(
        context: Context,
        image: Bitmap?,
        callback: ImageLoader.LoadCallback?
    )
            : RequestBuilder<Drawable> {
        return Glide.with(context).load(image)
            .loadCallback(callback)
            .apply(RequestOptions.bitmapTransform(fitCenterTransform))
    }

    /**
     * Same as the String builder but for a Drawable model.
     */
    private fun requestBuilder(
        context: Context,
        imagePath: Drawable,
        callback: ImageLoader.LoadCallback?
    )
            : RequestBuilder<Drawable> {
        return Glide.with(context).load(imagePath)
            .loadCallback(callback)
            .apply(RequestOptions.bitmapTransform(fitCenterTransform))
    }

    /**
     * A new MultiTransformation is built on each call because the radius varies. RoundedCorners
     * requires a radius greater than zero and throws IllegalArgumentException otherwise, so a
     * radius of 0 fails when the request is built.
     */
    private fun requestBuilder(
        context: Context,
        imagePath: String,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    )
            : RequestBuilder<Drawable> {
        return Glide.with(context).load(imagePath)
            .loadCallback(callback)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(FitCenter(), RoundedCorners(radius))
                )
            )
    }


    /**
     * Bitmap counterpart of the rounded fit-center builder, with the same radius rule.
     */
    private fun requestBuilder(
        context: Context,
        image: Bitmap?,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    )
            : RequestBuilder<Drawable> {
        return Glide.with(context).load(image)
            .loadCallback(callback)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(FitCenter(), RoundedCorners(radius))
                )
            )
    }

    /**
     * CenterCrop then RoundedCorners, in that order. For example, with a 300x200 bitmap and a
     * 100x100 view, the bitmap is scaled and cropped to 100x100, and the radius then cuts that
     * square's corners.
     */
    private fun requestBuilderWithCenterCrop(
        context: Context,
        imagePath: String,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    )
            : RequestBuilder<Drawable> {
        return Glide.with(context).load(imagePath)
            .loadCallback(callback)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(CenterCrop(), RoundedCorners(radius))
                )
            )
    }

    /**
     * Bitmap counterpart of the rounded center-crop builder, with the same rule that the radius
     * must be positive.
     */
    private fun requestBuilderWithCenterCrop(
        context: Context,
        image: Bitmap?,
        radius: Int,
        callback: ImageLoader.LoadCallback?
    )
            : RequestBuilder<Drawable> {
        return Glide.with(context).load(image)
            .loadCallback(callback)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(CenterCrop(), RoundedCorners(radius))
                )
            )
    }

    /**
     * Turns the optional LoadCallback into a Glide RequestListener. addListener adds to any
     * existing listeners rather than replacing them.
     */
    private fun RequestBuilder<Drawable>.loadCallback(callback: ImageLoader.LoadCallback?)
            : RequestBuilder<Drawable> {
        // Without a callback the builder is returned unchanged, so no listener is added.
        return callback?.let {
            this.addListener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Glide's listener contract applies here: returning true marks the failure
                        // as handled, and the target's own failure handling, such as showing the
                        // placeholder or error drawable, is skipped.
                        return it.onFailed()
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // Returning true stops Glide from setting the drawable on the view, so the
                        // callback then owns displaying the resource. Returning false lets Glide
                        // display it normally after the callback runs.
                        return it.onSuccess(resource)
                    }
                }
            )
        } ?: this
    }
}
