/*
 * Dagger module that wires the bonus balance feature as singletons: one preference store, a remote
 * source, a local source over that store, a repository built from both sources, and three use
 * cases built on the repository. Data moves from the preference and network layers through
 * BonbalRepositoryImpl into GetBonbal, FetchBonbal and GetLocalBonbal, so all three share one
 * repository and one cache.
 */
package module.feature.bonbal.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.bonbal.data.datasource.BonbalLocalDataSourceImpl
import module.feature.bonbal.data.datasource.BonbalRemoteDataSourceImpl
import module.feature.bonbal.data.preference.BonbalPreference
import module.feature.bonbal.data.repository.BonbalRepositoryImpl
import module.feature.bonbal.domain.abstraction.datasource.BonbalLocalDataSource
import module.feature.bonbal.domain.abstraction.datasource.BonbalRemoteDataSource
import module.feature.bonbal.domain.abstraction.repository.BonbalRepository
import module.feature.bonbal.domain.usecase.FetchBonbal
import module.feature.bonbal.domain.usecase.GetBonbal
import module.feature.bonbal.domain.usecase.GetLocalBonbal

@Module
object BonbalDI {

    @Singleton
    @Provides
    fun provideBonbalPreference(
        @ApplicationContext context: Context
    ): BonbalPreference = BonbalPreference(context)


    @Singleton
    @Provides
    fun provideBonbalRemoteDateSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        decryptResponseInterceptor: DecryptResponseInterceptor
    ): BonbalRemoteDataSource =
        BonbalRemoteDataSourceImpl(retrofitBuilder.addInterceptor(decryptResponseInterceptor).build(CustomerDomainModule.Bonbal))


    /**
     * Takes the singleton BonbalPreference, so the local source and every other consumer of the
     * preference share one instance.
     */
    @Singleton
    @Provides
    fun provideBonbalLocalDateSource(
        bonbalPreference: BonbalPreference
    ): BonbalLocalDataSource = BonbalLocalDataSourceImpl(bonbalPreference)


    @Singleton
    @Provides
    fun provideBonbalRepository(
        bonbalLocalDataSource: BonbalLocalDataSource,
        bonbalRemoteDataSource: BonbalRemoteDataSource

    ): BonbalRepository {
        // The arguments go local first, then remote, matching the order of BonbalRepositoryImpl's
        // constructor.
        return BonbalRepositoryImpl(bonbalLocalDataSource, bonbalRemoteDataSource)
    }

    @Singleton
    @Provides
    fun provideGetUserBonbal(bonbalRepository: BonbalRepository): GetBonbal {
        return GetBonbal(bonbalRepository)
    }

    @Singleton
    @Provides
    fun provideFetchBonusBalance(bonbalRepository: BonbalRepository): FetchBonbal {
        return FetchBonbal(bonbalRepository)
    }

    /**
     * The provider name refers to a sync getter, but it returns GetLocalBonbal built on the same
     * singleton repository.
     */
    @Singleton
    @Provides
    fun provideGetBonbalSync(balanceRepository: BonbalRepository): GetLocalBonbal {
        return GetLocalBonbal(balanceRepository)
    }
}
