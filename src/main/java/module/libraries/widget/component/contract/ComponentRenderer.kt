/*
 * Declares a factory that returns a custom-view model of the same type it receives.
 */
package module.libraries.widget.component.contract

import module.libraries.widget.component.model.Content

interface ComponentRenderer {
    interface CustomView<View, CustomView: Content.CustomView<View>> {
        fun create(customView: CustomView): CustomView
    }
}
