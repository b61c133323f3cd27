package module.libraries.core.activity

import androidx.viewbinding.ViewBinding

/**
 * The [BaseBindingActivity] class is used to provide a base class for activities that use view binding.
 * It implements the ActivityContract and Initialization interfaces.
 */
abstract class BaseBindingActivity<Binding : ViewBinding> : BaseActivity(),
    Initialization<Binding> {
    /**
     * The [viewBinding] variable is used to get the view binding for the activity.
     */
    val viewBinding by lazy { bindLayout() }

    /**
     * The [viewConfigurator] function is used to configure the view for the activity.
     * It sets the content view to the view binding root and initializes the view.
     */
    override fun viewConfigurator() {
        // The first access to viewBinding runs bindLayout. The root must be the content view
        // before createView works on its views.
        setContentView(viewBinding.root)
        createView(viewBinding)
    }

    protected open fun createView(binding: Binding) {
        // Overrides should call super so that doOnBeforeInitializeView still runs.
        doOnBeforeInitializeView(binding)
    }

    /**
     * The [bindLayout] function is used to bind the layout for the activity.
     * @return the view binding for the layout.
     */
    abstract fun bindLayout(): Binding
}
