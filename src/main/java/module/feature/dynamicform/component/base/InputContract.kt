/*
 * Declares a widget-field extension hook taking the form and identifier; empty by default.
 */
package module.feature.dynamicform.component.base

import module.feature.dynamicform.model.Form
import module.libraries.widget.field.WidgetFieldBase

interface InputContract<F : Form.BaseInput> {
    fun WidgetFieldBase<*>.eventListener(item: F, identifier: String) {}
}
