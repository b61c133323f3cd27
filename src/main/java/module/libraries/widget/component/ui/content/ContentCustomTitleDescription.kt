package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.databinding.ViewComponentsContentIconTitleDescriptionWithActionBinding
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

/**
 * Same structure as the heading/subtitle custom content, but bound to the title/description layout
 * and label types. Leading and trailing accept any Content.Leading or Content.Trailing.
 */
open class ContentCustomTitleDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ContentBase<ViewComponentsContentIconTitleDescriptionWithActionBinding, Content.LabelTitleDescription, Content.TitleLabel, Content.DescriptionLabel, Content.ContentIconTitleDescriptionWithAction<*>>(
    context,
    attrs,
    defStyleAttr
), UiContract.ContentCustom {

    /**
     * The getter goes through viewBinding on each access, so the binding must already exist when
     * this is read.
     */
    override val leadingView: LinearLayout
        get() = viewBinding.leadingView

    override val trailingView: LinearLayout
        get() = viewBinding.trailingView

    /**
     * Inflates with the layoutInflater helper and attachToParent true, so the layout root becomes
     * a child of this view.
     */
    override fun bindLayout() = ViewComponentsContentIconTitleDescriptionWithActionBinding.inflate(
        layoutInflater,
        this,
        true
    )

    /**
     * The label view has to carry the title/description label types declared on ContentBase for
     * the update calls to accept it.
     */
    override val labelView: LabelBase<*, Content.LabelTitleDescription, Content.TitleLabel, Content.DescriptionLabel>
        get() = viewBinding.labelTitleDescriptionView

    /**
     * Updates the title and description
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
        // Title and description are combined into one LabelTitleDescription so a single
        // updateLabel call applies both with the same margins.
        updateLabel(
            label = Content.LabelTitleDescription(
                Content.TitleLabel(title),
                description = Content.DescriptionLabel(description)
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
            Content.TitleLabel(title),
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
            Content.DescriptionLabel(description),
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
        // View is a method type parameter, not android.view.View; it binds the leading model to
        // the view type it produces.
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
        // Only the trailing slot and its margin are updated; the label is not rebuilt here.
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
        // Leading and trailing are updated before the label. Both margins are handed to those
        // calls and then to updateLabel, so all three use the same spacing.
        updateLeading(
            leading = leading,
            marginBetweenLeadingToLabel = marginBetweenLeadingToLabel
        )

        updateTrailing(
            trailing = trailing,
            marginBetweenLabelToTrailing = marginBetweenLabelToTrailing
        )

        updateLabel(
            label = Content.LabelTitleDescription(
                Content.TitleLabel(title),
                description = Content.DescriptionLabel(description)
            ),
            marginBetweenLeadingToLabel,
            marginBetweenLabelToTrailing
        )
    }
}
