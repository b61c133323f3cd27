package module.libraries.widget.field.contract

import androidx.viewbinding.ViewBinding
import module.libraries.widget.field.WidgetFieldBase

/**
 * The [ValidationContract.kt] class is the interfaces that
 * exposed to context access, implementor class must implement all methods
 *
 * @see onValidationListener
 */
internal interface ValidationContract<Binding : ViewBinding> {

    /**
     * Every overload returns the WidgetFieldBase so calls can be chained. Each combines an
     * optional regex, an optional Validate callback and an optional rule on the input text.
     */
    fun onValidationListener(
        validate: ValidationListener.Validate
    ): WidgetFieldBase<Binding>

    fun onValidationListener(
        regex: String,
        validate: ValidationListener.Validate
    ): WidgetFieldBase<Binding>

    fun onValidationListener(rule: (input: String) -> Boolean): WidgetFieldBase<Binding>

    fun onValidationListener(
        validate: ValidationListener.Validate,
        rule: (input: String) -> Boolean
    ): WidgetFieldBase<Binding>

    fun onValidationListener(
        regex: String,
        validate: ValidationListener.Validate,
        rule: (input: String) -> Boolean
    ): WidgetFieldBase<Binding>
}
