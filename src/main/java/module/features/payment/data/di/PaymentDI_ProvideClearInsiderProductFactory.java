/*
 * Supplies the ClearInsiderProduct use case. It resolves a TransactionRepository through its
 * provider and passes it to PaymentDI.INSTANCE.provideClearInsiderProduct, refusing a null result.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.payment.domain.abstraction.repository.TransactionRepository;
import module.features.payment.domain.usecase.ClearInsiderProduct;

public final class PaymentDI_ProvideClearInsiderProductFactory implements Factory<ClearInsiderProduct> {
  private final Provider<TransactionRepository> repositoryProvider;

  public PaymentDI_ProvideClearInsiderProductFactory(
      Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearInsiderProduct get() {
    return provideClearInsiderProduct(repositoryProvider.get());
  }

  public static PaymentDI_ProvideClearInsiderProductFactory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new PaymentDI_ProvideClearInsiderProductFactory(repositoryProvider);
  }

  /**
   * This static path can be used without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if PaymentDI returns null, instead of letting null reach the injection
   * site.
   */
  public static ClearInsiderProduct provideClearInsiderProduct(TransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.provideClearInsiderProduct(repository));
  }
}
