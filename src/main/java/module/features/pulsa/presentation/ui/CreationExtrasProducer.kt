/*
 * Supplies CreationExtras for a ViewModel: the optional producer is tried first, and the
 * activity's default extras are used when there is no producer or when it returns null.
 */
package module.features.pulsa.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke()
    return extras ?: activity.defaultViewModelCreationExtras
  }
}
