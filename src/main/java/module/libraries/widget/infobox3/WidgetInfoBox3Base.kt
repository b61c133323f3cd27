/*
 * Hosts the info box layout and turns every configuration call into a content event on a view
 * model owned by this view, including the calls made from XML attributes during construction. Once
 * the view is attached, each state the view model emits goes to a renderer that writes it into the
 * bound title, description, illustration, close and additional views. Subclasses only supply
 * defaults. The renderer reads them when it is first built on attach, after subclass construction
 * has finished. The setters never touch child views directly, so they may be called before attach,
 * but nothing is rendered until then.
 */
package module.libraries.widget.infobox3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentInfobox3Binding
import module.libraries.widget.infobox3.contract.InfoBox3Contract
import module.libraries.widget.infobox3.contract.InfoBox3Contract.ContentEvent
import module.libraries.widget.infobox3.renderer.InfoBox3Renderer
import module.libraries.widget.infobox3.viewmodel.InfoBox3ViewModel
import module.libraries.widget.component.model.ViewConfiguration
import module.libraries.widget.model.ValueImage
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.getResourceIdOrNull
import module.libraries.widget.utilities.layoutInflater
import module.libraries.widget.utilities.viewScope

/**
 * This base view provides the generic delegates,
 * as well as view presentation that act like
 * base for it's children.
 */
abstract class WidgetInfoBox3Base @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs), InfoBox3Contract.Configurator {

    /* region : Dependencies */
    // View binding dependency
    protected val viewBinding: ViewComponentInfobox3Binding by lazy {
        // The two-argument inflate adds the layout's children straight into this ConstraintLayout,
        // so no extra wrapper view sits between them.
        ViewComponentInfobox3Binding.inflate(layoutInflater, this)
    }
    // View model dependency
    private val viewModel = InfoBox3ViewModel()
    // ViewScope
    private val scope by viewScope()
    // Renderer dependency
    private val renderer: InfoBox3Renderer by lazy {
        // Lazy so that the abstract defaults is not read while the base constructor runs, before a
        // subclass is initialised; it is first built in onAttachedToWindow. The first five
        // components are passed by position, so their order must match Components.
        InfoBox3Renderer(
            components = InfoBox3Renderer.Components(
                this,
                viewBinding.titleInfobox,
                viewBinding.descriptionInfobox,
                viewBinding.illustrationInfobox,
                viewBinding.actionClose,
                additionalAction = viewBinding.additionalAction,
                additionalStepper = viewBinding.additionalStepper,
                additionalLink = viewBinding.additionalLink,
            ),
            defaults = defaults,
        )
    }
    // Default values of the InfoBox3 ItemType
    abstract val defaults: InfoBox3Contract.Defaults
    /* endregion */

    init {
        // Forces the lazy binding to inflate now, so child views exist for the setters driven by
        // the attributes below and for subclass init blocks that edit their layout params.
        initView()

        // parse attributes
        getAttribute(
            attrs,
            R.styleable.widget_infobox3_attributes,
            0
        ).run {
            // A missing attribute yields an empty title instead of null, so setTitle always
            // receives text.
            val title = getString(
                R.styleable.widget_infobox3_attributes_infoBox3Title
            ).orEmpty()
            val description = getString(
                R.styleable.widget_infobox3_attributes_infoBox3Desc
            ).orEmpty()
            // An unset description line count defaults to Int.MAX_VALUE, which is in effect no
            // limit, while an unset title is held to one line.
            val descriptionMaxLines = getInteger(
                R.styleable.widget_infobox3_attributes_infoBox3DescMaxLines,
                Int.MAX_VALUE,
            )
            val titleMaxLines = getInteger(
                R.styleable.widget_infobox3_attributes_infoBox3TitleMaxLines,
                1,
            )
            val illustrationRes = getResourceIdOrNull(
                R.styleable.widget_infobox3_attributes_infoBox3Illustration
            )

            // Only a present resource id produces a SetIllustration event; without the attribute
            // no illustration event is queued at all.
            illustrationRes?.let {
                setIllustration(illustration = ValueImage.ImageRes(it))
            }
            setTitle(title)
            setDescription(description)
            setTitleMaxLines(maxLines = titleMaxLines)
            setDescriptionMaxLines(maxLines = descriptionMaxLines)

            // Released only after every value above has been read, since reading from it after
            // recycle is not allowed.
            recycle()
        }
    }

    // region : View implementation
    private fun initView() {
        viewBinding
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each emitted state is passed to renderState within the view's scope; this is where the
        // lazy renderer is first created.
        viewModel.stateFlow
            .onEach(renderer::renderState)
            .launchIn(scope)
    }
    // endregion

    // region : Configurator implementation
    override fun setTitle(title: CharSequence) {
        // Like every setter below, this only queues an event; the view changes when the renderer
        // handles the resulting state.
        viewModel.addEvent(ContentEvent.SetTitle(title = title))
    }

    override fun setTitleMaxLines(maxLines: Int) {
        viewModel.addEvent(ContentEvent.SetTitleMaxLines(maxLines = maxLines))
    }

    override fun setTitleMargin(dimension: ViewConfiguration.Dimension) {
        viewModel.addEvent(ContentEvent.SetTitleMargin(dimension))
    }

    override fun setDescription(description: CharSequence) {
        viewModel.addEvent(ContentEvent.SetDescription(description = description))
    }

    override fun setDescriptionMaxLines(maxLines: Int) {
        viewModel.addEvent(ContentEvent.SetDescriptionMaxLines(maxLines = maxLines))
    }

    override fun setDescriptionMargin(dimension: ViewConfiguration.Dimension) {
        viewModel.addEvent(ContentEvent.SetDescriptionMargin(dimension))
    }

    override fun setLinkMargin(dimension: ViewConfiguration.Dimension) {
        viewModel.addEvent(ContentEvent.SetLinkMargin(dimension))
    }

    override fun setActionClose(actionClose: View.OnClickListener?) {
        // A null listener is forwarded unchanged inside the event.
        viewModel.addEvent(ContentEvent.SetActionClose(actionClose = actionClose))
    }

    override fun setIllustration(illustration: ValueImage?) {
        viewModel.addEvent(ContentEvent.SetIllustration(illustration = illustration))
    }

    override fun updateBackgroundColor(@ColorInt backgroundColor: Int?) {
        viewModel.addEvent(ContentEvent.UpdateBackgroundColor(backgroundColor))
    }

    override fun setAdditional(additional: InfoBox3Contract.InfoBoxAdditional?) {
        viewModel.addEvent(ContentEvent.SetAdditional(additional = additional))
    }

    override fun updateConstraintEndById(constraintViewId: Int?) {
        // Takes the id of a view to constrain the end against, or null; applying it is left to the
        // renderer.
        viewModel.addEvent(ContentEvent.UpdateConstraintEndById(constraintViewId))
    }
    // endregion
}
