/*
 * Builds a row with a leading icon, a heading and subtitle label, and a trailing text action. The
 * setContent overloads and setAction all configure one lazily created AppCompatTextView from the
 * Content.ActionLabel model and then hand the model to the base class to lay out. setActionLabel
 * and the Actionable click listener act on that same text view directly, without rebuilding the
 * row. Only the trailing label is wired for clicks here; the row itself sets no clickable state.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.utilities.configureTextView
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.component.utilities.setValueLabel
import module.libraries.widget.contract.Actionable
import module.libraries.widget.databinding.ViewComponentsContentIconHeadingSubtitleWithActionBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

open class ContentIconHeadingSubtitleWithActionLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ContentBaseHeadingSubtitle<ViewComponentsContentIconHeadingSubtitleWithActionBinding, Content.ContentIconHeadingSubtitleWithAction<Content.ActionLabel<AppCompatTextView>>>(
        context,
        attrs,
        defStyleAttr
    ),
    UiContract.ContentIconLabelWithAction<Content.ActionLabel<AppCompatTextView>>,
    UiContract.ContentActionLabel<AppCompatTextView> {

    /**
     * The trailing label is built once and reused, so text and a click listener set on it survive
     * later setContent or setAction calls unless configureTextView changes them.
     */
    private val textView: AppCompatTextView by lazy { AppCompatTextView(context) }

    override fun bindLayout(): ViewComponentsContentIconHeadingSubtitleWithActionBinding {
        // The layout is inflated straight into this view (attach = true), so the binding's
        // leading, label and trailing views become children of the row.
        return ViewComponentsContentIconHeadingSubtitleWithActionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val labelView: LabelBase<*, Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel> get() {
        return viewBinding.labelHeadingSubtitleView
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
        action: Content.ActionLabel<AppCompatTextView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        val iconView = createIcon(image)
        val labelHeadingSubtitle = Content.LabelHeadingSubtitle(
            Content.HeadingLabel(title),
            Content.SubtitleLabel(description)
        )

        // The text view is configured from the action before updateContent places the action in
        // the trailing area.
        action.configureTextView(textView)

        updateContent(
            Content.ContentIconHeadingSubtitleWithAction(
                iconView,
                labelHeadingSubtitle,
                action
            ), marginBetweenIconToLabel, marginBetweenLabelToActionLabel
        )
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionLabel<AppCompatTextView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // This overload writes a new AppCompatImageView, loaded through imageLoader, into the
        // caller's IconView, so the passed model is changed in place.
        iconView.view = AppCompatImageView(context).apply { setIcon(iconView, imageLoader) }
        val labelHeadingSubtitle = Content.LabelHeadingSubtitle(
            Content.HeadingLabel(title),
            Content.SubtitleLabel(description)
        )

        action.configureTextView(textView)

        updateContent(
            Content.ContentIconHeadingSubtitleWithAction(
                iconView,
                labelHeadingSubtitle,
                action
            ), marginBetweenIconToLabel, marginBetweenLabelToActionLabel
        )
    }

    override fun setAction(action: Content.ActionLabel<AppCompatTextView>, marginBetweenLabelToActionLabel: Int) {
        action.configureTextView(textView)
        // Only the trailing part is updated; the icon and labels keep whatever the last setContent
        // applied.
        updateTrailing(action, marginBetweenLabelToActionLabel)
    }

    override fun setActionLabel(actionLabel: ValueLabel) {
        // This changes the shown text on the shared text view alone and leaves the action model
        // and layout untouched.
        textView.setValueLabel(actionLabel)
    }

    /**
     * This overloads View.setOnClickListener with an Actionable listener and attaches it to the
     * trailing label, not to the row. Each call replaces the label's previous listener.
     */
    override fun setOnClickListener(listener: Actionable.OnClickListener<AppCompatTextView>) {
        textView.setOnClickListener {
            // The listener always receives the trailing text view, whatever view Android reports
            // as clicked.
            listener.onClick(textView)
        }
    }
}
