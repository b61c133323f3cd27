/*
 * Base for form components that bind one view binding to one input model. bindView stores the
 * binding, runs initializeComponent, then initializeForm, which stores the model. The viewBinding
 * and form getters throw IllegalStateException until those steps have run. Error display and
 * events update flags on the shared model.
 */
package module.feature.dynamicform.component.base

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import module.feature.dynamicform.model.Event
import module.feature.dynamicform.model.Form
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.field.WidgetFieldBase
import module.libraries.widget.field.contract.FieldContract

abstract class BaseFormComponent<B: ViewBinding, F: Form.BaseInput>: BindingComponent<B, F>(), ComponentContract<B> {
    private var _viewBinding: B? = null
    private var _form: F? = null
    protected var fieldBase: WidgetFieldBase<*>? = null

    /**
     * Keyed by the concrete subclass, so every instance of one component type gets the same key.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    @CallSuper
    override fun initializeComponent(binding: B) {
        super<ComponentContract>.initializeComponent(binding)
    }

    val viewBinding: B get() = checkNotNull(_viewBinding)

    protected val form: F get() = checkNotNull(_form)

    override fun bindView(binding: B, item: F, identifier: String) {
        _viewBinding = binding
        initializeComponent(binding)
        initializeForm(item, identifier)
    }

    @CallSuper
    protected open fun initializeForm(item: F, identifier: String) {
        _form = item
    }

    /**
     * Wraps the value, model, field and this component in an Event and passes it on, keyed by the
     * model's uniqueID.
     */
    protected open fun sendEvent(identifier: String, component: Form.BaseInput, fieldContract: FieldContract) {
        sendEvent(component.uniqueID, Event(component.value, component, fieldContract, this, identifier))
    }

    open fun showError(component: Form.BaseInput, fieldContract: FieldContract) {
        fieldContract.showErrorMessage()
        component.isValid = false
        component.isShowErrorMessage = true
    }
}
