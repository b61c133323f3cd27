/*
 * Wires the menu feature into Dagger. A Room database and a preference store, both named after
 * CustomerDomainModule.Menu, feed the local data source. A Retrofit service built for the same
 * module feeds the remote data source, and both sources plus the app version string make up the
 * repository. Each use case receives that repository, and some also receive UserConfigRepository.
 * Every binding is a singleton, so all consumers share one database, one preference store and one
 * repository, and Dagger works out the construction order from the parameters, so nothing here
 * depends on call order.
 */
package module.features.menu.data.di

import android.app.Application
import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import module.corecustomer.basedata.AppVersion
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.menu.domain.usecase.CheckEligibleMenu
import module.feature.menu.domain.usecase.ClearMenuCache
import module.feature.menu.domain.usecase.GetApplinkUrl
import module.feature.menu.domain.usecase.GetMenuById
import module.feature.menu.domain.usecase.GetMenuMain
import module.feature.menu.domain.usecase.GetMenuMore
import module.feature.menu.domain.usecase.GetSubMenu
import module.feature.menu.domain.usecase.ParseReminder
import module.feature.menu.domain.usecase.RequestMenuById
import module.feature.menu.domain.usecase.SearchMenuByName
import module.feature.menu.domain.usecase.SetIsNew
import module.features.menu.data.database.MenuDatabase
import module.features.menu.data.datasource.MenuLocalDataSourceImpl
import module.features.menu.data.datasource.MenuRemoteDataSourceImpl
import module.features.menu.data.preference.MenuPreference
import module.features.menu.data.repository.MenuRepositoryImplementation
import module.features.menu.domain.abstraction.datasource.MenuLocalDataSource
import module.features.menu.domain.abstraction.datasource.MenuRemoteDataSource
import module.features.menu.domain.abstraction.repository.MenuRepository

@Module
object MenuDI {

    /**
     * When the schema changes without a migration, Room drops and rebuilds the tables instead of
     * failing to open, so cached menu data is lost. The database file name comes from
     * CustomerDomainModule.Menu.name.
     */
    @Provides
    @Singleton
    fun provideDatabase(application: Application): MenuDatabase = Room
        .databaseBuilder(
            application,
            MenuDatabase::class.java,
            CustomerDomainModule.Menu.name
        )
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    @Singleton
    fun provideMenuLocalDataSource(
        menuDatabase: MenuDatabase,
        menuPreference: MenuPreference
    ): MenuLocalDataSource {
        // The three DAOs and the database object itself all come from the one singleton
        // MenuDatabase, so the local source works against a single Room instance.
        return MenuLocalDataSourceImpl(
            menuDatabase.menuDao(),
            menuDatabase.templateDao(),
            menuDatabase.mainOrderDao(),
            menuDatabase,
            menuPreference
        )
    }

    @Provides
    @Singleton
    fun provideMenuRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder
    ): MenuRemoteDataSource {
        // The qualifier selects the default RetrofitBuilder binding, and because this binding is a
        // singleton, build runs once with CustomerDomainModule.Menu; its result is the remote
        // source's only dependency.
        return MenuRemoteDataSourceImpl(retrofitBuilder.build(CustomerDomainModule.Menu))
    }

    @Provides
    @Singleton
    fun provideMenuRepository(
        menuRemoteDataSource: MenuRemoteDataSource,
        menuLocalDataSource: MenuLocalDataSource,
        @AppVersion appVersion: String
    ): MenuRepository {
        // appVersion is the String the graph binds under @AppVersion, and the repository receives
        // it together with both data sources.
        return MenuRepositoryImplementation(menuRemoteDataSource, menuLocalDataSource, appVersion)
    }

    @Provides
    @Singleton
    fun provideMenuPreference(
        @ApplicationContext context: Context
    ): MenuPreference {
        // The preference gets the application context, so this singleton does not hold on to an
        // Activity.
        return MenuPreference(context)
    }

    /**
     * GetMenuMain, GetMenuMore, GetSubMenu, GetMenuById, RequestMenuById and ParseReminder take
     * the shared repository plus UserConfigRepository, while the other use cases below take the
     * repository alone.
     */
    @Provides
    @Singleton
    fun provideGetMenuMain(
        menuRepository: MenuRepository,
        userConfigRepository: UserConfigRepository
    ): GetMenuMain =
        GetMenuMain(menuRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideGetMenuMore(
        menuRepository: MenuRepository,
        userConfigRepository: UserConfigRepository
    ): GetMenuMore =
        GetMenuMore(menuRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideGetSubMenu(
        menuRepository: MenuRepository,
        userConfigRepository: UserConfigRepository
    ): GetSubMenu =
        GetSubMenu(menuRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideGetMenuById(
        menuRepository: MenuRepository,
        userConfigRepository: UserConfigRepository
    ): GetMenuById =
        GetMenuById(menuRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideRequestMenuById(
        menuRepository: MenuRepository,
        userConfigRepository: UserConfigRepository
    ): RequestMenuById =
        RequestMenuById(menuRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideSetIsNew(
        menuRepository: MenuRepository
    ): SetIsNew =
        SetIsNew(menuRepository)

    @Provides
    @Singleton
    fun provideGetApplinkUrl(
        menuRepository: MenuRepository
    ): GetApplinkUrl =
        GetApplinkUrl(menuRepository)

    @Provides
    @Singleton
    fun provideCheckEligibleMenu(
        menuRepository: MenuRepository
    ): CheckEligibleMenu =
        CheckEligibleMenu(menuRepository)

    @Provides
    @Singleton
    fun provideParseReminder(
        menuRepository: MenuRepository,
        userConfigRepository: UserConfigRepository
    ): ParseReminder =
        ParseReminder(menuRepository, userConfigRepository)

    /**
     * Every menu use case holds this same singleton repository, so whatever ClearMenuCache clears
     * through it is gone for all of them.
     */
    @Provides
    @Singleton
    fun provideClearMenuCache(
        menuRepository: MenuRepository
    ): ClearMenuCache =
        ClearMenuCache(menuRepository)

    @Provides
    @Singleton
    fun provideSearchMenuByName(
        menuRepository: MenuRepository
    ): SearchMenuByName =
        SearchMenuByName(menuRepository)
}
