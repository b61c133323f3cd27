/*
 * Produces a MandiriReversalUseCase. The KueRepository provider given to the constructor or to
 * create is kept and queried once per get. The repository goes to the KueScanInjection module, and
 * the static helper rejects any null result.
 */
package module.features.kue.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kue.domain.abstraction.repository.KueRepository;
import module.feature.kue.domain.usecase.MandiriReversalUseCase;

public final class KueScanInjection_ProvideMandiriReversalFactory implements Factory<MandiriReversalUseCase> {
  private final Provider<KueRepository> kueRepositoryProvider;

  public KueScanInjection_ProvideMandiriReversalFactory(
      Provider<KueRepository> kueRepositoryProvider) {
    this.kueRepositoryProvider = kueRepositoryProvider;
  }

  @Override
  public MandiriReversalUseCase get() {
    // Each get resolves the repository again, so the use case is built afresh unless the module
    // caches it.
    return provideMandiriReversal(kueRepositoryProvider.get());
  }

  public static KueScanInjection_ProvideMandiriReversalFactory create(
      Provider<KueRepository> kueRepositoryProvider) {
    return new KueScanInjection_ProvideMandiriReversalFactory(kueRepositoryProvider);
  }

  public static MandiriReversalUseCase provideMandiriReversal(KueRepository kueRepository) {
    // Throws NullPointerException rather than returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(KueScanInjection.INSTANCE.provideMandiriReversal(kueRepository));
  }
}
