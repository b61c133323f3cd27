package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.databinding.ViewComponentsContentHeadingSubtitleBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

/**
 * Icon plus heading/subtitle content. It implements both ContentIcon and ContentIconLabel, so it
 * offers the two setContent overloads below.
 */
open class ContentIconHeadingSubtitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ContentBaseHeadingSubtitle<ViewComponentsContentHeadingSubtitleBinding, Content.ContentIconHeadingSubtitle>(
    context,
    attrs,
    defStyleAttr
), UiContract.ContentIcon, UiContract.ContentIconLabel {

    /**
     * attachToParent is true, so the inflated layout is added as a child of this view.
     */
    override fun bindLayout() = ViewComponentsContentHeadingSubtitleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override val labelView: LabelBase<*, Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel>
        get() = viewBinding.labelHeadingSubtitleView

    override val leadingView: LinearLayout
        get() = viewBinding.leadingView

    /**
     * Set the component
     *
     * @param image The image for icon
     * @param title The value label for heading label
     * @param description The value label for subtitle label
     * @param marginBetweenIconToLabel Margin between the icon and content label
     * @param marginBetweenLabelToActionLabel Margin between the label and action label
     */
    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int,
    ) {
        // The image is turned into an icon by createIcon and packed with the heading and subtitle
        // into one model, so updateContent applies icon and label in a single call.
        updateContent(
            content = Content.ContentIconHeadingSubtitle(
                createIcon(image),
                Content.LabelHeadingSubtitle(
                    Content.HeadingLabel(title),
                    Content.SubtitleLabel(description)
                )
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )
    }

    /**
     * Set the component
     *
     * @param iconView The icon view for icon
     * @param title The value label for heading label
     * @param description The value label for subtitle label
     * @param marginBetweenIconToLabel Margin between the icon and content label
     * @param marginBetweenLabelToActionLabel Margin between the label and action label
     */
    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int,
    ) {
        // This matches the ValueImage overload except that the icon starts from an existing
        // IconView. The two overloads must keep building the label the same way.
        updateContent(
            content = Content.ContentIconHeadingSubtitle(
                createIcon(iconView),
                Content.LabelHeadingSubtitle(
                    Content.HeadingLabel(title),
                    Content.SubtitleLabel(description)
                )
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )
    }
}
