/*
 * Dagger module that provides two singletons: a feature entry pointing at BonbalActivity, and a
 * deep link entry for one app link path.
 */
package module.feature.bonbal.presentation

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.corecustomer.customerhub.feature.BonbalModule

@Module
object BonbalInjection {

    @Singleton
    @Provides
    fun provideBonbalModule() = BonbalModule(BonbalActivity::class)

    @Singleton
    @Provides
    fun provideBonbalDeeplink(bonbalModule: BonbalModule) = BonbalModule.DeepLink(
        listOf(
            "/applink/duren",
        ),
        { data, navigator ->
            if (data.path == "/applink/duren") {
                // Navigation happens only on an exact path match; any other path does nothing.
                navigator.navigateTo(bonbalModule)
            }
        }
    )
}
