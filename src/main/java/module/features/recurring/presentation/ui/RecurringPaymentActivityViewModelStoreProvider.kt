/*
 * Returns the activity's own ViewModelStore, so view models obtained through it are scoped to that
 * activity.
 */
package module.features.recurring.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RecurringPaymentActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
