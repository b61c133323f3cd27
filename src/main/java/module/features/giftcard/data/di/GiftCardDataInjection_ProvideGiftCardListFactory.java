/*
 * Supplies GetGiftCardListData objects for dependency injection, taking a GiftCardRepository from
 * the stored provider and delegating construction to
 * GiftCardDataInjection.INSTANCE.provideGiftCardList. create() and the constructor only wrap the
 * provider, and the static method can be used without a factory.
 */
package module.features.giftcard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.giftcard.domain.abstraction.GiftCardRepository;
import module.features.giftcard.domain.usecase.GetGiftCardListData;

public final class GiftCardDataInjection_ProvideGiftCardListFactory implements Factory<GetGiftCardListData> {
  private final Provider<GiftCardRepository> repositoryProvider;

  public GiftCardDataInjection_ProvideGiftCardListFactory(
      Provider<GiftCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGiftCardListData get() {
    // Each call resolves the provider anew and invokes the module method again, with no caching
    // here.
    return provideGiftCardList(repositoryProvider.get());
  }

  public static GiftCardDataInjection_ProvideGiftCardListFactory create(
      Provider<GiftCardRepository> repositoryProvider) {
    return new GiftCardDataInjection_ProvideGiftCardListFactory(repositoryProvider);
  }

  public static GetGiftCardListData provideGiftCardList(GiftCardRepository repository) {
    return Preconditions.checkNotNullFromProvides(GiftCardDataInjection.INSTANCE.provideGiftCardList(repository));
  }
}
