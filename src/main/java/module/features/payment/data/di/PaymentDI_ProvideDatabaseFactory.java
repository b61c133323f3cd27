/*
 * Supplies the TransactionDatabase by passing the Application resolved from its provider into
 * PaymentDI.INSTANCE.provideDatabase and rejecting a null result.
 */
package module.features.payment.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.payment.data.database.TransactionDatabase;

public final class PaymentDI_ProvideDatabaseFactory implements Factory<TransactionDatabase> {
  /**
   * Held as a provider so the Application is resolved only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  public PaymentDI_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransactionDatabase get() {
    // Nothing here caches the database: each get() resolves the Application and calls
    // provideDatabase again.
    return provideDatabase(applicationProvider.get());
  }

  public static PaymentDI_ProvideDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new PaymentDI_ProvideDatabaseFactory(applicationProvider);
  }

  public static TransactionDatabase provideDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.provideDatabase(application));
  }
}
