package module.feature.siomay.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used to provider and to build access to extras or external information/objects of the activity.
 */
class QRPaymentActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * A caller-supplied producer takes priority. Without one, the activity's default creation
     * extras are used.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
