/*
 * Supplies the UpdatePaymentMethod use case to the Dagger graph. Unlike the collection and detail
 * use cases, it depends on ReferenceRepository, which get resolves and the static
 * provideUpdatePaymentMethod forwards to HistoryDI.INSTANCE.
 */
package module.feature.history.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository;
import module.feature.history.domain.usecase.UpdatePaymentMethod;

public final class HistoryDI_ProvideUpdatePaymentMethodFactory implements Factory<UpdatePaymentMethod> {
  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public HistoryDI_ProvideUpdatePaymentMethodFactory(
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public UpdatePaymentMethod get() {
    // Resolves the reference repository on each call, and no instance is cached.
    return provideUpdatePaymentMethod(referenceRepositoryProvider.get());
  }

  public static HistoryDI_ProvideUpdatePaymentMethodFactory create(
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new HistoryDI_ProvideUpdatePaymentMethodFactory(referenceRepositoryProvider);
  }

  public static UpdatePaymentMethod provideUpdatePaymentMethod(
      ReferenceRepository referenceRepository) {
    // A null use case from HistoryDI throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(HistoryDI.INSTANCE.provideUpdatePaymentMethod(referenceRepository));
  }
}
