package module.features.p2p.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Gives the activity's own store, so these view models share the activity's lifetime.
 */
class SecondaryViewModelStoreProvider(private val activity: ComponentActivity) :
  Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
