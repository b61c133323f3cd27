/*
 * Wires the balance feature's objects for Dagger. One BalancePreference backs three local data
 * sources. Three remote data sources are built from the default Retrofit builder against the
 * Balance domain module. Each local and remote pair is combined into a repository, and use cases
 * wrap those repositories. Every provider is @Singleton, so each object is created once per
 * component and reused: the three local sources share one preference and each group of use cases
 * shares one repository. Dagger resolves the order from the parameters: preference and network
 * pieces first, then data sources, repositories and use cases.
 */
package module.features.balance.data.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor
import module.corecustomer.basedata.interceptor.TokenAuthenticator
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.balance.data.datasource.BalanceLimitLocalDataSourceImpl
import module.features.balance.data.datasource.BalanceLimitRemoteDataSourceImpl
import module.features.balance.data.datasource.BalanceLocalDataSourceImpl
import module.features.balance.data.datasource.BalanceRemoteDataSourceImpl
import module.features.balance.data.datasource.BnplLimitLocalDataSourceImpl
import module.features.balance.data.datasource.BnplLimitRemoteDataSourceImpl
import module.features.balance.data.preference.BalancePreference
import module.features.balance.data.repository.BalanceLimitRepositoryImpl
import module.features.balance.data.repository.BalanceRepositoryImpl
import module.features.balance.data.repository.BnplLimitRepositoryImpl
import module.features.balance.domain.abstraction.datasource.BalanceLimitLocalDataSource
import module.features.balance.domain.abstraction.datasource.BalanceLimitRemoteDataSource
import module.features.balance.domain.abstraction.datasource.BalanceLocalDataSource
import module.features.balance.domain.abstraction.datasource.BalanceRemoteDataSource
import module.features.balance.domain.abstraction.datasource.BnplLimitLocalDataSource
import module.features.balance.domain.abstraction.datasource.BnplLimitRemoteDataSource
import module.features.balance.domain.abstraction.repository.BalanceLimitRepository
import module.features.balance.domain.abstraction.repository.BalanceRepository
import module.features.balance.domain.abstraction.repository.BnplLimitRepository
import module.features.balance.domain.usecase.FetchBalance
import module.features.balance.domain.usecase.FetchBnplLimit
import module.features.balance.domain.usecase.FetchIsOnBoardingBnpl
import module.features.balance.domain.usecase.GetBalance
import module.features.balance.domain.usecase.GetBalanceLimit
import module.features.balance.domain.usecase.GetBnplLimit
import module.features.balance.domain.usecase.GetBnplWebViewUrl
import module.features.balance.domain.usecase.GetLocalBalance
import module.features.balance.domain.usecase.SetIsOnBoardingBnpl

@Module
object BalanceDI {

    /**
     * The application context is injected here, which fits the singleton lifetime of the
     * preference that holds it.
     */
    @Singleton
    @Provides
    fun provideBalancePreference(@ApplicationContext context: Context): BalancePreference {
        return BalancePreference(context)
    }

    /**
     * BalanceLocalDataSourceImpl, BalanceLimitLocalDataSourceImpl and BnplLimitLocalDataSourceImpl
     * all receive this same singleton preference instance, so they work on one shared store.
     */
    @Singleton
    @Provides
    fun provideBalanceLocalDataSource(balancePreference: BalancePreference): BalanceLocalDataSource {
        return BalanceLocalDataSourceImpl(balancePreference)
    }

    @Singleton
    @Provides
    fun provideBalanceLimitLocalDataSource(balancePreference: BalancePreference): BalanceLimitLocalDataSource {
        return BalanceLimitLocalDataSourceImpl(balancePreference)
    }

    @Singleton
    @Provides
    fun provideBnplLimitLocalDataSource(balancePreference: BalancePreference): BnplLimitLocalDataSource {
        return BnplLimitLocalDataSourceImpl(balancePreference)
    }

