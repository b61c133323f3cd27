/*
 * Builds a list row with a leading icon, a heading and subtitle label, and a trailing link button
 * that carries its own label and click handling. The setContent overloads and setAction configure
 * the caller's action against one lazily created link button and pass the model to the inherited
 * update methods. setActionLabel and setOnClickListener act on that same button directly, so the
 * label or listener can be changed later without rebuilding the row. Clicks are attached to the
 * button only, never to the row.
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
import module.libraries.widget.databinding.ViewComponentsContentIconHeadingSubtitleWithActionBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

open class ContentIconHeadingSubtitleWithLinkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentBaseHeadingSubtitle<ViewComponentsContentIconHeadingSubtitleWithActionBinding,
        Content.ContentIconHeadingSubtitleWithAction<Content.ActionLabel<TrailingLinkButtonView>>>(context, attrs, defStyleAttr),
    UiContract.ContentIconLabelWithAction<Content.ActionLabel<TrailingLinkButtonView>>,
    UiContract.ContentActionLabel<TrailingLinkButtonView> {

    /**
     * There is one button per row, created on first use and reused by every later call.
     * Configuring a new action therefore updates this view instead of adding another.
     */
    private val textView: TrailingLinkButtonView by lazy {
        TrailingLinkButtonView(context)
    }

    override val labelView: LabelBase<*, Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel>
        get() = viewBinding.labelHeadingSubtitleView

    override val leadingView: LinearLayout
        get() = viewBinding.leadingView

    override val trailingView: LinearLayout
        get() = viewBinding.trailingView

    override fun bindLayout(): ViewComponentsContentIconHeadingSubtitleWithActionBinding {
        return ViewComponentsContentIconHeadingSubtitleWithActionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionLabel<TrailingLinkButtonView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // apply returns the caller's action after configureTextView has run on it with the shared
        // button. No row-wide click listener is set here.
        updateContent(
            Content.ContentIconHeadingSubtitleWithAction(
                createIcon(image),
                Content.LabelHeadingSubtitle(
                    Content.HeadingLabel(title),
                    Content.SubtitleLabel(description)
                ),
                action.apply { this.configureTextView(textView) }
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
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
        // A new image view is made on each call and stored into the caller's IconView before the
        // model is built.
        iconView.view = AppCompatImageView(context).apply {
            setIcon(iconView, imageLoader)
        }
        updateContent(
            Content.ContentIconHeadingSubtitleWithAction(
                iconView,
                Content.LabelHeadingSubtitle(
                    Content.HeadingLabel(title),
                    Content.SubtitleLabel(description)
                ),
                action.apply { this.configureTextView(textView) }
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )
    }

    override fun setAction(
        action: Content.ActionLabel<TrailingLinkButtonView>,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Only the trailing part and its spacing are replaced; the icon and labels stay as they
        // were.
        updateTrailing(
            action.apply { this.configureTextView(textView) },
            marginBetweenLabelToActionLabel
        )
    }

    /**
     * This writes straight to the shared button without going through updateTrailing, so margins
     * and the rest of the row are untouched.
     */
    override fun setActionLabel(actionLabel: ValueLabel) {
        textView.setValueLabel(actionLabel)
    }

    /**
     * The listener is set on the button alone, so taps elsewhere on the row do not reach it.
     */
    override fun setOnClickListener(listener: Actionable.OnClickListener<TrailingLinkButtonView>) {
        textView.setOnClickListener(listener)
    }
}
