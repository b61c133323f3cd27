/*
 * Supplies a BalanceLimitRemoteDataSource through Dagger. Each get() resolves a RetrofitBuilder
 * and then a DecryptResponseInterceptor, and hands both to
 * BalanceDI.INSTANCE.provideBalanceLimitRemoteDataSource. The result passes a not-null check
 * before it is returned, so a null from the module becomes an immediate exception rather than a
 * null dependency later.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor;
import module.features.balance.domain.abstraction.datasource.BalanceLimitRemoteDataSource;

public final class BalanceDI_ProvideBalanceLimitRemoteDataSourceFactory implements Factory<BalanceLimitRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider;

  public BalanceDI_ProvideBalanceLimitRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.decryptResponseInterceptorProvider = decryptResponseInterceptorProvider;
  }

  @Override
  public BalanceLimitRemoteDataSource get() {
    // Both providers are asked on every call. Whether they return shared objects depends on their
    // own bindings, and any exception they raise propagates out of get().
    return provideBalanceLimitRemoteDataSource(retrofitBuilderProvider.get(), decryptResponseInterceptorProvider.get());
  }

  public static BalanceDI_ProvideBalanceLimitRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    return new BalanceDI_ProvideBalanceLimitRemoteDataSourceFactory(retrofitBuilderProvider, decryptResponseInterceptorProvider);
  }

  /**
   * Can be used directly when both arguments are already at hand; the argument order matches the
   * BalanceDI method it forwards to.
   */
  public static BalanceLimitRemoteDataSource provideBalanceLimitRemoteDataSource(
      RetrofitBuilder retrofitBuilder, DecryptResponseInterceptor decryptResponseInterceptor) {
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideBalanceLimitRemoteDataSource(retrofitBuilder, decryptResponseInterceptor));
  }
}
