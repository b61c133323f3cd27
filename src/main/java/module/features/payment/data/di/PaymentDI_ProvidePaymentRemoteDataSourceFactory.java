/*
 * Supplies the TransactionRemoteDataSource from a RetrofitBuilder resolved through its provider.
 * Construction is delegated to PaymentDI.INSTANCE.providePaymentRemoteDataSource, and a null
 * result is rejected.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.features.payment.domain.abstraction.datasource.TransactionRemoteDataSource;

public final class PaymentDI_ProvidePaymentRemoteDataSourceFactory implements Factory<TransactionRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public PaymentDI_ProvidePaymentRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public TransactionRemoteDataSource get() {
    // Each get() resolves the builder and calls providePaymentRemoteDataSource again; this class
    // keeps no instance.
    return providePaymentRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static PaymentDI_ProvidePaymentRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new PaymentDI_ProvidePaymentRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  public static TransactionRemoteDataSource providePaymentRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    // Static form, used when the builder is already at hand. A null from PaymentDI raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.providePaymentRemoteDataSource(retrofitBuilder));
  }
}
