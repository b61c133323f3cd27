/*
 * Builds the top-right ribbon widget. It inflates its own layout into itself when constructed and
 * registers the binding with the base. It provides title setting and its set of views through the
 * same overrides as the other corners.
 */
package module.libraries.widget.ribbon

import android.content.Context
import android.util.AttributeSet
import module.libraries.widget.databinding.ViewComponentRibbonTopRightBinding
import module.libraries.widget.ribbon.contract.RibbonContract
import module.libraries.widget.ribbon.renderer.RibbonRenderer
import module.libraries.widget.utilities.layoutInflater

class WidgetRibbonTopRight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WidgetRibbonBase<ViewComponentRibbonTopRightBinding>(context, attrs) {

    init {
        ViewComponentRibbonTopRightBinding.inflate(layoutInflater, this, true).run {
            this@WidgetRibbonTopRight.initBinding(this)
        }
    }

    override fun setRibbonTitle(title: String) {
        viewModel.addEvent(RibbonContract.RibbonEvent.SetRibbonTitle(title))
    }

    override fun getRibbonComponent(): RibbonRenderer.Components {
        // The order is this view, then the title, shape and indicator views, then their back
        // layers in the same order, then the context.
        return RibbonRenderer.Components(
            this,
            viewBinding.ribbonTitle,
            viewBinding.ribbonShape,
            viewBinding.ribbonIndicator,
            viewBinding.ribbonTitleBackLayer,
            viewBinding.ribbonShapeBackLayer,
            viewBinding.ribbonIndicatorBackLayer,
            context
        )
    }
}
