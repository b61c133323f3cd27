/*
 * Builds InsiderViewModel objects. Each get call pulls a FetchDataInsider from the stored provider
 * and passes it to newInstance, so every call returns a new view model. Because newInstance and
 * create are static, callers that already hold the dependency or the provider can skip building a
 * factory.
 */
package module.feature.home.presentation.inbox.insider;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.home.domain.FetchDataInsider;

public final class InsiderViewModel_Factory implements Factory<InsiderViewModel> {
  private final Provider<FetchDataInsider> fetchDataInsiderProvider;

  public InsiderViewModel_Factory(Provider<FetchDataInsider> fetchDataInsiderProvider) {
    this.fetchDataInsiderProvider = fetchDataInsiderProvider;
  }

  @Override
  public InsiderViewModel get() {
    return newInstance(fetchDataInsiderProvider.get());
  }

  public static InsiderViewModel_Factory create(Provider<FetchDataInsider> fetchDataInsiderProvider) {
    return new InsiderViewModel_Factory(fetchDataInsiderProvider);
  }

  public static InsiderViewModel newInstance(FetchDataInsider fetchDataInsider) {
    return new InsiderViewModel(fetchDataInsider);
  }
}
