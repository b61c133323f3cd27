/*
 * Hands out the activity's own ViewModelStore, so view models created through it live as long as
 * the activity.
 */
package module.features.mojito.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ComponentActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
