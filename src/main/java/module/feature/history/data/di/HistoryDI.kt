/*
 * Wires the history feature for Dagger. A Room database feeds the local data source. A Retrofit
 * instance for the History module feeds the remote data source. The repository takes both sources
 * and is handed to the history collection and detail use cases. UpdatePaymentMethod instead takes
 * a ReferenceRepository, which this module does not provide, so another module in the same graph
 * must bind it.
 */
package module.feature.history.data.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.history.data.database.HistoryDatabase
import module.feature.history.data.database.migrationList
import module.feature.history.data.datasource.HistoryLocalDataSourceImpl
import module.feature.history.data.datasource.HistoryRemoteDataSourceImpl
import module.feature.history.data.repository.HistoryRepositoryImpl
import module.feature.history.domain.datasource.HistoryLocalDataSource
import module.feature.history.domain.datasource.HistoryRemoteDataSource
import module.feature.history.domain.repository.HistoryRepository
import module.feature.history.domain.usecase.RequestHistoryCollection
import module.feature.history.domain.usecase.RequestHistoryDetail
import module.feature.history.domain.usecase.UpdatePaymentMethod

@Module
object HistoryDI {

    @Provides
    fun provideDatabase(application: Application): HistoryDatabase {
        // The database file is named after the History enum entry, the same entry that selects the
        // Retrofit configuration in provideHistoryRemoteDataSource.
        val databaseBuilder = Room.databaseBuilder(
            application,
            HistoryDatabase::class.java, CustomerDomainModule.History.name
        )
        // The spread is skipped when the list is empty, so the builder then registers no
        // migrations at all.
        if (migrationList.isNotEmpty()) {
            databaseBuilder.addMigrations(*migrationList.toTypedArray())
        }
        return databaseBuilder.build()
    }

    @Provides
    @Singleton
    fun provideHistoryRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder
    ): HistoryRemoteDataSource {
        // The builder is the one qualified with @DefaultRetrofitBuilder, so another
        // RetrofitBuilder binding in the graph is not used here.
        return HistoryRemoteDataSourceImpl(
            retrofit = retrofitBuilder.build(CustomerDomainModule.History)
        )
    }

    @Provides
    @Singleton
    fun provideHistoryLocalDataSource(
        historyDatabase: HistoryDatabase
    ): HistoryLocalDataSource {
        // Besides both DAOs, the local source also gets the database instance itself.
        return HistoryLocalDataSourceImpl(
            historyDatabase.historyDao(),
            historyDatabase.historyDetailDao(),
            historyDatabase
        )
    }

    @Provides
    @Singleton
    fun provideHistoryRepository(
        historyRemoteDataSource: HistoryRemoteDataSource,
        historyLocalDataSource: HistoryLocalDataSource
    ): HistoryRepository {
        return HistoryRepositoryImpl(historyRemoteDataSource, historyLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideRequestHistoryCollection(
        historyRepository: HistoryRepository
    ): RequestHistoryCollection {
        return RequestHistoryCollection(historyRepository)
    }

    @Provides
    @Singleton
    fun provideRequestHistoryDetail(
        historyRepository: HistoryRepository
    ): RequestHistoryDetail {
        return RequestHistoryDetail(historyRepository)
    }

    /**
     * This use case does not depend on the history repository or data sources above.
     */
    @Provides
    @Singleton
    fun provideUpdatePaymentMethod(
        referenceRepository: ReferenceRepository
    ): UpdatePaymentMethod {
        return UpdatePaymentMethod(referenceRepository)
    }
}
