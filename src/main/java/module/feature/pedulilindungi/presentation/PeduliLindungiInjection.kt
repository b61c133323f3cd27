/*
 * A Dagger module that provides one singleton PeduliLindungiModule, built from the
 * PeduliLindungiActivity class reference.
 */
package module.feature.pedulilindungi.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.amal.PeduliLindungiModule

@Module
object PeduliLindungiInjection {
    @Singleton
    @Provides
    fun peduliLindungiModule(): PeduliLindungiModule {
        return PeduliLindungiModule(
            PeduliLindungiActivity::class
        )
    }
}
