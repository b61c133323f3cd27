/*
 * Supplies view-model creation extras: the producer's result if it exists and is not null,
 * otherwise the activity's default extras.
 */
package module.features.p2p.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class P2PPaymentActivityViewModelExtrasProvider(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
