/*
 * Dagger factory that produces the SplashRemoteDataSource from a RetrofitBuilder. get() obtains
 * the builder from its provider, and the static method passes it to SplashDI.INSTANCE, throwing if
 * that returns null.
 */
package module.feature.splash.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.splash.domain.datasource.SplashRemoteDataSource;

public final class SplashDI_ProvideSplashRemoteDataSourceFactory implements Factory<SplashRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public SplashDI_ProvideSplashRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SplashRemoteDataSource get() {
    return provideSplashRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static SplashDI_ProvideSplashRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new SplashDI_ProvideSplashRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  /**
   * Usable directly by code that already holds a RetrofitBuilder, bypassing the provider. The null
   * check on SplashDI's result still applies.
   */
  public static SplashRemoteDataSource provideSplashRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(SplashDI.INSTANCE.provideSplashRemoteDataSource(retrofitBuilder));
  }
}
