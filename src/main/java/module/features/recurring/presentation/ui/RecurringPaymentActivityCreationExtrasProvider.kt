/*
 * Supplies view-model creation extras, taking the producer's result when a producer exists and
 * returns non-null, and the activity's default extras otherwise.
 */
package module.features.recurring.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RecurringPaymentActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?.let {
            it
        } ?: run {
            activity.defaultViewModelCreationExtras
        }
    }
}
