/*
 * Dagger module giving the app one ActivityDataManager backed by CorePreference. Because of
 * @Singleton, every injection point in the component gets that same instance.
 */
package module.common.core.presentation.app

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.common.core.data.preference.CorePreference
import module.libraries.core.navigation.actions.ActivityDataManager

@Module
internal object AppInject {

    @Provides
    @Singleton
    fun provideActivityDataManager(corePreference: CorePreference): ActivityDataManager {
        return ActivityDataManager(corePreference)
    }

}
