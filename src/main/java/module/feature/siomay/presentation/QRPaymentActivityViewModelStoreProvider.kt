package module.feature.siomay.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Used to provider and to build access to view model store of the activity.
 */
class QRPaymentActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Returns the activity's own store, so view models share its lifetime.
     */
    override fun invoke() = activity.viewModelStore
}
