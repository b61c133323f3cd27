/*
 * A Dagger module that provides a single LoginModule instance pointing at LoginActivity.
 */
package module.feature.login.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.LoginModule

@Module
object LoginInjection {
    @Provides
    @Singleton
    fun provideLoginModule(
    ): LoginModule = LoginModule(
        activity = LoginActivity::class
    )
}
