/*
 * Dagger module that wires the bansos feature's data layer and use cases into the graph. A
 * Retrofit instance built for CustomerDomainModule.Bansos feeds BansosRemoteDataSourceImpl, which
 * backs BansosRepositoryImpl, and every use case here receives that repository.
 * CheckBindingStatus, GetBindingOTP, GetListProduct and PerformBinding also take the
 * UserConfigRepository from elsewhere in the graph, while GetListBank and GenerateBansosQRIS need
 * only the repository.
 */
package module.features.bansos.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.bansos.data.datasource.BansosRemoteDataSourceImpl
import module.features.bansos.data.repository.BansosRepositoryImpl
import module.features.bansos.domain.abstraction.BansosRemoteDataSource
import module.features.bansos.domain.abstraction.BansosRepository
import module.features.bansos.domain.usecase.CheckBindingStatus
import module.features.bansos.domain.usecase.GenerateBansosQRIS
import module.features.bansos.domain.usecase.GetBindingOTP
import module.features.bansos.domain.usecase.GetListBank
import module.features.bansos.domain.usecase.GetListProduct
import module.features.bansos.domain.usecase.PerformBinding

@Module
object BansosInjection {

    @Provides
    @Singleton
    fun providesRemoteBansos(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder
    ): BansosRemoteDataSource {
        // CustomerDomainModule.Bansos is passed to build, so the client is tied to that domain
        // value and every bansos request goes through it.
        val retrofit = retrofitBuilder.build(CustomerDomainModule.Bansos)
        return BansosRemoteDataSourceImpl(retrofit)
    }

    /**
     * Bound to the interface so use cases depend on BansosRepository, not the implementation, and
     * share the single remote source.
     */
    @Provides
    @Singleton
    fun providesRepository(remote: BansosRemoteDataSource): BansosRepository = BansosRepositoryImpl(remote)

    @Provides
    @Singleton
    fun providesGetListBank(repository: BansosRepository): GetListBank = GetListBank(repository)

    @Provides
    @Singleton
    fun providesCheckBindingStatus(
        repository: BansosRepository,
        userRepos: UserConfigRepository
    ): CheckBindingStatus = CheckBindingStatus(repository, userRepos)

    @Provides
    @Singleton
    fun providesGetBindingOTP(
        repository: BansosRepository,
        userRepos: UserConfigRepository
    ): GetBindingOTP = GetBindingOTP(repository, userRepos)

    @Provides
    @Singleton
    fun providesGetListProduct(
        repository: BansosRepository,
        userRepos: UserConfigRepository
    ): GetListProduct = GetListProduct(repository, userRepos)

    @Provides
    @Singleton
    fun providesPerformBinding(
        repository: BansosRepository,
        userRepos: UserConfigRepository
    ): PerformBinding = PerformBinding(repository, userRepos)

    @Provides
    @Singleton
    fun providesGenerateQRIS(repository: BansosRepository): GenerateBansosQRIS = GenerateBansosQRIS(repository)
}
