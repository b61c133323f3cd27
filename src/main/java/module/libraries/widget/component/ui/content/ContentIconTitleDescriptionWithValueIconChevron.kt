/*
 * Builds a tappable row from a leading icon, a title-and-description label and a trailing group of
 * value, small icon and chevron. Both setContent overloads wrap their arguments in a
 * Content.ContentIconTitleDescriptionWithAction, run configureActionValueIconChevron on the single
 * trailingValueIconChevron, hand the model to the inherited updateContent and then register
 * action.action as the click listener. setAction follows the same order for the trailing part
 * only, through updateTrailing. setSmallIcon and setValue write directly to that same trailing
 * instance.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.ui.label.LabelTitleDescription
import module.libraries.widget.component.ui.trailing.TrailingValueIconChevron
import module.libraries.widget.component.utilities.configureActionValueIconChevron
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

/**
 * A flexible UI component that displays:
 * - A leading icon
 * - A [LabelTitleDescription] (title and description)
 * - A trailing [TrailingValueIconChevron] (value + icon + chevron), acting as a clickable action.
 */
open class ContentIconTitleDescriptionWithValueIconChevron @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ContentBaseTitleDescription<
            ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding,
            Content.ContentIconTitleDescriptionWithAction<Content.ActionValueIconChevron<TrailingValueIconChevron>>
            >(
        context, attrs, defStyleAttr
    ),
    UiContract.ContentIconLabelWithAction<Content.ActionValueIconChevron<TrailingValueIconChevron>>,
    UiContract.ContentActionValueIconChevron<TrailingValueIconChevron> {

    /**
     * Lazily created once and reused, so configuration, value and icon updates, and click
     * callbacks all refer to one trailing instance.
     */
    private val trailingValueIconChevron: TrailingValueIconChevron by lazy {
        TrailingValueIconChevron(context)
    }

    /**
     * attachToParent is true, so the inflated views become children of this component instead of
     * being returned for the caller to attach.
     */
    override fun bindLayout(): ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding {
        return ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding.inflate(
            layoutInflater,
            this,
            true
        )
    }

    override val labelView: LabelBase<*, Content.LabelTitleDescription, Content.TitleLabel, Content.DescriptionLabel>
        get() = viewBinding.labelTitleDescriptionView

    override val leadingView: LinearLayout get() = viewBinding.leadingView

    override val trailingView: LinearLayout get() = viewBinding.trailingView

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionValueIconChevron<TrailingValueIconChevron>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        val icon = createIcon(image)
        val label = Content.LabelTitleDescription(
            Content.TitleLabel(title),
            Content.DescriptionLabel(description)
        )
        // The trailing view is configured before updateContent receives the model, and the click
        // listener is registered only after the content update.
        action.configureActionValueIconChevron(trailingValueIconChevron)
        updateContent(
            Content.ContentIconTitleDescriptionWithAction(icon, label, action),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )
        // Each call registers the action's listener again, replacing any listener from an earlier
        // call, because a view keeps a single click listener.
        setOnClickListener(action.action)
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionValueIconChevron<TrailingValueIconChevron>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Each call creates a fresh image view, loads the icon into it with setIcon and the
        // inherited imageLoader, and writes it into the caller's iconView.view, overwriting any
        // view that object held.
        val appCompatImageView = AppCompatImageView(context)
        appCompatImageView.setIcon(iconView, imageLoader)
        iconView.view = appCompatImageView
        val label = Content.LabelTitleDescription(
            Content.TitleLabel(title),
            Content.DescriptionLabel(description)
        )
        action.configureActionValueIconChevron(trailingValueIconChevron)
        updateContent(
            Content.ContentIconTitleDescriptionWithAction(iconView, label, action),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )
        setOnClickListener(action.action)
    }

    /** Makes the whole row clickable, reporting the trailing view to [listener]. */
    override fun setOnClickListener(listener: Actionable.OnClickListener<TrailingValueIconChevron>) {
        // Wraps the typed listener in a platform click listener on the whole row. The platform
        // call also marks the row clickable, and the callback always receives
        // trailingValueIconChevron rather than the row itself.
        setOnClickListener(View.OnClickListener {
            // Reading the lazy property here creates the trailing view if the row is tapped before
            // any content was set.
            listener.onClick(trailingValueIconChevron)
        })
    }

    override fun setAction(
        action: Content.ActionValueIconChevron<TrailingValueIconChevron>,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Same order as setContent: configure the trailing view, update only the trailing area
        // through updateTrailing, then rebind the click listener so taps follow the new action.
        action.configureActionValueIconChevron(trailingValueIconChevron)
        updateTrailing(action, marginBetweenLabelToActionLabel)
        setOnClickListener(action.action)
    }

    override fun setSmallIcon(valueImage: ValueImage?) {
        // Forwards the value as is, including null; the effect of null is left to
        // TrailingValueIconChevron.
        trailingValueIconChevron.setSmallIcon(valueImage)
    }

    override fun setValue(valueLabel: ValueLabel) {
        trailingValueIconChevron.setValue(valueLabel)
    }
}
