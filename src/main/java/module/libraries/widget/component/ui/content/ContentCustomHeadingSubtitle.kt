package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.databinding.ViewComponentsContentIconHeadingSubtitleWithActionBinding
import module.libraries.widget.model.ValueLabel

/**
 * Custom content whose leading and trailing slots take any Content.Leading or Content.Trailing.
 * The model's star projection lets any action type through.
 */
open class ContentCustomHeadingSubtitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ContentBase<ViewComponentsContentIconHeadingSubtitleWithActionBinding, Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel, Content.ContentIconHeadingSubtitleWithAction<*>>(
    context,
    attrs,
    defStyleAttr
), UiContract.ContentCustom {

    /**
     * This is read through viewBinding on each access rather than stored, so it must not be read
     * before the binding exists.
     */
    override val leadingView: LinearLayout
        get() = viewBinding.leadingView

    override val trailingView: LinearLayout
        get() = viewBinding.trailingView

    /**
     * attachToParent is true, so the inflated layout is added as a child of this view. With false
     * the views would be created but not attached here.
     */
    override fun bindLayout() = ViewComponentsContentIconHeadingSubtitleWithActionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The label view has to match the heading/subtitle label types declared on ContentBase, or the
     * update calls below would not type-check.
     */
    override val labelView: LabelBase<*, Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel>
        get() = viewBinding.labelHeadingSubtitleView

    /**
     * Updates the heading and subtitle
     *
     * @param title Value label for the title
     * @param description Value label for the description
     * @param marginBetweenLeadingToLabel Margin between the leading and the text of label
     * @param marginBetweenLabelToTrailing Margin between the label and trailing action label
     */
    override fun setLabel(
        title: ValueLabel,
        description: ValueLabel,
        marginBetweenLeadingToLabel: Int,
        marginBetweenLabelToTrailing: Int,
    ) {
        // The shared contract names these title and description; here title fills the heading and
        // description fills the subtitle, passed by position.
        updateLabel(
            label = Content.LabelHeadingSubtitle(
                Content.HeadingLabel(title),
                Content.SubtitleLabel(description)
            ),
            marginBetweenLeadingToLabel,
            marginBetweenLabelToTrailing
        )
    }

    /**
     * Update title text
     *
     * @param title The value label for title
     * @param marginBetweenLeadingToLabel Margin between the leading and the text of label
     * @param marginBetweenLabelToTrailing Margin between the label and trailing action label
     */
    override fun setTitle(
        title: ValueLabel,
        marginBetweenLeadingToLabel: Int,
        marginBetweenLabelToTrailing: Int
    ) {
        updateTitle(
            Content.HeadingLabel(title),
            marginBetweenLeadingToLabel,
            marginBetweenLabelToTrailing
        )
    }

    /**
     * Updates description text
     *
     * @param description Value label for description
     * @param marginBetweenLeadingToLabel Margin between the leading and the text of label
     * @param marginBetweenLabelToTrailing Margin between the label and trailing action label
     */
    override fun setDescription(
        description: ValueLabel,
        marginBetweenLeadingToLabel: Int,
        marginBetweenLabelToTrailing: Int
    ) {
        updateDescription(
            Content.SubtitleLabel(description),
            marginBetweenLeadingToLabel,
            marginBetweenLabelToTrailing
        )
    }

    /**
     * Set leading content
     *
     * @param leading The contract for leading
     * @param marginBetweenLeadingToLabel Margin between the leading and the text of label
     */
    override fun <View, Leading : Content.Leading<View>> setLeading(
        leading: Leading,
        marginBetweenLeadingToLabel: Int
    ) {
        // View here is a type parameter of this method, not android.view.View; it ties the leading
        // model to the view type it produces.
        updateLeading(
            leading = leading,
            marginBetweenLeadingToLabel = marginBetweenLeadingToLabel
        )
    }

    /**
     * Set trailing content
     *
     * @param trailing The contract for trailing
     * @param marginBetweenLabelToTrailing Margin between the label and trailing action label
     */
    override fun <View, Trailing : Content.Trailing<View>> setTrailing(
        trailing: Trailing,
        marginBetweenLabelToTrailing: Int
    ) {
        updateTrailing(
            trailing = trailing,
            marginBetweenLabelToTrailing = marginBetweenLabelToTrailing
        )
    }

    /**
     * set all component
     *
     * @param leading The contract for leading
     * @param title Value label for the title
     * @param description Value label for the description
     * @param trailing The contract for trailing
     * @param marginBetweenLeadingToLabel Margin between the leading and the text of label
     * @param marginBetweenLabelToTrailing Margin between the label and trailing action label
     */
    override fun <ViewLeading, ViewTrailing, Leading : Content.Leading<ViewLeading>, Trailing : Content.Trailing<ViewTrailing>> setContent(
        leading: Leading,
        title: ValueLabel,
        description: ValueLabel,
        trailing: Trailing,
        marginBetweenLeadingToLabel: Int,
        marginBetweenLabelToTrailing: Int
    ) {
        // Leading is applied first, then trailing, then the label. The same two margin values
        // given to the first two calls are passed again to updateLabel.
        updateLeading(
            leading = leading,
            marginBetweenLeadingToLabel = marginBetweenLeadingToLabel
        )

        updateTrailing(
            trailing = trailing,
            marginBetweenLabelToTrailing = marginBetweenLabelToTrailing
        )

        updateLabel(
            label = Content.LabelHeadingSubtitle(
                Content.HeadingLabel(title),
                Content.SubtitleLabel(description)
            ),
            marginBetweenLeadingToLabel,
            marginBetweenLabelToTrailing
        )
    }
}
