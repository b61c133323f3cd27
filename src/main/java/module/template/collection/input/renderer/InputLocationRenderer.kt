/*
 * Renders an InputLocationContract.State onto a fixed set of views supplied through Components.
 * Each renderState call sets the background, texts, click handlers and message color from the
 * state. It also shows either the placeholder or the group of views meant for a filled input. When
 * the state carries content, it starts a map image load through the injected ImageLoader with the
 * given callback, and shows a running shimmer instead of the map while the state reports the image
 * as loading.
 */
package module.template.collection.input.renderer

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import module.libraries.image.ImageLoader
import module.libraries.widget.identifier.WidgetIdentifierInformation
import module.libraries.widget.label.showOrHide
import module.libraries.widget.shimmer.BaseShimmerLayout
import module.template.collection.R
import module.template.collection.input.contract.InputLocationContract

class InputLocationRenderer(
    private val imageLoader: ImageLoader,
    private val components: Components,
    private val loadCallback: ImageLoader.LoadCallback
) : InputLocationContract.Renderer {

    /**
     * Sets every view from the state alone, so calling it again with a new state fully redraws the
     * input except for the content-dependent views.
     */
    override fun renderState(state: InputLocationContract.State) {
        // Error wins over filled, so a state with both isError and isFilled true gets the error
        // background.
        val drawableResInt = when {
            state.isError -> R.drawable.sp_template_input_error
            state.isFilled -> R.drawable.sp_template_input_filled
            else -> R.drawable.sp_template_input_unfilled
        }
        val colorRes = if (state.isError) {
            module.libraries.widget.R.color.flare_heavy
        } else {
            module.libraries.widget.R.color.carbon_root
        }

        // Filled-only views and the placeholder are toggled oppositely from isFilled, while the
        // map pointer follows its own isShowPointer flag.
        getFilledComponents().forEach { it.isVisible = state.isFilled }
        components.mapPointerView.isVisible = state.isShowPointer
        components.placeholderView.isVisible = !state.isFilled

        components.inputContainer.setBackgroundResource(drawableResInt)
        components.inputContainer.setOnClickListener(state.openLocation)

        components.changeLabelView.setOnClickListener(state.openLocation)
        components.changeLabelView.text = state.actionChange
        components.labelView.text = state.label
        components.placeholderView.text = state.actionGet
        // The error message takes precedence, and the helper message is used only when
        // errorMessage is null.
        components.messageView.showOrHide(state.errorMessage ?: state.helperMessage)
        components.messageView.setTextColor(ContextCompat.getColor(components.messageView.context, colorRes))
        // When content is null, the map image, address texts and shimmer keep whatever a previous
        // call left in them.
        state.content?.let { (imageUrl, addressTitle, addressDetail) ->
            imageLoader.loadCenterCropWithPlaceHolder(
                components.mapImageView, imageUrl, components.mapImageView.context,
                R.drawable.il_medium_banner_maplocation, loadCallback
            )
            components.addressTitleView.showOrHide(addressTitle)
            components.addressDetailView.showOrHide(addressDetail)
            // isInvisible keeps the map's layout space while the shimmer covers it, and the
            // shimmer is started or stopped in step with its visibility.
            components.mapImageView.isInvisible = state.isImageLoading
            components.shimmerLayout.isVisible = state.isImageLoading
            if (state.isImageLoading) {
                components.shimmerLayout.startShimmer()
            } else {
                components.shimmerLayout.stopShimmer()
            }
        }
    }

    /**
     * Views shown only when the input is filled.
     */
    private fun getFilledComponents(): List<View> = listOf(
        components.mapImageView,
        components.changeLabelView,
        components.addressTitleView,
        components.addressDetailView
    )

    data class Components(
        val labelView: AppCompatTextView,
        val inputContainer: ViewGroup,
        val placeholderView: AppCompatTextView,
        val mapImageView: AppCompatImageView,
        val changeLabelView: WidgetIdentifierInformation,
        val addressTitleView: AppCompatTextView,
        val addressDetailView: AppCompatTextView,
        val mapPointerView: AppCompatImageView,
        val messageView: AppCompatTextView,
        val shimmerLayout: BaseShimmerLayout
    )
}
