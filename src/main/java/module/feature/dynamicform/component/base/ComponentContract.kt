/*
 * Declares a binding setup hook that does nothing by default.
 */
package module.feature.dynamicform.component.base

import androidx.viewbinding.ViewBinding

interface ComponentContract<B : ViewBinding> {
    fun initializeComponent(binding: B) {}
}
