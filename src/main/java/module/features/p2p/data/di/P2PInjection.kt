/*
 * Dagger module that wires the P2P feature's data layer and use cases. It builds one Room database
 * and one Retrofit-backed remote source, both keyed by the CustomerDomainModule.P2P constant.
 * Dagger chains the bindings: the database feeds the local data source through its DAO, the local
 * and remote sources feed the repository, and that repository feeds six use cases. Every provider
 * is @Singleton, so within the component's scope they all share one database, one repository and
 * one instance of each use case.
 */
package module.features.p2p.data.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.p2p.data.database.P2PDatabase
import module.features.p2p.data.database.migrationList
import module.features.p2p.data.datasource.P2PLocalDataSourceImpl
import module.features.p2p.data.datasource.P2PRemoteDataSourceImpl
import module.features.p2p.data.repository.P2PRepositoryImpl
import module.features.p2p.domain.abstraction.P2PLocalDataSource
import module.features.p2p.domain.abstraction.P2PRemoteDataSource
import module.features.p2p.domain.abstraction.P2PRepository
import module.features.p2p.domain.usecase.ConfirmationP2PAccount
import module.features.p2p.domain.usecase.ConfirmationP2PBank
import module.features.p2p.domain.usecase.GetBankList
import module.features.p2p.domain.usecase.GetDestinationUser
import module.features.p2p.domain.usecase.InquiryP2PAccount
import module.features.p2p.domain.usecase.InquiryP2PBank

@Module
object P2PInjection {

    @Singleton
    @Provides
    fun provideDatabase(application: Application): P2PDatabase {
        // The database file name is the name of the P2P enum constant, the same key that is passed
        // to the Retrofit builder below.
        val roomBuilder = Room
            .databaseBuilder(
                application,
                P2PDatabase::class.java,
                CustomerDomainModule.P2P.name
            )
            .apply {
                // addMigrations is only called when the list has entries; the spread operator
                // turns the list into the vararg array that the method expects.
                if (migrationList.isNotEmpty()) {
                    addMigrations(*migrationList.toTypedArray())
                }
            }
            .build()
        return roomBuilder
    }

    @Singleton
    @Provides
    fun provideP2PRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        payloadDecryption: PayloadDecryption,
        getString: GetString
    ): P2PRemoteDataSource {
        // The Retrofit instance is built for the P2P module, so the remote source sends its
        // requests through that configuration.
        val retrofit = retrofitBuilder.build(CustomerDomainModule.P2P)
        return P2PRemoteDataSourceImpl(retrofit, payloadDecryption, getString)
    }

    @Singleton
    @Provides
    fun provideP2PLocalDataSource(p2PDatabase: P2PDatabase): P2PLocalDataSource {
        // The DAO comes from the same singleton database that is also passed in whole, so both
        // arguments refer to one Room instance.
        return P2PLocalDataSourceImpl(p2PDatabase.p2pDao(), p2PDatabase)
    }

    @Singleton
    @Provides
    fun provideP2PRepository(
        remote: P2PRemoteDataSource,
        local: P2PLocalDataSource
    ): P2PRepository {
        // The repository receives the singleton sources, so every use case below reads through the
        // same cache and network client.
        return P2PRepositoryImpl(remote, local)
    }

    /**
     * Each use-case provider here and below takes only the repository, so all six share that one
     * repository instance.
     */
    @Singleton
    @Provides
    fun provideGetAccountDestination(
        repository: P2PRepository,
    ): GetDestinationUser {
        return GetDestinationUser(repository)
    }

    @Singleton
    @Provides
    fun provideGetBankList(
        repository: P2PRepository,
    ): GetBankList {
        return GetBankList(repository)
    }

    @Singleton
    @Provides
    fun provideInquiryP2PAccount(
        repository: P2PRepository,
    ): InquiryP2PAccount {
        return InquiryP2PAccount(repository)
    }

    @Singleton
    @Provides
    fun provideInquiryP2PBank(
        repository: P2PRepository,
    ): InquiryP2PBank {
        return InquiryP2PBank(repository)
    }

    @Singleton
    @Provides
    fun provideConfirmationP2PAccount(
        repository: P2PRepository,
    ): ConfirmationP2PAccount {
        return ConfirmationP2PAccount(repository)
    }

    @Singleton
    @Provides
    fun provideConfirmationP2PBank(
        repository: P2PRepository,
    ): ConfirmationP2PBank {
        return ConfirmationP2PBank(repository)
    }

}
