/*
 * Compound view that inflates a failure layout into itself and fills its state view with a fixed
 * title, description and image. Callers attach the primary action afterwards.
 */
package module.feature.eclipse.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import module.feature.eclipse.R
import module.feature.eclipse.databinding.LayoutFailedLoadBinding

class FailedPageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but the init block reads it first, so inflation with attachToParent true happens
     * during construction.
     */
    private val viewBinding: LayoutFailedLoadBinding by lazy {
        LayoutFailedLoadBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        with(viewBinding.state) {
            setTitle(R.string.la_bnpl_landingpage_blocking_loadingfailed_label)
            setDescription(R.string.la_bnpl_landingpage_blocking_loadingfailed_desc)
            setImage(R.drawable.il_inline_c_no_internet_access)
        }
    }

    fun setActionPrimary(action: (View) -> Unit) {
        // The button label always comes from a fixed string resource; only the click handler
        // varies per caller.
        val titlePrimary = viewBinding.state.context.getString(R.string.la_bnpl_landingpage_blocking_loadingfailed_action)
        viewBinding.state.setActionPrimary(titlePrimary, action)
    }
}
