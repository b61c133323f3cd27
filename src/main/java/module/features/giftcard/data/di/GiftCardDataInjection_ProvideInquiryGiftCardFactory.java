/*
 * Supplies InquiryGiftCardData objects for dependency injection, combining a GiftCardRepository
 * with a UserConfigRepository. Both come from providers held in final fields. get() resolves them
 * and calls the static provideInquiryGiftCard, which delegates to GiftCardDataInjection.INSTANCE
 * and refuses a null result.
 */
package module.features.giftcard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.giftcard.domain.abstraction.GiftCardRepository;
import module.features.giftcard.domain.usecase.InquiryGiftCardData;

public final class GiftCardDataInjection_ProvideInquiryGiftCardFactory implements Factory<InquiryGiftCardData> {
  private final Provider<GiftCardRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepoProvider;

  public GiftCardDataInjection_ProvideInquiryGiftCardFactory(
      Provider<GiftCardRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepoProvider = userConfigRepoProvider;
  }

  @Override
  public InquiryGiftCardData get() {
    // Providers are resolved on every call, repository first, so any reuse of the two dependencies
    // comes from those providers and not from this factory.
    return provideInquiryGiftCard(repositoryProvider.get(), userConfigRepoProvider.get());
  }

  public static GiftCardDataInjection_ProvideInquiryGiftCardFactory create(
      Provider<GiftCardRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepoProvider) {
    return new GiftCardDataInjection_ProvideInquiryGiftCardFactory(repositoryProvider, userConfigRepoProvider);
  }

  public static InquiryGiftCardData provideInquiryGiftCard(GiftCardRepository repository,
      UserConfigRepository userConfigRepo) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(GiftCardDataInjection.INSTANCE.provideInquiryGiftCard(repository, userConfigRepo));
  }
}
