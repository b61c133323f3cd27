package module.feature.capture.preview.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import module.feature.capture.R
import module.feature.capture.databinding.ViewTemplateConfirmationContainerBinding
import module.feature.capture.preview.contract.ConfirmationContainerContract
import module.feature.capture.preview.event.ConfirmationContainerEvent
import module.feature.capture.preview.renderer.ConfirmationContainerRenderer
import module.feature.capture.preview.viewmodel.ConfirmationContainerViewModel
import module.libraries.widget.button.WidgetButtonGhost
import module.libraries.widget.button.WidgetButtonSolid
import module.libraries.widget.contract.Actionable
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.layoutInflater

/**
 * Constructs a new instance of [ConfirmationContainer] with the specified
 * [context] and optional [attrs].
 */
open class ConfirmationContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), ConfirmationContainerContract {

    /*
     * Defines a view binding for the confirmation container
     * */
    private val viewBinding = ViewTemplateConfirmationContainerBinding.inflate(
        layoutInflater, this
    )

    /*
     * Defines view model to be used for state management of
     * confirmation container view component
     * */
    internal var viewModel = ConfirmationContainerViewModel()

    /**
     * Defines the coroutine scope used for the confirmation container.
     * */
    protected val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    /**
     * Defines the renderer to be used to manage the rendering
     * of the confirmation container.
     *
     * @see ConfirmationContainerRenderer
     * */
    private val renderer: ConfirmationContainerRenderer by lazy {
        // Created on first use, which is the first state the collector emits. Because init runs
        // after the property initializers, viewBinding is already assigned by then.
        ConfirmationContainerRenderer(
            viewBinding.toolbar,
            viewBinding.actionPrimarySheet,
            viewBinding.actionSecondarySheet
        )
    }

    /*
     * Defines the job collecting the state for rendering.
     * */
    private var renderJob: Job? = null

    /**
     * Starts the state rendering and applies the styled attributes.
     * */
    init {
        //  Render the state if it changes.
        renderJob = viewModel.state.onEach { state -> renderer.render(state) }.launchIn(scope = scope)
        // Initialize styled attributes for title, primary and secondary button texts
        initializeAttributes(attrs = attrs)
    }

    /**
     * Defines the method to set the properties and attributes of the
     * confirmation container view.
     *
     * @param attrs Defines the attribute to be used in the confirmation
     * bottom sheet
     * */
    private fun initializeAttributes(attrs: AttributeSet?) {
        // Defines confirmation container attributes
        val attr = getAttribute(
            attrs = attrs,
            attributes = R.styleable.ConfirmationContainer,
            defStyleAttr = 0,
        )
        // Set a title of the bottom sheet.
        setTitle(valueLabel = ValueLabel.Label(attr.getString(R.styleable.ConfirmationContainer_title) ?: ""))

        // Set a primary button text of the bottom sheet.
        setPrimaryButtonText(valueLabel = ValueLabel.Label(attr.getString(R.styleable.ConfirmationContainer_textPrimaryButton) ?: ""))

        // Set a secondary button text of the bottom sheet.
        setSecondaryButtonText(valueLabel = ValueLabel.Label(attr.getString(R.styleable.ConfirmationContainer_textSecondaryButton) ?: ""))
        // Recycle attributes to be used.
        attr.recycle()
    }

    /**
     * Set the title of the bottom sheet.
     * */
    override fun setTitle(valueLabel: ValueLabel) {
        // Setters never touch views directly. Each one queues an event on the view model, and the
        // change only shows once the collector launched in init passes the new state to the
        // renderer. While the view is detached, events still update the state, and the latest
        // state is rendered once it is attached again.
        viewModel.addEvent(ConfirmationContainerEvent.SetTitle(valueLabel))
    }

    /**
     * Set the primary button text in the bottom sheet.
     * */
    override fun setPrimaryButtonText(valueLabel: ValueLabel) {
        // Same path as setTitle: the text reaches the primary button only through the rendered
        // state.
        viewModel.addEvent(ConfirmationContainerEvent.SetPrimaryButtonText(valueLabel))
    }

    /**
     * Set the secondary button text in the bottom sheet.
     * */
    override fun setSecondaryButtonText(valueLabel: ValueLabel) {
        // Same path as setTitle: the text reaches the secondary button only through the rendered
        // state.
        viewModel.addEvent(ConfirmationContainerEvent.SetSecondaryButtonText(valueLabel))
    }

    /**
     * Set the close icon click listener for the bottom sheet.
     * */
    override fun setOnCloseListener(listener: Actionable.OnClickListener<View>) {
        // Listeners are also passed as events, so the renderer attaches them when it handles the
        // resulting state.
        viewModel.addEvent(ConfirmationContainerEvent.SetCloseIconOnClickListener(listener))
    }

    /**
     * Set the primary button click listener for the bottom sheet.
     * */
    override fun setOnPrimaryButtonClickListener(
        listener: Actionable.OnClickListener<WidgetButtonSolid>,
    ) {
        viewModel.addEvent(ConfirmationContainerEvent.SetOnPrimaryButtonClickListener(listener))
    }

