/*
 * Creates a MandiriUpdateBalanceUseCase on demand. Construction only keeps the KueRepository
 * provider. get resolves it and delegates to the static provideMandiriUpdateBalance, which calls
 * KueScanInjection and rejects a null return, so every use case it hands out is non-null.
 */
package module.features.kue.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kue.domain.abstraction.repository.KueRepository;
import module.feature.kue.domain.usecase.MandiriUpdateBalanceUseCase;

public final class KueScanInjection_ProvideMandiriUpdateBalanceFactory implements Factory<MandiriUpdateBalanceUseCase> {
  private final Provider<KueRepository> kueRepositoryProvider;

  public KueScanInjection_ProvideMandiriUpdateBalanceFactory(
      Provider<KueRepository> kueRepositoryProvider) {
    this.kueRepositoryProvider = kueRepositoryProvider;
  }

  @Override
  public MandiriUpdateBalanceUseCase get() {
    // The provider is resolved here, not in the constructor, so the repository need not exist when
    // the factory is created.
    return provideMandiriUpdateBalance(kueRepositoryProvider.get());
  }

  public static KueScanInjection_ProvideMandiriUpdateBalanceFactory create(
      Provider<KueRepository> kueRepositoryProvider) {
    return new KueScanInjection_ProvideMandiriUpdateBalanceFactory(kueRepositoryProvider);
  }

  public static MandiriUpdateBalanceUseCase provideMandiriUpdateBalance(
      KueRepository kueRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(KueScanInjection.INSTANCE.provideMandiriUpdateBalance(kueRepository));
  }
}
