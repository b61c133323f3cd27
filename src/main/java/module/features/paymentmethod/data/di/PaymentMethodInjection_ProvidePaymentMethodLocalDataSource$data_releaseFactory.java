/*
 * Turns a PaymentMethodDatabase into a PaymentMethodLocalDataSource through
 * PaymentMethodInjection.INSTANCE. This links the database factory to the repository factory in
 * this package. get() asks the database provider on every call and stores nothing, so whether
 * calls share one database depends on the provider it was given.
 */
package module.features.paymentmethod.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.paymentmethod.data.database.PaymentMethodDatabase;
import module.features.paymentmethod.domain.abstraction.PaymentMethodLocalDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodInjection_ProvidePaymentMethodLocalDataSource$data_releaseFactory implements Factory<PaymentMethodLocalDataSource> {
  private final Provider<PaymentMethodDatabase> paymentMethodDatabaseProvider;

  public PaymentMethodInjection_ProvidePaymentMethodLocalDataSource$data_releaseFactory(
      Provider<PaymentMethodDatabase> paymentMethodDatabaseProvider) {
    this.paymentMethodDatabaseProvider = paymentMethodDatabaseProvider;
  }

  @Override
  public PaymentMethodLocalDataSource get() {
    // The database is resolved before the module method runs, so any error in building it is
    // raised from this call.
    return providePaymentMethodLocalDataSource$data_release(paymentMethodDatabaseProvider.get());
  }

  public static PaymentMethodInjection_ProvidePaymentMethodLocalDataSource$data_releaseFactory create(
      Provider<PaymentMethodDatabase> paymentMethodDatabaseProvider) {
    return new PaymentMethodInjection_ProvidePaymentMethodLocalDataSource$data_releaseFactory(paymentMethodDatabaseProvider);
  }

  public static PaymentMethodLocalDataSource providePaymentMethodLocalDataSource$data_release(
      PaymentMethodDatabase paymentMethodDatabase) {
    // This throws if the module method returns null, so callers of get() can rely on a non-null
    // data source.
    return Preconditions.checkNotNullFromProvides(PaymentMethodInjection.INSTANCE.providePaymentMethodLocalDataSource$data_release(paymentMethodDatabase));
  }
}
