package module.feature.siomay.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Used to provider and to build access to view model provider of the activity.
 */
class QRPaymentActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Reads the activity's default factory on every call, not once at construction.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
