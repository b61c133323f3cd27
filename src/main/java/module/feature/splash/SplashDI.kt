/*
 * Supplies the splash feature's Dagger bindings: a singleton SplashModule that points at
 * SplashActivity, and a DevConfig chosen from the stored environment.
 */
package module.feature.splash

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.model.DevConfig
import module.corecustomer.customerhub.feature.SplashModule
import module.feature.splash.domain.datasource.SplashLocalDataSource

@Module
object SplashDI {

    @Provides
    @Singleton
    fun provideSplashModule() = SplashModule(SplashActivity::class)

    /**
     * Only the exact string "development" yields DEVELOPMENT, and every other value falls back to
     * DEVELOPMENT_UAT.
     */
    @Provides
    @Singleton
    fun provideDevConfig(
        splashLocalDataSource: SplashLocalDataSource
    ): DevConfig = if (splashLocalDataSource.getEnv() == "development") {
        DevConfig.DEVELOPMENT
    } else {
        DevConfig.DEVELOPMENT_UAT
    }
}