    /**
     * The interceptor is attached before build, so it is part of the client whose service
     * BalanceRemoteDataSourceImpl receives. The service targets CustomerDomainModule.Balance.
     */
    @Singleton
    @Provides
    fun provideBalanceRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        decryptResponseInterceptor: DecryptResponseInterceptor,
    ): BalanceRemoteDataSource {
        return BalanceRemoteDataSourceImpl(
            retrofitBuilder
                .addInterceptor(decryptResponseInterceptor)
                .build(CustomerDomainModule.Balance)
        )
    }

    /**
     * This is configured the same way as the balance remote source: the same qualified builder,
     * the decrypt interceptor and the Balance domain module.
     */
    @Singleton
    @Provides
    fun provideBalanceLimitRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        decryptResponseInterceptor: DecryptResponseInterceptor,
    ): BalanceLimitRemoteDataSource {
        return BalanceLimitRemoteDataSourceImpl(
            retrofitBuilder
                .addInterceptor(decryptResponseInterceptor)
                .build(CustomerDomainModule.Balance)
        )
    }


    /**
     * Unlike the two other remote sources, this client is built with the token authenticator
     * attached through addAuthenticator, not through addInterceptor.
     */
    @Singleton
    @Provides
    fun provideBnplLimitRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        tokenAuthenticator: TokenAuthenticator,
        decryptResponseInterceptor: DecryptResponseInterceptor,
    ): BnplLimitRemoteDataSource {
        return BnplLimitRemoteDataSourceImpl(
            retrofitBuilder
                .addAuthenticator(tokenAuthenticator)
                .build(CustomerDomainModule.Balance)
        )
    }


    /**
     * This binds the balance local and remote pair as BalanceRepository. That one singleton is
     * shared by FetchBalance, GetBalance and GetLocalBalance below.
     */
    @Singleton
    @Provides
    fun provideRepository(
        localDataSource: BalanceLocalDataSource,
        remoteDataSource: BalanceRemoteDataSource,
    ): BalanceRepository {
        return BalanceRepositoryImpl(localDataSource, remoteDataSource)
    }


    /**
     * The resulting repository emits the cached limit, when it is not the initial placeholder,
     * before the remote one.
     */
    @Singleton
    @Provides
    fun provideBalanceLimitRepository(
        localDataSource: BalanceLimitLocalDataSource,
        remoteDataSource: BalanceLimitRemoteDataSource,
    ): BalanceLimitRepository {
        return BalanceLimitRepositoryImpl(localDataSource, remoteDataSource)
    }

    /**
     * This single BnplLimitRepository serves all five BNPL use cases provided below.
     */
    @Singleton
    @Provides
    fun provideBnplLimitRepository(
        localDataSource: BnplLimitLocalDataSource,
        remoteDataSource: BnplLimitRemoteDataSource,
    ): BnplLimitRepository {
        return BnplLimitRepositoryImpl(localDataSource, remoteDataSource)
    }


    @Singleton
    @Provides
    fun provideFetchBalance(balanceRepository: BalanceRepository): FetchBalance {
        return FetchBalance(balanceRepository)
    }

    /**
     * The parameter is named balanceRepository but typed BalanceLimitRepository. Dagger matches
     * parameters by type, so this receives the limit repository.
     */
    @Singleton
    @Provides
    fun provideGetBalanceLimit(balanceRepository: BalanceLimitRepository): GetBalanceLimit {
        return GetBalanceLimit(balanceRepository)
    }

    @Singleton
    @Provides
    fun provideGetBalance(balanceRepository: BalanceRepository): GetBalance {
        return GetBalance(balanceRepository)
    }

    /**
     * Despite the method name, this provides GetLocalBalance. Dagger binds by return type, so
     * renaming the method does not change what is injected.
     */
    @Singleton
    @Provides
    fun provideGetBalanceSync(balanceRepository: BalanceRepository): GetLocalBalance {
        return GetLocalBalance(balanceRepository)
    }

    @Singleton
    @Provides
    fun provideGetBnplLimit(bnplLimitRepository: BnplLimitRepository): GetBnplLimit {
        return GetBnplLimit(bnplLimitRepository)
    }

    @Singleton
    @Provides
    fun provideGetBnplWebViewUrl(bnplLimitRepository: BnplLimitRepository): GetBnplWebViewUrl {
        return GetBnplWebViewUrl(bnplLimitRepository)
    }

    @Singleton
    @Provides
    fun provideFetchBnplLimit(bnplLimitRepository: BnplLimitRepository): FetchBnplLimit {
        return FetchBnplLimit(bnplLimitRepository)
    }

    /**
     * Fetch and set of the BNPL onboarding flag go through the same repository instance, so both
     * act on the same underlying data sources.
     */
    @Singleton
    @Provides
    fun provideFetchIsOnBoardingBnpl(bnplLimitRepository: BnplLimitRepository): FetchIsOnBoardingBnpl {
        return FetchIsOnBoardingBnpl(bnplLimitRepository)
    }

    @Singleton
    @Provides
    fun provideSetIsOnBoardingBnpl(bnplLimitRepository: BnplLimitRepository): SetIsOnBoardingBnpl {
        return SetIsOnBoardingBnpl(bnplLimitRepository)
    }

}
