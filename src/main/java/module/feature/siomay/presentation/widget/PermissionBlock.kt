/*
 * A ConstraintLayout block that shows a permission state: a title, a description, an image and a
 * primary action button. Callers fill it in through setter calls that take resource ids. The child
 * layout is inflated into this view the first time any setter runs.
 */
package module.feature.siomay.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import module.feature.siomay.presentation.databinding.PermissionBlockStateBinding
import module.libraries.widget.label.showOrHide

class PermissionBlock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is lazy, so the layout is inflated only on the first setter call. Passing true
     * attaches it as a child of this view, so the block has no children until a setter runs.
     */
    private val viewBinding: PermissionBlockStateBinding by lazy {
        PermissionBlockStateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(title: Int) {
        // The title must be a string resource id: context.getString throws
        // Resources.NotFoundException for an id it cannot resolve.
        viewBinding.titleState.text = context.getString(title)
    }

    fun setDescription(desc: Int) {
        viewBinding.descState.text = context.getString(desc)
    }

    fun setImage(image: Int) {
        viewBinding.imageState.setImageResource(image)
    }

    fun setActionPrimary(title: String, action: (View) -> Unit) {
        viewBinding.actionPrimaryState.run {
            showOrHide(title)
            // The lambda hands the clicked view to action. A later call replaces this listener
            // rather than adding a second one.
            setOnClickListener { action(it) }
        }
    }
}
