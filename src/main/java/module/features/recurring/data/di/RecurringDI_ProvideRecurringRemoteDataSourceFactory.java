/*
 * Produces the RecurringRemoteDataSource from a RetrofitBuilder supplied by its provider,
 * delegating construction to RecurringDI.INSTANCE.provideRecurringRemoteDataSource and refusing a
 * null result.
 */
package module.features.recurring.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.features.recurring.domain.abstraction.RecurringRemoteDataSource;

public final class RecurringDI_ProvideRecurringRemoteDataSourceFactory implements Factory<RecurringRemoteDataSource> {
  /**
   * Resolved lazily in get(), so the builder is obtained each time a remote data source is
   * requested through this factory.
   */
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public RecurringDI_ProvideRecurringRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public RecurringRemoteDataSource get() {
    return provideRecurringRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static RecurringDI_ProvideRecurringRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new RecurringDI_ProvideRecurringRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  public static RecurringRemoteDataSource provideRecurringRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException rather than letting a null remote
    // source be handed on.
    return Preconditions.checkNotNullFromProvides(RecurringDI.INSTANCE.provideRecurringRemoteDataSource(retrofitBuilder));
  }
}
