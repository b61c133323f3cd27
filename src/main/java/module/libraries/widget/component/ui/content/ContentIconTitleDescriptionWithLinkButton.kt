/*
 * Renders a row with a leading icon, a title and description label, and a trailing link button.
 * Both setContent overloads build the content model, apply the action to the shared link button
 * through configureTextView, and hand the model and margins to updateContent. setAction does the
 * same for the trailing part through updateTrailing. No row-level listener is registered: clicks
 * are attached only to the link button through setOnClickListener, and setActionLabel changes the
 * button's text in place.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.ui.trailing.TrailingLinkButtonView
import module.libraries.widget.component.utilities.configureTextView
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.component.utilities.setValueLabel
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentIconTitleDescriptionWithActionBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

open class ContentIconTitleDescriptionWithLinkButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentBaseTitleDescription<ViewComponentsContentIconTitleDescriptionWithActionBinding, Content.ContentIconTitleDescriptionWithAction<Content.ActionLabel<TrailingLinkButtonView>>>(
    context,
    attributeSet,
    defStyleAttr
), UiContract.ContentIconLabelWithAction<Content.ActionLabel<TrailingLinkButtonView>>,
    UiContract.ContentActionLabel<TrailingLinkButtonView> {
    /**
     * Created on first access and then reused, so each call configures the same button. Calling
     * setActionLabel or setOnClickListener before any content is set also creates it.
     */
    private val textView by lazy {
        TrailingLinkButtonView(context)
    }

    override val labelView: LabelBase<*, Content.LabelTitleDescription, Content.TitleLabel, Content.DescriptionLabel>
        get() = viewBinding.labelTitleDescriptionView

    /**
     * Inflates into this view with attachToRoot true, so the leading, label and trailing
     * containers become its children.
     */
    override fun bindLayout() =
        ViewComponentsContentIconTitleDescriptionWithActionBinding.inflate(
            LayoutInflater.from(context),
            this@ContentIconTitleDescriptionWithLinkButton,
            true
        )

    override val leadingView: LinearLayout get() = viewBinding.leadingView

    override val trailingView: LinearLayout get() = viewBinding.trailingView

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionLabel<TrailingLinkButtonView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Building the icon from a plain image is left to the base class's createIcon.
        val iconView = createIcon(image)
        val labelTitleDescription =
            Content.LabelTitleDescription(Content.TitleLabel(title), Content.DescriptionLabel(description))
        // Applies the action to the button, with the action as receiver, before the model holding
        // it goes to updateContent.
        action.apply { configureTextView(textView) }

        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                iconView,
                labelTitleDescription,
                action
            ), marginBetweenIconToLabel, marginBetweenLabelToActionLabel
        )
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionLabel<TrailingLinkButtonView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Builds the image view here from the IconView model with the base class's imageLoader,
        // instead of going through createIcon.
        val iconImageView = AppCompatImageView(context).also {
            it.setIcon(iconView, imageLoader)
        }
        // Writes the new view into the caller's IconView, so the object passed in is changed to
        // point at the view created here.
        iconView.view = iconImageView
        val labelTitleDescription =
            Content.LabelTitleDescription(Content.TitleLabel(title), Content.DescriptionLabel(description))
        action.apply { configureTextView(textView) }

        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                iconView,
                labelTitleDescription,
                action
            ), marginBetweenIconToLabel, marginBetweenLabelToActionLabel
        )
    }

    override fun setAction(
        action: Content.ActionLabel<TrailingLinkButtonView>,
        marginBetweenLabelToActionLabel: Int
    ) {
        action.apply { configureTextView(textView) }
        // Replaces only the trailing part with the new margin; the icon and labels stay as they
        // were.
        updateTrailing(action, marginBetweenLabelToActionLabel)
    }

    override fun setActionLabel(actionLabel: ValueLabel) {
        // Sets the button's text directly, without going through updateTrailing or rebuilding the
        // content model.
        textView.setValueLabel(actionLabel)
    }

    override fun setOnClickListener(listener: Actionable.OnClickListener<TrailingLinkButtonView>) {
        // Only the link button gets the listener; this class does not route taps elsewhere on the
        // row to it.
        textView.setOnClickListener(listener)
    }
}
