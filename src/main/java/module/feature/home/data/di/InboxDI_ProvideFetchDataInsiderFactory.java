/*
 * Supplies FetchDataInsider by resolving an InsiderRepository from the stored provider and passing
 * it to InboxDI.INSTANCE.provideFetchDataInsider.
 */
package module.feature.home.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.home.domain.FetchDataInsider;
import module.feature.home.domain.abstraction.repository.InsiderRepository;

public final class InboxDI_ProvideFetchDataInsiderFactory implements Factory<FetchDataInsider> {
  private final Provider<InsiderRepository> insiderRepositoryProvider;

  public InboxDI_ProvideFetchDataInsiderFactory(
      Provider<InsiderRepository> insiderRepositoryProvider) {
    this.insiderRepositoryProvider = insiderRepositoryProvider;
  }

  @Override
  public FetchDataInsider get() {
    // The repository is fetched on every get, so whether callers share one depends on how
    // InsiderRepository is bound.
    return provideFetchDataInsider(insiderRepositoryProvider.get());
  }

  public static InboxDI_ProvideFetchDataInsiderFactory create(
      Provider<InsiderRepository> insiderRepositoryProvider) {
    return new InboxDI_ProvideFetchDataInsiderFactory(insiderRepositoryProvider);
  }

  /**
   * Static path for callers already holding a repository; a null FetchDataInsider from InboxDI
   * throws NullPointerException.
   */
  public static FetchDataInsider provideFetchDataInsider(InsiderRepository insiderRepository) {
    return Preconditions.checkNotNullFromProvides(InboxDI.INSTANCE.provideFetchDataInsider(insiderRepository));
  }
}
