/*
 * Registers the P2P feature with Dagger as one singleton P2PModule bound to P2PPaymentActivity and
 * a singleton deep-link entry that lists three app-link paths. When a link arrives, its path
 * decides which payload, default, phone or bank, the navigator opens the module with.
 */
package module.features.p2p.presentation.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkData
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.P2PModule
import module.libraries.core.navigation.contract.ModuleNavigation

@Module
object P2PInjection {

  @Provides
  @Singleton
  fun provideP2PModule(): P2PModule {
    return P2PModule(P2PPaymentActivity::class)
  }

  @Provides
  @Singleton
  fun provideP2PTransactionDeeplinkItem(
    p2PModule: P2PModule,
  ): P2PModule.DeepLink {
    return P2PModule.DeepLink(
      listOf(
        DEEPLINK_SATE_DEFAULT,
        DEEPLINK_SATE_NUMBER,
        DEEPLINK_SATE_BANK,
      ), deepLinkAction = object : DeepLinkAction {
        override fun onAction(deepLinkData: DeepLinkData, navigator: Navigator) {
          // Paths are matched exactly, and a path that is not one of the three listed does
          // nothing.
          when (deepLinkData.path) {
            DEEPLINK_SATE_DEFAULT -> {
              // Each branch passes a lambda that returns the shared callback object rather than
              // invoking it.
              navigator.navigateTo(
                p2PModule,
                P2PModule.Payload.Default("1"),
                callback = { callback }
              )
            }

            DEEPLINK_SATE_NUMBER -> {
              navigator.navigateTo(
                p2PModule,
                P2PModule.Payload.Phone("1"),
                callback = { callback }
              )
            }

            DEEPLINK_SATE_BANK -> {
              navigator.navigateTo(
                p2PModule,
                P2PModule.Payload.Bank("1"),
                callback = { callback }
              )
            }
          }
        }
      }
    )
  }

  private const val DEEPLINK_SATE_DEFAULT = "/applink/sate"
  private const val DEEPLINK_SATE_NUMBER = "/applink/sate/p2p"
  private const val DEEPLINK_SATE_BANK = "/applink/sate/bank"

  /**
   * All three branches share this object, and since it overrides nothing, every member comes from
   * ActivityCallback's own defaults.
   */
  private val callback = object : ModuleNavigation.ActivityCallback {
  }
}
