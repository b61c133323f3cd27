/*
 * Provides one singleton RegisterModule that wraps the RegisterActivity class, for injection
 * elsewhere.
 */
package module.feature.register.presentation

import dagger.Module
import dagger.Provides
import module.corecustomer.customerhub.feature.RegisterModule
import javax.inject.Singleton

@Module
object RegisterInjection {
    @Provides
    @Singleton
    fun provideRegisterModule(): RegisterModule =
        RegisterModule(RegisterActivity::class)
}
