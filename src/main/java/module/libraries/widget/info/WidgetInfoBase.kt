/*
 * Base for info box widgets built on ConstraintLayout. Construction reads XML attributes, pushes
 * each value into a WidgetInfoViewModel, then inflates the subclass binding, whose
 * initializeComponent must call setComponentInfo to build the renderer. Once attached, the view
 * collects the view model's state and hands each emission to the renderer. Every public setter and
 * contract method only writes to the view model, so visible changes arrive through that state.
 * Subclasses provide the layout, the view wiring and the default icon and background through
 * WidgetInfoCore.
 */
package module.libraries.widget.info

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.utilities.extension.orZero
import module.libraries.widget.R
import module.libraries.widget.contract.Actionable
import module.libraries.widget.info.contract.WidgetInfoContract
import module.libraries.widget.info.renderer.WidgetInfoRenderer
import module.libraries.widget.info.viewmodel.WidgetInfoViewModel
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.getResourceIdOrNull
import module.libraries.widget.utilities.viewScope

abstract class WidgetInfoBase<Binding : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    WidgetInfoCore<Binding>,
    WidgetInfoContract {

    /**
     * Scope from viewScope in which the state collection is launched.
     */
    private val scope by viewScope()
    /**
     * Stays null until a subclass calls setComponentInfo; renderState is skipped while it is null.
     */
    private var renderer: WidgetInfoRenderer? = null
    /**
     * Created lazily on the first setter call, which happens during initializeAttributes in the
     * constructor.
     */
    private val viewModel: WidgetInfoViewModel by lazy {
        WidgetInfoViewModel()
    }

    /**
     * Inflated by the subclass's bindLayout on first access, which is initializeView during
     * construction.
     */
    val viewBinding: Binding by lazy {
        bindLayout()
    }

    /**
     * Both steps run in the superclass constructor, so subclass overrides such as bindLayout,
     * setInfoIcon and setInfoBackground run before the subclass's own properties are initialized
     * and must not depend on them. Attributes go first, so the view model already holds their
     * values when the renderer is built.
     */
    init {
        initializeAttributes(attrs, defStyleAttr)
        initializeView()
    }

    private fun initializeView() {
        viewBinding.initializeComponent()
    }

    /**
     * Arguments arrive as description then title, but the renderer takes title first; keep this
     * mapping when adding views.
     */
    protected fun setComponentInfo(
        descInfo: AppCompatTextView,
        titleInfo: AppCompatTextView,
        actionInfo: AppCompatTextView,
        indicatorInfo: AppCompatImageView,
        actionImage: AppCompatImageView,
        containerInfo: ConstraintLayout
    ) {
        this.renderer = WidgetInfoRenderer(
            titleInfo,
            descInfo,
            actionInfo,
            indicatorInfo,
            containerInfo,
            actionImage
        )
    }

    /**
     * Missing text attributes become empty labels, and a missing icon falls back to the subclass's
     * setInfoIcon. isProminent defaults to true, and description and title lines default to 2 and
     * 1. The action image is set only when the attribute resolves to a resource; the background
     * always comes from setInfoBackground.
     */
    private fun initializeAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes = getAttribute(
            attrs = attrs,
            R.styleable.widget_info_attributes,
            defStyleAttr = defStyleAttr
        )
        val desc = attributes.getString(R.styleable.widget_info_attributes_infoDesc) ?: ""
        val title = attributes.getString(R.styleable.widget_info_attributes_infoTitle) ?: ""
        val icon = attributes.getResourceId(
            R.styleable.widget_info_attributes_infoIcon,
            setInfoIcon()
        )
        val isProminent = attributes.getBoolean(
            R.styleable.widget_info_attributes_isProminent,
            true
        )
        val descMaxLines = attributes.getInteger(
            R.styleable.widget_info_attributes_infoDescMaxLines,
            DEFAULT_INFO_DESC_MAX_LINES
        )
        val titleMaxLines = attributes.getInteger(
            R.styleable.widget_info_attributes_infoTitleMaxLines,
            DEFAULT_INFO_TITLE_MAX_LINES
        )
        attributes.getResourceIdOrNull(R.styleable.widget_info_attributes_infoActionImage)?.let {
            setActionImage(ValueImage.ImageRes(it))
        }
        setIconInfo(icon)
        setDescInfo(desc)
        setTitleInfo(title)
        setTitleMaxLines(titleMaxLines)
        showIconInfo(isProminent)
        setBackgroundInfo(setInfoBackground())
        setDescriptionMaxLines(descMaxLines)
        attributes.recycle()
    }

    /**
     * Each state value emitted is passed to the renderer's renderState.
     */
    private fun observeAndRender() {
        viewModel.state.onEach {
            renderer?.renderState(it)
        }.launchIn(scope)
    }

    fun setBackgroundInfo(@DrawableRes background: Int?) {
        setBackground(background.orZero())
    }

    /**
     * A null icon is passed on as null rather than wrapped in ValueImage.ImageRes.
     */
    fun setIconInfo(@DrawableRes icon: Int?) {
        setIcon(icon?.let {
            ValueImage.ImageRes(it)
        })
    }

    /**
     * Null text becomes an empty label, so the description label always carries a string.
     */
    fun setDescInfo(textValue: String?) {
        setDescription(ValueLabel.Label(textValue.orEmpty()))
    }

    /**
     * The click listener ignores its argument and discards func's return value. A null action text
     * yields an empty link label.
     */
    fun setActionInfoListener(action: String?, func: () -> Any) {
        setLink(ValueLabel.Label(action.orEmpty()), Actionable.OnClickListener {
            func.invoke()
        })
    }

    fun setTitleInfo(title: String?) {
        setTitle(title = ValueLabel.Label(title.orEmpty()))
    }

    fun showIconInfo(isProminent: Boolean) {
        showIcon(isIconVisible = isProminent)
    }

    /**
     * Rendering starts only from attachment; until then the setters only update the view model.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeAndRender()
    }

    /**
     * Forwards every field to the view model in a single call.
     */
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
        viewModel.setInfoBox(
            title,
            description,
            isIconVisible,
            actionImage,
            link,
            onLinkClicked,
            titleMaxLines,
            descriptionMaxLines
        )
    }

    override fun setTitle(title: ValueLabel) {
        viewModel.setTitle(title)
    }

    override fun setDescription(description: ValueLabel) {
        viewModel.setDescription(description)
    }

    override fun setIcon(icon: ValueImage?) {
        viewModel.setIcon(icon)
    }

    override fun setActionImage(actionImage: ValueImage?) {
        viewModel.setActionImage(actionImage)
    }

    override fun setTitleMaxLines(maxLines: Int) {
        viewModel.setTitleMaxLines(maxLines)
    }

    override fun showIcon(isIconVisible: Boolean) {
        viewModel.showIcon(isIconVisible)
    }

    override fun setLink(
        linkText: ValueLabel?,
        onLinkClicked: Actionable.OnClickListener<AppCompatTextView>?
    ) {
        viewModel.setLink(linkText, onLinkClicked)
    }

    override fun setBackground(backgroundRes: Int) {
        viewModel.setBackground(backgroundRes)
    }

    override fun setDescriptionMaxLines(maxLines: Int) {
        viewModel.setDescriptionMaxLines(maxLines)
    }

    /**
     * Defaults used when the XML omits the max-lines attributes.
     */
    companion object {
        const val DEFAULT_INFO_DESC_MAX_LINES = 2
        const val DEFAULT_INFO_TITLE_MAX_LINES = 1
    }
}
