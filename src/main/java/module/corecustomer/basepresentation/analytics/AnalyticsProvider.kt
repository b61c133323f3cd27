/*
 * Dagger module exposing one application-wide Analytics and one ActivityStackManager.
 */
package module.corecustomer.basepresentation.analytics

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import module.common.core.domain.usecase.GetLocation
import module.corecustomer.customerhub.NavigationModule
import module.feature.user.domain.usecase.GetUserDataLocal

@Module
object AnalyticsProvider {
    @Singleton
    @Provides
    fun provideAnalytics(
        @ApplicationContext context: Context,
        getUserDataLocal: GetUserDataLocal,
        getLocation: GetLocation
    ): Analytics {
        // Relies on the injected application context being the Application itself; any other
        // Context makes this cast throw.
        return AnalyticsImpl(context as Application, getUserDataLocal, getLocation)
    }

    /**
     * The map's keys must be fully qualified activity class names, because the stack manager looks
     * modules up that way.
     */
    @Singleton
    @Provides
    fun provideActivityStackManager(
        map: HashMap<String, NavigationModule>
    ): ActivityStackManager = ActivityStackManagerImpl(map)
}
