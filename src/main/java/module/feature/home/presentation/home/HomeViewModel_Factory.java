/*
 * Creates HomeViewModel instances for Dagger. get() takes a FetchDataInsider from the stored
 * provider on every call and hands it to newInstance, the single place the constructor runs.
 */
package module.feature.home.presentation.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.home.domain.FetchDataInsider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<FetchDataInsider> fetchDataInsiderProvider;

  public HomeViewModel_Factory(Provider<FetchDataInsider> fetchDataInsiderProvider) {
    this.fetchDataInsiderProvider = fetchDataInsiderProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(fetchDataInsiderProvider.get());
  }

  /**
   * create only wraps the provider; no FetchDataInsider is requested until get() is called.
   */
  public static HomeViewModel_Factory create(
      Provider<FetchDataInsider> fetchDataInsiderProvider) {
    return new HomeViewModel_Factory(fetchDataInsiderProvider);
  }

  public static HomeViewModel newInstance(FetchDataInsider fetchDataInsider) {
    return new HomeViewModel(fetchDataInsider);
  }
}
