/*
 * Builds a list row with a leading icon, a heading and subtitle label, and a trailing chevron,
 * where a tap on the row itself triggers the trailing action. Both setContent overloads and
 * setAction follow the same path. Each configures the caller's action against one lazily created
 * chevron, hands the model to the inherited update methods, and then installs the action's
 * listener on the whole row. The chevron is reused, so every call reconfigures that same view, and
 * the latest listener replaces any earlier one.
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
import module.libraries.widget.databinding.ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

open class ContentIconHeadingSubtitleWithChevron @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentBaseHeadingSubtitle<ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding,
        Content.ContentIconHeadingSubtitleWithAction<Content.ClickableTrailing<TrailingActionIconView>>>(context, attrs, defStyleAttr),
    UiContract.ContentIconLabelWithAction<Content.ClickableTrailing<TrailingActionIconView>>,
    UiContract.ContentClickable<TrailingActionIconView> {

    /**
     * The chevron is created on first use and kept for the life of the row, so every setContent or
     * setAction call configures this one view. It is also the argument click listeners receive.
     */
    private val chevron by lazy {
        TrailingActionIconView(context).apply {
            setActionIcon(ValueImage.ImageRes(R.drawable.ic_mini_tint_chevron_right))
        }
    }

    override val labelView: LabelBase<*, Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel>
        get() = viewBinding.labelTitleDescriptionView

    override val leadingView: LinearLayout
        get() = viewBinding.leadingView

    override val trailingView: LinearLayout
        get() = viewBinding.trailingView

    override fun bindLayout(): ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding {
        return ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding.inflate(layoutInflater, this, true)
    }

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ClickableTrailing<TrailingActionIconView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // apply returns the same action object after configureActionClick has run on it. The model
        // handed on therefore carries the caller's own action, tied to the shared chevron.
        updateContent(
            Content.ContentIconHeadingSubtitleWithAction(
                createIcon(image),
                Content.LabelHeadingSubtitle(
                    Content.HeadingLabel(title),
                    Content.SubtitleLabel(description)
                ),
                action.apply { this.configureActionClick(chevron) }
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )
        // This runs after updateContent and makes the action fire on a tap anywhere on the row. It
        // replaces whatever listener the row held before.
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
        // Unlike the ValueImage overload, which goes through createIcon, this one makes a new
        // image view on every call. It stores that view into the caller's IconView before the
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
                action.apply { this.configureActionClick(chevron) }
            ),
            marginBetweenIconToLabel,
            marginBetweenLabelToActionLabel
        )
        setOnClickListener(action.action)
    }

    /**
     * This delegates to the plain View overload, so it replaces the row's previous listener. The
     * typed listener is only called when the row is tapped.
     */
    override fun setOnClickListener(listener: Actionable.OnClickListener<TrailingActionIconView>) {
        // A click anywhere on the row is reported as a click on the chevron
        setOnClickListener(View.OnClickListener { listener.onClick(chevron) })
    }

    override fun setAction(
        action: Content.ClickableTrailing<TrailingActionIconView>,
        marginBetweenLabelToActionLabel: Int
    ) {
        // Only the trailing part and its spacing change; the icon and labels stay as they are. The
        // row's click is then rebound to the new action.
        updateTrailing(
            action.apply { this.configureActionClick(chevron) },
            marginBetweenLabelToActionLabel
        )
        setOnClickListener(action.action)
    }
}
