/*
 * Renders a row with a leading icon, a title and description label, and a trailing chevron, where
 * a tap anywhere on the row is reported as a tap on the chevron. Each setContent overload builds
 * the content model, applies the action to the shared chevron through configureActionClick, passes
 * the model and margins to updateContent, and then registers the row listener. setAction repeats
 * these steps for the trailing part only, through updateTrailing.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import module.libraries.widget.R
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.ui.trailing.TrailingActionIconView
import module.libraries.widget.component.utilities.configureActionClick
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

open class ContentIconTitleDescriptionWithChevron @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentBaseTitleDescription<ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding, Content.ContentIconTitleDescriptionWithAction<Content.ClickableTrailing<TrailingActionIconView>>>(
    context,
    attributeSet,
    defStyleAttr
), UiContract.ContentIconLabelWithAction<Content.ClickableTrailing<TrailingActionIconView>>,
    UiContract.ContentClickable<TrailingActionIconView> {
    /**
     * Created on first use and then reused, so every setContent or setAction call configures this
     * same instance rather than a new one. Its icon is fixed here and is not taken from the
     * action.
     */
    private val chevron by lazy {
        TrailingActionIconView(context).apply {
            setActionIcon(ValueImage.ImageRes(R.drawable.ic_mini_tint_chevron_right))
        }
    }

    override val labelView: LabelBase<*, Content.LabelTitleDescription, Content.TitleLabel, Content.DescriptionLabel>
        get() = viewBinding.labelTitleDescriptionView

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this view, so the
     * binding's leading, label and trailing containers sit inside it.
     */
    override fun bindLayout() =
        ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding.inflate(
            layoutInflater,
            this@ContentIconTitleDescriptionWithChevron,
            true
        )

    override val leadingView: LinearLayout get() = viewBinding.leadingView

    override val trailingView: LinearLayout get() = viewBinding.trailingView

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ClickableTrailing<TrailingActionIconView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Building the icon from a plain image is left to the base class's createIcon, unlike the
        // other overload, which builds its own image view.
        val iconView = createIcon(image)
        val labelTitleDescription =
            Content.LabelTitleDescription(Content.TitleLabel(title), Content.DescriptionLabel(description))
        // Runs configureActionClick with the action as receiver and the chevron as argument,
        // before the action is placed in the model passed to updateContent.
        action.apply { configureActionClick(chevron) }

        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                iconView,
                labelTitleDescription,
                action
            ), marginBetweenIconToLabel, marginBetweenLabelToActionLabel
        )
        // Goes to the overload below, so the whole row reports the chevron as the clicked view. A
        // View holds one click listener, so this replaces any listener set earlier.
        setOnClickListener(action.action)
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ClickableTrailing<TrailingActionIconView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Builds the image view here from the IconView model with the base class's imageLoader,
        // instead of calling createIcon.
        val iconImageView = AppCompatImageView(context).also {
            it.setIcon(iconView, imageLoader)
        }
        // Writes the new view into the caller's IconView, so the object passed in is changed and
        // now points at the view created here.
        iconView.view = iconImageView
        val labelTitleDescription =
            Content.LabelTitleDescription(Content.TitleLabel(title), Content.DescriptionLabel(description))
        action.apply { configureActionClick(chevron) }

        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                iconView,
                labelTitleDescription,
                action
            ), marginBetweenIconToLabel, marginBetweenLabelToActionLabel
        )
        setOnClickListener(action.action)
    }

    /**
     * Wraps the typed listener in a platform listener on this row. The View that Android passes in
     * is ignored and the lazy chevron is passed instead, which creates the chevron if it does not
     * exist yet.
     */
    override fun setOnClickListener(listener: Actionable.OnClickListener<TrailingActionIconView>) =
        setOnClickListener(View.OnClickListener { listener.onClick(chevron) })

    override fun setAction(
        action: Content.ClickableTrailing<TrailingActionIconView>,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Only the trailing part is refreshed here; the icon and labels keep whatever
        // updateContent last set.
        action.apply { configureActionClick(chevron) }
        updateTrailing(action, marginBetweenLabelToActionLabel)
        setOnClickListener(action.action)
    }
}
