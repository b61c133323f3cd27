/*
 * A `Toolbar` that inflates its own header layout and keeps it centred on the whole screen. Title,
 * subtitle, transparency and action-menu changes go to a `ToolbarAttributesViewModel`, and a
 * `ToolbarAttributesRenderer` applies them to the bound views. That renderer is built lazily on
 * the first `initializeObserver` call in `initializeAttributes`, and building it sets
 * `isInitialized`. Every public setter goes through that flag. Observers run in a view-owned
 * coroutine scope. Its children are cancelled on detach and the observers are started again on
 * attach.
 */
package module.libraries.widget.toolbar

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsToolbarBinding
import module.libraries.widget.toolbar.contract.ToolbarAttributesContract
import module.libraries.widget.toolbar.model.ActionMenu
import module.libraries.widget.toolbar.model.ActionToolbar
import module.libraries.widget.toolbar.renderer.ToolbarAttributesRenderer
import module.libraries.widget.toolbar.viewmodel.ToolbarAttributesViewModel
import module.libraries.widget.utilities.getAttribute

/**
 *
 * Class Name : [WidgetCenterToolbar]
 * Purpose Of Application : Custom Toolbar to align items start center
 *
 *
 *
 *****/
class WidgetCenterToolbar : Toolbar, ToolbarAttributesContract {
    /**
     * Stays false until the renderer's lazy block runs. The superclass constructor runs before
     * this class's properties are set up, so any setter call it makes is ignored here instead of
     * reaching an uninitialised lazy delegate.
     */
    private var isInitialized = false
    private var screenWidth = 0

    private val viewBinding by lazy { ViewComponentsToolbarBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * A `SupervisorJob` keeps one failing child from cancelling the others. Cancelling only the
     * children on detach leaves the scope active, so it can be reused after re-attach.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    private val attributesViewModel by lazy { ToolbarAttributesViewModel() }
    /**
     * The `apply` block is the only place that sets `isInitialized`. Any setter call made before
     * this property is first read is discarded.
     */
    private val attributesRenderer by lazy {
        ToolbarAttributesRenderer(
            titleTextView = viewBinding.titleToolbar,
            subtitleTextView = viewBinding.subtitleToolbar,
            actionMenuLayout = viewBinding.actionMenu,
            viewModel = attributesViewModel,
            scope = scope
        ).apply { isInitialized = true }
    }

    constructor(context: Context) : super(context) {
        initializeAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeAttributes(attrs, defStyleAttr)
    }

    private fun initializeAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // This must come before the attribute reads below. It builds the renderer and sets the
        // flag, so the setters that follow are not skipped.
        attributesRenderer.initializeObserver()
        this.getAttribute(
            attrs = attrs,
            attributes = R.styleable.widget_toolbar_attributes,
            defStyleAttr = defStyleAttr
        ).apply {
            setTransparent(getBoolean(R.styleable.widget_toolbar_attributes_isInvert, false))
            // A `String?` argument selects the `CharSequence?` overload. A missing title attribute
            // therefore becomes an empty title rather than null.
            setTitle(getString(R.styleable.widget_toolbar_attributes_title) as String?)
            setSubtitle(getString(R.styleable.widget_toolbar_attributes_subtitle) as String?)
            recycle()
        }
        initializeComponent(viewBinding)
    }

    private fun initializeComponent(viewBinding: ViewComponentsToolbarBinding) {
        with(viewBinding) {
            subtitleToolbar.visibility = View.GONE
            // The measured screen width is kept because `onLayout` uses it to centre the header.
            // The header's width is set to the full screen.
            screenWidth = getScreenSize().x
            headerToolbar.layoutParams.width = screenWidth
            elevation = 0F
            contentInsetStartWithNavigation = 0
            contentInsetEndWithActions = 0
            setContentInsetsAbsolute(0, 0)
            setContentInsetsRelative(0, 0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attributesRenderer.initializeObserver()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Shift the header so it sits centered on the screen, not within the toolbar's own bounds
        val location = IntArray(2)
        viewBinding.headerToolbar.run {
            getLocationOnScreen(location)
            // `getLocationOnScreen` already includes the current translation, so repeated layouts
            // settle instead of adding up. For example, with `screenWidth` 1080, a header width of
            // 1080 and a screen x of 48, translationX changes by -48 + 540 - 540 = -48. On the
            // next pass x is 0 and the change is 0.
            translationX += -location[0] + screenWidth / 2 - width / 2
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the work launched in this scope; onAttachedToWindow starts the observers again.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun setTitle(title: String) {
        if (isInitialized) {
            attributesViewModel.setTitle(title = title)
        }
    }

    override fun setSubtitle(subtitle: String) {
        if (isInitialized) {
            attributesViewModel.setSubtitle(subtitle = subtitle)
        }
    }

    override fun setActionMenu(menu: ActionMenu?) {
        if (isInitialized) {
            attributesViewModel.setActionMenu(menu = menu)
        }
    }

    override fun setTransparent(isTransparent: Boolean) {
        if (isInitialized) {
            attributesViewModel.setTransparent(isTransparent = isTransparent)
        }
    }

    //<editor-fold desc="Attributes">
    override fun setTitle(title: CharSequence?) {
        // Null is turned into an empty string before it reaches the `String` overload, which
        // forwards it to the view model.
        this.setTitle(title?.toString().orEmpty())
    }

    override fun setTitle(@StringRes titleRes: Int) {
        this.setTitle(context.getString(titleRes))
    }

    override fun setSubtitle(@StringRes subtitleRes: Int) {
        this.setSubtitle(context.getString(subtitleRes))
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        this.setSubtitle(subtitle?.toString().orEmpty())
    }

    //<editor-fold desc="Action label">
    fun setAction(actionToolbar: ActionToolbar?) {
        this.configureActionLabel(actionToolbar = actionToolbar)
    }

    private fun configureActionLabel(actionToolbar: ActionToolbar?) {
        when {
            // The label, colour and action are copied from `actionToolbar` into an
            // `ActionMenu.Label`. A null `actionToolbar` clears the menu through
            // `hideActionToolbarLabel`.
            actionToolbar != null -> this.setActionMenu(
                ActionMenu.Label(
                    label = actionToolbar.label,
                    color = actionToolbar.color,
                    action = actionToolbar.action
                )
            )

            else -> this.hideActionToolbarLabel()
        }
    }

    fun hideActionToolbarLabel() {
        // Passing null to `setActionMenu` is how the action label is hidden.
        this.setActionMenu(null)
    }

    fun showActionToolbarLabel(actionToolbar: ActionToolbar) {
        this.setAction(actionToolbar = actionToolbar)
    }
    //</editor-fold>

    private fun getScreenSize() = Point().apply {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            .getSize(this)
    }
    //</editor-fold>
}
