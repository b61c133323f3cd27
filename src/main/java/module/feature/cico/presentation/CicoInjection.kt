/*
 * Dagger provides a single CicoModule instance that wraps CicoActivity's class for injection
 * elsewhere.
 */
package module.feature.cico.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.CicoModule

@Module
object CicoInjection {

    @Provides
    @Singleton
    fun provideCicoModule() = CicoModule(CicoActivity::class)
}
