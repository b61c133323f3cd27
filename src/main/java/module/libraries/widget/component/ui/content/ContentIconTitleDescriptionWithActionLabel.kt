/*
 * Shows a row with an icon, a title and description, and a trailing text label that works as an
 * action. One lazily created AppCompatTextView is configured from each ActionLabel given to
 * setContent or setAction, and then passed on through updateContent or updateTrailing.
 * setActionLabel and setOnClickListener work on that same text view directly and do not go through
 * updateContent.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.utilities.configureTextView
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.component.utilities.setValueLabel
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentIconTitleDescriptionWithActionBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

open class ContentIconTitleDescriptionWithActionLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ContentBaseTitleDescription<
        ViewComponentsContentIconTitleDescriptionWithActionBinding,
        Content.ContentIconTitleDescriptionWithAction<Content.ActionLabel<AppCompatTextView>>,
        >(context, attrs, defStyleAttr),
    UiContract.ContentIconLabelWithAction<Content.ActionLabel<AppCompatTextView>>,
    UiContract.ContentActionLabel<AppCompatTextView> {

    /**
     * The same text view receives every configureTextView, setValueLabel and click listener call,
     * so setting a label or listener before any content is set still lands on the view shown
     * later.
     */
    private val textView by lazy { AppCompatTextView(context) }

    override fun bindLayout() =
        ViewComponentsContentIconTitleDescriptionWithActionBinding.inflate(
            LayoutInflater.from(context),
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
        action: Content.ActionLabel<AppCompatTextView>,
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
                action.apply { configureTextView(textView) },
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel,
        )
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionLabel<AppCompatTextView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int,
    ) {
        updateContent(
            Content.ContentIconTitleDescriptionWithAction(
                iconView.apply {
                    // Overwrites the caller's IconView.view with a new image view on each call,
                    // filled by setIcon with imageLoader.
                    view = AppCompatImageView(context).apply { setIcon(iconView, imageLoader) }
                },
                Content.LabelTitleDescription(
                    Content.TitleLabel(title),
                    Content.DescriptionLabel(description),
                ),
                action.apply { configureTextView(textView) },
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel,
        )
    }

    override fun setAction(
        action: Content.ActionLabel<AppCompatTextView>,
        marginBetweenLabelToActionLabel: Int,
    ) {
        // Only the trailing action and its margin are passed; the icon and labels are not touched
        // by this call.
        updateTrailing(action.apply { configureTextView(textView) }, marginBetweenLabelToActionLabel)
    }

    override fun setActionLabel(actionLabel: ValueLabel) {
        // Changes only the text view's label in place; no content or trailing update is made.
        textView.setValueLabel(actionLabel)
    }

    override fun setOnClickListener(listener: Actionable.OnClickListener<AppCompatTextView>) {
        // The listener goes on the text view, not on the whole row. The wrapper hands it the typed
        // AppCompatTextView instead of a plain View. A later call replaces the earlier listener,
        // as View.setOnClickListener holds one at a time.
        textView.setOnClickListener {
            listener.onClick(textView)
        }
    }
}
