/*
 * Produces the UpdatePaymentMethod use case from a PaymentMethodRepository via
 * PaymentMethodInjection.INSTANCE. get() obtains the repository on each call and delegates to the
 * static method. The static method can be used on its own when a repository is already at hand.
 */
package module.features.paymentmethod.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.paymentmethod.domain.abstraction.PaymentMethodRepository;
import module.features.paymentmethod.domain.usecase.UpdatePaymentMethod;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodInjection_ProvideUpdatePaymentMethodUsecaseFactory implements Factory<UpdatePaymentMethod> {
  // This is the same repository type the other use case factories consume. This class keeps no
  // instance of its own.
  private final Provider<PaymentMethodRepository> repositoryProvider;

  public PaymentMethodInjection_ProvideUpdatePaymentMethodUsecaseFactory(
      Provider<PaymentMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePaymentMethod get() {
    return provideUpdatePaymentMethodUsecase(repositoryProvider.get());
  }

  public static PaymentMethodInjection_ProvideUpdatePaymentMethodUsecaseFactory create(
      Provider<PaymentMethodRepository> repositoryProvider) {
    return new PaymentMethodInjection_ProvideUpdatePaymentMethodUsecaseFactory(repositoryProvider);
  }

  public static UpdatePaymentMethod provideUpdatePaymentMethodUsecase(
      PaymentMethodRepository repository) {
    // A null use case from the module method throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(PaymentMethodInjection.INSTANCE.provideUpdatePaymentMethodUsecase(repository));
  }
}
