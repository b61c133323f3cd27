/*
 * Wires the payment transaction layer for Dagger, and every provider here is scoped @Singleton. A
 * Retrofit-backed remote data source and a local data source feed one TransactionRepository. The
 * local source is built from a Room database and a preferences object. That repository is then
 * shared by the transaction use cases. UpdateInquiry and UpdateConfirm instead draw on reference,
 * balance, language and user-config repositories, whose bindings must come from other modules in
 * the same graph.
 */
package module.features.payment.data.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import module.common.core.domain.repository.LanguageRepository
import module.common.core.domain.repository.UserConfigRepository
import module.common.core.domain.usecase.GetString
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.balance.domain.abstraction.repository.BalanceRepository
import module.features.payment.data.database.TransactionDatabase
import module.features.payment.data.database.migrationList
import module.features.payment.data.datasource.TransactionLocalDataSourceImpl
import module.features.payment.data.datasource.TransactionRemoteDataSourceImpl
import module.features.payment.data.preferences.PurchaseInsiderPreferences
import module.features.payment.data.repository.TransactionRepositoryImpl
import module.features.payment.domain.abstraction.datasource.TransactionLocalDataSource
import module.features.payment.domain.abstraction.datasource.TransactionRemoteDataSource
import module.features.payment.domain.abstraction.repository.TransactionRepository
import module.features.payment.domain.usecase.ClearInsiderProduct
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct
import module.features.payment.domain.usecase.GetRecentTransaction
import module.features.payment.domain.usecase.GetTransactionDenom
import module.features.payment.domain.usecase.ParserPayloadNotification
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct
import module.features.payment.domain.usecase.UpdateConfirm
import module.features.payment.domain.usecase.UpdateInquiry

@Module
object PaymentDI {

    @Singleton
    @Provides
    fun providePaymentRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder
    ): TransactionRemoteDataSource {
        // The @DefaultRetrofitBuilder qualifier selects which RetrofitBuilder binding is injected,
        // and the service it builds for the TransactionGeneric entry is what the remote data
        // source calls.
        return TransactionRemoteDataSourceImpl(
            retrofitBuilder.build(CustomerDomainModule.TransactionGeneric)
        )
    }

    @Singleton
    @Provides
    fun providePaymentRepository(
        transactionRemoteDataSource: TransactionRemoteDataSource,
        transactionLocalDataSource: TransactionLocalDataSource,
        getString: GetString,
    ): TransactionRepository {
        // The remote and local sources come from the providers in this module. GetString is the
        // same type that toConfirm needs for its bill labels.
        return TransactionRepositoryImpl(
            transactionRemoteDataSource,
            transactionLocalDataSource,
            getString,
        )
    }

    @Singleton
    @Provides
    fun provideDatabase(application: Application): TransactionDatabase {
        // The database file name is the name of the CustomerDomainModule.Core entry.
        val name = CustomerDomainModule.Core.name
        val migrations = migrationList

        val databaseBuilder = Room.databaseBuilder(
            application,
            TransactionDatabase::class.java,
            name
        )
        // The guard skips addMigrations when the list is empty. If the schema version is raised
        // with no matching migration, Room fails when it opens the database.
        if (migrations.isNotEmpty()) {
            // The spread operator turns the list into the vararg array that addMigrations expects.
            databaseBuilder.addMigrations(*migrations.toTypedArray())
        }
        return databaseBuilder.build()
    }

    @Singleton
    @Provides
    fun providePref(
        @ApplicationContext context: Context,
    ): PurchaseInsiderPreferences {
        // The application context is used so that the preferences object, a singleton, does not
        // hold on to a shorter-lived context.
        return PurchaseInsiderPreferences(context)
    }

    @Singleton
    @Provides
    fun provideLocalGenericTransaction(
        transactionDatabase: TransactionDatabase,
        pref: PurchaseInsiderPreferences,
    ): TransactionLocalDataSource {
        // The DAO and the database passed here are the same singleton instance, so both refer to
        // one Room database.
        return TransactionLocalDataSourceImpl(
            transactionDatabase.recentTransactionDao(),
            transactionDatabase,
            pref
        )
    }

    @Singleton
    @Provides
    fun provideGetRecentTransaction(
        repository: TransactionRepository,
        userConfigRepository: UserConfigRepository,
    ): GetRecentTransaction {
        // GetRecentTransaction and GetTransactionDenom are each built from the same repository
        // plus the user config repository.
        return GetRecentTransaction(
            repository,
            userConfigRepository
        )
    }

    @Singleton
    @Provides
    fun provideGetTransactionDenom(
        repository: TransactionRepository,
        userConfigRepository: UserConfigRepository,
    ): GetTransactionDenom {
        return GetTransactionDenom(
            repository,
            userConfigRepository
        )
    }

    @Singleton
    @Provides
    fun updateInquiry(
        referenceRepo: ReferenceRepository,
        balanceRepository: BalanceRepository,
        languageRepository: LanguageRepository,
        userConfigRepository: UserConfigRepository,
    ): UpdateInquiry {
        // The name lacks the usual provide prefix, which Dagger ignores. All four repositories
        // must already be bound elsewhere in the component.
        return UpdateInquiry(
            referenceRepo,
            balanceRepository,
            languageRepository,
            userConfigRepository
        )
    }

    @Singleton
    @Provides
    fun updateConfirm(
        referenceRepo: ReferenceRepository,
    ): UpdateConfirm {
        return UpdateConfirm(referenceRepo)
    }

    @Singleton
    @Provides
    fun parserNotification(
        repository: TransactionRepository,
    ): ParserPayloadNotification {
        // The notification parser receives the same singleton repository as the other transaction
        // use cases.
        return ParserPayloadNotification(
            repository
        )
    }

    @Singleton
    @Provides
    fun provideGetPurchaseInsiderProduct(
        repository: TransactionRepository,
    ): GetPurchaseInsiderProduct {
        // The get, set and clear insider-product use cases all receive the one repository
        // instance, so they work through the same repository object.
        return GetPurchaseInsiderProduct(repository)
    }

    @Singleton
    @Provides
    fun provideSetPurchaseInsiderProduct(
        repository: TransactionRepository,
    ): SetPurchaseInsiderProduct {
        return SetPurchaseInsiderProduct(repository)
    }

    @Singleton
    @Provides
    fun provideClearInsiderProduct(
        repository: TransactionRepository,
    ): ClearInsiderProduct {
        return ClearInsiderProduct(repository)
    }
}
