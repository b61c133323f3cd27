/*
 * Builds HistoryCollectionViewModel instances for Dagger from a provider of
 * RequestHistoryCollection. get() asks the provider for a use case on every call and passes it to
 * newInstance, the only place the constructor is invoked.
 */
package module.feature.home.presentation.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.history.domain.usecase.RequestHistoryCollection;

public final class HistoryCollectionViewModel_Factory implements Factory<HistoryCollectionViewModel> {
  private final Provider<RequestHistoryCollection> requestHistoryCollectionProvider;

  public HistoryCollectionViewModel_Factory(
      Provider<RequestHistoryCollection> requestHistoryCollectionProvider) {
    this.requestHistoryCollectionProvider = requestHistoryCollectionProvider;
  }

  @Override
  public HistoryCollectionViewModel get() {
    return newInstance(requestHistoryCollectionProvider.get());
  }

  /**
   * create only wraps the provider; no RequestHistoryCollection is requested until get() is
   * called.
   */
  public static HistoryCollectionViewModel_Factory create(
      Provider<RequestHistoryCollection> requestHistoryCollectionProvider) {
    return new HistoryCollectionViewModel_Factory(requestHistoryCollectionProvider);
  }

  public static HistoryCollectionViewModel newInstance(
      RequestHistoryCollection requestHistoryCollection) {
    return new HistoryCollectionViewModel(requestHistoryCollection);
  }
}
