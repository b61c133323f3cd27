/*
 * Builds the merchant feature's dependencies for Dagger as singletons, so every consumer in a
 * component shares one instance. A Room database and a Retrofit-backed remote source feed one
 * repository, which both merchant use cases receive along with the user configuration repository.
 * Dagger derives the call order from parameters: database, then local source, then repository,
 * then use cases.
 */
package module.feature.merchant.data.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.merchant.data.database.MerchantDatabase
import module.feature.merchant.data.database.migrationList
import module.feature.merchant.data.datasource.MerchantLocalDataSourceImpl
import module.feature.merchant.data.datasource.MerchantRemoteDataSourceImpl
import module.feature.merchant.data.repository.MerchantRepositoryImpl
import module.feature.merchant.domain.usecase.RequestMerchantHome
import module.feature.merchant.domain.usecase.RequestMerchantList
import module.features.merchant.domain.abstraction.datasource.MerchantLocalDataSource
import module.features.merchant.domain.abstraction.datasource.MerchantRemoteDataSource
import module.features.merchant.domain.abstraction.repository.MerchantRepository

@Module
object MerchantDI {
    @Singleton
    @Provides
    fun provideMerchantDatabase(
        application: Application
    ): MerchantDatabase {
        // The database file is named after CustomerDomainModule.Merchant's name, so changing that
        // name makes Room open a different file.
        return Room.databaseBuilder(
            application,
            MerchantDatabase::class.java,
            CustomerDomainModule.Merchant.name
        ).run {
            // Migrations are registered only when the list has entries; with an empty list the
            // builder is built without any.
            val list = migrationList
            if (list.isNotEmpty()) {
                addMigrations(*list.toTypedArray())
            }
            build()
        }
    }

    @Singleton
    @Provides
    fun provideMerchantLocalDataSource(
        merchantDatabase: MerchantDatabase
    ): MerchantLocalDataSource {
        // The DAO comes from the same singleton database passed alongside it, so both refer to one
        // Room instance.
        return MerchantLocalDataSourceImpl(
            merchantDao = merchantDatabase.merchantDao(),
            database = merchantDatabase
        )
    }

    @Singleton
    @Provides
    fun provideMerchantRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder
    ): MerchantRemoteDataSource {
        // The qualifier selects which RetrofitBuilder binding is injected, and the remote source
        // gets whatever build returns for the Merchant module.
        return MerchantRemoteDataSourceImpl(
            retrofitBuilder.build(
                module = CustomerDomainModule.Merchant,
            )
        )
    }

    @Singleton
    @Provides
    fun provideMerchantRepository(
        merchantLocalDataSource: MerchantLocalDataSource,
        merchantRemoteDataSource: MerchantRemoteDataSource,
    ): MerchantRepository {
        // The local source also backs BaseCustomerRepositoryImpl, while only the remote source
        // answers merchant list requests.
        return MerchantRepositoryImpl(
            local = merchantLocalDataSource,
            remote = merchantRemoteDataSource,
        )
    }

    @Singleton
    @Provides
    fun provideRequestMerchantList(
        merchantRepository: MerchantRepository,
        userConfigRepository: UserConfigRepository,
    ): RequestMerchantList {
        // Both use cases share this singleton repository, so list and home requests reach the same
        // data sources.
        return RequestMerchantList(
            merchantRepository = merchantRepository,
            userConfigRepository = userConfigRepository,
        )
    }

    @Singleton
    @Provides
    fun provideRequestMerchantHome(
        merchantRepository: MerchantRepository,
        userConfigRepository: UserConfigRepository,
    ): RequestMerchantHome {
        return RequestMerchantHome(
            merchantRepository = merchantRepository,
            userConfigRepository = userConfigRepository,
        )
    }
}
