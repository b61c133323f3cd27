/*
 * Supplies the UpdateConfirm use case from a ReferenceRepository, unlike the transaction use case
 * factories, which take TransactionRepository. The repository is resolved from its provider and
 * passed to PaymentDI.INSTANCE.updateConfirm, and a null result is rejected.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository;
import module.features.payment.domain.usecase.UpdateConfirm;

public final class PaymentDI_UpdateConfirmFactory implements Factory<UpdateConfirm> {
  private final Provider<ReferenceRepository> referenceRepoProvider;

  public PaymentDI_UpdateConfirmFactory(Provider<ReferenceRepository> referenceRepoProvider) {
    this.referenceRepoProvider = referenceRepoProvider;
  }

  @Override
  public UpdateConfirm get() {
    // Resolves the reference repository afresh on every get().
    return updateConfirm(referenceRepoProvider.get());
  }

  public static PaymentDI_UpdateConfirmFactory create(
      Provider<ReferenceRepository> referenceRepoProvider) {
    return new PaymentDI_UpdateConfirmFactory(referenceRepoProvider);
  }

  /**
   * Static form; it throws a NullPointerException when PaymentDI returns null.
   */
  public static UpdateConfirm updateConfirm(ReferenceRepository referenceRepo) {
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.updateConfirm(referenceRepo));
  }
}
