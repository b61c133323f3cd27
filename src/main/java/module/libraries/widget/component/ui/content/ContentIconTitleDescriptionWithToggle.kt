/*
 * Builds a row from a leading icon, a title-and-description label and a trailing toggle, all
 * inside one inflated layout. Both setContent overloads wrap their arguments in a
 * Content.ContentIconTitleDescriptionWithAction and pass it, with the two margins, to the
 * inherited updateContent. setAction sends only the action to updateTrailing. Every path that
 * takes an action first runs configureToggleable against the single toggleView, so setToggle, isOn
 * and setOnToggledListener always act on the instance the action was set up with.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.ui.trailing.TrailingToggleView
import module.libraries.widget.component.utilities.configureToggleable
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

/**
 * A reusable UI component composed of:
 * - A leading icon
 * - A label group consisting of:
 *     - Title
 *     - Description
 * - A trailing [TrailingToggleView] for toggle interaction
 */
open class ContentIconTitleDescriptionWithToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentBaseTitleDescription<
        ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding,
        Content.ContentIconTitleDescriptionWithAction<
                Content.ActionToggleable<TrailingToggleView>
                >
        >(context, attrs, defStyleAttr),
    UiContract.ContentIconLabelWithAction<Content.ActionToggleable<TrailingToggleView>>,
    UiContract.ContentToggleable<TrailingToggleView> {

    /**
     * Created on first access and then kept for the lifetime of this view, so every setContent,
     * setAction, setToggle and listener call reaches the same toggle instance.
     */
    private val toggleView: TrailingToggleView by lazy { TrailingToggleView(context) }

    /**
     * Inflates with attachToParent set to true, so the inflated views are added to this component
     * directly rather than returned for the caller to attach.
     */
    override fun bindLayout(): ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding =
        ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding.inflate(layoutInflater, this, true)

    /** Expose label view for styling or access. */
    override val labelView: LabelBase<*, Content.LabelTitleDescription, Content.TitleLabel, Content.DescriptionLabel>
        get() = viewBinding.labelTitleDescriptionView

    /** Expose leading view (typically contains image). */
    override val leadingView: LinearLayout get() = viewBinding.leadingView

    /** Expose trailing view (typically contains icon or action). */
    override val trailingView: LinearLayout get() = viewBinding.trailingView

    /** Sets the icon, the label (title, description) and the toggle action. */
    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionToggleable<TrailingToggleView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        val icon = createIcon(image)
        val label = Content.LabelTitleDescription(Content.TitleLabel(title), Content.DescriptionLabel(description))
        // The action is configured against toggleView before updateContent receives the model that
        // carries it.
        action.configureToggleable(toggleView)
        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                icon,
                label,
                action
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )
    }

    /** Sets the icon, the label (title, description) and the toggle action. */
    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionToggleable<TrailingToggleView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Each call creates a new image view, loads the icon into it through setIcon with the
        // inherited imageLoader, and stores it in the caller's iconView.view, replacing any view
        // that object held before.
        val appCompatImageView = AppCompatImageView(context)
        appCompatImageView.setIcon(iconView, imageLoader)
        iconView.view = appCompatImageView
        val label = Content.LabelTitleDescription(Content.TitleLabel(title), Content.DescriptionLabel(description))
        action.configureToggleable(toggleView)
        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                iconView,
                label,
                action
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )
    }

    override fun setAction(action: Content.ActionToggleable<TrailingToggleView>, marginBetweenLabelToActionLabel: Int) {
        // Unlike setContent, this passes only the action and its margin on, to updateTrailing, and
        // builds no icon or label.
        action.configureToggleable(toggleView)
        updateTrailing(action, marginBetweenLabelToActionLabel)
    }

    override fun setToggle(isOn: Boolean) {
        toggleView.setToggle(isOn)
    }

    /**
     * Reads straight from toggleView; if no content was set yet, the lazy delegate creates the
     * toggle on this first access.
     */
    override fun isOn(): Boolean = toggleView.isOn()

    override fun setOnToggledListener(listener: Actionable.OnToggleListener<TrailingToggleView>) {
        // The listener goes to the shared toggleView, the same instance that every
        // configureToggleable call in this class receives.
        toggleView.setOnToggledListener(listener)
    }
}
