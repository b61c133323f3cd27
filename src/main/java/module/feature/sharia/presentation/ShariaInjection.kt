/*
 * Provides Hilt singletons that bind ShariaModule to ShariaActivity and register a deep link for
 * the kurma app-link path. When the link arrives, sharia data is requested and, only on success,
 * the activity is opened with the returned URL as payload and an empty callback; any other result
 * leaves navigation untouched.
 */
package module.feature.sharia.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.ShariaModule
import module.feature.user.domain.usecase.RequestShariaData
import module.libraries.datacore.usecase.DataResult

@Module
object ShariaInjection {

    @Provides
    @Singleton
    fun provideShariaModule(): ShariaModule {
        return ShariaModule(ShariaActivity::class)
    }

    @Provides
    @Singleton
    fun provideShariaDeeplink(
        shariaModule: ShariaModule,
        requestShariaData: RequestShariaData
    ): ShariaModule.DeepLink {
        // The handler checks the path again, so only an exact match triggers the data request.
        return ShariaModule.DeepLink(listOf("/applink/kurma")) { data, navigator ->
            if (data.path == "/applink/kurma") {
                requestShariaData() {
                    if (it is DataResult.Success) {
                        navigator.navigateTo(
                            featureModule = shariaModule,
                            payload = ShariaModule.Data(
                                url = it.result.urlSharia
                            ),
                            callback = {
                                object : ShariaModule.Callback {
                                }
                            }
                        )
                    }
                }
            }
        }
    }

}
