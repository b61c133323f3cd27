/*
 * Supplies the view-model factory for the P2P payment activity, which is always the activity's
 * default factory.
 */
package module.features.p2p.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class P2PPaymentActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
  Function0<ViewModelProvider.Factory> {

  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
