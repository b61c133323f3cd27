/*
 * Supplies a ResultRemoteDataSource to Dagger. Each get() asks the RetrofitBuilder provider for a
 * builder and passes it to ResultDI.INSTANCE.provideResultDataSource. Through create and the
 * static provide method, a component can either hold the factory or call the provision directly.
 */
package module.features.result.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.result.domain.abstraction.ResultRemoteDataSource;

public final class ResultDI_ProvideResultDataSourceFactory implements Factory<ResultRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public ResultDI_ProvideResultDataSourceFactory(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ResultRemoteDataSource get() {
    return provideResultDataSource(retrofitBuilderProvider.get());
  }

  public static ResultDI_ProvideResultDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new ResultDI_ProvideResultDataSourceFactory(retrofitBuilderProvider);
  }

  public static ResultRemoteDataSource provideResultDataSource(RetrofitBuilder retrofitBuilder) {
    // A null returned by the module method throws NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(ResultDI.INSTANCE.provideResultDataSource(retrofitBuilder));
  }
}
