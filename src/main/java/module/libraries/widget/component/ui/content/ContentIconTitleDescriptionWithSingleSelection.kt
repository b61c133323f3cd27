/*
 * Shows a clickable list row with a leading icon, a title and description label, and a trailing
 * single-selection control that holds the row's selected and checked state. Each content or action
 * setter passes the selectable action to configureSelection with the lazily created control. It
 * then hands the content to the base class's updateContent or updateTrailing, and afterwards
 * applies the action's isSelected to the row. Selection, Checkable and toggle calls all resolve to
 * that control, and a click flips it ahead of the usual click dispatch.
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
import module.libraries.widget.component.ui.trailing.TrailingSingleSelectionView
import module.libraries.widget.component.utilities.configureSelection
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

open class ContentIconTitleDescriptionWithSingleSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentBaseTitleDescription<ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding, Content.ContentIconTitleDescriptionWithAction<Content.ActionSelectable<TrailingSingleSelectionView>>>(
    context,
    attrs,
    defStyleAttr
),
    UiContract.ContentIconLabelWithAction<Content.ActionSelectable<TrailingSingleSelectionView>>,
    UiContract.ContentSelection<TrailingSingleSelectionView>,
    Checkable {

    /**
     * Built once on first use and shared by all setters and state accessors, so configuration and
     * state live on one instance.
     */
    private val checkBox: TrailingSingleSelectionView by lazy {
        TrailingSingleSelectionView(context)
    }

    init {
        // Without this the row would not take clicks, and performClick would never toggle the
        // selection control.
        isClickable = true
    }

    override fun bindLayout() = ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding
        .inflate(layoutInflater, this, true)

    /**
     * This cast checks only that the bound view is a LabelBase; its generic arguments go
     * unchecked, and any other view class throws ClassCastException.
     */
    override val labelView get() = viewBinding.labelTitleDescriptionView as LabelBase<*, Content.LabelTitleDescription, Content.TitleLabel, Content.DescriptionLabel>
    override val leadingView get() = viewBinding.leadingView
    override val trailingView get() = viewBinding.trailingView

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionSelectable<TrailingSingleSelectionView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // configureSelection runs inside also, before the action is placed into the content model,
        // so layout always sees a configured action.
        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                createIcon(image),
                Content.LabelTitleDescription(Content.TitleLabel(title), Content.DescriptionLabel(description)),
                action.also {
                    it.configureSelection(checkBox)
                }
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )

        // Applied last so the final selected state matches the action. The assignment calls the
        // setSelected override, which updates the control first.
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
        // Each call creates another image view and assigns it to iconView.view, discarding the
        // previous one. setIcon loads the image with the inherited imageLoader.
        iconView.view = AppCompatImageView(context).apply {
            setIcon(iconView, imageLoader)
        }
        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                iconView,
                Content.LabelTitleDescription(Content.TitleLabel(title), Content.DescriptionLabel(description)),
                action.also {
                    it.configureSelection(checkBox)
                }
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )

        isSelected = action.isSelected
    }

    override fun setAction(
        action: Content.ActionSelectable<TrailingSingleSelectionView>,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Only the trailing area is updated. The action is configured before updateTrailing and
        // its flag is synced afterwards, as in setContent.
        action.configureSelection(checkBox)
        updateTrailing(action, marginBetweenLabelToActionLabel)

        isSelected = action.isSelected
    }

    override fun setSelected(selected: Boolean) {
        // Updating the control before calling super means a read of isSelected returns the new
        // value once the View's state changes.
        checkBox.isSelected = selected
        super.setSelected(selected)
    }

    // Selection state is owned by the trailing check box
    override fun isSelected() = checkBox.isSelected

    override fun setOnSelectedListener(listener: Actionable.OnSelectListener<TrailingSingleSelectionView>) {
        checkBox.setOnSelectedListener(listener)
    }

    override fun setChecked(checked: Boolean) {
        // Checked and selected are the same state here: this routes through setSelected, and
        // isChecked below reads the control.
        isSelected = checked
    }

    override fun isChecked() = isSelected

    override fun toggle() {
        // Delegates to the control alone; the View's own selected flag is not updated, but
        // isSelected follows because it reads the control.
        checkBox.toggle()
    }

    override fun performClick(): Boolean {
        // The toggle comes first so click listeners observe the updated state. The framework
        // sounds a click only when a listener handled it, so the fallback covers clicks without
        // one.
        toggle()

        val handled = super.performClick()
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK)
        }

        return handled
    }
}
