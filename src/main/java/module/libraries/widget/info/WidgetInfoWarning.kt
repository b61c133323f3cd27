/*
 * A warning-styled information box view with the same inflated layout and child-view hookup as the
 * other variants, and the warning icon and warning background as its drawable resources.
 */
package module.libraries.widget.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsInformationBinding

class WidgetInfoWarning @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WidgetInfoBase<ViewComponentsInformationBinding>(context, attrs) {

    /**
     * The layout is attached to this view on inflation, so only the binding needs to be returned.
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

    override fun setInfoIcon(): Int = R.drawable.il_medium_graphicon_warning_info

    override fun setInfoBackground(): Int = R.drawable.sp_widget_info_warning

}
