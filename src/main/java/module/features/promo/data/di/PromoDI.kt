/*
 * Wires the promo feature's object graph for Dagger. A Room database feeds the local data source
 * and a Retrofit service feeds the remote one. Both sources feed one PromoRepositoryImpl, and
 * every promo use case is built around that repository. Dagger orders construction from the
 * parameters, so the database exists before the local source, and both sources exist before the
 * repository. Every provider except the database one is scoped @Singleton, so one repository is
 * shared by all use cases.
 */
package module.features.promo.data.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.promo.data.database.PromoDatabase
import module.features.promo.data.database.migrationList
import module.features.promo.data.datasource.PromoLocalDataSourceImpl
import module.features.promo.data.datasource.PromoRemoteDataSourceImpl
import module.features.promo.data.repository.PromoRepositoryImpl
import module.features.promo.domain.abstraction.datasource.PromoLocalDataSource
import module.features.promo.domain.abstraction.datasource.PromoRemoteDataSource
import module.features.promo.domain.abstraction.repository.PromoRepository
import module.features.promo.domain.usecase.DeleteLocalPromoCollection
import module.features.promo.domain.usecase.RequestHardsellCollection
import module.features.promo.domain.usecase.RequestInformationCollection
import module.features.promo.domain.usecase.RequestMenuId
import module.features.promo.domain.usecase.RequestPromoById
import module.features.promo.domain.usecase.RequestPromoCollection
import module.features.promo.domain.usecase.RequestPromoItem

@Module
object PromoDI {

    /**
     * Unscoped, so Dagger runs this builder on every request for PromoDatabase. In this graph its
     * only consumer is the singleton local source. The database name comes from
     * CustomerDomainModule.Promo, the same value that selects the Retrofit service below.
     */
    @Provides
    fun providePromoDatabase(application: Application): PromoDatabase =
        Room.databaseBuilder(
            application,
            PromoDatabase::class.java,
            CustomerDomainModule.Promo.name,
        ).apply {
            // Migrations are registered only when the list has entries. The spread turns the list
            // into the vararg that addMigrations takes.
            if (migrationList.isNotEmpty())
                addMigrations(*migrationList.toTypedArray())
        }.build()

    @Provides
    @Singleton
    fun providePromoRemoteDataSource(@DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder): PromoRemoteDataSource =
        PromoRemoteDataSourceImpl(retrofitBuilder.build(CustomerDomainModule.Promo))

    /**
     * The local source receives both the DAO and the whole database object.
     */
    @Provides
    @Singleton
    fun providePromoLocalDataSource(promoDatabase: PromoDatabase): PromoLocalDataSource =
        PromoLocalDataSourceImpl(promoDatabase.promoDao(), promoDatabase)

    /**
     * The repository emits the cached list first on an unfiltered first page (empty name, offset
     * 0), then the remote one. Its clearCache also clears the local promo collection.
     */
    @Provides
    @Singleton
    fun providePromoRepository(
        promoRemoteDataSource: PromoRemoteDataSource,
        promoLocalDataSource: PromoLocalDataSource
    ): PromoRepository =
        PromoRepositoryImpl(promoRemoteDataSource, promoLocalDataSource)

    /**
     * Each of the seven use cases here depends only on the repository, so a change to repository
     * behaviour reaches all of them.
     */
    @Provides
    @Singleton
    fun provideRequestHardsellCollection(promoRepository: PromoRepository): RequestHardsellCollection =
        RequestHardsellCollection(promoRepository)

    @Provides
    @Singleton
    fun provideRequestPromoCollection(promoRepository: PromoRepository): RequestPromoCollection =
        RequestPromoCollection(promoRepository)

    @Provides
    @Singleton
    fun provideRequestInformationCollection(promoRepository: PromoRepository): RequestInformationCollection =
        RequestInformationCollection(promoRepository)

    @Provides
    @Singleton
    fun provideRequestPromoList(promoRepository: PromoRepository): RequestPromoItem =
        RequestPromoItem(promoRepository)

    @Provides
    @Singleton
    fun provideRequestMenuId(promoRepository: PromoRepository): RequestMenuId =
        RequestMenuId(promoRepository)

    @Provides
    @Singleton
    fun provideRequestPromoId(promoRepository: PromoRepository): RequestPromoById =
        RequestPromoById(promoRepository)

    @Provides
    @Singleton
    fun provideDeleteLocalPromoCollection(promoRepository: PromoRepository): DeleteLocalPromoCollection =
        DeleteLocalPromoCollection(promoRepository)
}
