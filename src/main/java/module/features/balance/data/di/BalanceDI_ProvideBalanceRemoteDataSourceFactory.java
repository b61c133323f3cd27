/*
 * Supplies a BalanceRemoteDataSource through Dagger. Each get() resolves a RetrofitBuilder and
 * then a DecryptResponseInterceptor, and passes both to
 * BalanceDI.INSTANCE.provideBalanceRemoteDataSource. checkNotNullFromProvides turns a null result
 * into an exception at this point.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor;
import module.features.balance.domain.abstraction.datasource.BalanceRemoteDataSource;

public final class BalanceDI_ProvideBalanceRemoteDataSourceFactory implements Factory<BalanceRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider;

  public BalanceDI_ProvideBalanceRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.decryptResponseInterceptorProvider = decryptResponseInterceptorProvider;
  }

  @Override
  public BalanceRemoteDataSource get() {
    // Both providers are queried on every call, in argument order; an exception from either ends
    // get() before BalanceDI is reached.
    return provideBalanceRemoteDataSource(retrofitBuilderProvider.get(), decryptResponseInterceptorProvider.get());
  }

  public static BalanceDI_ProvideBalanceRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    return new BalanceDI_ProvideBalanceRemoteDataSourceFactory(retrofitBuilderProvider, decryptResponseInterceptorProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; argument order mirrors the
   * BalanceDI method.
   */
  public static BalanceRemoteDataSource provideBalanceRemoteDataSource(
      RetrofitBuilder retrofitBuilder, DecryptResponseInterceptor decryptResponseInterceptor) {
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideBalanceRemoteDataSource(retrofitBuilder, decryptResponseInterceptor));
  }
}
