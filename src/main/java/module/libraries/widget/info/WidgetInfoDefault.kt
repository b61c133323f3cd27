/*
 * A default-styled information box view. It inflates the shared information layout into itself and
 * hands that layout's title, description, action, indicator, action-image and container views to
 * the base class through setComponentInfo. It also supplies the basic info icon and the default
 * background as drawable resource IDs.
 */
package module.libraries.widget.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsInformationBinding

class WidgetInfoDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WidgetInfoBase<ViewComponentsInformationBinding>(context, attrs) {

    /**
     * Inflating with attachToParent set to true places the layout directly inside this view.
     */
    override fun bindLayout(): ViewComponentsInformationBinding =
        ViewComponentsInformationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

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

    override fun setInfoIcon(): Int = R.drawable.il_medium_graphicon_basic_info

    override fun setInfoBackground(): Int = R.drawable.sp_widget_info_default

}
