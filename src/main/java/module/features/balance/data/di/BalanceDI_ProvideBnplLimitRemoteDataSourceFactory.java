/*
 * Supplies a BnplLimitRemoteDataSource through Dagger. Unlike the balance and balance-limit remote
 * factories, it needs a TokenAuthenticator in addition to the RetrofitBuilder and
 * DecryptResponseInterceptor. Each get() resolves all three providers and hands them to
 * BalanceDI.INSTANCE.provideBnplLimitRemoteDataSource, and a null result is rejected with an
 * exception.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor;
import module.corecustomer.basedata.interceptor.TokenAuthenticator;
import module.features.balance.domain.abstraction.datasource.BnplLimitRemoteDataSource;

public final class BalanceDI_ProvideBnplLimitRemoteDataSourceFactory implements Factory<BnplLimitRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider;

  public BalanceDI_ProvideBnplLimitRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.decryptResponseInterceptorProvider = decryptResponseInterceptorProvider;
  }

  @Override
  public BnplLimitRemoteDataSource get() {
    // Resolution order is builder, authenticator, then interceptor. If an earlier provider throws,
    // the later ones are never asked.
    return provideBnplLimitRemoteDataSource(retrofitBuilderProvider.get(), tokenAuthenticatorProvider.get(), decryptResponseInterceptorProvider.get());
  }

  public static BalanceDI_ProvideBnplLimitRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    return new BalanceDI_ProvideBnplLimitRemoteDataSourceFactory(retrofitBuilderProvider, tokenAuthenticatorProvider, decryptResponseInterceptorProvider);
  }

  /**
   * Parameter order is builder, authenticator, interceptor, matching the BalanceDI method. Each
   * position has a distinct type, so a mix-up fails at compile time.
   */
  public static BnplLimitRemoteDataSource provideBnplLimitRemoteDataSource(
      RetrofitBuilder retrofitBuilder, TokenAuthenticator tokenAuthenticator,
      DecryptResponseInterceptor decryptResponseInterceptor) {
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideBnplLimitRemoteDataSource(retrofitBuilder, tokenAuthenticator, decryptResponseInterceptor));
  }
}
