/*
 * Dagger module that binds InsiderRepositoryImpl as the InsiderRepository and builds
 * FetchDataInsider from it. Both are singletons, so they are created once per component.
 */
package module.feature.home.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.feature.home.data.repository.InsiderRepositoryImpl
import module.feature.home.domain.FetchDataInsider
import module.feature.home.domain.abstraction.repository.InsiderRepository

@Module
object InboxDI {

    @Provides
    @Singleton
    fun provideFavoriteRepository(): InsiderRepository {
        return InsiderRepositoryImpl()
    }

    @Provides
    @Singleton
    fun provideFetchDataInsider(
        insiderRepository: InsiderRepository,
    ): FetchDataInsider {
        return FetchDataInsider(
            insiderRepository
        )
    }

}
