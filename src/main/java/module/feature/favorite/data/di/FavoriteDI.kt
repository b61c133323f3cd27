/*
 * Wires the favorite feature into Dagger. A remote data source is built from the default Retrofit
 * builder for the Favorite module and wrapped by a repository. Every use case takes that
 * repository, and the two list use cases also take the user config repository. Each provider is
 * @Singleton, so one data source, one repository and one instance of each use case are shared
 * within the component.
 */
package module.feature.favorite.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.favorite.data.datasource.FavoriteRemoteDataSourceImpl
import module.feature.favorite.data.repository.FavoriteRepositoryImpl
import module.feature.favorite.domain.abstraction.datasource.FavoriteRemoteDataSource
import module.feature.favorite.domain.abstraction.repository.FavoriteRepository
import module.feature.favorite.domain.usecase.AddFavorite
import module.feature.favorite.domain.usecase.DeleteFavoriteById
import module.feature.favorite.domain.usecase.GetFavoriteCategoryList
import module.feature.favorite.domain.usecase.GetFavoriteListByCategory
import module.feature.favorite.domain.usecase.RenameFavoriteById

@Module
object FavoriteDI {
    @Singleton
    @Provides
    fun provideFavoriteRemoteDateSource(@DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder): FavoriteRemoteDataSource {
        // The client comes from build(CustomerDomainModule.Favorite), so the service it creates is
        // set by that module value and not by this provider.
        return FavoriteRemoteDataSourceImpl(retrofitBuilder.build(CustomerDomainModule.Favorite))
    }

    @Singleton
    @Provides
    fun provideFavoriteRepository(favoriteRemoteDataSource: FavoriteRemoteDataSource): FavoriteRepository {
        return FavoriteRepositoryImpl(favoriteRemoteDataSource)
    }

    /**
     * Only the two list use cases receive UserConfigRepository. Rename, delete and add work from
     * the favorite repository alone.
     */
    @Singleton
    @Provides
    fun provideGetFavoriteCategoryList(
        favoriteRepository: FavoriteRepository,
        userConfigRepository: UserConfigRepository
    ): GetFavoriteCategoryList {
        return GetFavoriteCategoryList(favoriteRepository, userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideGetFavoriteListByCategory(
        favoriteRepository: FavoriteRepository,
        userConfigRepository: UserConfigRepository
    ): GetFavoriteListByCategory {
        return GetFavoriteListByCategory(favoriteRepository, userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideRenameFavoriteById(favoriteRepository: FavoriteRepository): RenameFavoriteById {
        return RenameFavoriteById(favoriteRepository)
    }

    @Singleton
    @Provides
    fun provideDeleteFavoriteById(favoriteRepository: FavoriteRepository): DeleteFavoriteById {
        return DeleteFavoriteById(favoriteRepository)
    }

    @Singleton
    @Provides
    fun provideAddFavorite(favoriteRepository: FavoriteRepository): AddFavorite {
        return AddFavorite(favoriteRepository)
    }
}
