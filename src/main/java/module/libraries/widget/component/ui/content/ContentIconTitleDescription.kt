/*
 * Shows a leading icon above or beside a title and description, inflating its generated binding
 * straight into this view. Both setContent overloads build a Content.ContentIconTitleDescription
 * and pass it to updateContent together with the two margins. They differ only in where the icon
 * comes from: a ValueImage goes through createIcon, while a caller's IconView gets a fresh image
 * view. labelView and leadingView expose the binding's children to the base class.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView

import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.databinding.ViewComponentsContentIconTitleDescriptionBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

open class ContentIconTitleDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ContentBaseTitleDescription<
        ViewComponentsContentIconTitleDescriptionBinding,
        Content.ContentIconTitleDescription,
        >(context, attrs, defStyleAttr), UiContract.ContentIconLabel {

    /**
     * Passing this with attachToParent true adds the inflated root as a child of this view right
     * away, so the caller does not add the binding's root itself.
     */
    override fun bindLayout() =
        ViewComponentsContentIconTitleDescriptionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    /**
     * The label type is fixed to the title/description model, so the base class can only be given
     * Content.LabelTitleDescription values for this view.
     */
    override val labelView: LabelBase<*, Content.LabelTitleDescription, Content.TitleLabel, Content.DescriptionLabel>
        get() = viewBinding.labelTitleDescriptionView

    override val leadingView
        get() = viewBinding.leadingView

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int,
    ) {
        updateContent(
            Content.ContentIconTitleDescription(
                createIcon(image),
                Content.LabelTitleDescription(
                    Content.TitleLabel(title),
                    Content.DescriptionLabel(description),
                ),
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel,
        )
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int,
    ) {
        updateContent(
            Content.ContentIconTitleDescription(
                iconView.apply {
                    // The caller's IconView is changed in place: each call overwrites its view
                    // with a new AppCompatImageView, which setIcon fills from the same IconView
                    // using imageLoader.
                    view = AppCompatImageView(context).apply { setIcon(iconView, imageLoader) }
                },
                Content.LabelTitleDescription(
                    Content.TitleLabel(title),
                    Content.DescriptionLabel(description),
                ),
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel,
        )
    }
}
