/*
 * Supplies the GetOccupationCollection use case. get() reads the OporRepository from its provider
 * and forwards it to OporMultiplatformInjection.INSTANCE.provideGetOccupation. Nothing is cached
 * between calls, so each get() asks the provider again.
 */
package module.feature.kyc.presentation;

import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository;
import com.branero.multiplatform.opor.domain.usecase.GetOccupationCollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OporMultiplatformInjection_ProvideGetOccupationFactory implements Factory<GetOccupationCollection> {
  private final Provider<OporRepository> oporRepositoryProvider;

  public OporMultiplatformInjection_ProvideGetOccupationFactory(
      Provider<OporRepository> oporRepositoryProvider) {
    this.oporRepositoryProvider = oporRepositoryProvider;
  }

  @Override
  public GetOccupationCollection get() {
    return provideGetOccupation(oporRepositoryProvider.get());
  }

  public static OporMultiplatformInjection_ProvideGetOccupationFactory create(
      Provider<OporRepository> oporRepositoryProvider) {
    return new OporMultiplatformInjection_ProvideGetOccupationFactory(oporRepositoryProvider);
  }

  /**
   * Usable without a Provider when the repository is already at hand. A null from
   * provideGetOccupation is rejected with a NullPointerException by checkNotNullFromProvides.
   */
  public static GetOccupationCollection provideGetOccupation(OporRepository oporRepository) {
    return Preconditions.checkNotNullFromProvides(OporMultiplatformInjection.INSTANCE.provideGetOccupation(oporRepository));
  }
}
