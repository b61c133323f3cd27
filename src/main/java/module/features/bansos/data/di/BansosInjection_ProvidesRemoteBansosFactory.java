/*
 * Builds a BansosRemoteDataSource from a RetrofitBuilder through
 * BansosInjection.INSTANCE.providesRemoteBansos. That is the type the repository factory takes as
 * input, which makes this the lowest step of the bansos chain shown here. Each get() resolves the
 * builder and calls the module method again.
 */
package module.features.bansos.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.features.bansos.domain.abstraction.BansosRemoteDataSource;

public final class BansosInjection_ProvidesRemoteBansosFactory implements Factory<BansosRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public BansosInjection_ProvidesRemoteBansosFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public BansosRemoteDataSource get() {
    return providesRemoteBansos(retrofitBuilderProvider.get());
  }

  public static BansosInjection_ProvidesRemoteBansosFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new BansosInjection_ProvidesRemoteBansosFactory(retrofitBuilderProvider);
  }

  public static BansosRemoteDataSource providesRemoteBansos(RetrofitBuilder retrofitBuilder) {
    // A null data source from the module method becomes a NullPointerException here instead of
    // being handed on.
    return Preconditions.checkNotNullFromProvides(BansosInjection.INSTANCE.providesRemoteBansos(retrofitBuilder));
  }
}
