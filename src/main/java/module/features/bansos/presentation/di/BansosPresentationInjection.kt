/*
 * Dagger module that provides one BansosModule built from the BansosPreloadActivity class;
 * @Singleton makes the component create it once and reuse it.
 */
package module.features.bansos.presentation.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.BansosModule
import module.features.bansos.presentation.ui.BansosPreloadActivity

@Module
object BansosPresentationInjection {

    @Provides
    @Singleton
    fun provideModuleBansos(): BansosModule {
        return BansosModule(BansosPreloadActivity::class)
    }
}
