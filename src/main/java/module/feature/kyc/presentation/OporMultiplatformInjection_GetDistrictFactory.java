/*
 * Supplies the GetDistricts use case by passing the OporRepository from its provider to
 * OporMultiplatformInjection.INSTANCE.getDistrict. Each get() repeats this lookup. A null result
 * from getDistrict raises a NullPointerException through checkNotNullFromProvides.
 */
package module.feature.kyc.presentation;

import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository;
import com.branero.multiplatform.opor.domain.usecase.GetDistricts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OporMultiplatformInjection_GetDistrictFactory implements Factory<GetDistricts> {
  private final Provider<OporRepository> oporRepositoryProvider;

  public OporMultiplatformInjection_GetDistrictFactory(
      Provider<OporRepository> oporRepositoryProvider) {
    this.oporRepositoryProvider = oporRepositoryProvider;
  }

  @Override
  public GetDistricts get() {
    return getDistrict(oporRepositoryProvider.get());
  }

  public static OporMultiplatformInjection_GetDistrictFactory create(
      Provider<OporRepository> oporRepositoryProvider) {
    return new OporMultiplatformInjection_GetDistrictFactory(oporRepositoryProvider);
  }

  /**
   * A static entry point for callers that already hold a repository. It applies the same null
   * check that get() goes through.
   */
  public static GetDistricts getDistrict(OporRepository oporRepository) {
    return Preconditions.checkNotNullFromProvides(OporMultiplatformInjection.INSTANCE.getDistrict(oporRepository));
  }
}
