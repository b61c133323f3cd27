/*
 * Supplies creation extras for the phone view model: the producer's non-null result, or the
 * activity's default extras if the producer is missing or yields null.
 */
package module.features.p2p.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class P2PPhoneViewModelExtrasProvider(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
