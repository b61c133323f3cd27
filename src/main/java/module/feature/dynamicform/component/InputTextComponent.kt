/*
 * Connects a free-text field to a Form.FreeInput item. The layout's freeInputText widget is
 * registered with the base class, and edits flow straight back into the item.
 */
package module.feature.dynamicform.component

import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.dynamicform.component.base.BaseInputFieldComponent
import module.feature.dynamicform.databinding.ViewInputTextBinding
import module.feature.dynamicform.model.Form
import module.libraries.widget.field.WidgetFieldBase

class InputTextComponent : BaseInputFieldComponent<ViewInputTextBinding, Form.FreeInput>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewInputTextBinding {
        return ViewInputTextBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent(binding: ViewInputTextBinding) {
        setComponent(binding.freeInputText)
    }

    override fun WidgetFieldBase<*>.eventListener(item: Form.FreeInput, identifier: String) {
        // Each change callback stores the new text in item.value and sets isAlreadyFilled,
        // whatever the new text is.
        onChangedListener {
            item.value = it
            item.isAlreadyFilled = true
        }
    }
}
