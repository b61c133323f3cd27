/*
 * Empty-state view that inflates a title, description, image and primary action into itself and
 * hides the action at construction. Callers fill each part through the setters, either with direct
 * values or with resource ids. Only setActionPrimary brings the action back, and every call to it
 * replaces the click handler.
 */
package module.template.collection.state

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.label.showOrHide
import module.template.collection.databinding.ViewTemplateStateDefaultBinding

class EmptyStateTemplate @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imageLoader: ImageLoader by lazy {
        ImageLoaderImpl()
    }

    /**
     * Inflating with attachToRoot true adds the layout as children of this ConstraintLayout.
     */
    private val viewBinding: ViewTemplateStateDefaultBinding by lazy {
        ViewTemplateStateDefaultBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Reading viewBinding here triggers the lazy inflation, so the children exist as soon as
     * construction finishes.
     */
    init {
        viewBinding.actionPrimaryState.visibility = View.GONE
    }

    fun setTitle(title: String) {
        viewBinding.titleState.text = title
    }

    fun setDescription(desc: String) {
        viewBinding.descState.text = desc
    }

    fun setImage(image: Drawable) {
        viewBinding.imageState.setImageDrawable(image)
    }

    fun setTitle(@StringRes title: Int) {
        viewBinding.titleState.text = context.getString(title)
    }

    fun setDescription(@StringRes desc: Int) {
        viewBinding.descState.text = context.getString(desc)
    }

    /**
     * Unlike the Drawable overload, this call goes through the image loader instead of setting the
     * image directly.
     */
    fun setImage(@DrawableRes image: Int) {
        imageLoader.loadFromResource(viewBinding.imageState, image, context)
    }

    fun setActionPrimary(title: String, action: (View) -> Unit) {
        viewBinding.actionPrimaryState.apply {
            showOrHide(title)
            setOnClickListener { action(it) }
        }
    }
}
