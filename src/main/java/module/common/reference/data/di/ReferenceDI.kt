/*
 * Builds the reference-data stack for Dagger, with each binding an application-wide singleton. A
 * Room database feeds a local data source made from two of its DAOs, and a Retrofit builder set up
 * for the Reference module feeds the remote data source. Both data sources go into one repository,
 * and three use cases each wrap that same repository. Dagger links these by parameter type, so
 * only the Application and the qualified RetrofitBuilder must be bound outside this module.
 */
package module.common.reference.data.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.common.reference.data.database.ReferenceDatabase
import module.common.reference.data.database.getMigrationList
import module.common.reference.data.datasource.ReferenceLocalDataSourceImpl
import module.common.reference.data.datasource.ReferenceRemoteDataSourceImpl
import module.common.reference.data.repository.ReferenceRepositoryImpl
import module.common.reference.domain.usecase.FetchContentUrl
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.common.reference.domain.usecase.GetImageUrlByKey
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.coredomain.reference.data.datasource.ReferenceLocalDataSource
import module.corecustomer.coredomain.reference.data.datasource.ReferenceRemoteDataSource
import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.corecustomer.customerhub.domain.CustomerDomainModule

@Module
object ReferenceDI {
    @Provides
    @Singleton
    fun provideRepo(
        referenceLocalDataSource: ReferenceLocalDataSource,
        referenceRemoteDataSource: ReferenceRemoteDataSource
    ): ReferenceRepository {
        return ReferenceRepositoryImpl(
            referenceLocalDataSource,
            referenceRemoteDataSource
        )
    }

    @Provides
    @Singleton
    fun provideLocal(database: ReferenceDatabase): ReferenceLocalDataSource {
        // Both DAOs come from the one database instance, so content-URL and image-URL caches live
        // in the same database file.
        return ReferenceLocalDataSourceImpl(database.contentUrlDao(), database.imageUrlDao())
    }

    @Provides
    @Singleton
    fun provideRemote(@DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder): ReferenceRemoteDataSource {
        // The @DefaultRetrofitBuilder qualifier picks which RetrofitBuilder binding is injected,
        // and build is given the same Reference value that also names the database below.
        return ReferenceRemoteDataSourceImpl(
            retrofitBuilder.build(CustomerDomainModule.Reference)
        )
    }

    @Provides
    @Singleton
    fun provideGetContentUrlByKey(referenceRepository: ReferenceRepository): GetContentUrlByKey {
        return GetContentUrlByKey(referenceRepository)
    }

    @Provides
    @Singleton
    fun provideFetchContentUrl(referenceRepository: ReferenceRepository): FetchContentUrl {
        return FetchContentUrl(referenceRepository)
    }

    @Provides
    @Singleton
    fun provideGetImageUrlByKey(referenceRepository: ReferenceRepository): GetImageUrlByKey {
        return GetImageUrlByKey(referenceRepository)
    }

    @Provides
    @Singleton
    fun provideDatabase(application: Application): ReferenceDatabase {
        // The database file name is the name of CustomerDomainModule.Reference, tying the local
        // store to the same module key as the remote API.
        val roomDB = CustomerDomainModule.Reference.name
        val migrations = getMigrationList()
        val builder = Room.databaseBuilder(
            application, ReferenceDatabase::class.java, roomDB
        )
        // With an empty list no migrations are registered, so a schema version change has no
        // upgrade path defined here.
        if (migrations.isNotEmpty()) {
            // The spread operator turns the list into the vararg array that addMigrations takes.
            builder.addMigrations(*migrations.toTypedArray())
        }
        return builder.build()
    }

}
