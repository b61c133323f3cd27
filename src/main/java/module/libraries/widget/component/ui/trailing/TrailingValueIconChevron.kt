/*
 * A horizontal row that shows an optional small icon and a value label, inflated through view
 * binding and acting as a component's trailing content. create pushes the model's icon, label and
 * click action into the view through setActionValueIconChevron, then stores the view in the model
 * with getView. A null icon hides the icon view and clears its drawable. The contract's click
 * listener is adapted to a platform click listener that passes this view.
 */
package module.libraries.widget.component.ui.trailing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import module.libraries.widget.component.contract.ComponentRenderer
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.utilities.getView
import module.libraries.widget.component.utilities.setActionValueIconChevron
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.component.utilities.setValueLabel
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsTrailingValueIconChevronBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.layoutInflater
import module.libraries.widget.utilities.visible

class TrailingValueIconChevron @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), UiContract.ContentActionValueIconChevron<TrailingValueIconChevron>,
    ComponentRenderer.CustomView<TrailingValueIconChevron, Content.ActionValueIconChevron<TrailingValueIconChevron>> {

    /**
     * The binding is inflated with this layout as its parent during construction, so the icon and
     * label views exist before create or any setter runs.
     */
    private val viewBinding: ViewComponentsTrailingValueIconChevronBinding =
        ViewComponentsTrailingValueIconChevronBinding.inflate(layoutInflater, this)

    init {
        orientation = HORIZONTAL
    }

    override fun create(customView: Content.ActionValueIconChevron<TrailingValueIconChevron>): Content.ActionValueIconChevron<TrailingValueIconChevron> {
        setActionValueIconChevron(customView)
        // The cast only narrows the type back: getView returns the same model it was given.
        @Suppress("UNCHECKED_CAST")
        return customView.getView(this) as Content.ActionValueIconChevron<TrailingValueIconChevron>
    }

    override fun setSmallIcon(valueImage: ValueImage?) {
        viewBinding.icon.apply {
            valueImage?.let {
                setValueImage(it)
                visible()
            } ?: run {
                this.setImageDrawable(null)
                gone()
            }
        }
    }

    override fun setValue(valueLabel: ValueLabel) {
        viewBinding.labelValue.setValueLabel(valueLabel)
    }

    override fun setOnClickListener(listener: Actionable.OnClickListener<TrailingValueIconChevron>) {
        // Wrapping the listener in an explicit View.OnClickListener selects the platform overload,
        // so this method does not call itself again.
        setOnClickListener(View.OnClickListener { listener.onClick(this) })
    }

}
