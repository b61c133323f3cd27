/*
 * Supplies the GetPurchaseInsiderProduct use case. It draws a TransactionRepository from its
 * provider at get() time and delegates to PaymentDI.INSTANCE.provideGetPurchaseInsiderProduct,
 * with a null check on the result.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.payment.domain.abstraction.repository.TransactionRepository;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;

public final class PaymentDI_ProvideGetPurchaseInsiderProductFactory implements Factory<GetPurchaseInsiderProduct> {
  private final Provider<TransactionRepository> repositoryProvider;

  public PaymentDI_ProvideGetPurchaseInsiderProductFactory(
      Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchaseInsiderProduct get() {
    return provideGetPurchaseInsiderProduct(repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that the component can call. It only stores the provider
   * and resolves nothing.
   */
  public static PaymentDI_ProvideGetPurchaseInsiderProductFactory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new PaymentDI_ProvideGetPurchaseInsiderProductFactory(repositoryProvider);
  }

  /**
   * Returns whatever PaymentDI builds, but a null there fails here with a NullPointerException.
   */
  public static GetPurchaseInsiderProduct provideGetPurchaseInsiderProduct(
      TransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.provideGetPurchaseInsiderProduct(repository));
  }
}
