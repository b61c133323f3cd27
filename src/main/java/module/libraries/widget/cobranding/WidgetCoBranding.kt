/*
 * Shows a community co-branding strip made of a title, an optional member label, an optional logo
 * and a tinted background. Every setter, including the String overloads and the XML communityName
 * read during construction, only forwards to a view model and never touches child views. A
 * collector started in init on a main-thread scope re-applies the whole state on each emission, so
 * the view model's state decides what is displayed.
 */
package module.libraries.widget.cobranding

import android.content.Context
import android.util.AttributeSet
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.R
import module.libraries.widget.cobranding.contract.WidgetCoBrandingContract
import module.libraries.widget.cobranding.viewmodel.WidgetCoBrandingViewModel
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.databinding.ViewComponentsCoBrandingBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.model.setText
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.layoutInflater
import module.libraries.widget.utilities.showOrGone

class WidgetCoBranding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
),
    WidgetCoBrandingContract {

    /**
     * Main.immediate runs collection at once when already on the main thread, and SupervisorJob
     * keeps a failed child from cancelling the scope.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Lazy, so it is first created by the setCommunityName call inside initializeAttributes.
     */
    private val viewModel by lazy {
        WidgetCoBrandingViewModel()
    }

    private val imageLoader: ImageLoader by lazy {
        ImageLoaderImpl()
    }

    /**
     * As a property initializer this runs before the init block below, so the binding exists
     * before the collector uses it.
     */
    private val viewBinding =
        ViewComponentsCoBrandingBinding.inflate(layoutInflater, this, true)

    init {

        // Attributes are read first, so the XML community name is already in the view model when
        // the collector starts.
        initializeAttributes(attrs, defStyleAttr)

        observeCoBrandingAttributeState()
    }

    private fun initializeAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        val attribute = getAttribute(attrs, R.styleable.widget_co_branding_attributes, defStyleAttr)
        // A missing communityName attribute yields null, which becomes an empty label.
        val communityName = attribute.getString(
            R.styleable.widget_co_branding_attributes_communityName
        ).orEmpty()
        setCommunityName(communityName)
        attribute.recycle()
    }

    private fun observeCoBrandingAttributeState() {
        // Each emission re-applies every part of the state, and null fields below leave their view
        // as it was.
        viewModel.state.onEach { uiState ->

            viewBinding.coBrandingTitle.setText(uiState.communityName)

            uiState.identityLabel?.let { memberLabel ->
                viewBinding.coBrandingMember.setText(memberLabel)
            }

            // An ImagePath is loaded by the image loader with center crop and no placeholder, and
            // any other ValueImage kind is set directly on the view.
            uiState.communityLogo?.let { communityLogo ->
                if (communityLogo is ValueImage.ImagePath) {
                    imageLoader.loadCenterCropWithoutPlaceholder(
                        viewBinding.coBrandingPlaceholder,
                        communityLogo.path,
                        context
                    )
                } else {
                    viewBinding.coBrandingPlaceholder.setValueImage(communityLogo)
                }
            }
            // Logo visibility is applied on every emission, whether or not a logo is set.
            viewBinding.coBrandingPlaceholder.showOrGone(uiState.isCommunityLogoVisible)

            // The coBranding view's background must be a GradientDrawable, or this cast throws on
            // each emission.
            val coBrandingBackground = viewBinding.coBranding.background as GradientDrawable

            // backgroundColor is a color resource id, resolved against this context before
            // tinting.
            uiState.backgroundColor?.let { backgroundColor ->
                DrawableCompat.setTint(
                    coBrandingBackground,
                    ContextCompat.getColor(
                        context,
                        backgroundColor
                    )
                )
            }
        }.launchIn(scope)
    }

    override fun setCoBranding(
        communityName: ValueLabel,
        logo: ValueImage?,
        isLogoVisible: Boolean
    ) {
        viewModel.setCoBranding(communityName, logo, isLogoVisible)
    }

    /**
     * The String overloads wrap the value as a plain label or image path and take the same view
     * model route.
     */
    fun setCommunityName(name: String) {
        setCommunityName(ValueLabel.Label(name))
    }

    override fun setCommunityName(name: ValueLabel) {
        viewModel.setCommunityName(name)
    }

    fun setIdentityLabel(label: String) {
        setIdentityLabel(ValueLabel.Label(label))
    }

    override fun setIdentityLabel(label: ValueLabel?) {
        viewModel.setIdentityLabel(label)
    }

    /**
     * The string is treated as a path, so it goes through the image loader rather than being set
     * as a resource.
     */
    fun setCommunityLogo(logoUrl: String) {
        setCommunityLogo(ValueImage.ImagePath(logoUrl))
    }

    override fun setCommunityLogo(logo: ValueImage?) {
        viewModel.setCommunityLogo(logo)
    }

    override fun setIsCommunityLogoVisible(state: Boolean) {
        viewModel.setIsCommunityLogoVisible(state = state)
    }

    /**
     * Takes a color resource id, not a drawable, and overloads View.setBackground(Drawable). It
     * only takes effect through the tint in the collector.
     */
    override fun setBackground(backgroundColor: Int) {
        viewModel.setBackground(backgroundColor)
    }
}
