/*
 * Wires the recurring feature's objects for Dagger. It builds a remote data source from the shared
 * Retrofit builder for the Flo domain module, and a Room database named after that same module. It
 * then builds a local data source over that database's DAOs, a repository that combines both
 * sources, and six use cases on top of that repository. Every provider is @Singleton, so each
 * object is built once per component and shared. Construction order follows parameter
 * dependencies, not declaration order. Four use cases also need a UserConfigRepository, which is
 * not provided here and must come from another module in the component.
 */
package module.features.recurring.data.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.recurring.data.database.RecurringDatabase
import module.features.recurring.data.database.migrationList
import module.features.recurring.data.datasource.RecurringLocalDataSourceImpl
import module.features.recurring.data.datasource.RecurringRemoteDataSourceImpl
import module.features.recurring.data.repository.RecurringRepositoryImpl
import module.features.recurring.domain.abstraction.RecurringLocalDataSource
import module.features.recurring.domain.abstraction.RecurringRemoteDataSource
import module.features.recurring.domain.abstraction.RecurringRepository
import module.features.recurring.domain.usecase.ConfirmationRecurring
import module.features.recurring.domain.usecase.DeleteRecurring
import module.features.recurring.domain.usecase.GetDetailRecurring
import module.features.recurring.domain.usecase.GetListRecurring
import module.features.recurring.domain.usecase.InquiryRecurring
import module.features.recurring.domain.usecase.UpdatePropertyRecurring

/**
 * Dependency Injection module for Recurring features
 * This module provides all dependencies needed by the Recurring feature
 */
@Module
object RecurringDI {

    /**
     * Binds the network source to its interface, so the repository depends only on
     * RecurringRemoteDataSource.
     */
    @Provides
    @Singleton
    fun provideRecurringRemoteDataSource(@DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder): RecurringRemoteDataSource {
        // Uses the builder qualified @DefaultRetrofitBuilder and targets it at
        // CustomerDomainModule.Flo, so these calls share that module's base setup.
        return RecurringRemoteDataSourceImpl(
            retrofitBuilder.build(CustomerDomainModule.Flo)
        )
    }

    @Provides
    @Singleton
    fun provideRecurringDatabase(application: Application): RecurringDatabase {
        // The database file name is taken from the Flo domain module; if this value changes, Room
        // opens a different file and previously cached rows are not carried over.
        val dbName = CustomerDomainModule.Flo.name
        
            return Room.databaseBuilder(application, RecurringDatabase::class.java, dbName)
                .apply {
                    // Room fails to open a database whose stored version has no matching
                    // migration, and no destructive fallback is set here, so every schema change
                    // needs an entry in migrationList.
                    if (migrationList.isNotEmpty()) {
                        // The spread operator turns the list into the vararg array that
                        // addMigrations expects.
                        addMigrations(*migrationList.toTypedArray())
                    }
                }
                .build()
    }

    @Provides
    @Singleton
    fun provideRecurringLocalDataSource(recurringDatabase: RecurringDatabase): RecurringLocalDataSource {
        // Both DAOs and the database itself come from the same singleton instance, so the local
        // source works against one shared database.
        return RecurringLocalDataSourceImpl(recurringDatabase.recurringDao(), recurringDatabase.recurringDetailDao(), recurringDatabase)
    }

    @Provides
    @Singleton
    fun provideRecurringRepository(
        remote: RecurringRemoteDataSource,
        local: RecurringLocalDataSource
    ): RecurringRepository {
        // The repository receives both sources and is exposed only through RecurringRepository,
        // the type every use case below asks for.
        return RecurringRepositoryImpl(remote, local)
    }

    @Provides
    @Singleton
    fun provideGetListRecurring(repository: RecurringRepository): GetListRecurring {
        return GetListRecurring(repository)
    }

    @Provides
    @Singleton
    fun provideGetDetailRecurring(
        repository: RecurringRepository,
        userRepo: UserConfigRepository
    ): GetDetailRecurring {
        return GetDetailRecurring(repository, userRepo)
    }

    @Provides
    @Singleton
    fun provideInquiryRecurring(
        repository: RecurringRepository,
        userRepo: UserConfigRepository
    ): InquiryRecurring {
        return InquiryRecurring(repository, userRepo)
    }

    /**
     * Unlike the other use cases except GetListRecurring, confirmation needs no
     * UserConfigRepository, only the repository.
     */
    @Provides
    @Singleton
    fun provideConfirmRecurring(repository: RecurringRepository): ConfirmationRecurring {
        return ConfirmationRecurring(repository)
    }

    @Provides
    @Singleton
    fun provideDeleteRecurring(
        repository: RecurringRepository,
        userRepo: UserConfigRepository
    ): DeleteRecurring {
        return DeleteRecurring(repository, userRepo)
    }

    @Provides
    @Singleton
    fun provideUpdatePropertyRecurring(
        repository: RecurringRepository,
        userRepo: UserConfigRepository
    ): UpdatePropertyRecurring {
        return UpdatePropertyRecurring(repository, userRepo)
    }
}
