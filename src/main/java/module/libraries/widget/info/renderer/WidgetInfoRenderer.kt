/*
 * Pushes information-box content onto six views given at construction. renderState unpacks a
 * WidgetInfoState into setInfoBox, then sets the icon image and the container background. Each
 * single-purpose setter writes to one view, and the icon and action image share one image loader.
 * Every setter overwrites what an earlier call left, so the box can be re-rendered from fresh
 * state at any time.
 */
package module.libraries.widget.info.renderer

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.contract.Actionable
import module.libraries.widget.info.contract.WidgetInfoContract
import module.libraries.widget.info.state.WidgetInfoState
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.model.loadImageCenterCrop
import module.libraries.widget.model.setText
import module.libraries.widget.model.setTextOrGone
import module.libraries.widget.utilities.showOrGone

class WidgetInfoRenderer(
    private val titleView: AppCompatTextView,
    private val descView: AppCompatTextView,
    private val linkView: AppCompatTextView,
    private val iconView: AppCompatImageView,
    private val containerView: ConstraintLayout,
    private val actionImageView: AppCompatImageView
) : WidgetInfoContract {

    /**
     * Created on the first image load and reused for every later icon and action-image load.
     */
    private val imageLoader: ImageLoaderImpl by lazy { ImageLoaderImpl() }

    fun renderState(state: WidgetInfoState) {
        setInfoBox(
            title = state.title,
            description = state.description,
            isIconVisible = state.isIconVisible,
            actionImage = state.actionImage,
            link = state.link,
            onLinkClicked = state.onLinkClicked,
            titleMaxLines = state.titleMaxLines,
            descriptionMaxLines = state.descriptionMaxLines
        )
        // The icon image and background are applied here rather than in setInfoBox, which never
        // touches them.
        setIcon(state.icon)
        setBackground(state.backgroundRes)
    }

    override fun setInfoBox(
        title: ValueLabel?,
        description: ValueLabel,
        isIconVisible: Boolean,
        actionImage: ValueImage?,
        link: ValueLabel?,
        onLinkClicked: Actionable.OnClickListener<AppCompatTextView>?,
        titleMaxLines: Int,
        descriptionMaxLines: Int
    ) {
        // A null title becomes ValueLabel.empty because setTitle only takes a non-null label.
        setTitle(title ?: ValueLabel.empty)
        setDescription(description)
        showIcon(isIconVisible)
        setLink(link, onLinkClicked)
        setActionImage(actionImage)
        setTitleMaxLines(maxLines = titleMaxLines)
        setDescriptionMaxLines(maxLines = descriptionMaxLines)
    }

    override fun setActionImage(actionImage: ValueImage?) {
        actionImageView.run {
            // Null hides the view and clears its drawable, so an image from an earlier call is not
            // left behind; otherwise the view is shown and the image loads center-cropped.
            visibility = if (actionImage == null) View.GONE else View.VISIBLE
            actionImage?.let {
                actionImageView.loadImageCenterCrop(imageLoader, it)
            } ?: run {
                setImageDrawable(null)
            }
        }
    }

    override fun setTitle(title: ValueLabel) = titleView.setTextOrGone(title)

    override fun setDescription(description: ValueLabel) = descView.setText(description)

    /**
     * Unlike setActionImage, this never changes visibility: a null icon only clears the drawable,
     * and showIcon alone decides whether the view is shown.
     */
    override fun setIcon(icon: ValueImage?) =
        icon?.let { iconView.loadImageCenterCrop(imageLoader, it) }
            ?: run { iconView.setImageDrawable(null) }

    override fun setBackground(backgroundRes: Int) = containerView.setBackgroundResource(backgroundRes)

    override fun setDescriptionMaxLines(maxLines: Int) {
        descView.maxLines = maxLines
    }

    override fun setTitleMaxLines(maxLines: Int) {
        titleView.maxLines = maxLines
    }

    override fun showIcon(isIconVisible: Boolean) = iconView.showOrGone(isIconVisible)

    override fun setLink(linkText: ValueLabel?, onLinkClicked: Actionable.OnClickListener<AppCompatTextView>?) {
        with(linkView) {
            setTextOrGone(linkText)
            // A listener is installed even when onLinkClicked is null, in which case a click does
            // nothing; the link view itself is passed to the callback.
            setOnClickListener { onLinkClicked?.onClick(view = this) }
        }
    }

}
