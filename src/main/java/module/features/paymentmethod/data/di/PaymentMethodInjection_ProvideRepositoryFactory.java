/*
 * Combines a remote and a local payment method data source into a PaymentMethodRepository via
 * PaymentMethodInjection.INSTANCE. It sits between the data source factories and the use case
 * factories in this package, which all take a PaymentMethodRepository provider. get() resolves
 * remote first, then local, on each call and caches nothing.
 */
package module.features.paymentmethod.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.paymentmethod.domain.abstraction.PaymentMethodLocalDataSource;
import module.features.paymentmethod.domain.abstraction.PaymentMethodRemoteDataSource;
import module.features.paymentmethod.domain.abstraction.PaymentMethodRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodInjection_ProvideRepositoryFactory implements Factory<PaymentMethodRepository> {
  private final Provider<PaymentMethodRemoteDataSource> remoteProvider;

  // This provider has a different type from remoteProvider, so the two cannot be passed in the
  // wrong order without a compile error.
  private final Provider<PaymentMethodLocalDataSource> localProvider;

  public PaymentMethodInjection_ProvideRepositoryFactory(
      Provider<PaymentMethodRemoteDataSource> remoteProvider,
      Provider<PaymentMethodLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    return provideRepository(remoteProvider.get(), localProvider.get());
  }

  public static PaymentMethodInjection_ProvideRepositoryFactory create(
      Provider<PaymentMethodRemoteDataSource> remoteProvider,
      Provider<PaymentMethodLocalDataSource> localProvider) {
    return new PaymentMethodInjection_ProvideRepositoryFactory(remoteProvider, localProvider);
  }

  public static PaymentMethodRepository provideRepository(PaymentMethodRemoteDataSource remote,
      PaymentMethodLocalDataSource local) {
    // A null repository from the module method throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(PaymentMethodInjection.INSTANCE.provideRepository(remote, local));
  }
}
