/*
 * Dagger module that provides the cardless withdrawal feature's dependencies as singletons: one
 * remote data source built from two Retrofit instances, a repository on top of it, and four use
 * cases. Both Retrofit instances target CustomerDomainModule.CardLessWithdrawal; only the first
 * has a DecryptResponseInterceptor added. Three use cases take the repository together with
 * UserConfigRepository. InquiryCardLessWithdrawal receives only the user config and language
 * repositories.
 */
package module.feature.cardlesswithdrawal.data.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.common.core.domain.repository.LanguageRepository
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.cardlesswithdrawal.data.datasource.CardLessWithdrawalRemoteDataSourceImpl
import module.feature.cardlesswithdrawal.data.repository.CardLessWithdrawalRepositoryImpl
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRemoteDataSource
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRepository
import module.feature.cardlesswithdrawal.domain.usecase.ConfirmationCardLessWithdrawal
import module.feature.cardlesswithdrawal.domain.usecase.GenerateTokenCashOut
import module.feature.cardlesswithdrawal.domain.usecase.GenerateTokenIndomaret
import module.feature.cardlesswithdrawal.domain.usecase.InquiryCardLessWithdrawal

@Module
internal object CardLessInjection {

    @Singleton
    @Provides
    fun provideRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        @DefaultRetrofitBuilder nonEncryptedRetrofitBuilder: RetrofitBuilder,
        decryptResponseInterceptor: DecryptResponseInterceptor,

        ): CardLessWithdrawalRemoteDataSource {
        // This instance becomes retrofitEncrypt in the data source, which confirmTransaction uses;
        // addInterceptor must come before build for the interceptor to be part of the built
        // Retrofit.
        val retrofit = retrofitBuilder
            .addInterceptor(decryptResponseInterceptor)
            .build(CustomerDomainModule.CardLessWithdrawal)
        // Built without the interceptor, this instance serves the two token-generation calls.
        val retrofitNonEncrypted = nonEncryptedRetrofitBuilder.build(
            CustomerDomainModule.CardLessWithdrawal
        )
        // Argument order matters: the first Retrofit goes to BaseRemoteImpl and the second becomes
        // retrofitNonEncrypt.
        return CardLessWithdrawalRemoteDataSourceImpl(
            retrofit,
            retrofitNonEncrypted,
        )
    }

    @Singleton
    @Provides
    fun provideRepository(remote: CardLessWithdrawalRemoteDataSource): CardLessWithdrawalRepository {
        // As a singleton, this one repository, and through it one remote data source, is shared by
        // every use case below.
        return CardLessWithdrawalRepositoryImpl(remote)
    }

    @Singleton
    @Provides
    fun provideUseCase(
        userConfigRepository: UserConfigRepository,
        languageRepository: LanguageRepository
    ): InquiryCardLessWithdrawal {
        // This is the only use case provided here that gets no CardLessWithdrawalRepository.
        return InquiryCardLessWithdrawal(
            userConfigRepository,
            languageRepository,
        )
    }

    @Singleton
    @Provides
    fun provideConfirm(
        userConfigRepository: UserConfigRepository,
        repo: CardLessWithdrawalRepository
        ): ConfirmationCardLessWithdrawal {
        // The constructor takes the repository first and the user config second, the reverse of
        // this method's parameter order.
        return ConfirmationCardLessWithdrawal(repo,userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideTokenIndomaret(
        userConfigRepository: UserConfigRepository,
        repo: CardLessWithdrawalRepository,
        ): GenerateTokenIndomaret {
        // Shares the same singleton repository as the confirmation use case.
        return GenerateTokenIndomaret(repo,userConfigRepository)
    }

    @Singleton
    @Provides
    fun provideGenerateTokenCashOut(
        userConfigRepository: UserConfigRepository,
        repository: CardLessWithdrawalRepository
        ): GenerateTokenCashOut {
        // Same argument order as the other repository-based use cases: repository first, then user
        // config.
        return GenerateTokenCashOut(repository,userConfigRepository)
    }


}
