/*
 * Declares a contract for placing an image into a nullable ImageView, with one method per
 * combination of image source, naming variant (rounded, circle crop, center crop) and placeholder
 * choice. Sources are a String path, an Int resource id, a Bitmap or a Drawable. Every method
 * takes a Context and an optional LoadCallback defaulting to null, and returns Unit, so any result
 * reaches the caller only through that callback. The interface holds no state; callers choose an
 * implementation and call it directly.
 */
package module.libraries.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Defaults declared here, such as loadCallback = null, apply to every implementation, because
 * Kotlin forbids an overriding function from restating them; changing a default means changing it
 * here.
 */
interface ImageLoader {
    /**
     * Here imagePath is an Int rather than a String, so it is a different overload family from the
     * path-based methods, not an overload of them.
     */
    fun loadFromResource(
        view: ImageView?,
        imagePath: Int,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    /**
     * Placeholder comes after context here, while the NoCache forms such as
     * loadRoundedWithPlaceHolderNoCache put it before context; a positional call copied between
     * them fails to compile, so named arguments keep calls portable.
     */
    fun loadRoundedWithPlaceHolder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadRoundedWithoutPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadRoundedWithoutPlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadWithPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        loadCallback: LoadCallback? = null
    )

    /**
     * Overloaded with a Bitmap form below; a bare null literal for the image argument cannot
     * choose between String? and Bitmap?, so such a call needs a typed null or a cast.
     */
    fun loadRoundedWithPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        placeholder: Int,
        context: Context,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    /**
     * Takes only view, path, context and callback; loadWithoutPlaceHolderNoCache has the identical
     * parameter list and differs only in name.
     */
    fun loadWithoutPlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadWithoutPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadRoundedCenterCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadWithPlaceHolder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadRoundedCenterCropWithoutPlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadRoundedCenterCropWithPlaceHolder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadRoundedCenterCropWithPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        placeholder: Int,
        context: Context,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    /**
     * Bitmap overloads exist only under NoCache names; none of the cached method names has a
     * Bitmap form.
     */
    fun loadRoundedWithPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        placeholder: Int,
        context: Context,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadRoundedWithoutPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        context: Context,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadRoundedCenterCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        context: Context,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    /**
     * Unlike the nullable String and Bitmap arguments, this Drawable is non-null, so a caller must
     * have a Drawable before calling.
     */
    fun loadFromDrawable(
        view: ImageView?,
        imagePath: Drawable,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadRoundedCenterCropWithPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        placeholder: Int,
        context: Context,
        radius: Int,
        loadCallback: LoadCallback? = null
    )

    /**
     * Circle-crop methods take no radius, in contrast with every method named Rounded.
     */
    fun loadCircleCropWithPlaceHolder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadCircleCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadCircleCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadCircleCropWithoutPlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadCircleCropWithPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        placeholder: Int,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    /**
     * Center-crop methods not named Rounded also take no radius.
     */
    fun loadCenterCropWithPlaceHolder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int,
        loadCallback: LoadCallback? = null
    )

    fun loadCircleCropWithPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        placeholder: Int,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadCenterCropWithoutPlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadCenterCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadCenterCropWithPlaceHolderNoCache(
        view: ImageView?,
        imagePath: String?,
        placeholder: Int,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadCenterCropWithoutPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadCenterCropWithPlaceHolderNoCache(
        view: ImageView?,
        image: Bitmap?,
        placeholder: Int,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    /**
     * The resource and Drawable center-crop forms take only view, source, context and callback,
     * with no placeholder or NoCache counterpart.
     */
    fun loadCenterCropFromResource(
        view: ImageView?,
        imagePath: Int,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    fun loadCenterCropFromDrawable(
        view: ImageView?,
        imagePath: Drawable,
        context: Context,
        loadCallback: LoadCallback? = null
    )

    /**
     * callback on load image
     */
    interface LoadCallback {
        // Receives the loaded Drawable and must return a Boolean on every path of an
        // implementation.
        fun onSuccess(drawable: Drawable): Boolean
        // Takes no argument, so no error detail reaches the implementer through this callback.
        fun onFailed(): Boolean
    }
}
