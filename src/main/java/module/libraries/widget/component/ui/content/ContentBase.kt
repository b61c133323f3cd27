package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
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
import module.libraries.widget.component.renderer.ContentBaseRenderer
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.viewmodel.ContentBaseViewModel
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.toPx

/**
 * A base class for creating custom content views within the Widget library.
 *
 * This class provides the basic structure and functionality for composing views that display content with labels, leading elements, and trailing elements.
 *
 * @param Binding The type of ViewBinding used for accessing the views in the layout.
 * @param Label The type of base label model associated with the content (e.g., [Content.LabelBase]).
 * @param TopLabel The type of top label model associated with the content (e.g., [Content.TopLabel]).
 * @param BottomLabel The type of bottom label model associated with the content (e.g., [Content.BottomLabel]).
 * @param Model The type of content model associated with the view (e.g., [Content.ContentBase]).
 *
 * @param context The Android context.
 * @param attrs The set of attributes from XML or null if not provided.
 * @param defStyleAttr The default style attribute for the view.
 */
abstract class ContentBase<Binding : ViewBinding, Label: Content.LabelBase, TopLabel : Content.TopLabel, BottomLabel: Content.BottomLabel, Model : Content.ContentBase>
/**
 * Generates the (Context), (Context, AttributeSet) and (Context, AttributeSet, Int) constructors,
 * so the view can be inflated from XML, which uses the two-argument form.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ComponentContract.ContentBase<LabelBase<*, Label, TopLabel, BottomLabel>, Label, TopLabel, BottomLabel, Model>,
    UiContract.ContentBase,
    ComponentContract.LabelBaseMaxLines<Label, TopLabel, BottomLabel> {

    /**
     * The label model for the content.
     */
    protected lateinit var label: Label

    /**
     * The leading element of the content.
     */
    private var leading: Content.Leading<*>? = null

    /**
     * The content model.
     */
    protected var model: Model? = null

    /**
     * The trailing element of the content.
     */
    private var trailing: Content.Trailing<*>? = null

    /**
     * The view binding for the content.
     */
    @Suppress("LeakingThis")
    val viewBinding: Binding by lazy { bindLayout() }

    /**
     * The coroutine scope for managing coroutines.
     */
    protected val scope by lazy {
        // SupervisorJob keeps one failed child from cancelling the others. Main.immediate runs
        // work at once when already on the main thread instead of reposting it.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * The view model for the content.
     */
    private val contentBaseViewModel: ContentBaseViewModel<Label, TopLabel, BottomLabel, Model> by lazy {
        // Created lazily on first use, which is the renderer's creation during init.
        ContentBaseViewModel()
    }

    /**
     * The renderer for the content.
     */
    private val contentBaseRenderer by lazy {
        // First touched in initializeView, so the renderer, view model and scope all exist before
        // initializeAttributes pushes any labels.
        ContentBaseRenderer(
            content = this,
            contentBaseViewModel = contentBaseViewModel,
            scope = scope
        )
    }

    /**
     * Runs on first access of viewBinding. If that happens during this class's init, subclass
     * properties are not yet initialized, so implementations must not read them.
     */
    abstract fun bindLayout(): Binding

    /**
     * Order matters: the component and observer are set up first, because initializeAttributes
     * calls setTitle and setDescription, which feed the view model.
     */
    init {
        initializeView()
        initializeAttributes(attrs, defStyleAttr)
    }

    /**
     * Explicitly selects the ComponentContract.ContentBase default implementation among the
     * inherited contracts.
     */
    override fun initializeComponent() = super<ComponentContract.ContentBase>.initializeComponent()

    /**
     * Initializes the attributes of the content view.
     *
     * @param attrs The set of attributes from XML.
     * @param defStyleAttr The default style attribute for the view.
     */
    private fun initializeAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // With no XML attributes, no title or description is set here.
        attrs?.let {
            getAttribute(
                attrs = attrs,
                R.styleable.widget_component_content_base_attributes,
                defStyleAttr = defStyleAttr
            ).apply {
                // Margins are plain integers with a default of 16, not dimension resources.
                // addTitle and addDescription convert them with toPx.
                val marginStart =
                    getInt(R.styleable.widget_component_content_base_attributes_contentLabelMarginStart, 16)
                val marginEnd =
                    getInt(R.styleable.widget_component_content_base_attributes_contentLabelMarginEnd, 16)

                // Set title
                val title =
                    getString(R.styleable.widget_component_content_base_attributes_contentTitle).orEmpty()
                // A missing attribute becomes an empty string, so setTitle is always called when
                // attrs is present. The subclass override runs while this base constructor is
                // still executing.
                setTitle(ValueLabel.Label(title), marginStart, marginEnd)

                // Set description
                val description =
                    getString(R.styleable.widget_component_content_base_attributes_contentDescription).orEmpty()
                setDescription(ValueLabel.Label(description), marginStart, marginEnd)

                // The attribute array must not be read after recycle.
                recycle()
            }
        }
    }

    override val leadingView: LinearLayout? get() = super<ComponentContract.ContentBase>.leadingView
    override val trailingView: LinearLayout? get() = super<ComponentContract.ContentBase>.trailingView

    /**
     * Initializes the content view.
     */
    private fun initializeView() {
        // Initialize component
        initializeComponent()

        // Initialize observer
        contentBaseRenderer.initializeObserver()
    }

    /**
     * Updates the leading element of the content view.
     *
     * @param leading The leading element to be set.
     * @param marginBetweenLeadingToLabel The margin between the leading element and the label.
     */
    internal fun <Leading: Content.Leading<*>> updateLeading(
        leading: Leading,
        marginBetweenLeadingToLabel: Int = 16
    ) {
        // Kept locally before being forwarded, so the field reflects the latest request even if
        // rendering happens later.
        this.leading = leading
        contentBaseViewModel.addLeading(leading, marginBetweenLeadingToLabel)
    }

    /**
     * Updates the trailing element of the content view.
     *
     * @param trailing The trailing element to be set.
     * @param marginBetweenLabelToTrailing The margin between the label and the trailing element.
     */
    internal fun <Trailing: Content.Trailing<*>> updateTrailing(
        trailing: Trailing,
        marginBetweenLabelToTrailing: Int = 16
    ) {
        this.trailing = trailing
        contentBaseViewModel.addTrailing(trailing, marginBetweenLabelToTrailing)
    }

    /**
     * Updates the content model of the content view.
     *
     * @param content The content model to be set.
     * @param marginBetweenLeadingToLabel The margin between the leading element and the label.
     * @param marginBetweenLabelToTrailing The margin between the label and the trailing element.
     */
    internal fun updateContent(
        content: Model,
        marginBetweenLeadingToLabel: Int = 16,
        marginBetweenLabelToTrailing: Int = 16
    ) {
        // Set leading and trailing
        this.leading = content.leading
        // The label cast below is checked only against the erased bound Content.LabelBase. A wrong
        // subtype fails later, where it is used.
        this.trailing = content.trailing

        // Set label
        @Suppress("UNCHECKED_CAST")
        this.label = content.labelBase as Label

        // Update content
        contentBaseViewModel.setContent(
            content,
            marginBetweenLeadingToLabel = marginBetweenLeadingToLabel,
            marginBetweenLabelToTrailing = marginBetweenLabelToTrailing
        )
    }

    /**
     * Updates the label of the content view.
     *
     * @param label The label to be set.
     * @param marginStart The margin between the leading element and the label.
     * @param marginEnd The margin between the label and the trailing element.
     */
    internal fun updateLabel(
        label: Label,
        marginStart: Int = 16,
        marginEnd: Int = 16,
    ) {
        this.label = label
        // Passes the stored field, so the view model and this view hold the same label instance.
        contentBaseViewModel.addLabel(this.label, marginStart, marginEnd)
    }

    /**
     * Updates the title of the content view.
     *
     * @param topLabel The title to be set.
     * @param marginStart The margin between the leading element and the label.
     * @param marginEnd The margin between the label and the trailing element.
     */
    internal fun updateTitle(
        topLabel: TopLabel,
        marginStart: Int = 16,
        marginEnd: Int = 16,
    ) {
        contentBaseViewModel.addTopLabel(topLabel, marginStart, marginEnd)
    }

    /**
     * Updates the description of the content view.
     *
     * @param bottomLabel The description to be set.
     * @param marginStart The margin between the leading element and the label.
     * @param marginEnd The margin between the label and the trailing element.
     */
    internal fun updateDescription(
        bottomLabel: BottomLabel,
        marginStart: Int = 16,
        marginEnd: Int = 16,
    ) {
        contentBaseViewModel.addBottomLabel(bottomLabel, marginStart, marginEnd)
    }

    /**
     * Adds a leading element to the content view.
     *
     * @param leading The leading element to be added.
     */
    override fun <Leading: Content.Leading<*>> addLeading(leading: Leading) {
        // Remove leading view if it exists
        leadingView?.removeAllViews()
        // Clearing first keeps at most one leading child. If there is no leading container,
        // nothing is added. addView throws if the view still has a parent.
        leadingView?.addView(leading.view as android.view.View)
    }

    /**
     * Adds a trailing element to the content view.
     *
     * @param trailing The trailing element to be added.
     */
    override fun <Trailing: Content.Trailing<*>> addTrailing(trailing: Trailing) {
        // Remove trailing view if it exists
        trailingView?.removeAllViews()
        trailingView?.addView(trailing.view as android.view.View)
    }

    /**
     * Adds a label to the content view.
     *
     * @param label The label to be added.
     */
    override fun addLabel(label: Label) {
        // Throws ClassCastException if the label view is not a LabelBase.
        val base = labelView as LabelBase<*, Label, TopLabel, BottomLabel>
        // Only the start and end margins change; top and bottom are carried over. A null dimension
        // gives 0.
        val params = (base.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                /* left = */ (label.dimension?.start ?: 0).toPx(base.context),
                /* top = */ topMargin,
                /* right = */ (label.dimension?.end ?: 0).toPx(base.context),
                /* bottom = */ bottomMargin
            )
        }
        // Reassigning layoutParams requests a new layout, so the changed margins take effect.
        base.layoutParams = params
        base.updateLabel(label)
    }

    /**
     * Adds a title to the content view.
     *
     * @param topLabel The title to be added.
     * @param marginStart The margin between the leading element and the label.
     * @param marginEnd The margin between the label and the trailing element.
     */
    override fun addTitle(topLabel: TopLabel, marginStart: Int, marginEnd: Int) {
        // addTitle and addDescription both write the start and end margins of the same label view,
        // so the last call wins.
        val base = labelView as LabelBase<*, Label, TopLabel, BottomLabel>
        val params = (base.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                /* left = */ marginStart.toPx(base.context),
                /* top = */ topMargin,
                /* right = */ marginEnd.toPx(base.context),
                /* bottom = */ bottomMargin
            )
        }
        base.layoutParams = params
        base.updateTitle(topLabel)
    }

    /**
     * Adds a description to the content view.
     *
     * @param bottomLabel The description to be added.
     * @param marginStart The margin between the leading element and the label.
     * @param marginEnd The margin between the label and the trailing element.
     */
    override fun addDescription(bottomLabel: BottomLabel, marginStart: Int, marginEnd: Int) {
        val base = labelView as LabelBase<*, Label, TopLabel, BottomLabel>
        val params = (base.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                /* left = */ marginStart.toPx(base.context),
                /* top = */ topMargin,
                /* right = */ marginEnd.toPx(base.context),
                /* bottom = */ bottomMargin
            )
        }
        base.layoutParams = params
        base.updateDescription(bottomLabel)
    }

    /**
     * Delegates to the label view and fails the same way if it is not a LabelBase.
     */
    override fun setTopLabelMaxLines(maxLines: Int) {
        (labelView as LabelBase<*, Label, TopLabel, BottomLabel>).setTopLabelMaxLines(maxLines)
    }

    override fun setBottomLabelMaxLines(maxLines: Int) {
        (labelView as LabelBase<*, Label, TopLabel, BottomLabel>).setBottomLabelMaxLines(maxLines)
    }

    /**
     * Sets the vertical bias of the leading view.
     *
     * @param bias The vertical bias to be set.
     */
    override fun setLeadingVerticalBias(bias: Float) {
        // getLeadingView returns LinearLayout?, so the else branch only handles null.
        when (val base = leadingView) {
            is LinearLayout -> {
                // Resolves to ConstraintLayout.LayoutParams. The cast throws unless the leading
                // view is a direct child of a ConstraintLayout. The bias only applies when the
                // view is constrained both top and bottom.
                val params = (base.layoutParams as LayoutParams).apply {
                    this.verticalBias = bias
                }
                base.layoutParams = params
            }
            else -> Unit
        }
    }

    /**
     * Set when a detach stops the observers, so the next attach starts them again.
     */
    private var isObserverStopped = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isObserverStopped) {
            isObserverStopped = false
            contentBaseRenderer.initializeObserver()
        }
    }

    /**
     * Called when the view is detached from the window.
     */
    override fun onDetachedFromWindow() {
        // Cancelled before the superclass call. The scope stays usable, so onAttachedToWindow
        // starts the observers again if the view is attached again.
        scope.coroutineContext.cancelChildren()
        isObserverStopped = true
        super.onDetachedFromWindow()
    }
}
