/*
 * Supplies the activity's ViewModelStore on demand, so ViewModels obtained through it share the
 * activity's store.
 */
package module.features.pulsa.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
  private val activity: ComponentActivity
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
