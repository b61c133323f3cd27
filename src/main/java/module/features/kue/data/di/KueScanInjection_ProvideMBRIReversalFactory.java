/*
 * Builds a BRIReversalUseCase from a KueRepository. It stores the repository provider at
 * construction and resolves it only inside get. get passes the result to the KueScanInjection
 * module through a static helper that refuses a null return.
 */
package module.features.kue.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kue.domain.abstraction.repository.KueRepository;
import module.feature.kue.domain.usecase.BRIReversalUseCase;

public final class KueScanInjection_ProvideMBRIReversalFactory implements Factory<BRIReversalUseCase> {
  private final Provider<KueRepository> kueRepositoryProvider;

  public KueScanInjection_ProvideMBRIReversalFactory(
      Provider<KueRepository> kueRepositoryProvider) {
    this.kueRepositoryProvider = kueRepositoryProvider;
  }

  @Override
  public BRIReversalUseCase get() {
    // A new repository lookup happens on each get, so this factory holds no repository itself.
    return provideMBRIReversal(kueRepositoryProvider.get());
  }

  public static KueScanInjection_ProvideMBRIReversalFactory create(
      Provider<KueRepository> kueRepositoryProvider) {
    return new KueScanInjection_ProvideMBRIReversalFactory(kueRepositoryProvider);
  }

  public static BRIReversalUseCase provideMBRIReversal(KueRepository kueRepository) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(KueScanInjection.INSTANCE.provideMBRIReversal(kueRepository));
  }
}
