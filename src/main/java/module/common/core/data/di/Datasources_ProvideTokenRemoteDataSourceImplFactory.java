/*
 * Supplies a TokenRemoteDataSource built from a RetrofitBuilder. get() fetches the builder from
 * its provider on each call and forwards it through the static provideTokenRemoteDataSourceImpl to
 * Datasources.INSTANCE.
 */
package module.common.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.datasource.TokenRemoteDataSource;
import module.corecustomer.basedata.RetrofitBuilder;

public final class Datasources_ProvideTokenRemoteDataSourceImplFactory implements Factory<TokenRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public Datasources_ProvideTokenRemoteDataSourceImplFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public TokenRemoteDataSource get() {
    // The RetrofitBuilder is requested again on every call, and no built data source is cached
    // here.
    return provideTokenRemoteDataSourceImpl(retrofitBuilderProvider.get());
  }

  public static Datasources_ProvideTokenRemoteDataSourceImplFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new Datasources_ProvideTokenRemoteDataSourceImplFactory(retrofitBuilderProvider);
  }

  public static TokenRemoteDataSource provideTokenRemoteDataSourceImpl(
      RetrofitBuilder retrofitBuilder) {
    // A null from Datasources becomes a NullPointerException here, so the interface binding is
    // never satisfied with null.
    return Preconditions.checkNotNullFromProvides(Datasources.INSTANCE.provideTokenRemoteDataSourceImpl(retrofitBuilder));
  }
}
