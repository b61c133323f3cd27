/*
 * Trailing link-style label built on WidgetLabelSubtitle. A fixed text color is applied at
 * construction. create applies the Content.ActionLabel through setActionLabel and setValueLabel,
 * then returns getView(this) cast back to the same type. Taps are forwarded to a library click
 * listener that receives this view.
 */
package module.libraries.widget.component.ui.trailing

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import module.libraries.widget.R
import module.libraries.widget.component.contract.ComponentRenderer
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.utilities.getView
import module.libraries.widget.component.utilities.setActionLabel
import module.libraries.widget.component.utilities.setValueLabel
import module.libraries.widget.contract.Actionable
import module.libraries.widget.label.WidgetLabelSubtitle
import module.libraries.widget.model.ValueLabel

class TrailingLinkButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WidgetLabelSubtitle(context, attrs),
    ComponentRenderer.CustomView<TrailingLinkButtonView, Content.ActionLabel<TrailingLinkButtonView>>,
    UiContract.ContentActionLabel<TrailingLinkButtonView> {

    init {
        // Kotlin runs this init after the WidgetLabelSubtitle constructor, so this color overrides
        // any text color the superclass applied while constructing.
        setTextColor(ContextCompat.getColor(context, R.color.flare_fair))
    }

    override fun create(customView: Content.ActionLabel<TrailingLinkButtonView>): Content.ActionLabel<TrailingLinkButtonView> {
        setActionLabel(customView)
        return customView.getView(this) as Content.ActionLabel<TrailingLinkButtonView>
    }

    override fun setActionLabel(actionLabel: ValueLabel) {
        setValueLabel(actionLabel)
    }

    /**
     * Wraps the library listener so that it receives this view. A later call replaces it, because
     * View holds only one click listener.
     */
    override fun setOnClickListener(listener: Actionable.OnClickListener<TrailingLinkButtonView>) {
        super.setOnClickListener {
            listener.onClick(this)
        }
    }
}
