/*
 * Dagger module that supplies a GetVarianHelper built from the injected BuildFlavorType. Singleton
 * scope shares one helper across injection points.
 */
package module.common.core.presentation.abtesting

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.corecustomer.baseabstraction.BuildFlavorType

@Module
object GetVariantDI {

    @Provides
    @Singleton
    fun provideGetVarian(
        buildFlavorType: BuildFlavorType
    ): GetVarianHelper = GetVarianHelper(buildFlavorType)

}
