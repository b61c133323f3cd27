/*
 * Supplies the GetCities use case. The OporRepository from the provider is passed to
 * OporMultiplatformInjection.INSTANCE.provideGetCity on each get(), so this factory itself holds
 * only the provider.
 */
package module.feature.kyc.presentation;

import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository;
import com.branero.multiplatform.opor.domain.usecase.GetCities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OporMultiplatformInjection_ProvideGetCityFactory implements Factory<GetCities> {
  private final Provider<OporRepository> oporRepositoryProvider;

  public OporMultiplatformInjection_ProvideGetCityFactory(
      Provider<OporRepository> oporRepositoryProvider) {
    this.oporRepositoryProvider = oporRepositoryProvider;
  }

  @Override
  public GetCities get() {
    return provideGetCity(oporRepositoryProvider.get());
  }

  public static OporMultiplatformInjection_ProvideGetCityFactory create(
      Provider<OporRepository> oporRepositoryProvider) {
    return new OporMultiplatformInjection_ProvideGetCityFactory(oporRepositoryProvider);
  }

  /**
   * A null return from provideGetCity fails here with a NullPointerException, so any consumer that
   * receives a GetCities gets a non-null one.
   */
  public static GetCities provideGetCity(OporRepository oporRepository) {
    return Preconditions.checkNotNullFromProvides(OporMultiplatformInjection.INSTANCE.provideGetCity(oporRepository));
  }
}
