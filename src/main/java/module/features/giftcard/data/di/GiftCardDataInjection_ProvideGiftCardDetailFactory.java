/*
 * Supplies GetGiftCardDetailData objects for dependency injection from a single GiftCardRepository
 * provider. get() fetches a repository and passes it to the static provideGiftCardDetail, which
 * calls GiftCardDataInjection.INSTANCE and checks the result for null.
 */
package module.features.giftcard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.giftcard.domain.abstraction.GiftCardRepository;
import module.features.giftcard.domain.usecase.GetGiftCardDetailData;

public final class GiftCardDataInjection_ProvideGiftCardDetailFactory implements Factory<GetGiftCardDetailData> {
  private final Provider<GiftCardRepository> repositoryProvider;

  public GiftCardDataInjection_ProvideGiftCardDetailFactory(
      Provider<GiftCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGiftCardDetailData get() {
    return provideGiftCardDetail(repositoryProvider.get());
  }

  public static GiftCardDataInjection_ProvideGiftCardDetailFactory create(
      Provider<GiftCardRepository> repositoryProvider) {
    return new GiftCardDataInjection_ProvideGiftCardDetailFactory(repositoryProvider);
  }

  public static GetGiftCardDetailData provideGiftCardDetail(GiftCardRepository repository) {
    // A null return from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(GiftCardDataInjection.INSTANCE.provideGiftCardDetail(repository));
  }
}
