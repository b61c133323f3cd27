/*
 * Fixes the label types of the content to heading and subtitle, wrapping each plain ValueLabel in
 * the matching model before handing it to ContentBase. Titles go to the view model as top labels,
 * descriptions as bottom labels, and setLabel sends both as one combined label.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import androidx.viewbinding.ViewBinding
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.model.ValueLabel

/**
 * The base class for all the `ContentIcon` components that has `Heading` and `Subtitle` attribute.
 *
 * @param Binding - The view binding type.
 * @param Model - The DTO model.
 */
abstract class ContentBaseHeadingSubtitle<Binding: ViewBinding, Model: Content.ContentIconHeadingSubtitle>
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentIconLabel<
        Binding,
        Content.LabelHeadingSubtitle,
        Content.HeadingLabel,
        Content.SubtitleLabel,
        Model
        >(
    context, attrs, defStyleAttr
), UiContract.ContentIcon {

    override fun setLabel(
        title: ValueLabel,
        description: ValueLabel,
        marginBetweenLeadingToLabel: Int,
        marginBetweenLabelToTrailing: Int
    ) {
        // The title becomes the heading and the description becomes the subtitle, in that order.
        val label = Content.LabelHeadingSubtitle(
            Content.HeadingLabel(title),
            Content.SubtitleLabel(description)
        )
        // updateLabel also stores the label in ContentBase before the view model gets it.
        updateLabel(label, marginBetweenLeadingToLabel, marginBetweenLabelToTrailing)
    }

    // ContentBase's init calls this with XML values before this class finishes constructing; it
    // reads no fields of its own.
    override fun setTitle(title: ValueLabel, marginBetweenLeadingToLabel: Int, marginBetweenLabelToTrailing: Int) {
        updateTitle(
            topLabel = Content.HeadingLabel(title),
            marginStart = marginBetweenLeadingToLabel,
            marginEnd = marginBetweenLabelToTrailing
        )
    }

    // Changes only the subtitle, leaving the stored combined label as it was.
    override fun setDescription(description: ValueLabel, marginBetweenLeadingToLabel: Int, marginBetweenLabelToTrailing: Int) {
        updateDescription(
            bottomLabel = Content.SubtitleLabel(description),
            marginStart = marginBetweenLeadingToLabel,
            marginEnd = marginBetweenLabelToTrailing
        )
    }
}
