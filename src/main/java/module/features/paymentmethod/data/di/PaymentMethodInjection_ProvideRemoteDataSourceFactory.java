/*
 * Builds the PaymentMethodRemoteDataSource from two RetrofitBuilder instances and a
 * DecryptResponseInterceptor, delegating construction to PaymentMethodInjection.INSTANCE. get()
 * resolves all three providers on each call, left to right as Java evaluates arguments. It then
 * hands them to the static method in the same positions. The result is the remote input to the
 * repository factory in this package.
 */
package module.features.paymentmethod.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor;
import module.features.paymentmethod.domain.abstraction.PaymentMethodRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodInjection_ProvideRemoteDataSourceFactory implements Factory<PaymentMethodRemoteDataSource> {
  // This provider and retrofit2Provider have the same type, so they are told apart only by
  // position. Swapping them in create() or the constructor still compiles and silently exchanges
  // the two builders.
  private final Provider<RetrofitBuilder> retrofitProvider;

  private final Provider<RetrofitBuilder> retrofit2Provider;

  private final Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider;

  public PaymentMethodInjection_ProvideRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitProvider, Provider<RetrofitBuilder> retrofit2Provider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofit2Provider = retrofit2Provider;
    this.decryptResponseInterceptorProvider = decryptResponseInterceptorProvider;
  }

  @Override
  public PaymentMethodRemoteDataSource get() {
    return provideRemoteDataSource(retrofitProvider.get(), retrofit2Provider.get(), decryptResponseInterceptorProvider.get());
  }

  public static PaymentMethodInjection_ProvideRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitProvider, Provider<RetrofitBuilder> retrofit2Provider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    return new PaymentMethodInjection_ProvideRemoteDataSourceFactory(retrofitProvider, retrofit2Provider, decryptResponseInterceptorProvider);
  }

  public static PaymentMethodRemoteDataSource provideRemoteDataSource(RetrofitBuilder retrofit,
      RetrofitBuilder retrofit2, DecryptResponseInterceptor decryptResponseInterceptor) {
    // A null data source returned by the module method throws here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(PaymentMethodInjection.INSTANCE.provideRemoteDataSource(retrofit, retrofit2, decryptResponseInterceptor));
  }
}
