/*
 * Supplies the app-wide Navigator as a Hilt singleton. It is an anonymous object that only holds
 * the application Context and the injected ActivityDataManager.
 */
package module.common.core.presentation.deeplink

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import module.corecustomer.customerhub.deeplink.Navigator
import module.libraries.core.navigation.actions.ActivityDataManager

@Module
@InstallIn(SingletonComponent::class)
object DeepLinkInject {
    @Singleton
    @Provides
    fun provideNavigator(
        @ApplicationContext context: Context,
        activityDataManager: ActivityDataManager
    ): Navigator {
        // Only these two members are overridden, so anything else Navigator declares must already
        // have a body in the interface.
        return object : Navigator {
            override val context: Context = context
            override var activityDataManager: ActivityDataManager = activityDataManager
        }
    }
}
