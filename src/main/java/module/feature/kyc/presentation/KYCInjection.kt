/*
 * Dagger module that supplies one KYCModule, tied to KYCActivity, and the deep link handler built
 * on it.
 */
package module.feature.kyc.presentation

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.corecustomer.customerhub.feature.KYCModule

@Module
object KYCInjection {
    @Provides
    @Singleton
    fun provideKYCModule(): KYCModule = KYCModule(KYCActivity::class)

    /**
     * Handles both applink paths. The values "upgrade" and "account", and every other "action"
     * value including a missing one, navigate to the KYC module with the ACCOUNT origin.
     */
    @Provides
    @Singleton
    fun provideDeeplink(kycModule: KYCModule): KYCModule.DeepLink =
        KYCModule.DeepLink(
            listOf("/applink/opor", "/applink/opor/upgrade"),
            { rawDeeplink, navigator ->
                when (rawDeeplink.queries["action"]) {
                    "upgrade", "account" -> {
                        navigator.navigateTo(
                            kycModule,
                            KYCModule.Data(KYCModule.EKYCEventOrigin.ACCOUNT)
                        )
                    }
                    else -> {
                        navigator.navigateTo(
                            kycModule,
                            KYCModule.Data(KYCModule.EKYCEventOrigin.ACCOUNT)
                        )
                    }
                }


            }
        )
}
