/*
 * Supplies the activity's ViewModelStore, which scopes the phone view model to that activity's
 * lifetime.
 */
package module.features.p2p.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class P2PPhoneViewModelStoreProvider(private val activity: ComponentActivity) :
  Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
