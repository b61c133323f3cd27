/*
 * Registers the favorite feature with Dagger as singletons. It supplies a FavoriteModule that
 * points at FavoriteActivity and a deep link that opens that same module.
 */
package module.feature.favorite.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.FavoriteModule

@Module
object FavoriteInjection {

    @Provides
    @Singleton
    fun provideFavoriteModule() = FavoriteModule(activity = FavoriteActivity::class)

    @Provides
    @Singleton
    fun provideFavoriteDeeplink(
        favoriteModule: FavoriteModule
    ) = FavoriteModule.DeepLink(
        paths = listOf("/applink/nasgor"),
        deepLinkAction = { data, navigation ->
            if (data.path == "/applink/nasgor") {
                // Navigation happens only when the incoming path exactly matches the registered
                // one, and any other path is ignored without an error.
                navigation.navigateTo(favoriteModule)
            }
        }
    )
}
