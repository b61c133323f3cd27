package module.libraries.widget.component.ui.label

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import module.libraries.widget.R
import module.libraries.widget.component.contract.ComponentContract
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.renderer.LabelBaseRenderer
import module.libraries.widget.component.utilities.copyTo
import module.libraries.widget.component.viewmodel.LabelBaseViewModel
import module.libraries.widget.label.showOrHide
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.getAttribute

/**
 * Base parent class for label components, providing common behaviors such as rendering,
 * data initialization, and layout management.
 *
 * Extend this class to create a label with customizable widget-specific properties and UI.
 *
 * **Generics:**
 * - [Binding] : ViewBinding class for the label layout.
 * - [Model] : Label model extending [Content.LabelBase].
 * - [TopLabel] : Top label model extending [Content.TopLabel].
 * - [BottomLabel] : Bottom label model extending [Content.BottomLabel].
 *
 * **Main functions:**
 * - Initialize and configure label component.
 * - Bind widget-specific data to layout views.
 * - Manage layout view visibility and interactions.
 *
 * @property topLabel The currently active top label model data.
 * @property bottomLabel The currently active bottom label model data.
 * @property viewBinding ViewBinding instance for the inflated layout.
 * @property labelViewModel ViewModel handling label data and layout state.
 * @property labelRenderer Renderer for applying data state to the UI.
 */
