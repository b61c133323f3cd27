/*
 * A list-row view with a leading icon, a heading and subtitle label, and a trailing on/off toggle.
 * Both setContent overloads follow the same steps: build the icon's image view, put the title into
 * the heading and the description into the subtitle, configure the toggle from the action, then
 * pass the combined model and both margins to updateContent. setAction reconfigures only the
 * trailing toggle. The state and listener methods forward to the same single toggle instance,
 * which is created lazily and reused across every setContent and setAction call.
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
import module.libraries.widget.databinding.ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.layoutInflater

open class ContentIconHeadingSubtitleWithToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentBaseHeadingSubtitle<ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding, Content.ContentIconHeadingSubtitleWithAction<Content.ActionToggleable<TrailingToggleView>>>(context, attrs, defStyleAttr),
    UiContract.ContentIconLabelWithAction<Content.ActionToggleable<TrailingToggleView>>, UiContract.ContentToggleable<TrailingToggleView> {

    /**
     * Created on first access and kept for the life of this view, so each new action reconfigures
     * this one toggle instead of making another.
     */
    private val toggleView by lazy { TrailingToggleView(context) }

    /**
     * Inflates with attachToParent set to true, so the layout's views become children of this row;
     * the three view properties below read their slots from this binding.
     */
    override fun bindLayout(): ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding = ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding
        .inflate(layoutInflater, this, true)

    /**
     * The binding's label view serves as the slot for the heading and subtitle pair.
     */
    override val labelView: LabelBase<*, Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel> get() =
        viewBinding.labelTitleDescriptionView

    override val leadingView: LinearLayout get() = viewBinding.leadingView

    override val trailingView: LinearLayout get() = viewBinding.trailingView

    override fun setContent(
        image: ValueImage,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionToggleable<TrailingToggleView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // createIcon builds an image view, loads the image into it through imageLoader, and
        // returns an IconView that holds that view.
        val iconView = createIcon(image)
        // The subtitle is passed by position after a named argument, so it must stay the second
        // parameter of LabelHeadingSubtitle.
        val labelTitleDescription = Content.LabelHeadingSubtitle(
            headingLabel = Content.HeadingLabel(title),
            Content.SubtitleLabel(description)
        )
        // The shared toggle is configured from the action before the model is built and handed to
        // updateContent.
        action.configureToggleable(toggleView)
        val content = Content.ContentIconHeadingSubtitleWithAction(
            iconView,
            labelTitleDescription,
            action
        )
        updateContent(content, marginBetweenIconToLabel, marginBetweenLabelToActionLabel)
    }

    override fun setContent(
        iconView: Content.IconView,
        title: ValueLabel,
        description: ValueLabel,
        action: Content.ActionToggleable<TrailingToggleView>,
        marginBetweenIconToLabel: Int,
        marginBetweenLabelToActionLabel: Int
    ) {
        // A new image view is made on every call and stored on the caller's IconView, so the
        // object passed in is changed and keeps pointing at the latest view.
        val imageView = AppCompatImageView(context).also {
            it.setIcon(iconView, imageLoader)
        }
        iconView.view = imageView
        val labelTitleDescription = Content.LabelHeadingSubtitle(
            headingLabel = Content.HeadingLabel(title),
            Content.SubtitleLabel(description)
        )
        action.configureToggleable(toggleView)
        val content = Content.ContentIconHeadingSubtitleWithAction(
            iconView,
            labelTitleDescription,
            action
        )
        updateContent(content, marginBetweenIconToLabel, marginBetweenLabelToActionLabel)
    }

    override fun setAction(
        action: Content.ActionToggleable<TrailingToggleView>,
        marginBetweenLabelToActionLabel: Int
    ) {
        action.configureToggleable(toggleView)
        // Only the trailing area and its margin are refreshed; the icon and label stay as they
        // are.
        updateTrailing(action, marginBetweenLabelToActionLabel)
    }

    override fun setToggle(isOn: Boolean) {
        // All three toggle calls go to the same lazily created view that configureToggleable set
        // up.
        toggleView.setToggle(isOn)
    }

    override fun isOn(): Boolean = toggleView.isOn()

    override fun setOnToggledListener(listener: Actionable.OnToggleListener<TrailingToggleView>) {
        toggleView.setOnToggledListener(listener)
    }
}
