/*
 * Builds a tappable row with a leading icon, a heading and subtitle label, and a trailing
 * accordion whose expanded state doubles as the row's checked state. Both setContent overloads
 * turn their arguments into a Content.ContentIconHeadingSubtitleWithAction model and bind the one
 * lazily created accordion to the action. They pass the model to the base class's updateContent
 * and then copy the action's isExpanded flag onto the accordion. setAction does the same for the
 * trailing part only. Expansion, Checkable state and row clicks all read and write that single
 * accordion.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.widget.Checkable
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.ui.trailing.TrailingAccordionView
import module.libraries.widget.component.utilities.configureExpandable
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

open class ContentIconHeadingSubtitleWithAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ContentBaseHeadingSubtitle<ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding, Content.ContentIconHeadingSubtitleWithAction<Content.ActionExpandable<TrailingAccordionView>>>(
        context,
        attrs,
        defStyleAttr
    ),
    UiContract.ContentIconLabelWithAction<Content.ActionExpandable<TrailingAccordionView>>,
    UiContract.ContentExpandable<TrailingAccordionView>, Checkable {

    /**
     * One accordion serves every setContent and setAction call, so the expansion state lives in
     * this view rather than in each action model; lazy defers building it until first use.
     */
    private val accordion: TrailingAccordionView by lazy { TrailingAccordionView(context) }

    init {
        // Without this, a row with no click listener set would not be clickable, and taps would
        // not reach performClick to toggle the accordion.
        isClickable = true
    }

    override fun bindLayout(): ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding {
        // The layout is inflated straight into this view (attach = true), so the binding's
        // leading, label and trailing views are children of the row.
        return ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding.inflate(layoutInflater, this, true)
    }

    override val labelView: LabelBase<*, Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel> get() {
        return viewBinding.labelTitleDescriptionView
    }

    override val leadingView: LinearLayout get() {
        return viewBinding.leadingView
    }

    override val trailingView: LinearLayout get() {
        return viewBinding.trailingView
    }

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionExpandable<TrailingAccordionView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        val iconView = createIcon(image)
        val labelHeadingSubtitle = Content.LabelHeadingSubtitle(
            Content.HeadingLabel(title),
            Content.SubtitleLabel(description)
        )

        // The shared accordion is bound to the action before updateContent places the action in
        // the trailing area.
        action.configureExpandable(accordion)

        updateContent(
            Content.ContentIconHeadingSubtitleWithAction(
                iconView,
                labelHeadingSubtitle,
                action
            ), marginBetweenIconToLabel, marginBetweenLabelToActionLabel
        )

        // This runs after updateContent so the model's flag wins: an action with isExpanded = true
        // leaves the accordion expanded whatever its previous state was.
        setExpanded(action.isExpanded)
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionExpandable<TrailingAccordionView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // This overload mutates the caller's IconView, giving it a fresh AppCompatImageView loaded
        // through imageLoader, so a reused model gets a new image view on each call.
        iconView.view = AppCompatImageView(context).apply { setIcon(iconView, imageLoader) }
        val labelHeadingSubtitle = Content.LabelHeadingSubtitle(
            Content.HeadingLabel(title),
            Content.SubtitleLabel(description)
        )

        action.configureExpandable(accordion)

        updateContent(
            Content.ContentIconHeadingSubtitleWithAction(
                iconView,
                labelHeadingSubtitle,
                action
            ), marginBetweenIconToLabel, marginBetweenLabelToActionLabel
        )

        setExpanded(action.isExpanded)
    }

    override fun setAction(action: Content.ActionExpandable<TrailingAccordionView>, marginBetweenLabelToActionLabel: Int) {
        action.configureExpandable(accordion)
        updateTrailing(action, marginBetweenLabelToActionLabel)

        // Replacing only the trailing action still resets expansion to the new action's flag.
        setExpanded(action.isExpanded)
    }

    override fun setExpanded(isExpanded: Boolean) {
        accordion.setExpanded(isExpanded)
    }

    override fun isExpanded(): Boolean {
        return accordion.isExpanded()
    }

    override fun setOnExpandedListener(listener: Actionable.OnExpandListener<TrailingAccordionView>) {
        accordion.setOnExpandedListener(listener)
    }

    /**
     * Checkable is mapped onto expansion: checked means expanded, so setChecked(true) opens the
     * accordion.
     */
    override fun setChecked(checked: Boolean) {
        setExpanded(checked)
    }

    override fun isChecked(): Boolean {
        return isExpanded()
    }

    override fun toggle() {
        // Toggle flips the accordion's current state, so a collapsed row (false) becomes expanded
        // (true).
        setExpanded(!isExpanded())
    }

    // Clicking the whole row toggles the accordion; the click sound plays when no listener handled it
    override fun performClick(): Boolean {
        // Toggling before super.performClick means any click listener already sees the new state
        // through isChecked or isExpanded.
        toggle()

        val handled = super.performClick()
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK)
        }

        return handled
    }
}
