/*
 * Declares view setup for a binding, with a hook that by default just forwards to it.
 */
package module.libraries.core.activity

import androidx.viewbinding.ViewBinding

interface Initialization<Binding : ViewBinding> {
    fun doOnBeforeInitializeView(binding: Binding) {
        initializeView(binding)
    }

    fun initializeView(binding: Binding)
}
