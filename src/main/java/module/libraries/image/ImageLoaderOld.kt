/*
 * Keeps an older image-loading API working by handing every call to ImageLoader. Each default
 * method passes its arguments, unchanged and in the same order, to the method of the same name on
 * the imageLoader property. An implementer only has to supply imageLoader, and all loading,
 * cropping, placeholder and caching behaviour then comes from that object. Nothing is stored here
 * beyond that one reference, so these methods can be called in any order.
 */
package module.libraries.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * The WARNING level lets existing callers still compile while flagging each use, and replaceWith
 * points IDE quick-fixes at ImageLoader in the same package.
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "Use ImageLoader instead",
    replaceWith = ReplaceWith("ImageLoader", "module.libraries.image")
)
interface ImageLoaderOld {

    /**
     * Every method reads this on each call rather than capturing it once. If an implementation
     * later returns a different ImageLoader, later calls go to that one.
     */
    val imageLoader: ImageLoader

    /**
     * The nullable view and imagePath are not checked here, so callers get whatever ImageLoader
     * does with a null view or a null path.
     */
    fun loadWithoutPlaceholder(view: ImageView?, imagePath: String?, context: Context) {
        imageLoader.loadWithoutPlaceholder(view, imagePath, context)
    }

    /**
     * Despite its name, imagePath is an Int here, passed as is to the resource overload of
     * ImageLoader.
     */
    fun loadFromResource(view: ImageView?, imagePath: Int, context: Context) {
        imageLoader.loadFromResource(view, imagePath, context)
    }

    fun loadCenterCropFromResource(view: ImageView?, imagePath: Int, context: Context) {
        imageLoader.loadCenterCropFromResource(view, imagePath, context)
    }

    fun loadCenterCropWithoutPlaceholder(view: ImageView?, imagePath: String?, context: Context) {
        imageLoader.loadCenterCropWithoutPlaceholder(view, imagePath, context)
    }

    fun loadWithPlaceHolder(view: ImageView?, imagePath: String?, context: Context, placeholder: Int) {
        imageLoader.loadWithPlaceHolder(view, imagePath, context, placeholder)
    }

    fun loadCenterCropWithPlaceHolder(view: ImageView?, imagePath: String?, context: Context, placeholder: Int) {
        imageLoader.loadCenterCropWithPlaceHolder(view, imagePath, context, placeholder)
    }

    /**
     * The NoCache variants differ from their cached counterparts only in which ImageLoader method
     * they reach. This interface adds no cache handling of its own.
     */
    fun loadWithPlaceHolderNoCache(view: ImageView?, imagePath: String?, context: Context, placeholder: Int) {
        imageLoader.loadWithPlaceHolderNoCache(view, imagePath, context, placeholder)
    }

    fun loadWithoutPlaceHolderNoCache(view: ImageView?, imagePath: String?, context: Context) {
        imageLoader.loadWithoutPlaceHolderNoCache(view, imagePath, context)
    }

    fun loadCenterCropWithoutPlaceHolderNoCache(view: ImageView?, imagePath: String?, context: Context) {
        imageLoader.loadCenterCropWithoutPlaceHolderNoCache(view, imagePath, context)
    }

    fun loadCircleCropWithoutPlaceHolderNoCache(view: ImageView?, imagePath: String?, context: Context) {
        imageLoader.loadCircleCropWithoutPlaceHolderNoCache(view, imagePath, context)
    }

    fun loadCircleCropWithoutPlaceholder(view: ImageView?, imagePath: String?, context: Context) {
        imageLoader.loadCircleCropWithoutPlaceholder(view, imagePath, context)
    }

    fun loadCircleCropWithPlaceHolder(view: ImageView?, imagePath: String?, context: Context, placeholder: Int) {
        imageLoader.loadCircleCropWithPlaceHolder(view, imagePath, context, placeholder)
    }

    /**
     * Parameter order varies between overloads: here placeholder comes before context, while
     * loadWithPlaceHolder takes context first. Positional calls must follow each signature
     * exactly.
     */
    fun loadCircleCropWithPlaceHolderNoCache(view: ImageView?, imagePath: String?, placeholder: Int, context: Context) {
        imageLoader.loadCircleCropWithPlaceHolderNoCache(view, imagePath, placeholder, context)
    }

    /**
     * The Bitmap overloads share names with the String ones and are chosen by the static type of
     * the second argument. A bare null literal in that position is ambiguous between them and will
     * not compile.
     */
    fun loadCircleCropWithoutPlaceHolderNoCache(view: ImageView?, image: Bitmap?, context: Context) {
        imageLoader.loadCircleCropWithoutPlaceHolderNoCache(view, image, context)
    }

    fun loadCircleCropWithPlaceHolderNoCache(view: ImageView?, image: Bitmap?, placeholder: Int, context: Context) {
        imageLoader.loadCircleCropWithPlaceHolderNoCache(view, image, placeholder, context)
    }

