/*
 * Supplies the SetPurchaseInsiderProduct use case. It resolves a TransactionRepository from its
 * provider and delegates to PaymentDI.INSTANCE.provideSetPurchaseInsiderProduct, with a null check
 * on what comes back.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.payment.domain.abstraction.repository.TransactionRepository;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;

public final class PaymentDI_ProvideSetPurchaseInsiderProductFactory implements Factory<SetPurchaseInsiderProduct> {
  private final Provider<TransactionRepository> repositoryProvider;

  public PaymentDI_ProvideSetPurchaseInsiderProductFactory(
      Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPurchaseInsiderProduct get() {
    // The repository is requested anew from the provider on every get(), not held from
    // construction.
    return provideSetPurchaseInsiderProduct(repositoryProvider.get());
  }

  public static PaymentDI_ProvideSetPurchaseInsiderProductFactory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new PaymentDI_ProvideSetPurchaseInsiderProductFactory(repositoryProvider);
  }

  public static SetPurchaseInsiderProduct provideSetPurchaseInsiderProduct(
      TransactionRepository repository) {
    // Static entry that skips the provider. A null from PaymentDI is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.provideSetPurchaseInsiderProduct(repository));
  }
}
