/*
 * Dagger module that builds the payment-method data layer as singletons: a Room database, local
 * and remote data sources, a repository combining them, and three use cases on top of it.
 * Dependencies flow one way. The database feeds the local source, both sources feed
 * PaymentMethodRepositoryImpl, and each use case receives that repository. The remote source gets
 * two Retrofit instances built for the Funds module, and only one of them carries the
 * response-decrypting interceptor.
 */
package module.features.paymentmethod.data.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor
import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.paymentmethod.data.database.PaymentMethodDatabase
import module.features.paymentmethod.data.database.migrationList
import module.features.paymentmethod.data.datasource.PaymentMethodLocalDataSourceImpl
import module.features.paymentmethod.data.datasource.PaymentMethodRemoteDataSourceImpl
import module.features.paymentmethod.data.repository.PaymentMethodRepositoryImpl
import module.features.paymentmethod.domain.abstraction.PaymentMethodLocalDataSource
import module.features.paymentmethod.domain.abstraction.PaymentMethodRemoteDataSource
import module.features.paymentmethod.domain.abstraction.PaymentMethodRepository
import module.features.paymentmethod.domain.usecase.ClearPaymentMethodCache
import module.features.paymentmethod.domain.usecase.GetPaymentMethod
import module.features.paymentmethod.domain.usecase.UpdatePaymentMethod

@[Module]
object PaymentMethodInjection {
    @[Provides Singleton]
    @JvmName("provideDatabase\$data_release")
    internal fun provideDatabase(application: Application): PaymentMethodDatabase {
        // The database is named after CustomerDomainModule.Funds. Migrations are registered only
        // when migrationList has entries, so an empty list builds with none.
        return Room.databaseBuilder(
            application, PaymentMethodDatabase::class.java, CustomerDomainModule.Funds.name
        ).apply {
            if (migrationList.isNotEmpty()) {
                addMigrations(*migrationList.toTypedArray())
            }
        }.build()
    }

    @[Provides Singleton]
    // Both builders are requested with the same qualifier. Only the first gets
    // decryptResponseInterceptor and becomes retrofitEncrypt, while the plain one serves the
    // update call.
    fun provideRemoteDataSource(
        @DefaultRetrofitBuilder retrofit: RetrofitBuilder,
        @DefaultRetrofitBuilder retrofit2: RetrofitBuilder,
        decryptResponseInterceptor: DecryptResponseInterceptor
    ): PaymentMethodRemoteDataSource {
        return PaymentMethodRemoteDataSourceImpl(
            retrofitEncrypt = retrofit
                .addInterceptor(decryptResponseInterceptor)
                .build(CustomerDomainModule.Funds),
            retrofitNonEncrypt = retrofit2
                .build(CustomerDomainModule.Funds)
        )
    }

    @[Provides Singleton]
    @JvmName("providePaymentMethodLocalDataSource\$data_release")
    internal fun providePaymentMethodLocalDataSource(
        paymentMethodDatabase: PaymentMethodDatabase
    ): PaymentMethodLocalDataSource {
        // The local source receives both the DAO and the database that produced it, so it works on
        // this singleton database rather than opening another.
        return PaymentMethodLocalDataSourceImpl(
            paymentMethodDao = paymentMethodDatabase.paymentMethodDao(),
            database = paymentMethodDatabase
        )
    }

    @[Provides Singleton]
    fun provideRepository(
        remote: PaymentMethodRemoteDataSource,
        local: PaymentMethodLocalDataSource
    ): PaymentMethodRepository {
        // Every provider here is @Singleton, so the repository and all three use cases share one
        // PaymentMethodRepository instance per component.
        return PaymentMethodRepositoryImpl(
            localData = local,
            remoteData = remote
        )
    }

    @[Provides Singleton]
    fun provideGetPaymentMethodUsecase(
        repository: PaymentMethodRepository,
        repo_refer: ReferenceRepository
    ): GetPaymentMethod {
        // GetPaymentMethod also needs ReferenceRepository, which this module does not provide, so
        // it must be bound in another module of the same component.
        return GetPaymentMethod(repository, repo_refer)
    }

    @[Provides Singleton]
    fun provideUpdatePaymentMethodUsecase(
        repository: PaymentMethodRepository
    ): UpdatePaymentMethod {
        return UpdatePaymentMethod(repository)
    }

    @[Provides Singleton]
    fun provideClearPaymentMethodCache(
        paymentMethodRepository: PaymentMethodRepository
    ): ClearPaymentMethodCache {
        return ClearPaymentMethodCache(
            repository = paymentMethodRepository
        )
    }
}
