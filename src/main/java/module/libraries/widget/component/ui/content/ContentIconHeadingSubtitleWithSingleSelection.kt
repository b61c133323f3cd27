/*
 * Shows a clickable row with a leading icon, a heading and subtitle, and a trailing
 * single-selection control that holds the row's selection state. setContent and setAction bind the
 * action to one lazily built checkBox via configureSelection. They then update the layout through
 * the base class and copy the action's isSelected onto the row. View selection and Checkable both
 * go through checkBox, and a click toggles it before the usual listener dispatch.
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
import module.libraries.widget.component.ui.trailing.TrailingSingleSelectionView
import module.libraries.widget.component.utilities.configureSelection
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

open class ContentIconHeadingSubtitleWithSingleSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentBaseHeadingSubtitle<ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding, Content.ContentIconHeadingSubtitleWithAction<Content.ActionSelectable<TrailingSingleSelectionView>>>(
    context,
    attrs,
    defStyleAttr
), UiContract.ContentIconLabelWithAction<Content.ActionSelectable<TrailingSingleSelectionView>>,
    UiContract.ContentSelection<TrailingSingleSelectionView>, Checkable {

    /**
     * Lets taps reach performClick.
     */
    init {
        isClickable = true
    }

    /**
     * Built on first access and shared by all later setContent and setAction calls, so listeners
     * and state survive rebinding.
     */
    private val checkBox by lazy {
        TrailingSingleSelectionView(context)
    }

    /**
     * Inflated with attach true, so the layout views are added under this row.
     */
    override fun bindLayout(): ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding =
        ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding.inflate(
            layoutInflater, this, true
        )

    override val labelView: LabelBase<*, Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel>
        get() = viewBinding.labelTitleDescriptionView

    override val leadingView: LinearLayout
        get() = viewBinding.leadingView

    override val trailingView: LinearLayout
        get() = viewBinding.trailingView

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionSelectable<TrailingSingleSelectionView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Icon comes from the inherited createIcon, while the overload below creates its image
        // view directly.
        val iconView = createIcon(image)
        // The action is tied to checkBox before it goes into the content, so updateContent places
        // a configured control.
        val contentWithAction = Content.ContentIconHeadingSubtitleWithAction(
            iconView,
            Content.LabelHeadingSubtitle(
                Content.HeadingLabel(title),
                description = Content.SubtitleLabel(description),
            ),
            action.apply { configureSelection(checkBox) }
        )
        updateContent(contentWithAction, marginBetweenIconToLabel, marginBetweenLabelToActionLabel)
        // After the layout update, setSelected pushes the action's state into checkBox and the
        // View flag.
        isSelected = action.isSelected
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionSelectable<TrailingSingleSelectionView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // A fresh image view is made on every call and replaces iconView's current view, loaded by
        // setIcon through imageLoader.
        iconView.view = AppCompatImageView(context).apply { setIcon(iconView, imageLoader) }
        val contentWithAction = Content.ContentIconHeadingSubtitleWithAction(
            iconView,
            Content.LabelHeadingSubtitle(
                Content.HeadingLabel(title),
                description = Content.SubtitleLabel(description),
            ),
            action.apply { configureSelection(checkBox) }
        )
        updateContent(contentWithAction, marginBetweenIconToLabel, marginBetweenLabelToActionLabel)
        isSelected = action.isSelected
    }

    override fun setAction(
        action: Content.ActionSelectable<TrailingSingleSelectionView>,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Only the trailing area changes; icon and labels are kept.
        action.configureSelection(checkBox)
        updateTrailing(action, marginBetweenLabelToActionLabel)
        isSelected = action.isSelected
    }

    /**
     * checkBox first, since isSelected reads from it; super updates the View's selected state.
     */
    override fun setSelected(selected: Boolean) {
        checkBox.isSelected = selected
        super.setSelected(selected)
    }

    override fun isSelected(): Boolean = checkBox.isSelected

    override fun setOnSelectedListener(listener: Actionable.OnSelectListener<TrailingSingleSelectionView>) {
        checkBox.setOnSelectedListener(listener)
    }

    /**
     * Maps Checkable onto selection: setChecked(false) ends in setSelected(false), and isChecked
     * reads checkBox.
     */
    override fun setChecked(checked: Boolean) {
        isSelected = checked
    }

    override fun isChecked(): Boolean = isSelected

    override fun toggle() {
        checkBox.toggle()
    }

    override fun performClick(): Boolean {
        // The toggle happens before super.performClick, so listeners run after the control
        // changes. super returns true only when an OnClickListener ran and then plays the sound
        // itself, so the sound is added here only when nothing handled the click.
        toggle()
        val handled = super.performClick()
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK)
        }
        return handled
    }
}
