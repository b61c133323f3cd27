/*
 * Dagger factory that turns a RetrofitBuilder into a LoginRemoteDataSource via LoginDI.INSTANCE.
 * That data source is what LoginDI_ProvideLoginRepositoryFactory consumes, so this is the start of
 * the login dependency chain.
 */
package module.feature.login.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.login.domain.datasource.LoginRemoteDataSource;

public final class LoginDI_ProvideLoginRemoteDataSourceFactory implements Factory<LoginRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public LoginDI_ProvideLoginRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public LoginRemoteDataSource get() {
    // The builder is fetched from its provider on every get(), never cached here.
    return provideLoginRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static LoginDI_ProvideLoginRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new LoginDI_ProvideLoginRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  public static LoginRemoteDataSource provideLoginRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    // A null from the module method becomes a NullPointerException rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(LoginDI.INSTANCE.provideLoginRemoteDataSource(retrofitBuilder));
  }
}
