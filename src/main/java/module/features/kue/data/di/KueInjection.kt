/*
 * Wires the Kue feature's data layer for Dagger. A Room database named after
 * CustomerDomainModule.TransactionKue feeds the local data source, and Retrofit with payload
 * decryption and string lookup feeds the remote data source. Both data sources meet in one
 * repository that the three use cases wrap. Every provider is @Singleton, so within a component
 * the database, both data sources, the repository and each use case exist once, and all three use
 * cases share one repository instance.
 */
package module.features.kue.data.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.kue.data.database.KueDatabase
import module.features.kue.data.database.migrationList
import module.features.kue.data.datasource.KueLocalDataSourceImpl
import module.features.kue.data.datasource.KueRemoteDataSourceImpl
import module.features.kue.data.repository.KueRepositoryImpl
import module.features.kue.domain.abstraction.KueLocalDataSource
import module.features.kue.domain.abstraction.KueRemoteDataSource
import module.features.kue.domain.abstraction.KueRepository
import module.features.kue.domain.usecase.ConfirmationKue
import module.features.kue.domain.usecase.GetListKueType
import module.features.kue.domain.usecase.InquiryKue
import retrofit2.Retrofit

@Module
internal object KueInjection {

    @Provides
    @Singleton
    fun provideDatabase(application: Application): KueDatabase {
        val builder = Room.databaseBuilder(
            application,
            KueDatabase::class.java,
            CustomerDomainModule.TransactionKue.name,
        )
        val migrations = migrationList
        // Migrations are spread into the builder only when the list has entries; with none
        // registered, opening a database stored at an older schema version has no migration path
        // and Room fails at open.
        if (migrations.isNotEmpty()) {
            builder.addMigrations(*migrations.toTypedArray())
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideKueLocalDataSource(kueDatabase: KueDatabase): KueLocalDataSource {
        // The local source receives both the DAO and the database that produced it, so both refer
        // to the same singleton database instance.
        return KueLocalDataSourceImpl(kueDatabase.kueTypeDao(), kueDatabase)
    }

    @Provides
    @Singleton
    fun provideKueRemoteDataSource(
        retrofit: Retrofit,
        payloadDecryption: PayloadDecryption,
        getString: GetString,
    ): KueRemoteDataSource {
        return KueRemoteDataSourceImpl(retrofit, payloadDecryption, getString)
    }

    @Provides
    @Singleton
    fun provideKueRepository(
        remoteDataSource: KueRemoteDataSource,
        localDataSource: KueLocalDataSource
    ): KueRepository {
        return KueRepositoryImpl(remoteDataSource, localDataSource)
    }

    //    UseCase

    @Provides
    @Singleton
    fun provideGetListKueType(kueRepository: KueRepository): GetListKueType {
        return GetListKueType(kueRepository)
    }

    @Provides
    @Singleton
    fun provideInquiryKue(kueRepository: KueRepository): InquiryKue {
        return InquiryKue(kueRepository)
    }

    @Provides
    @Singleton
    fun provideConfirmationKue(kueRepository: KueRepository): ConfirmationKue {
        return ConfirmationKue(kueRepository)
    }
}
