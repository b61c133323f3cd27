package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet

import androidx.viewbinding.ViewBinding

import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.model.ValueLabel

/**
 * Shared base for title/description content. It fixes the label types to TitleLabel and
 * DescriptionLabel but leaves the binding and model open, so each subclass only picks its layout
 * and model.
 */
abstract class ContentBaseTitleDescription<Binding : ViewBinding, Model : Content.ContentIconTitleDescription> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ContentIconLabel<Binding, Content.LabelTitleDescription, Content.TitleLabel, Content.DescriptionLabel, Model>(context, attrs, defStyleAttr), UiContract.ContentIcon {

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
        // Both values are wrapped into one LabelTitleDescription and applied in a single
        // updateLabel call, so title and description are set together with the same margins.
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
        // Only the title is wrapped and passed on; this call does not carry a description.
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
        // Only the description is wrapped in DescriptionLabel and passed on with both margins.
        updateDescription(
            Content.DescriptionLabel(description),
            marginBetweenLeadingToLabel,
            marginBetweenLabelToTrailing
        )
    }
}
