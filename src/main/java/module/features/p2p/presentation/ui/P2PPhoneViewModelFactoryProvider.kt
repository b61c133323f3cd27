/*
 * Supplies the phone view model's factory, which is always the activity's default factory.
 */
package module.features.p2p.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class P2PPhoneViewModelFactoryProvider(private val activity: ComponentActivity) :
  Function0<ViewModelProvider.Factory> {

  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
