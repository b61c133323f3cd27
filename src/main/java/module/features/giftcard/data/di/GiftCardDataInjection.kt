/*
 * Dagger wiring for the gift card data layer: a Retrofit instance built for
 * CustomerDomainModule.TransactionGift feeds the remote data source, the repository wraps that
 * data source, and every use case receives that one repository. Each binding is @Singleton, so
 * within a component every consumer gets the same shared instance.
 */
package module.features.giftcard.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.repository.UserConfigRepository
import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.features.giftcard.data.datasource.GiftCardDataSourceImpl
import module.features.giftcard.data.repository.GiftCardRepositoryImpl
import module.features.giftcard.domain.abstraction.GiftCardRemoteDataSource
import module.features.giftcard.domain.abstraction.GiftCardRepository
import module.features.giftcard.domain.usecase.ConfirmationGiftCardData
import module.features.giftcard.domain.usecase.GetDenomGiftCardData
import module.features.giftcard.domain.usecase.GetGiftCardDetailData
import module.features.giftcard.domain.usecase.GetGiftCardListData
import module.features.giftcard.domain.usecase.InquiryGiftCardData

@Module
object GiftCardDataInjection {
    @Provides
    @Singleton
    fun provideRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder,
        payloadDecryption: PayloadDecryption,
        getString: GetString
    ): GiftCardRemoteDataSource {
        // The TransactionGift argument selects the configuration the builder uses for this
        // Retrofit instance, so every gift card remote call goes through it.
        val retrofit = retrofitBuilder.build(CustomerDomainModule.TransactionGift)
        // PayloadDecryption and GetString are passed straight to the data source; this provider
        // does no other setup.
        return GiftCardDataSourceImpl(retrofit, payloadDecryption, getString)
    }

    @Provides
    @Singleton
    fun provideRepository(remote: GiftCardRemoteDataSource): GiftCardRepository {
        // Depends on the GiftCardRemoteDataSource interface, so it receives whatever
        // provideRemoteDataSource binds.
        return GiftCardRepositoryImpl(remote)
    }

    /**
     * The denomination and inquiry use cases also need UserConfigRepository, which Dagger must
     * resolve from another module in the graph.
     */
    @Provides
    @Singleton
    fun provideDenomUseCase(repository: GiftCardRepository, userConfigRepo: UserConfigRepository)
        = GetDenomGiftCardData(repository, userConfigRepo)

    @Provides
    @Singleton
    fun provideConfirmationUseCase(
        repository: GiftCardRepository,
    ): ConfirmationGiftCardData = ConfirmationGiftCardData(repository)

    @Provides
    @Singleton
    fun provideInquiryGiftCard(
        repository: GiftCardRepository, userConfigRepo: UserConfigRepository
    ): InquiryGiftCardData {
        return InquiryGiftCardData(repository, userConfigRepo)
    }
    /**
     * The list and detail use cases need only the repository.
     */
    @Provides
    @Singleton
    fun provideGiftCardList(repository: GiftCardRepository): GetGiftCardListData {
        return GetGiftCardListData(repository)
    }
    @Provides
    @Singleton
    fun provideGiftCardDetail(repository: GiftCardRepository): GetGiftCardDetailData {
        return GetGiftCardDetailData(repository)
    }
}
