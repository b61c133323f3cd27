/*
 * Dagger module that registers the pulsa data feature: a singleton PulsaDataModule bound to
 * PulsaDataPaymentActivity, and a singleton deep-link entry that navigates to that module with a
 * fixed payload when its path is opened.
 */
package module.features.pulsa.presentation.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkData
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.PulsaDataModule
import module.libraries.core.navigation.contract.ModuleNavigation

@Module
object PulsaDataInjection {

  @Provides
  @Singleton
  fun providePulsaDataFeature(): PulsaDataModule {
    return PulsaDataModule(PulsaDataPaymentActivity::class)
  }

  @Provides
  @Singleton
  fun providePulsaDataTransactionDeeplinkItem(
    pulsaDataModule: PulsaDataModule
  ): PulsaDataModule.DeepLink {
    // Takes the provided PulsaDataModule as a parameter, so the deep link navigates to the same
    // singleton instance that is bound above.
    return PulsaDataModule.DeepLink(listOf(DEEPLINK_PULSA_DATA),
        object : DeepLinkAction {
          override fun onAction(
            deepLinkData: DeepLinkData,
            navigator: Navigator
          ) {
            navigator.navigateTo(
                pulsaDataModule,
                PulsaDataModule.Data(
                    "16",
                    "title",
                    ""
                ),
                { callback }
            )
          }
        })
  }

  private const val DEEPLINK_PULSA_DATA = "/applink/kacang"

  private val callback = object: ModuleNavigation.ActivityCallback {}
}
