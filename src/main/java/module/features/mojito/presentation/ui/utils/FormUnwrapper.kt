/*
 * Copies entered values from Form inputs into FormComponent entries paired by position, changing
 * the components in place.
 */
package module.features.mojito.presentation.ui.utils

import module.feature.dynamicform.model.Form
import module.features.mojito.domain.model.FormComponent

fun List<Form>.mapValueToFormComponent(
    listFormComponent: List<FormComponent>
) {
    // Lists of different length are skipped entirely, since pairing by index would misalign.
    if (this.size != listFormComponent.size) return

    this.forEachIndexed { index, form ->

        val component = listFormComponent[index]

        if (component is FormComponent.SingleValueComponent) {
            // Every paired form must be a Form.BaseInput, or the cast throws ClassCastException.
            component.value = (form as Form.BaseInput).value
        } else if (component is FormComponent.MultiValueComponent) {
            // multi-value inputs are stored as a single "|"-separated string
            component.value = (form as Form.BaseInput).value.split("|")
        }
    }
}
