/*
 * A neutral-styled information box view that shares its layout and component wiring with the other
 * variants; only the icon and background drawable resources returned below differ.
 */
package module.libraries.widget.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsInformationBinding

class WidgetInfoNeutral @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WidgetInfoBase<ViewComponentsInformationBinding>(context, attrs) {

    override fun bindLayout(): ViewComponentsInformationBinding =
        ViewComponentsInformationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passes each bound child view by name to the base class, with the binding receiver supplying
     * the views.
     */
    override fun ViewComponentsInformationBinding.initializeComponent() {
        setComponentInfo(
            descInfo = descInfo,
            titleInfo = titleInfo,
            actionInfo = actionInfo,
            indicatorInfo = indicatorInfo,
            actionImage = actionImage,
            containerInfo = containerInfo
        )
    }

    override fun setInfoIcon(): Int = R.drawable.il_medium_graphicon_neutral_info

    override fun setInfoBackground(): Int = R.drawable.sp_widget_info_neutral

}
