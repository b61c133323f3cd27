/*
 * Shows a clickable row with an icon, a title and description, and a trailing accordion, and
 * implements Checkable on top of it. A single lazily created TrailingAccordionView holds the
 * expanded state. setContent and setAction configure each incoming ActionExpandable against that
 * accordion, pass it to updateContent or updateTrailing, and only then apply action.isExpanded.
 * setChecked, isChecked, toggle and performClick all read or write that same expanded state, so
 * checked and expanded can never differ.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.ui.trailing.TrailingAccordionView
import module.libraries.widget.component.utilities.configureExpandable
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

open class ContentIconTitleDescriptionWithAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ContentBaseTitleDescription<
        ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding,
        Content.ContentIconTitleDescriptionWithAction<Content.ActionExpandable<TrailingAccordionView>>,
        >(context, attrs, defStyleAttr),
    UiContract.ContentIconLabelWithAction<Content.ActionExpandable<TrailingAccordionView>>,
    UiContract.ContentExpandable<TrailingAccordionView>, Checkable {

    init {
        // Marks the row clickable, so taps on it reach performClick, which toggles the accordion.
        isClickable = true
    }

    /**
     * One instance is reused for every configureExpandable call, and it is created on first use,
     * which may come from isExpanded or setOnExpandedListener before any content is set.
     */
    private val accordion by lazy { TrailingAccordionView(context) }

    override fun bindLayout() =
        ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding.inflate(
            layoutInflater,
            this,
            true,
        )

    override val labelView: LabelBase<*, Content.LabelTitleDescription, Content.TitleLabel, Content.DescriptionLabel>
        get() = viewBinding.labelTitleDescriptionView

    override val leadingView
        get() = viewBinding.leadingView

    override val trailingView
        get() = viewBinding.trailingView

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionExpandable<TrailingAccordionView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int,
    ) {
        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                createIcon(image),
                Content.LabelTitleDescription(
                    Content.TitleLabel(title),
                    Content.DescriptionLabel(description),
                ),
                action.apply { configureExpandable(accordion) },
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel,
        )
        // The expanded state is set after the content is handed over, so the accordion ends in the
        // state the action records; an action with isExpanded true leaves isChecked() returning
        // true.
        setExpanded(action.isExpanded)
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionExpandable<TrailingAccordionView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int,
    ) {
        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                iconView.apply {
                    view = AppCompatImageView(context).apply { setIcon(iconView, imageLoader) }
                },
                Content.LabelTitleDescription(
                    Content.TitleLabel(title),
                    Content.DescriptionLabel(description),
                ),
                action.apply { configureExpandable(accordion) },
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel,
        )
        // As in the other overload, the action's recorded state wins over whatever the accordion
        // held before.
        setExpanded(action.isExpanded)
    }

    override fun setAction(
        action: Content.ActionExpandable<TrailingAccordionView>,
        marginBetweenLabelToActionLabel: Int,
    ) {
        // Only the trailing action and its margin are passed on; the icon and labels are not part
        // of this call.
        updateTrailing(action.apply { configureExpandable(accordion) }, marginBetweenLabelToActionLabel)
        setExpanded(action.isExpanded)
    }

    override fun isExpanded(): Boolean = accordion.isExpanded()

    override fun setExpanded(isExpanded: Boolean) {
        accordion.setExpanded(isExpanded)
    }

    override fun setOnExpandedListener(listener: Actionable.OnExpandListener<TrailingAccordionView>) {
        // The listener goes to the accordion itself, so it fires for any expand change routed
        // through it, including the ones made by toggle and setChecked.
        accordion.setOnExpandedListener(listener)
    }

    // The checked state mirrors the accordion's expanded state.
    override fun setChecked(checked: Boolean) {
        setExpanded(checked)
    }

    override fun isChecked(): Boolean = isExpanded()

    override fun toggle() {
        // Flips the current state, for example collapsed becomes expanded, and reads it from the
        // accordion each time.
        setExpanded(!isExpanded())
    }

    override fun performClick(): Boolean {
        // Toggling happens before super.performClick, so any OnClickListener already sees the new
        // expanded state.
        toggle()
        return super.performClick().also {
            // View.performClick plays the click sound and returns true only when an
            // OnClickListener ran. The sound is played here only when it returned false, so a row
            // without a listener still clicks audibly, and a row with one does not play it twice.
            if (!it) playSoundEffect(SoundEffectConstants.CLICK)
        }
    }
}
