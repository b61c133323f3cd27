/*
 * Draws an info box from a content state onto a fixed set of views: a rounded, stroked container
 * with a title, a description, an illustration, a close button and at most one additional element,
 * which is a stepper, an action icon or a link. The constructor styles the buttons, the container
 * and the illustration once from Defaults. After that, renderState applies each state in full and
 * falls back to Defaults for the illustration and the background colour. The description's layout
 * params are shared by several helpers. On every render its end constraint and bottom anchoring
 * are rewritten, and all additional views are hidden before the one the state asks for is shown.
 */
package module.libraries.widget.infobox3.renderer

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.R
import module.libraries.widget.component.model.ViewConfiguration
import module.libraries.widget.component.utilities.isNull
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.infobox3.contract.InfoBox3Contract
import module.libraries.widget.label.showOrHide
import module.libraries.widget.model.ValueImage
import module.libraries.widget.utilities.applyInset
import module.libraries.widget.utilities.createMaterialShapeDrawable
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.showOrGone
import module.libraries.widget.utilities.toPx
import module.libraries.widget.utilities.visible

class InfoBox3Renderer(
    private val components: Components,
    private val defaults: InfoBox3Contract.Defaults,
) : InfoBox3Contract.Renderer {

    /**
     * The title, description and link views must carry ConstraintLayout.LayoutParams, because the
     * margin and constraint helpers cast to that type and throw otherwise.
     */
    data class Components(
        val container: ConstraintLayout,
        val titleView: AppCompatTextView,
        val descriptionView: AppCompatTextView,
        val illustrationView: ShapeableImageView,
        val actionCloseView: ShapeableImageView,
        val additionalAction: ShapeableImageView,
        val additionalStepper: LinearLayoutCompat,
        val additionalLink: AppCompatTextView,
    )

    /**
     * The loader is created on first use, so only states with an ImagePath illustration construct
     * it.
     */
    private val imageLoader: ImageLoader by lazy { ImageLoaderImpl() }

    /**
     * Runs once per renderer, so the container already has its default rounded, stroked background
     * before the first renderState.
     */
    init {
        applyRoundedBackground(components.actionCloseView)
        applyRoundedBackground(components.additionalAction)

        components.actionCloseView.apply {
            // The close icon is inset by MARGIN_ICON_BUTTON dp so it sits inside the rounded
            // button; the !! throws if the drawable cannot be resolved.
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_mini_tint_close
                )!!.applyInset(MARGIN_ICON_BUTTON.toPx(context))
            )
        }

        components.container.apply {
            background = createBackgroundDrawable(context, defaults.backgroundColor)
        }

        components.illustrationView.apply {
            shapeAppearanceModel = createRoundedShapeAppearance(context, RADIUS_BUTTON)
        }
    }

    /**
     * Gives the button RADIUS_BUTTON dp corners and uses the default stroke colour as its flat
     * background behind the icon.
     */
    private fun applyRoundedBackground(view: ShapeableImageView) {
        view.apply {
            shapeAppearanceModel = createRoundedShapeAppearance(context, RADIUS_BUTTON)
            setBackgroundColor(defaults.strokeColor)
        }
    }

    /**
     * The end constraint is set before renderAdditional, so an Action can then replace it with its
     * own id. A null constraintViewId resets it to the close button on each render. If both the
     * state and the default illustration are null, the previous image is left in place.
     */
    override fun renderState(state: InfoBox3Contract.ContentState) {
        configureActionClose(state.hasActionClose)
        updateConstraintEndById(state.constraintViewId)
        components.actionCloseView.setOnClickListener(state.actionClose)

        components.titleView.showOrHide(state.title)
        components.titleView.maxLines = state.titleMaxLines
        components.descriptionView.text = state.description
        components.descriptionView.maxLines = state.descriptionMaxLines

        (state.illustration ?: defaults.illustration)?.let { setImageIllustration(it) }

        // A fresh drawable is built on each render. The state colour applies only to this render,
        // and the stroke still comes from Defaults.
        components.container.apply {
            background = createBackgroundDrawable(
                context,
                state.backgroundColor ?: defaults.backgroundColor
            )
        }

        // render margin
        if (!state.titleMargin.isNull()) updateTitleMargin(state.titleMargin)
        // A margin object is applied only when it is non-null. Each side is then handled on its
        // own, as in updateTitleMargin.
        if (!state.descriptionMargin.isNull()) updateDescriptionMargin(state.descriptionMargin)
        if (!state.linkMargin.isNull()) updateLinkMargin(state.linkMargin)
        // Runs after the margin updates, so the bottom margin it sets on the description replaces
        // any bottom value from descriptionMargin.
        renderAdditional(state.additional)
    }

    /**
     * Each non-null side is read as dp and converted to px, and null sides keep their current
     * margin. For example, top = 8 with the other sides null changes only topMargin, to 8 dp in
     * pixels. Assigning layoutParams back makes the view lay out again.
     */
    private fun updateTitleMargin(titleMargin: ViewConfiguration.Dimension) = components.titleView.apply {
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
            it.topMargin = titleMargin.top?.toPx(context) ?: it.topMargin
            it.bottomMargin = titleMargin.bottom?.toPx(context) ?: it.bottomMargin
            it.leftMargin = titleMargin.start?.toPx(context) ?: it.leftMargin
            it.rightMargin = titleMargin.end?.toPx(context) ?: it.rightMargin
        }
    }

    /**
     * Same per-side rule as the title margins, applied to the description.
     */
    private fun updateDescriptionMargin(descriptionMargin: ViewConfiguration.Dimension) = components.descriptionView.apply {
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
            it.topMargin = descriptionMargin.top?.toPx(context) ?: it.topMargin
            it.bottomMargin = descriptionMargin.bottom?.toPx(context) ?: it.bottomMargin
            it.leftMargin = descriptionMargin.start?.toPx(context) ?: it.leftMargin
            it.rightMargin = descriptionMargin.end?.toPx(context) ?: it.rightMargin
        }
    }

    /**
     * Same per-side rule, applied to the link view.
     */
    private fun updateLinkMargin(linkMargin: ViewConfiguration.Dimension) = components.additionalLink.apply {
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
            it.topMargin = linkMargin.top?.toPx(context) ?: it.topMargin
            it.bottomMargin = linkMargin.bottom?.toPx(context) ?: it.bottomMargin
            it.leftMargin = linkMargin.start?.toPx(context) ?: it.leftMargin
            it.rightMargin = linkMargin.end?.toPx(context) ?: it.rightMargin
        }
    }

    private fun configureActionClose(hasActionClose: Boolean) {
        components.actionCloseView.showOrGone(hasActionClose)
    }

    /**
     * Ends the description at the start of the given view, or at the close button when the id is
     * null. A gone close button still works as a target, because ConstraintLayout collapses gone
     * views rather than dropping their constraints.
     */
    private fun updateConstraintEndById(viewId: Int?) {
        components.descriptionView.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.endToStart = viewId ?: components.actionCloseView.id
            layoutParams = params
        }
    }

    /**
     * ImagePath values go through the loader with no placeholder. Every other ValueImage kind is
     * handed to setValueImage on the view.
     */
    private fun setImageIllustration(imageRes: ValueImage) {
        when (imageRes) {
            is ValueImage.ImagePath -> {
                imageLoader.loadWithoutPlaceholder(
                    components.illustrationView,
                    imageRes.path,
                    components.illustrationView.context
                )
            }

            else -> components.illustrationView.setValueImage(imageRes)
        }
    }

    /**
     * Hiding all three views first means that switching, for example, from Stepper to Link leaves
     * no stale view. Null and Action keep the description pinned to the parent bottom, while
     * Stepper and Link release that constraint.
     */
    private fun renderAdditional(additional: InfoBox3Contract.InfoBoxAdditional?) {
        removeAdditional()
        when (additional) {
            null -> updateDescriptionConstraint(true)
            is InfoBox3Contract.InfoBoxAdditional.Stepper -> renderAdditionalStepper(additional)
            is InfoBox3Contract.InfoBoxAdditional.Action -> renderAdditionalAction(additional)
            is InfoBox3Contract.InfoBoxAdditional.Link -> renderAdditionalLink(additional)
        }
    }

    /**
     * Builds max equal-weight segments with 1 dp dividers in stepperColor between them. For
     * example, max 3 gives segment, divider, segment, divider, segment. A max of 0 adds no
     * children, but the empty container is still shown.
     */
    private fun renderAdditionalStepper(
        additional: InfoBox3Contract.InfoBoxAdditional.Stepper
    ) = components.additionalStepper.apply {
        visible()
        background = createStepperContainerBackground(context)
        // The container is reused across renders, so segments from the previous state are cleared
        // first.
        removeAllViews()

        for (index in 0 until additional.max) {
            // No divider is added before the first segment, which gives max - 1 dividers in total.
            if (index != 0) {
                addView(
                    View(context).apply {
                        setBackgroundColor(defaults.stepperColor)
                    },
                    LinearLayoutCompat.LayoutParams(
                        1.toPx(context),
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT
                    )
                )
            }

            addView(
                View(context).apply {
                    background = createStepperItemBackground(context, index, additional)
                },
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                ).apply {
                    weight = 1f
                    // Worked example with current 1 and max 4: index 0 is filled at full height,
                    // index 1 is unfilled at full height, and indexes 2 and 3 are unfilled and
                    // inset 1 dp at the top and bottom.
                    if (index > additional.current) {
                        setMargins(0, 1.toPx(context), 0, 1.toPx(context))
                    }
                }
            )
        }

        updateDescriptionConstraint(false)
    }

    /**
     * Shows the link text and wires its click. The description's bottom constraint is released.
     */
    private fun renderAdditionalLink(
        link: InfoBox3Contract.InfoBoxAdditional.Link
    ) = components.additionalLink.apply {
        visible()
        text = link.linkText
        setOnClickListener(link.onAction)
        updateDescriptionConstraint(false)
    }

    /**
     * The icon uses the same inset as the close button. The description then ends at this action
     * instead of at the close button, and stays pinned to the parent bottom.
     */
    private fun renderAdditionalAction(
        action: InfoBox3Contract.InfoBoxAdditional.Action
    ) = components.additionalAction.apply {
        visible()
        setImageDrawable(
            ContextCompat.getDrawable(context, action.icon)!!
                .applyInset(MARGIN_ICON_BUTTON.toPx(context))
        )
        setOnClickListener(action.onAction)
        updateConstraintEndById(components.additionalAction.id)
        updateDescriptionConstraint(true)
    }

    private fun removeAdditional() {
        components.additionalAction.gone()
        components.additionalStepper.gone()
        components.additionalLink.gone()
    }

    /**
     * true anchors the description's bottom to the parent with MARGIN_BOTTOM dp; false unsets that
     * anchor and sets the bottom margin to zero.
     */
    private fun updateDescriptionConstraint(isVisibility: Boolean) {
        components.descriptionView.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams

            params.bottomToBottom = if (isVisibility) {
                ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                ConstraintLayout.LayoutParams.UNSET
            }

            params.bottomMargin = if (isVisibility) MARGIN_BOTTOM.toPx(context) else NO_MARGIN

            layoutParams = params
        }
    }

    /**
     * Converts the dp radius to pixels and applies it to all four corners.
     */
    private fun createRoundedShapeAppearance(context: Context, cornerSizeInDp: Float) =
        ShapeAppearanceModel.builder().setAllCornerSizes(cornerSizeInDp.toPx(context)).build()

    /**
     * Every container background has a 1 dp stroke in the default stroke colour; only the fill
     * colour varies.
     */
    private fun createBackgroundDrawable(context: Context, backgroundColor: Int): Drawable {
        return createMaterialShapeDrawable(
            createRoundedShapeAppearance(context, RADIUS_BUTTON),
        ).apply {
            strokeColor = ColorStateList.valueOf(defaults.strokeColor)
            strokeWidth = STROKE_WIDTH.toPx(context)
            fillColor = ColorStateList.valueOf(backgroundColor)
        }
    }

    /**
     * The stepper track gets a white fill, a 1 dp stepperColor stroke and STEPPER_RADIUS dp
     * corners.
     */
    private fun createStepperContainerBackground(context: Context): Drawable {
        return createMaterialShapeDrawable(
            createRoundedShapeAppearance(context, STEPPER_RADIUS)
        ).apply {
            strokeColor = ColorStateList.valueOf(defaults.stepperColor)
            strokeWidth = STROKE_WIDTH.toPx(context)
            fillColor = ColorStateList.valueOf(Color.WHITE)
        }
    }

    private fun createStepperItemBackground(
        context: Context,
        index: Int,
        stepper: InfoBox3Contract.InfoBoxAdditional.Stepper,
    ): Drawable {
        // Only the outer ends are rounded: index 0 gets its left corners and index max - 1 its
        // right corners, while middle segments stay square. With max 1, index 0 matches the first
        // branch, so only the left corners are rounded.
        val shapeAppearanceModel = ShapeAppearanceModel.builder().apply {
            when (index) {
                0 -> {
                    setTopLeftCornerSize(STEPPER_RADIUS.toPx(context))
                    setBottomLeftCornerSize(STEPPER_RADIUS.toPx(context))
                }

                stepper.max - 1 -> {
                    setTopRightCornerSize(STEPPER_RADIUS.toPx(context))
                    setBottomRightCornerSize(STEPPER_RADIUS.toPx(context))
                }
            }
        }.build()

        val drawable = createMaterialShapeDrawable(
            shapeAppearanceModel
        ).apply {
            // Segments before current are filled with stepperColor. The segment at current and
            // those after it are transparent, so the white track shows through.
            fillColor = ColorStateList.valueOf(
                if (index < stepper.current) {
                    defaults.stepperColor
                } else {
                    Color.TRANSPARENT
                }
            )
        }
        return drawable
    }

    /**
     * Sizes here are in dp and converted with toPx where they are used.
     */
    companion object {
        private const val RADIUS_BUTTON = 4F
        private const val STROKE_WIDTH = 1f
        private const val MARGIN_BOTTOM = 12
        private const val MARGIN_ICON_BUTTON = 3
        private const val STEPPER_RADIUS = 6f
        private const val NO_MARGIN = 0
        private const val STEPPER_WEIGHT = 1f
        private const val NO_ID = -1
    }
}
