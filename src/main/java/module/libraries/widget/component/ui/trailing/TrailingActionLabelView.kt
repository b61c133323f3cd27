/*
 * Trailing text label, built on AppCompatTextView, that shows a ValueLabel and reports taps.
 * create applies the Content.ActionLabel through setActionLabel, which hands the label to
 * setValueLabel. It then returns getView(this) cast back to the same content type, so a result of
 * any other type fails with ClassCastException.
 */
package module.libraries.widget.component.ui.trailing

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import module.libraries.widget.component.contract.ComponentRenderer
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.utilities.getView
import module.libraries.widget.component.utilities.setActionLabel
import module.libraries.widget.component.utilities.setValueLabel
import module.libraries.widget.contract.Actionable
import module.libraries.widget.model.ValueLabel

class TrailingActionLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr),
    ComponentRenderer.CustomView<TrailingActionLabelView, Content.ActionLabel<TrailingActionLabelView>>,
    UiContract.ContentActionLabel<TrailingActionLabelView> {

    override fun create(customView: Content.ActionLabel<TrailingActionLabelView>): Content.ActionLabel<TrailingActionLabelView> {
        setActionLabel(customView)
        return customView.getView(this) as Content.ActionLabel<TrailingActionLabelView>
    }

    override fun setActionLabel(actionLabel: ValueLabel) {
        setValueLabel(actionLabel)
    }

    /**
     * Adapts the library listener to a platform click listener that passes this view. View keeps a
     * single click listener, so calling this again replaces the earlier one.
     */
    override fun setOnClickListener(listener: Actionable.OnClickListener<TrailingActionLabelView>) {
        super.setOnClickListener {
            listener.onClick(this)
        }
    }
}
