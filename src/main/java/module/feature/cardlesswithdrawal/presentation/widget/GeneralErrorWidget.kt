/*
 * A ConstraintLayout that inflates the shared offline-mode layout into itself and forwards title,
 * description, image and primary-action calls to that layout's state view. It starts with a
 * general offline illustration, which setImage can replace later.
 */
package module.feature.cardlesswithdrawal.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import module.corecustomer.basepresentation.databinding.ViewOfflineModeBinding
import module.feature.cardlesswithdrawal.presentation.R

class GeneralErrorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * The binding is lazy, but init reads it at once, so inflation still happens during
     * construction; attaching to this adds the layout as its children.
     */
    private val viewBinding by lazy {
        ViewOfflineModeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        viewBinding.state.setImage(R.drawable.la_general_offline_il_medium)
    }

    fun setActionPrimary(label: String, action: (View) -> Unit) {
        viewBinding.state.setActionPrimary(label, action)
    }

    fun setDescription(description: String?) {
        // A null description is ignored, so any earlier text stays shown.
        if (description == null) return
        viewBinding.state.setDescription(description)
    }
    fun setTitle(title: String) {
        viewBinding.state.setTitle(title)
    }

    fun setImage(@DrawableRes image: Int) {
        viewBinding.state.setImage(image)
    }
}