abstract class LabelBase<
        Binding : ViewBinding,
        Model : Content.LabelBase,
        TopLabel : Content.TopLabel,
        BottomLabel : Content.BottomLabel
        >
    /**
     * This generates the (Context) and (Context, AttributeSet) constructors, and layout inflation
     * needs the two-argument one.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr),
    ComponentContract.LabelBase<Model, TopLabel, BottomLabel>,
    UiContract.LabelBase,
    ComponentContract.LabelBaseMaxLines<Model, TopLabel, BottomLabel> {

    /**
     * The widget configuration instance containing data and state of the label.
     * This instance is shared with [labelRenderer].
     */
    private val labelViewModel: LabelBaseViewModel<Model, TopLabel, BottomLabel> by lazy {
        // This is the one instance that labelRenderer receives.
        LabelBaseViewModel()
    }

    /**
     * The currently active top label model instance, used for applying updates and rendering.
     */
    protected open var topLabel : TopLabel? = null

    /**
     * The currently active bottom label model instance, used for applying updates and rendering.
     */
    protected open var bottomLabel : BottomLabel? = null

    /**
     * ViewBinding instance for the label layout.
     */
    val viewBinding: Binding by lazy{ bindLayout() }

    /**
     * Coroutine scope for handling asynchronous operations within this component.
     *
     * Its work is canceled when the component is detached, so no work keeps running when the
     * view is no longer active, and the observers start again when it is attached.
     */
    protected open val scope: CoroutineScope by lazy {
        // SupervisorJob keeps one failing child from cancelling its siblings. Main.immediate runs
        // work without redispatching when the caller is already on the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Renderer for applying label model state to UI views.
     */
    private val labelRenderer: LabelBaseRenderer<Model, TopLabel, BottomLabel> by lazy {
        LabelBaseRenderer(this, labelViewModel, scope)
    }

    // This block runs after the ConstraintLayout constructor but before any subclass constructor
    // or property initializer. Anything it reaches through an override or an abstract member, such
    // as topLabelView, sees subclass fields that are not yet set unless they are lazy.
    init {
        initializeView()
        initializeAttributes(attrs, defStyleAttr)
    }

    /**
     * Sets up and configures the internal UI components of the label.
     */
    override fun initializeComponent() {
        // The qualified super selects the default body from ComponentContract.LabelBase.
        super<ComponentContract.LabelBase>.initializeComponent()
    }

    /**
     * Initializes and configures the overall UI structure of the label.
     */
    private fun initializeView() {
        initializeComponent()
        // The first access here creates labelRenderer, and through it labelViewModel and scope,
        // during construction.
        labelRenderer.initializeObserver()
    }

    /**
     * Extracts and applies XML attributes to configure initial label appearance.
     *
     * @param attrs Optional XML attributes for customization.
     * @param defStyleAttr Default style resource.
     */
    private fun initializeAttributes(
        attrs: AttributeSet?, defStyleAttr: Int
    ) {
        // A null attrs means the view was built in code, so no title or description is set here.
        attrs?.let {
            getAttribute(
                it, R.styleable.widget_component_label_base_attributes, defStyleAttr
            ).apply {
                setTitle(
                    ValueLabel.Label(
                        getString(R.styleable
                            .widget_component_label_base_attributes_labelTitle)
                            .orEmpty()
                    )
                )
                setDescription(
                    ValueLabel.Label(
                        getString(R.styleable
                            .widget_component_label_base_attributes_labelDescription)
                            .orEmpty()
                    )
                )
                // The TypedArray is released here, so it must not be read after this call.
                recycle()
            }
        }
    }

    /**
     * Updates the full component model data and triggers re-rendering.
     *
     * @param model The [Model] data to apply.
     */
    internal fun updateLabel(model: Model) {
        // When topLabel is null the safe call skips the copy, so the field stays null.
        topLabel = topLabel?.copyTo(model.topLabel as TopLabel) as TopLabel?
        bottomLabel = bottomLabel?.copyTo(model.bottomLabel as BottomLabel) as BottomLabel?
        this.labelViewModel.setLabel(model)
    }

    /**
     * Updates the top label model only and triggers re-rendering of the top label.
     *
     * @param topLabel The [TopLabel] data to apply.
     */
    internal fun updateTitle(topLabel: TopLabel) {
        this.topLabel = topLabel
        // The field was assigned the non-null parameter just above, so the !! holds unless an
        // override of topLabel returns something else.
        this.labelViewModel.setTitle(this.topLabel!!)
    }

    /**
     * Updates the bottom label model only and triggers re-rendering of the bottom label.
     *
     * @param bottomLabel The [BottomLabel] data to apply.
     */
    internal fun updateDescription(bottomLabel: BottomLabel) {
        this.bottomLabel = bottomLabel
        // The field was assigned the non-null parameter just above, so the !! holds unless an
        // override of bottomLabel returns something else.
        this.labelViewModel.setDescription(this.bottomLabel!!)
    }

    /**
     * Displays both top and bottom label views using the provided [model].
     *
     * @param model The label model data containing top and bottom label.
     */
    override fun showTopLabelAndBottomLabel(model: Model) {
        showTopLabel(model.topLabel as TopLabel)
        // The top margin falls back to 0 when the bottom label or its dimension is null.
        showBottomLabel(model.bottomLabel as BottomLabel, model.bottomLabel?.dimension?.top ?: 0)
    }

    /**
     * Displays only the top label view using the provided [topLabel].
     * The bottom label view is hidden.
     *
     * @param topLabel The top label model data used to bind to the title text view.
     */
    override fun showTopLabelOnly(topLabel: TopLabel) {
        showTopLabel(topLabel)
        bottomLabelView.gone()
    }

    /**
     * Displays only the bottom label view using the provided [bottomLabel].
     * The top label view is hidden.
     *
     * @param bottomLabel The bottom label model data used to bind to the description text view.
     */
    override fun showBottomLabelOnly(bottomLabel: BottomLabel) {
        topLabelView.gone()
        // No top label sits above the bottom label here, so no top margin is applied.
        showBottomLabel(bottomLabel, 0)
    }

    /**
     * Binds the provided top label model to the title text view.
     *
     * If the title is a [ValueLabel.Label], this method sets the text directly on the title view.
     * If the title is a [ValueLabel.LabelRes], this method sets the text using the resource ID
     * via string resource resolution.
     *
     * @param topLabel The top label model containing the title to be displayed.
     */
    protected open fun showTopLabel(topLabel: TopLabel) {
        topLabel.title.let {
            when (it) {
                is ValueLabel.Label -> topLabelView.showOrHide(it.text)
                is ValueLabel.LabelRes -> topLabelView.showOrHide(context.getText(it.text))
            }
        }
    }

    /**
     * Binds the provided bottom label model to the description text view.
     *
     * If the description is a [ValueLabel.Label], this method sets the text directly on the description view.
     * If the description is a [ValueLabel.LabelRes], this method sets the text using the resource ID
     * via string resource resolution.
     *
     * @param bottomLabel The bottom label model containing the description to be displayed.
     * @param marginTop Top margin applied to the description text view.
     */
    protected open fun showBottomLabel(bottomLabel: BottomLabel, marginTop: Int) {
        bottomLabelView.apply {
            // The cast throws ClassCastException if the parent's layout params are not margin
            // params. Assigning layoutParams back requests a new layout, so the new margin takes
            // effect.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only the top margin changes, and it is in pixels. The left, right and bottom
                // margins are kept as they are.
                setMargins(leftMargin, marginTop, rightMargin, bottomMargin)
            }
        }.let {
            when (val description = bottomLabel.description) {
                is ValueLabel.Label -> bottomLabelView.showOrHide(description.text)
                is ValueLabel.LabelRes -> bottomLabelView.showOrHide(context.getText(description.text))
            }
        }
    }

    /**
     * Sets the maximum number of lines for the top label text view.
     *
     * This determines how many lines of text are visible before ellipsizing or cutting off.
     *
     * @param maxLines Max number of lines for the top text view.
     */
    override fun setTopLabelMaxLines(maxLines: Int) {
        topLabelView.maxLines = maxLines
    }

    /**
     * Sets the maximum number of lines for the bottom label text view.
     *
     * This determines how many lines of text are visible before ellipsizing or cutting off.
     *
     * @param maxLines Max number of lines for the bottom text view.
     */
    override fun setBottomLabelMaxLines(maxLines: Int) {
        bottomLabelView.maxLines = maxLines
    }

    /**
     * Set when a detach stops the observers, so the next attach starts them again.
     */
    private var isObserverStopped = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isObserverStopped) {
            isObserverStopped = false
            labelRenderer.initializeObserver()
        }
    }

    /**
     * Cleans up any resources associated with this view.
     */
    override fun onDetachedFromWindow() {
        // The observers are cancelled before the view is detached. The scope itself stays usable,
        // so onAttachedToWindow starts them again after a reattach.
        scope.coroutineContext.cancelChildren()
        isObserverStopped = true
        super.onDetachedFromWindow()
    }

    /**
     * Provides the view binding for the label layout.
     *
     * @return The initialized ViewBinding instance.
     */
    abstract fun bindLayout(): Binding

    /**
     * Text view used to display the top label content.
     *
     * @return The [AppCompatTextView] representing the top label.
     */
    abstract val topLabelView: AppCompatTextView

    /**
     * Text view used to display the bottom label content.
     *
     * @return The [AppCompatTextView] representing the bottom label.
     */
    abstract val bottomLabelView: AppCompatTextView

}
