/*
 * Critical variant of the info widget. It inflates the information layout into itself, passes that
 * layout's views to the base class through setComponentInfo, and supplies the critical graphicon
 * and background drawables as defaults.
 */
package module.libraries.widget.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsInformationBinding

class WidgetInfoCritical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WidgetInfoBase<ViewComponentsInformationBinding>(context, attrs) {
    /**
     * Attaching to this places the inflated views inside the widget; called from the base
     * constructor.
     */
    override fun bindLayout(): ViewComponentsInformationBinding =
        ViewComponentsInformationBinding.inflate(LayoutInflater.from(context), this, true)

    override fun ViewComponentsInformationBinding.initializeComponent() {
        setComponentInfo(
            descInfo,
            titleInfo,
            actionInfo,
            indicatorInfo,
            actionImage = actionImage,
            containerInfo = containerInfo
        )
    }

    override fun setInfoIcon() = R.drawable.il_medium_graphicon_critical_info

    override fun setInfoBackground() = R.drawable.sp_widget_info_critical

}
