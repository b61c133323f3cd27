/*
 * Supplies the GetProvinces use case by forwarding the OporRepository from its provider to
 * OporMultiplatformInjection.INSTANCE.provideGetProvince. The lookup runs again on every get(),
 * and the factory stores nothing else.
 */
package module.feature.kyc.presentation;

import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository;
import com.branero.multiplatform.opor.domain.usecase.GetProvinces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OporMultiplatformInjection_ProvideGetProvinceFactory implements Factory<GetProvinces> {
  private final Provider<OporRepository> oporRepositoryProvider;

  public OporMultiplatformInjection_ProvideGetProvinceFactory(
      Provider<OporRepository> oporRepositoryProvider) {
    this.oporRepositoryProvider = oporRepositoryProvider;
  }

  @Override
  public GetProvinces get() {
    return provideGetProvince(oporRepositoryProvider.get());
  }

  public static OporMultiplatformInjection_ProvideGetProvinceFactory create(
      Provider<OporRepository> oporRepositoryProvider) {
    return new OporMultiplatformInjection_ProvideGetProvinceFactory(oporRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides makes a null from provideGetProvince fail at this point with a
   * NullPointerException, not later at first use.
   */
  public static GetProvinces provideGetProvince(OporRepository oporRepository) {
    return Preconditions.checkNotNullFromProvides(OporMultiplatformInjection.INSTANCE.provideGetProvince(oporRepository));
  }
}
