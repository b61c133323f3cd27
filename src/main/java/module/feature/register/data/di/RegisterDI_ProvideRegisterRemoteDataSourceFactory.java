/*
 * Builds the RegisterRemoteDataSource binding for Dagger: get() takes a RetrofitBuilder from its
 * provider and passes it to RegisterDI.INSTANCE, whose result must not be null.
 */
package module.feature.register.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.register.domain.datasource.RegisterRemoteDataSource;

public final class RegisterDI_ProvideRegisterRemoteDataSourceFactory implements Factory<RegisterRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public RegisterDI_ProvideRegisterRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public RegisterRemoteDataSource get() {
    // Nothing is cached here, so each get() asks the provider again and runs RegisterDI's method
    // again.
    return provideRegisterRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static RegisterDI_ProvideRegisterRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new RegisterDI_ProvideRegisterRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  public static RegisterRemoteDataSource provideRegisterRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    // A null return from RegisterDI becomes a NullPointerException here instead of being passed on
    // to whatever depends on the data source.
    return Preconditions.checkNotNullFromProvides(RegisterDI.INSTANCE.provideRegisterRemoteDataSource(retrofitBuilder));
  }
}
