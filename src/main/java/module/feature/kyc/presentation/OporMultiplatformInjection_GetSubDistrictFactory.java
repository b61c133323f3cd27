/*
 * Supplies the GetSubDistricts use case. get() takes an OporRepository from the provider and hands
 * it to OporMultiplatformInjection.INSTANCE.getSubDistrict. Every call repeats the provider
 * lookup, so no use case instance is cached here.
 */
package module.feature.kyc.presentation;

import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository;
import com.branero.multiplatform.opor.domain.usecase.GetSubDistricts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OporMultiplatformInjection_GetSubDistrictFactory implements Factory<GetSubDistricts> {
  private final Provider<OporRepository> oporRepositoryProvider;

  public OporMultiplatformInjection_GetSubDistrictFactory(
      Provider<OporRepository> oporRepositoryProvider) {
    this.oporRepositoryProvider = oporRepositoryProvider;
  }

  @Override
  public GetSubDistricts get() {
    return getSubDistrict(oporRepositoryProvider.get());
  }

  public static OporMultiplatformInjection_GetSubDistrictFactory create(
      Provider<OporRepository> oporRepositoryProvider) {
    return new OporMultiplatformInjection_GetSubDistrictFactory(oporRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from getSubDistrict into an immediate
   * NullPointerException instead of injecting null into a consumer.
   */
  public static GetSubDistricts getSubDistrict(OporRepository oporRepository) {
    return Preconditions.checkNotNullFromProvides(OporMultiplatformInjection.INSTANCE.getSubDistrict(oporRepository));
  }
}
