/*
 * Supplies GetDenomGiftCardData objects for dependency injection, building each from a
 * GiftCardRepository and a UserConfigRepository pulled from two providers. get() resolves both
 * providers and hands them to the static provideDenomUseCase, which delegates to
 * GiftCardDataInjection.INSTANCE and rejects a null result.
 */
package module.features.giftcard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.giftcard.domain.abstraction.GiftCardRepository;
import module.features.giftcard.domain.usecase.GetDenomGiftCardData;

public final class GiftCardDataInjection_ProvideDenomUseCaseFactory implements Factory<GetDenomGiftCardData> {
  private final Provider<GiftCardRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepoProvider;

  public GiftCardDataInjection_ProvideDenomUseCaseFactory(
      Provider<GiftCardRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepoProvider = userConfigRepoProvider;
  }

  @Override
  public GetDenomGiftCardData get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // user config provider, and nothing is cached between calls.
    return provideDenomUseCase(repositoryProvider.get(), userConfigRepoProvider.get());
  }

  public static GiftCardDataInjection_ProvideDenomUseCaseFactory create(
      Provider<GiftCardRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepoProvider) {
    return new GiftCardDataInjection_ProvideDenomUseCaseFactory(repositoryProvider, userConfigRepoProvider);
  }

  public static GetDenomGiftCardData provideDenomUseCase(GiftCardRepository repository,
      UserConfigRepository userConfigRepo) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GiftCardDataInjection.INSTANCE.provideDenomUseCase(repository, userConfigRepo));
  }
}
