/*
 * Supplies the activity's own ViewModelStore, so view models live as long as that activity.
 */
package module.features.p2p.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class P2PPaymentActivityViewModelStoreProvider(private val activity: ComponentActivity) :
  Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
