/*
 * Supplies the PaymentMethodDatabase built from the Application through
 * PaymentMethodInjection.INSTANCE. Its result is the input the local data source factory in this
 * package consumes. get() resolves the Application on each call and keeps nothing between calls.
 */
package module.features.paymentmethod.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.paymentmethod.data.database.PaymentMethodDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodInjection_ProvideDatabase$data_releaseFactory implements Factory<PaymentMethodDatabase> {
  private final Provider<Application> applicationProvider;

  public PaymentMethodInjection_ProvideDatabase$data_releaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentMethodDatabase get() {
    // The Application is resolved before the module method runs, so any failure to supply it
    // surfaces from this call.
    return provideDatabase$data_release(applicationProvider.get());
  }

  public static PaymentMethodInjection_ProvideDatabase$data_releaseFactory create(
      Provider<Application> applicationProvider) {
    return new PaymentMethodInjection_ProvideDatabase$data_releaseFactory(applicationProvider);
  }

  public static PaymentMethodDatabase provideDatabase$data_release(Application application) {
    // A null database from the module method fails here with an exception instead of reaching the
    // local data source.
    return Preconditions.checkNotNullFromProvides(PaymentMethodInjection.INSTANCE.provideDatabase$data_release(application));
  }
}
