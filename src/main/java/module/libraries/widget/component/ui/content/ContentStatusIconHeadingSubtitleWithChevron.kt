package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.model.ValueLabel

/**
 * A component that displays a horizontal layout containing:
 * - A leading image view (e.g., icon or illustration)
 * - A heading and subtitle label
 * - A chevron indicating navigation or interactivity
 * - An optional status indicator
 */
class ContentStatusIconHeadingSubtitleWithChevron @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ContentIconHeadingSubtitleWithChevron(context, attrs, defStyleAttr),
    UiContract.ContentStatusIndicator {

    /**
     * Built on the first setIndicator call and tied to the label's id inside the root layout.
     */
    private val contentStatusIndicatorDelegate: ContentStatusIndicatorDelegate by lazy {
        ContentStatusIndicatorDelegate(labelView.id, viewBinding.root)
    }

    init {
        // Align the leading view to the top.
        (leadingView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A vertical bias of 0 pins the view to its top constraint instead of the default
            // centring of 0.5. The cast requires the leading view to sit in a ConstraintLayout.
            verticalBias = 0f
            // Assigning the params back makes the view lay itself out again with the new bias.
            leadingView.layoutParams = this
        }
    }

    /**
     * Shows or hides the status indicator.
     *
     * @param enabled Whether the status indicator is shown.
     * @param label Text to display inside the status indicator.
     */
    override fun setIndicator(enabled: Boolean, label: ValueLabel) {
        contentStatusIndicatorDelegate.setIndicator(enabled, label)
    }
}