    /**
     * Set the secondary button click listener for the bottom sheet.
     * */
    override fun setOnSecondaryButtonClickListener(
        listener: Actionable.OnClickListener<WidgetButtonGhost>,
    ) {
        viewModel.addEvent(ConfirmationContainerEvent.SetOnSecondaryButtonClickListener(listener))
    }

    /**
     * Defines the bottom sheet filter set between the children added to the bottom sheet.
     *
     * @param view Defines the view to be added to the bottom sheet.
     * @throws NullPointerException if the added view has no layout parameters.
     * */
    override fun onViewAdded(view: View?) {
        // super.onViewAdded runs first so ConstraintLayout registers the child before its params
        // are changed. Children without this class's LayoutParams get them wrapped from their
        // current params. Template children are added while viewBinding is
        // still being assigned, so they must be marked internal and never reach
        // adjustNonInternalViewParent.
        super.onViewAdded(view)
        // Ensure non-null view is added.
        if (view != null) {
            // Get the default layout parameters for access of the internal configurations.
            val layoutParams = view.layoutParams as? LayoutParams ?: LayoutParams(view.layoutParams)
            // Only views that are not internal get their constraints adjusted.
            if (!layoutParams.isInternal) {
                // Only external children are moved. A top edge pinned to the parent goes below the
                // toolbar, and a bottom edge pinned to the parent goes to the button guideline.
                // Edges constrained to anything else are left as they are. Internal template views
                // keep the constraints from their layout.
                layoutParams.adjustNonInternalViewParent()
            }
            // Assign the updated layout parameters to the current view.
            view.layoutParams = layoutParams
        }
    }

    /**
     * Constrains an externally added child between the toolbar and the button guideline
     * when it is attached to the parent.
     * */
    private fun LayoutParams.adjustNonInternalViewParent() {
        // Check whether the top is constrained to the parent.
        if (topToTop == ConstraintLayout.LayoutParams.PARENT_ID) {
            // Remove the top to top parent constraint.
            topToTop = ConstraintLayout.LayoutParams.UNSET
            // Set the layout params to be top constraint to the content
            // container in the background.
            topToBottom = viewBinding.confirmationAppToolbar.id
        }
        // Check whether the bottom is constrained to the parent.
        if (bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) {
            // Set the layout params to be bottom constraint to the dynamic content
            // container in the background.
            bottomToBottom = viewBinding.guidelineButton.id
        }
    }

    /**
     * Wraps the given layout parameters into the [LayoutParams] of this container.
     * */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Params wrapped from another type start with isInternal false, so children added this way
        // are treated as external and may be re-constrained.
        return LayoutParams(p)
    }

    /**
     * Generates the respective layout configurations to be set to the bottom sheet child.
     *
     * @param attrs Defines the attributes passed to the current scope class.
     * @return [ConstraintLayout.LayoutParams] with the explicit specification of the values and attributes.
     * */
    override fun generateLayoutParams(attrs: AttributeSet): ConstraintLayout.LayoutParams {
        // Params inflated from XML read layout_isInternal. Children that omit it default to false
        // and count as external.
        return LayoutParams(
            context = context,
            attrs = attrs,
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restart the state rendering if it was stopped on detach.
        if (renderJob?.isActive != true) {
            renderJob = viewModel.state.onEach { state -> renderer.render(state) }.launchIn(scope = scope)
        }
    }

    /**
     * Defines this option to clear up the resources and deallocate the resources
     * this [ConfirmationContainer] is holding.
     * */
    override fun onDetachedFromWindow() {
        // Cancel the running work in the scope when detached from the window.
        scope.coroutineContext.cancelChildren()
        // Notify the parent view.
        super.onDetachedFromWindow()
    }

    /**
     * Defines the custom layout parameter set for [ConfirmationContainer] or [ConfirmationContainerContract] widget.
     * */
    class LayoutParams : ConstraintLayout.LayoutParams {

        /**
         * Indicates the property to filter external or internal child views
         * added to the bottom sheet container
         * */
        internal var isInternal = false

        /**
         * Default constructor to create the new instances of [LayoutParams] for [ConfirmationContainer].
         *
         * @param source: Default source value for the now set view layout parameters.
         * @see [LayoutParams] for exploration of the custom parameters.
         * */
        constructor(source: ViewGroup.LayoutParams) : super(source)

        /**
         * Defines the object that contain the given [context] & [attrs]
         * to defined additional attributes and properties.
         *
         * @param context Defines the context used to read the attribute values for [LayoutParams] class.
         * @param attrs Defines the attribute values for [LayoutParams] class.
         *
         * @see [LayoutParams] for exploration of the custom parameters.
         * */
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            // Read the styled layout attributes.
            val attributes: TypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ConfirmationContainer_Layout)
            // Get the internal filter value and assign to the equivalent property.
            isInternal = attributes.getBoolean(
                R.styleable.ConfirmationContainer_Layout_layout_isInternal, isInternal)
            // Recycle attributes to be used.
            attributes.recycle()
        }
    }
}
