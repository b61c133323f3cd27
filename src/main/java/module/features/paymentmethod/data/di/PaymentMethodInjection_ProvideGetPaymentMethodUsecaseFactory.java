/*
 * Assembles the GetPaymentMethod use case from two inputs, the payment method repository and a
 * ReferenceRepository, by delegating to PaymentMethodInjection.INSTANCE. get() fetches both from
 * their providers on each call, in constructor order. It then passes them to the static method,
 * which applies the non-null check.
 */
package module.features.paymentmethod.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository;
import module.features.paymentmethod.domain.abstraction.PaymentMethodRepository;
import module.features.paymentmethod.domain.usecase.GetPaymentMethod;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodInjection_ProvideGetPaymentMethodUsecaseFactory implements Factory<GetPaymentMethod> {
  private final Provider<PaymentMethodRepository> repositoryProvider;

  // This provider has a different type from repositoryProvider, so the two cannot be swapped at
  // create() without a compile error.
  private final Provider<ReferenceRepository> repo_referProvider;

  public PaymentMethodInjection_ProvideGetPaymentMethodUsecaseFactory(
      Provider<PaymentMethodRepository> repositoryProvider,
      Provider<ReferenceRepository> repo_referProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repo_referProvider = repo_referProvider;
  }

  @Override
  public GetPaymentMethod get() {
    return provideGetPaymentMethodUsecase(repositoryProvider.get(), repo_referProvider.get());
  }

  public static PaymentMethodInjection_ProvideGetPaymentMethodUsecaseFactory create(
      Provider<PaymentMethodRepository> repositoryProvider,
      Provider<ReferenceRepository> repo_referProvider) {
    return new PaymentMethodInjection_ProvideGetPaymentMethodUsecaseFactory(repositoryProvider, repo_referProvider);
  }

  public static GetPaymentMethod provideGetPaymentMethodUsecase(PaymentMethodRepository repository,
      ReferenceRepository repo_refer) {
    // The arguments go to the module method in the order they were received. A null return throws
    // rather than yielding a missing use case.
    return Preconditions.checkNotNullFromProvides(PaymentMethodInjection.INSTANCE.provideGetPaymentMethodUsecase(repository, repo_refer));
  }
}
