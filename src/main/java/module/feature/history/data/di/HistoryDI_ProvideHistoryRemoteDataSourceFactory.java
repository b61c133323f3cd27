/*
 * Supplies HistoryRemoteDataSource to the Dagger graph from a RetrofitBuilder. get resolves the
 * builder, and the static provideHistoryRemoteDataSource forwards it to HistoryDI.INSTANCE.
 */
package module.feature.history.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.history.domain.datasource.HistoryRemoteDataSource;

public final class HistoryDI_ProvideHistoryRemoteDataSourceFactory implements Factory<HistoryRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public HistoryDI_ProvideHistoryRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public HistoryRemoteDataSource get() {
    // No instance is kept, so each call returns whatever HistoryDI builds from the newly resolved
    // builder.
    return provideHistoryRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static HistoryDI_ProvideHistoryRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new HistoryDI_ProvideHistoryRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  public static HistoryRemoteDataSource provideHistoryRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    // Rejects a null module result with a NullPointerException, so the graph never holds a null
    // remote source.
    return Preconditions.checkNotNullFromProvides(HistoryDI.INSTANCE.provideHistoryRemoteDataSource(retrofitBuilder));
  }
}
