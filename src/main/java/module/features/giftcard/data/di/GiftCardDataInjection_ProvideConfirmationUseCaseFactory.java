/*
 * Supplies ConfirmationGiftCardData objects for dependency injection. It pulls a
 * GiftCardRepository from a provider and passes it to
 * GiftCardDataInjection.INSTANCE.provideConfirmationUseCase. The instance path goes through get(),
 * while the static provideConfirmationUseCase lets callers skip the provider and pass a repository
 * directly.
 */
package module.features.giftcard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.giftcard.domain.abstraction.GiftCardRepository;
import module.features.giftcard.domain.usecase.ConfirmationGiftCardData;

public final class GiftCardDataInjection_ProvideConfirmationUseCaseFactory implements Factory<ConfirmationGiftCardData> {
  private final Provider<GiftCardRepository> repositoryProvider;

  public GiftCardDataInjection_ProvideConfirmationUseCaseFactory(
      Provider<GiftCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationGiftCardData get() {
    // Asks the provider for a repository on every call and caches nothing, so each get() runs the
    // module method again.
    return provideConfirmationUseCase(repositoryProvider.get());
  }

  public static GiftCardDataInjection_ProvideConfirmationUseCaseFactory create(
      Provider<GiftCardRepository> repositoryProvider) {
    return new GiftCardDataInjection_ProvideConfirmationUseCaseFactory(repositoryProvider);
  }

  public static ConfirmationGiftCardData provideConfirmationUseCase(
      GiftCardRepository repository) {
    return Preconditions.checkNotNullFromProvides(GiftCardDataInjection.INSTANCE.provideConfirmationUseCase(repository));
  }
}
