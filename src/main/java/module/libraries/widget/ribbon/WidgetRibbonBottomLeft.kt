/*
 * Concrete ribbon that inflates the bottom-left layout and hands its title, shape, indicator and
 * back-layer views to the base renderer. Title changes are sent as view model events.
 */
package module.libraries.widget.ribbon

import android.content.Context
import android.util.AttributeSet
import module.libraries.widget.databinding.ViewComponentRibbonBottomLeftBinding
import module.libraries.widget.ribbon.contract.RibbonContract
import module.libraries.widget.ribbon.renderer.RibbonRenderer
import module.libraries.widget.utilities.layoutInflater

class WidgetRibbonBottomLeft @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WidgetRibbonBase<ViewComponentRibbonBottomLeftBinding>(context, attrs) {

    init {
        // Runs after the base init, so the title read from XML is already stored when initBinding
        // applies it.
        initBinding(ViewComponentRibbonBottomLeftBinding.inflate(layoutInflater, this, true))
    }

    override fun setRibbonTitle(title: String) {
        viewModel.addEvent(RibbonContract.RibbonEvent.SetRibbonTitle(title))
    }

    /**
     * Called only through the base's lazy renderer, after the binding has been set.
     */
    override fun getRibbonComponent() = RibbonRenderer.Components(
        this,
        ribbonTitle = viewBinding.ribbonTitle,
        ribbonShape = viewBinding.ribbonShape,
        viewBinding.ribbonIndicator,
        viewBinding.ribbonTitleBackLayer,
        viewBinding.ribbonShapeBackLayer,
        viewBinding.ribbonIndicatorBackLayer,
        context = context
    )
}
