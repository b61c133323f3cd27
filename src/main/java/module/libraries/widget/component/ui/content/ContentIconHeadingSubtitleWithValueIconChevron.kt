/*
 * A list-row view with a leading icon, a heading and subtitle label, and a trailing area that
 * shows a value, a small icon and a chevron. Content is assembled the same way as in the toggle
 * row, but each setContent and setAction call also makes the whole row clickable. The action's
 * listener is wrapped so that its callback receives the trailing chevron view, not the row.
 * setValue and setSmallIcon update that one lazily created trailing view directly and do not
 * rebuild the model.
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
import module.libraries.widget.component.ui.trailing.TrailingValueIconChevron
import module.libraries.widget.component.utilities.configureActionValueIconChevron
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

open class ContentIconHeadingSubtitleWithValueIconChevron @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ContentBaseHeadingSubtitle<ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding, Content.ContentIconHeadingSubtitleWithAction<Content.ActionValueIconChevron<TrailingValueIconChevron>>>(
    context, attrs, defStyleAttr
), UiContract.ContentIconLabelWithAction<Content.ActionValueIconChevron<TrailingValueIconChevron>>,
    UiContract.ContentActionValueIconChevron<TrailingValueIconChevron> {

    /**
     * One trailing view is kept for the life of this row, so later calls reconfigure it instead of
     * replacing it.
     */
    private val trailingValueIconChevron by lazy { TrailingValueIconChevron(context) }

    /**
     * Inflates into this view with attachToParent set to true; labelView, leadingView and
     * trailingView all read from this binding.
     */
    override fun bindLayout(): ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding {
        return ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding.inflate(
            layoutInflater, this, true
        )
    }

    override val labelView: LabelBase<*, Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel> get() {
        return viewBinding.labelTitleDescriptionView
    }

    override val leadingView: LinearLayout get() = viewBinding.leadingView

    override val trailingView: LinearLayout get() {
        return viewBinding.trailingView
    }

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionValueIconChevron<TrailingValueIconChevron>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // The icon is built through the base class, which creates a fresh image view and loads the
        // image into it.
        val iconView = createIcon(image)
        val labelTitleDescription = Content.LabelHeadingSubtitle(
            headingLabel = Content.HeadingLabel(title),
            Content.SubtitleLabel(description)
        )
        // The trailing view is configured from the action before the model is passed to
        // updateContent.
        action.configureActionValueIconChevron(trailingValueIconChevron)
        val content = Content.ContentIconHeadingSubtitleWithAction(
            iconView,
            labelTitleDescription,
            action
        )
        updateContent(content, marginBetweenIconToLabel, marginBetweenLabelToActionLabel)
        // This call resolves to the Actionable.OnClickListener overload below, so any row click
        // reaches the action's listener with the trailing view as its argument.
        this.setOnClickListener(action.action)
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionValueIconChevron<TrailingValueIconChevron>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // A new image view is made and stored on the caller's IconView, so the passed object is
        // changed and points at the latest view.
        val imageView = AppCompatImageView(context).also {
            it.setIcon(iconView, imageLoader)
        }
        iconView.view = imageView
        val labelTitleDescription = Content.LabelHeadingSubtitle(
            headingLabel = Content.HeadingLabel(title),
            Content.SubtitleLabel(description)
        )
        action.configureActionValueIconChevron(trailingValueIconChevron)
        val content = Content.ContentIconHeadingSubtitleWithAction(
            iconView,
            labelTitleDescription,
            action
        )
        updateContent(content, marginBetweenIconToLabel, marginBetweenLabelToActionLabel)
        // The row listener is installed again on every setContent call, and each call replaces the
        // one before it.
        this.setOnClickListener(action.action)
    }

    // Clicks on the whole row are reported as clicks on the trailing chevron view
    override fun setOnClickListener(listener: Actionable.OnClickListener<TrailingValueIconChevron>) {
        // The explicit View.OnClickListener wrapper makes this call the platform setter, not this
        // overload, so it does not recurse; the chevron view is captured and passed to the
        // listener on each click.
        this@ContentIconHeadingSubtitleWithValueIconChevron.setOnClickListener(View.OnClickListener {
            listener.onClick(trailingValueIconChevron)
        })
    }

    override fun setAction(
        action: Content.ActionValueIconChevron<TrailingValueIconChevron>,
        marginBetweenLabelToActionLabel: Int
    ) {
        action.configureActionValueIconChevron(trailingValueIconChevron)
        updateTrailing(action, marginBetweenLabelToActionLabel)
        // After setAction, clicks go to the new action's listener, because the platform setter
        // keeps only one listener.
        this.setOnClickListener(action.action)
    }

    override fun setSmallIcon(valueImage: ValueImage?) {
        // The nullable image is passed through unchanged, so the trailing view decides what null
        // means.
        trailingValueIconChevron.setSmallIcon(valueImage)
    }

    override fun setValue(valueLabel: ValueLabel) {
        trailingValueIconChevron.setValue(valueLabel)
    }
}
