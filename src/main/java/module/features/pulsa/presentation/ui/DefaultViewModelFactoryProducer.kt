/*
 * Supplies the activity's default ViewModelProvider.Factory, reading the property on each invoke
 * rather than once at construction.
 */
package module.features.pulsa.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProducer(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
