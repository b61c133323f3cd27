/*
 * Supplies HistoryLocalDataSource to the Dagger graph, built from a HistoryDatabase. get resolves
 * the database provider first, then passes the result through the static
 * provideHistoryLocalDataSource to HistoryDI.INSTANCE.
 */
package module.feature.history.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.history.data.database.HistoryDatabase;
import module.feature.history.domain.datasource.HistoryLocalDataSource;

public final class HistoryDI_ProvideHistoryLocalDataSourceFactory implements Factory<HistoryLocalDataSource> {
  private final Provider<HistoryDatabase> historyDatabaseProvider;

  public HistoryDI_ProvideHistoryLocalDataSourceFactory(
      Provider<HistoryDatabase> historyDatabaseProvider) {
    this.historyDatabaseProvider = historyDatabaseProvider;
  }

  @Override
  public HistoryLocalDataSource get() {
    // The database is resolved on every call, so how many databases exist depends on how its
    // provider is scoped.
    return provideHistoryLocalDataSource(historyDatabaseProvider.get());
  }

  public static HistoryDI_ProvideHistoryLocalDataSourceFactory create(
      Provider<HistoryDatabase> historyDatabaseProvider) {
    return new HistoryDI_ProvideHistoryLocalDataSourceFactory(historyDatabaseProvider);
  }

  public static HistoryLocalDataSource provideHistoryLocalDataSource(
      HistoryDatabase historyDatabase) {
    // Throws NullPointerException if HistoryDI returns null, so callers never receive a null data
    // source.
    return Preconditions.checkNotNullFromProvides(HistoryDI.INSTANCE.provideHistoryLocalDataSource(historyDatabase));
  }
}
