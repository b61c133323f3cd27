/*
 * Builds a BonbalRemoteDataSource from a RetrofitBuilder and a DecryptResponseInterceptor. Both
 * come from providers kept since construction or create(). get() resolves the two dependencies on
 * each call and passes them to the static provideBonbalRemoteDateSource. That method delegates to
 * BonbalDI.INSTANCE and rejects a null result.
 */
package module.feature.bonbal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor;
import module.feature.bonbal.domain.abstraction.datasource.BonbalRemoteDataSource;

public final class BonbalDI_ProvideBonbalRemoteDateSourceFactory implements Factory<BonbalRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider;

  public BonbalDI_ProvideBonbalRemoteDateSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.decryptResponseInterceptorProvider = decryptResponseInterceptorProvider;
  }

  @Override
  public BonbalRemoteDataSource get() {
    // Arguments are evaluated left to right, so the Retrofit builder is requested before the
    // interceptor; any side effect of either provider follows that order.
    return provideBonbalRemoteDateSource(retrofitBuilderProvider.get(), decryptResponseInterceptorProvider.get());
  }

  public static BonbalDI_ProvideBonbalRemoteDateSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    return new BonbalDI_ProvideBonbalRemoteDateSourceFactory(retrofitBuilderProvider, decryptResponseInterceptorProvider);
  }

  public static BonbalRemoteDataSource provideBonbalRemoteDateSource(
      RetrofitBuilder retrofitBuilder, DecryptResponseInterceptor decryptResponseInterceptor) {
    // The static form lets callers that already hold both dependencies get a data source without
    // building a factory; a null return from BonbalDI becomes an exception here.
    return Preconditions.checkNotNullFromProvides(BonbalDI.INSTANCE.provideBonbalRemoteDateSource(retrofitBuilder, decryptResponseInterceptor));
  }
}
