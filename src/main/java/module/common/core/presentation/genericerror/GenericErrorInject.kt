/*
 * Registers the generic error screen with Hilt. One provider binds GenericErrorModule to
 * GenericErrorActivity. The other supplies a handler for the dashboard deep-link path, which opens
 * that screen with error code 990 when the link's action is archive-info.
 */
package module.common.core.presentation.genericerror

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import module.corecustomer.customerhub.feature.GenericErrorModule

@Module
@InstallIn(SingletonComponent::class)
object GenericErrorInject {

    @Singleton
    @Provides
    fun provideGenericErrorModule() = GenericErrorModule(
        activity = GenericErrorActivity::class
    )

    @Singleton
    @Provides
    fun provideDeeplinkError() = GenericErrorModule.DeepLink(
        listOf("/home/dashboard")
    ) { deeplinkData, deeplinkNavigation ->
        when ("${deeplinkData.queries["action"]}") {
            "archive-info" -> deeplinkNavigation.navigateTo(
                featureModule = GenericErrorModule(GenericErrorActivity::class),
                payload = GenericErrorModule.Payload(990, "")
            )
        }
    }
}
