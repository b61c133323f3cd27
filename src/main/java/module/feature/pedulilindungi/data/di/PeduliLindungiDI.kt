/*
 * Wires the Peduli Lindungi feature into a Dagger graph as singletons. A remote data source is
 * built on a Retrofit instance made for this module, a repository wraps that data source, and four
 * use cases each take that repository. Dagger follows the chain from data source to repository to
 * use cases, so within a component every use case shares the same repository and data source
 * instance.
 */
package module.feature.pedulilindungi.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.baseabstraction.DomainModule
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.feature.pedulilindungi.data.datasource.PeduliLindungiRemoteDataSourceImpl
import module.feature.pedulilindungi.data.mapper.PeduliLindungiMapper
import module.feature.pedulilindungi.data.repository.PeduliLindungiRepositoryImpl
import module.feature.pedulilindungi.domain.datasource.PeduliLindungiRemoteDataSource
import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository
import module.feature.pedulilindungi.domain.usecase.CheckStatus
import module.feature.pedulilindungi.domain.usecase.RequestConfirmation
import module.feature.pedulilindungi.domain.usecase.RequestInquiry
import module.feature.pedulilindungi.domain.usecase.SubmitRegistration

@Module
object PeduliLindungiDI {

    @Provides
    @Singleton
    fun provideDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        mapper: PeduliLindungiMapper
    ): PeduliLindungiRemoteDataSource =
        PeduliLindungiRemoteDataSourceImpl(
            retrofitBuilder.build(object : DomainModule {
                // The DomainModule given to the retrofit builder is an anonymous object whose only
                // member here is this fixed name.
                override val name: String
                    get() = "Peduli Lindungi"
            }),
            mapper
        )

    @Provides
    @Singleton
    fun provideRepo(remote: PeduliLindungiRemoteDataSource): PeduliLindungiRepository {
        // The repository is built from the remote data source alone.
        return PeduliLindungiRepositoryImpl(
            remote
        )
    }

    @Provides
    @Singleton
    fun provideCheckStatus(repository: PeduliLindungiRepository): CheckStatus {
        return CheckStatus(
            repository
        )
    }

    @Provides
    @Singleton
    fun provideRequestConfirmation(repository: PeduliLindungiRepository): RequestConfirmation {
        // Each use case below receives the singleton repository, so none of them holds its own
        // data source.
        return RequestConfirmation(repository)
    }

    @Provides
    @Singleton
    fun provideRequestInquiry(repository: PeduliLindungiRepository): RequestInquiry {
        return RequestInquiry(repository)
    }

    @Provides
    @Singleton
    fun provideSubmitRegistration(repository: PeduliLindungiRepository): SubmitRegistration {
        return SubmitRegistration(repository)
    }
}
