/*
 * Shows an offline placeholder. It inflates the offline-mode layout into itself and fills its
 * state view with the offline title, description and image during construction. The lazy binding
 * is first read in init, so inflation happens exactly once, when the view is built.
 * setActionPrimary adds a primary button, labelled with the error-loading action text, that runs
 * the given callback.
 */
package module.corecustomer.basepresentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import module.corecustomer.basepresentation.R
import module.corecustomer.basepresentation.databinding.ViewOfflineModeBinding

class OfflineModeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding by lazy {
        ViewOfflineModeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        viewBinding.state.run {
            setTitle(R.string.la_general_emptystate_offline_label)
            setDescription(R.string.la_general_emptystate_offline_desc)
            setImage(R.drawable.la_general_offline_il_medium)
        }
    }

    fun setActionPrimary(action: (View) -> Unit) {
        viewBinding.state.apply {
            setActionPrimary(context.getString(R.string.la_general_emptystate_errorloading_action), action = action)
        }
    }
}