    fun loadCenterCropWithPlaceHolderNoCache(view: ImageView?, imagePath: String?, placeholder: Int, context: Context) {
        imageLoader.loadCenterCropWithPlaceHolderNoCache(view, imagePath, placeholder, context)
    }

    fun loadCenterCropWithoutPlaceHolderNoCache(view: ImageView?, image: Bitmap?, context: Context) {
        imageLoader.loadCenterCropWithoutPlaceHolderNoCache(view, image, context)
    }

    fun loadCenterCropWithPlaceHolderNoCache(view: ImageView?, image: Bitmap?, placeholder: Int, context: Context) {
        imageLoader.loadCenterCropWithPlaceHolderNoCache(view, image, placeholder, context)
    }

    /**
     * radius is passed on without any check, so zero or negative values reach ImageLoader as
     * given.
     */
    fun loadRoundedWithoutPlaceholder(view: ImageView?, imagePath: String?, context: Context, radius: Int) {
        imageLoader.loadRoundedWithoutPlaceholder(view, imagePath, context, radius)
    }

    fun loadRoundedWithPlaceHolder(view: ImageView?, imagePath: String?, context: Context, placeholder: Int, radius: Int) {
        imageLoader.loadRoundedWithPlaceHolder(view, imagePath, context, placeholder, radius)
    }

    fun loadRoundedWithoutPlaceHolderNoCache(view: ImageView?, imagePath: String?, context: Context, radius: Int) {
        imageLoader.loadRoundedWithoutPlaceHolderNoCache(view, imagePath, context, radius)
    }

    /**
     * As in the String version, placeholder comes before context and radius is last. For example,
     * (view, path, placeholderId, ctx, 8) maps one-for-one onto ImageLoader's argument list.
     */
    fun loadRoundedWithPlaceHolderNoCache(view: ImageView?, imagePath: String?, placeholder: Int, context: Context, radius: Int) {
        imageLoader.loadRoundedWithPlaceHolderNoCache(view, imagePath, placeholder, context, radius)
    }

    fun loadRoundedWithoutPlaceHolderNoCache(view: ImageView?, image: Bitmap?, context: Context, radius: Int) {
        imageLoader.loadRoundedWithoutPlaceHolderNoCache(view, image, context, radius)
    }

    fun loadRoundedWithPlaceHolderNoCache(view: ImageView?, image: Bitmap?, placeholder: Int, context: Context, radius: Int) {
        imageLoader.loadRoundedWithPlaceHolderNoCache(view, image, placeholder, context, radius)
    }

    fun loadRoundedCenterCropWithoutPlaceholder(view: ImageView?, imagePath: String?, context: Context, radius: Int) {
        imageLoader.loadRoundedCenterCropWithoutPlaceholder(view, imagePath, context, radius)
    }

    fun loadRoundedCenterCropWithPlaceHolder(view: ImageView?, imagePath: String?, context: Context, placeholder: Int, radius: Int) {
        imageLoader.loadRoundedCenterCropWithPlaceHolder(view, imagePath, context, placeholder, radius)
    }

    fun loadRoundedCenterCropWithoutPlaceHolderNoCache(view: ImageView?, imagePath: String?, context: Context, radius: Int) {
        imageLoader.loadRoundedCenterCropWithoutPlaceHolderNoCache(view, imagePath, context, radius)
    }

    fun loadRoundedCenterCropWithPlaceHolderNoCache(view: ImageView?, imagePath: String?, placeholder: Int, context: Context, radius: Int) {
        imageLoader.loadRoundedCenterCropWithPlaceHolderNoCache(view, imagePath, placeholder, context, radius)
    }

    fun loadRoundedCenterCropWithoutPlaceHolderNoCache(view: ImageView?, image: Bitmap?, context: Context, radius: Int) {
        imageLoader.loadRoundedCenterCropWithoutPlaceHolderNoCache(view, image, context, radius)
    }

    fun loadRoundedCenterCropWithPlaceHolderNoCache(view: ImageView?, image: Bitmap?, placeholder: Int, context: Context, radius: Int) {
        imageLoader.loadRoundedCenterCropWithPlaceHolderNoCache(view, image, placeholder, context, radius)
    }

    /**
     * Unlike the overloads that take a path, imagePath here is a non-null Drawable, so callers
     * must already hold a Drawable before calling.
     */
    fun loadFromDrawable(view: ImageView?, imagePath: Drawable, context: Context) {
        imageLoader.loadFromDrawable(view, imagePath, context)
    }

    fun loadCenterCropFromDrawable(view: ImageView?, imagePath: Drawable, context: Context) {
        imageLoader.loadCenterCropFromDrawable(view, imagePath, context)
    }
}
