/*
 * Drives a multi-line text field from a Form.MultiLine item. The inputMultiLine widget is
 * registered with the base class and set up from the item's lines, maxLength and counter flag
 * after the base form setup. Each change is written back into the item.
 */
package module.feature.dynamicform.component

import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.dynamicform.component.base.BaseInputFieldComponent
import module.feature.dynamicform.databinding.ViewInputMultiLineBinding
import module.feature.dynamicform.model.Form
import module.libraries.widget.field.WidgetFieldBase
import module.libraries.widget.field.WidgetFieldMulti

class MultiLineComponent : BaseInputFieldComponent<ViewInputMultiLineBinding, Form.MultiLine>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewInputMultiLineBinding {
        return ViewInputMultiLineBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent(binding: ViewInputMultiLineBinding) {
        setComponent(binding.inputMultiLine)
    }

    override fun initializeForm(item: Form.MultiLine, identifier: String) {
        // The base setup runs first so that the item-specific line, length and counter settings
        // are applied on top of it.
        super.initializeForm(item, identifier)
        viewBinding.inputMultiLine.apply {
            setLines(item.lines)
            setMaxLength(item.maxLength)
            showCounterIndicator(item.showCounterIndicator)
        }
    }

    override fun WidgetFieldBase<*>.eventListener(item: Form.MultiLine, identifier: String) {
        // Each change stores the new text and sets isAlreadyFilled, the same way as the
        // single-line component.
        onChangedListener {
            item.value = it
            item.isAlreadyFilled = true
        }
    }

    /**
     * Applies the item's keyboard type by id, then calls configureMultiLine. The widget set in
     * initializeComponent must be a WidgetFieldMulti for the cast to succeed.
     */
    override fun WidgetFieldBase<*>.setInputType(form: Form.MultiLine) {
        setInputType(form.keyboardType.getId())
        (this as WidgetFieldMulti).configureMultiLine()
    }

}
