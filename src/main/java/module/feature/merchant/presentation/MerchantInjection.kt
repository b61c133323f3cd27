/*
 * A Hilt module that provides one MerchantModule bound to MerchantActivity, and a deep link that
 * opens that module with an empty Search payload.
 */
package module.feature.merchant.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.MerchantModule

@Module
object MerchantInjection {

    @Singleton
    @Provides
    fun provideMerchantModule(): MerchantModule = MerchantModule(MerchantActivity::class)

    @Singleton
    @Provides
    fun provideDeeplinkMerchant(
        merchantModule: MerchantModule
    ): MerchantModule.DeepLink = MerchantModule.DeepLink(listOf("/applink/gultik")) { data, navigator ->
        when (data.path) {
            "/applink/gultik" -> {
                // Paths other than this one match no branch and do nothing.
                navigator.navigateTo(merchantModule, MerchantModule.Payload.Search(""))
            }
        }
    }

}
