/*
 * Base for ribbon views that turns setter calls into events on a RibbonViewModel and draws each
 * emitted state through a RibbonRenderer. The base init reads the title attribute first; the
 * subclass init then inflates its binding and calls initBinding. initBinding applies the stored
 * title and starts collecting state on a main-thread scope.
 */
package module.libraries.widget.ribbon

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.utilities.concurrency.CoroutineExecutors
import module.libraries.widget.R
import module.libraries.widget.ribbon.contract.RibbonContract
import module.libraries.widget.ribbon.renderer.RibbonRenderer
import module.libraries.widget.ribbon.viewmodel.RibbonViewModel
import module.libraries.widget.utilities.getAttribute

abstract class WidgetRibbonBase<Binding: ViewBinding> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), RibbonContract.Configurator {
    private var _viewBinding: Binding? = null
    /**
     * SupervisorJob keeps a failing child from cancelling the scope and its other collectors.
     */
    private val scope = CoroutineScope(SupervisorJob() + CoroutineExecutors.main())
    /**
     * Lazy because getRibbonComponent reads viewBinding, which exists only after initBinding; the
     * bound reference in initBinding creates it at that point.
     */
    private val renderer by lazy { RibbonRenderer(getRibbonComponent()) }

    protected val viewModel: RibbonViewModel by lazy { RibbonViewModel() }
    /**
     * Throws if read before initBinding runs.
     */
    val viewBinding: Binding get() = _viewBinding!!

    private var ribbonTitle: String = ""

    fun initBinding(binding: ViewBinding) {
        // The cast is unchecked, so callers must pass a binding of the subclass's Binding type.
        _viewBinding = binding as Binding
        // Apply the title read from the XML attributes once the views exist
        if(ribbonTitle.isNotEmpty()) setRibbonTitle(ribbonTitle)
        // Each call starts another collector, so initBinding is meant to run once.
        viewModel.stateFlow.onEach(renderer::renderState).launchIn(scope)
    }

    init {
        initializeAttributes(attrs, defStyleAttr)
    }

    protected abstract fun getRibbonComponent() : RibbonRenderer.Components

    private fun initializeAttributes(attrs: AttributeSet?, defStyleAttr: Int){
        getAttribute(attrs, R.styleable.widget_ribbon_attributes, defStyleAttr).apply {
            // A missing title attribute becomes an empty string, and initBinding then applies no
            // title.
            ribbonTitle = getString(R.styleable.widget_ribbon_attributes_title).orEmpty()
            recycle()
        }
    }

    override fun setRibbonColor(ribbonColor: Int, secondaryColor: Int, textColor: Int) {
        viewModel.addEvent(RibbonContract.RibbonEvent.SetRibbonColor(ribbonColor, secondaryColor, textColor))
    }
}
