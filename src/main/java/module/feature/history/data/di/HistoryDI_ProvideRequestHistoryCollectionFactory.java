/*
 * Supplies the RequestHistoryCollection use case to the Dagger graph. get resolves a
 * HistoryRepository, and the static provideRequestHistoryCollection hands it to
 * HistoryDI.INSTANCE.
 */
package module.feature.history.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.history.domain.repository.HistoryRepository;
import module.feature.history.domain.usecase.RequestHistoryCollection;

public final class HistoryDI_ProvideRequestHistoryCollectionFactory implements Factory<RequestHistoryCollection> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public HistoryDI_ProvideRequestHistoryCollectionFactory(
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public RequestHistoryCollection get() {
    // A new use case is requested from HistoryDI on every call, with the repository resolved each
    // time.
    return provideRequestHistoryCollection(historyRepositoryProvider.get());
  }

  /**
   * create only wraps the constructor and resolves nothing, so the repository provider is not
   * touched until get runs.
   */
  public static HistoryDI_ProvideRequestHistoryCollectionFactory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new HistoryDI_ProvideRequestHistoryCollectionFactory(historyRepositoryProvider);
  }

  public static RequestHistoryCollection provideRequestHistoryCollection(
      HistoryRepository historyRepository) {
    // Null from HistoryDI becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HistoryDI.INSTANCE.provideRequestHistoryCollection(historyRepository));
  }
}
