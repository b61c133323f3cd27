/*
 * Supplies HistoryRepository to the Dagger graph by combining a remote and a local history data
 * source. get resolves both providers, remote first, and the static provideHistoryRepository
 * passes them in that order to HistoryDI.INSTANCE, which builds the repository.
 */
package module.feature.history.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.history.domain.datasource.HistoryLocalDataSource;
import module.feature.history.domain.datasource.HistoryRemoteDataSource;
import module.feature.history.domain.repository.HistoryRepository;

public final class HistoryDI_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  /**
   * Field and constructor order is remote then local, matching the parameter order of
   * HistoryDI.provideHistoryRepository.
   */
  private final Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider;

  private final Provider<HistoryLocalDataSource> historyLocalDataSourceProvider;

  public HistoryDI_ProvideHistoryRepositoryFactory(
      Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider,
      Provider<HistoryLocalDataSource> historyLocalDataSourceProvider) {
    this.historyRemoteDataSourceProvider = historyRemoteDataSourceProvider;
    this.historyLocalDataSourceProvider = historyLocalDataSourceProvider;
  }

  @Override
  public HistoryRepository get() {
    // Both providers are consulted on each call, and nothing is stored between calls.
    return provideHistoryRepository(historyRemoteDataSourceProvider.get(), historyLocalDataSourceProvider.get());
  }

  public static HistoryDI_ProvideHistoryRepositoryFactory create(
      Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider,
      Provider<HistoryLocalDataSource> historyLocalDataSourceProvider) {
    return new HistoryDI_ProvideHistoryRepositoryFactory(historyRemoteDataSourceProvider, historyLocalDataSourceProvider);
  }

  public static HistoryRepository provideHistoryRepository(
      HistoryRemoteDataSource historyRemoteDataSource,
      HistoryLocalDataSource historyLocalDataSource) {
    // A null repository from HistoryDI fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(HistoryDI.INSTANCE.provideHistoryRepository(historyRemoteDataSource, historyLocalDataSource));
  }
}
