/*
 * Provides a MandiriUpdateBalanceNewUseCase from a KueRepository. It follows the same flow as the
 * other use-case factories here: it keeps the provider, resolves it in get, and delegates to
 * KueScanInjection through a static helper. That helper requires a non-null result and can also be
 * called directly with a ready repository.
 */
package module.features.kue.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kue.domain.abstraction.repository.KueRepository;
import module.feature.kue.domain.usecase.MandiriUpdateBalanceNewUseCase;

public final class KueScanInjection_ProvideMandiriUpdateBalanceNewFactory implements Factory<MandiriUpdateBalanceNewUseCase> {
  private final Provider<KueRepository> kueRepositoryProvider;

  public KueScanInjection_ProvideMandiriUpdateBalanceNewFactory(
      Provider<KueRepository> kueRepositoryProvider) {
    this.kueRepositoryProvider = kueRepositoryProvider;
  }

  @Override
  public MandiriUpdateBalanceNewUseCase get() {
    // The repository is looked up on each call and passed straight to the static helper.
    return provideMandiriUpdateBalanceNew(kueRepositoryProvider.get());
  }

  public static KueScanInjection_ProvideMandiriUpdateBalanceNewFactory create(
      Provider<KueRepository> kueRepositoryProvider) {
    return new KueScanInjection_ProvideMandiriUpdateBalanceNewFactory(kueRepositoryProvider);
  }

  public static MandiriUpdateBalanceNewUseCase provideMandiriUpdateBalanceNew(
      KueRepository kueRepository) {
    // If the module method returns null, this throws a NullPointerException and returns nothing.
    return Preconditions.checkNotNullFromProvides(KueScanInjection.INSTANCE.provideMandiriUpdateBalanceNew(kueRepository));
  }
}
