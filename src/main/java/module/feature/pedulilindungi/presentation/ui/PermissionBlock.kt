/*
 * A ConstraintLayout that shows a state block with an image, a title, a description and one
 * primary button, all filled in by callers through the setters below.
 */
package module.feature.pedulilindungi.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import module.feature.pedulilindungi.presentation.databinding.PermissionBlockStateBinding
import module.libraries.widget.label.showOrHide

class PermissionBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated lazily with attachToParent true, so the layout's views become children of this
     * block only when a setter first reads the binding, not during construction.
     */
    private val viewBinding by lazy {
        PermissionBlockStateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(@StringRes title: Int) {
        viewBinding.titleState.text = context.getString(title)
    }

    fun setDescription(@StringRes desc: Int) {
        viewBinding.descState.text = context.getString(desc)
    }

    fun setImage(@DrawableRes image: Int) {
        viewBinding.imageState.setImageResource(image)
    }

    /**
     * The lambda is wrapped in a click listener, which replaces any listener set by an earlier
     * call.
     */
    fun setActionPrimary(title: String, action: (View) -> Unit) {
        viewBinding.actionPrimaryState.apply {
            showOrHide(title)
            setOnClickListener { view -> action(view) }
        }
    }
}
