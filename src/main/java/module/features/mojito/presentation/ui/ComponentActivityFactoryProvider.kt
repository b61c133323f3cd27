/*
 * Hands out the activity's default view-model factory each time it is invoked, for use in lazy
 * view-model creation.
 */
package module.features.mojito.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ComponentActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
