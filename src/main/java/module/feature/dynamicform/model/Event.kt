/*
 * Bundles a string value with the form input, field contract, form component and identifier that
 * go with it.
 */
package module.feature.dynamicform.model

import module.feature.dynamicform.component.base.BaseFormComponent
import module.libraries.widget.field.contract.FieldContract

data class Event(
        val value: String,
        val input: Form.BaseInput,
        val fieldContract: FieldContract,
        val component: BaseFormComponent<*, *>,
        val identifier: String
)
