/*
 * Builds KYCAddressFormViewModel for Dagger from ten dependencies. The set is four address lookups
 * from module.feature.kyc.domain.usecase (provinces, cities, districts and sub-districts), a
 * second set with the same simple names from com.branero.multiplatform.opor.domain.usecase,
 * GetKMMConfig and KMMAnalytics. The constructor only stores providers, get() resolves all of them
 * at call time, and newInstance passes the values positionally to the view model constructor.
 * Because the two lookup sets share class names, the second set is written fully qualified
 * throughout to keep the types apart.
 */
package module.feature.kyc.presentation.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.KMMAnalytics;
import module.feature.kyc.domain.usecase.GetCities;
import module.feature.kyc.domain.usecase.GetDistricts;
import module.feature.kyc.domain.usecase.GetProvinces;
import module.feature.kyc.domain.usecase.GetSubDistricts;
import module.feature.user.domain.usecase.GetKMMConfig;

public final class KYCAddressFormViewModel_Factory implements Factory<KYCAddressFormViewModel> {
  /**
   * Provider for the imported GetProvinces, which is distinct from the fully qualified opor
   * GetProvinces held in getProvincesKmmProvider.
   */
  private final Provider<GetProvinces> getProvincesProvider;

  private final Provider<GetCities> getCitiesProvider;

  private final Provider<GetDistricts> getDistrictsProvider;

  private final Provider<GetSubDistricts> getSubDistrictsProvider;

  /**
   * The Kmm-suffixed providers use the opor use-case classes. Mixing one up with its same-named
   * imported counterpart would change which implementation the view model receives.
   */
  private final Provider<com.branero.multiplatform.opor.domain.usecase.GetProvinces> getProvincesKmmProvider;

  private final Provider<com.branero.multiplatform.opor.domain.usecase.GetCities> getCitiesKmmProvider;

  private final Provider<com.branero.multiplatform.opor.domain.usecase.GetDistricts> getDistrictsKmmProvider;

  private final Provider<com.branero.multiplatform.opor.domain.usecase.GetSubDistricts> getSubDistrictsKmmProvider;

  /**
   * Supplies the GetKMMConfig use case to the view model alongside both lookup sets.
   */
  private final Provider<GetKMMConfig> getKMMConfigProvider;

  /**
   * KMMAnalytics is the only analytics dependency this view model receives.
   */
  private final Provider<KMMAnalytics> kmmAnalyticsProvider;

  /**
   * Only stores the providers; no dependency is resolved during construction.
   */
  public KYCAddressFormViewModel_Factory(Provider<GetProvinces> getProvincesProvider,
      Provider<GetCities> getCitiesProvider, Provider<GetDistricts> getDistrictsProvider,
      Provider<GetSubDistricts> getSubDistrictsProvider,
      Provider<com.branero.multiplatform.opor.domain.usecase.GetProvinces> getProvincesKmmProvider,
      Provider<com.branero.multiplatform.opor.domain.usecase.GetCities> getCitiesKmmProvider,
      Provider<com.branero.multiplatform.opor.domain.usecase.GetDistricts> getDistrictsKmmProvider,
      Provider<com.branero.multiplatform.opor.domain.usecase.GetSubDistricts> getSubDistrictsKmmProvider,
      Provider<GetKMMConfig> getKMMConfigProvider, Provider<KMMAnalytics> kmmAnalyticsProvider) {
    this.getProvincesProvider = getProvincesProvider;
    this.getCitiesProvider = getCitiesProvider;
    this.getDistrictsProvider = getDistrictsProvider;
    this.getSubDistrictsProvider = getSubDistrictsProvider;
    this.getProvincesKmmProvider = getProvincesKmmProvider;
    this.getCitiesKmmProvider = getCitiesKmmProvider;
    this.getDistrictsKmmProvider = getDistrictsKmmProvider;
    this.getSubDistrictsKmmProvider = getSubDistrictsKmmProvider;
    this.getKMMConfigProvider = getKMMConfigProvider;
    this.kmmAnalyticsProvider = kmmAnalyticsProvider;
  }

  @Override
  public KYCAddressFormViewModel get() {
    // Every get() resolves all ten providers and yields a new view model. The resolution order
    // matches the newInstance parameter order, which matches the constructor.
    return newInstance(getProvincesProvider.get(), getCitiesProvider.get(), getDistrictsProvider.get(), getSubDistrictsProvider.get(), getProvincesKmmProvider.get(), getCitiesKmmProvider.get(), getDistrictsKmmProvider.get(), getSubDistrictsKmmProvider.get(), getKMMConfigProvider.get(), kmmAnalyticsProvider.get());
  }

  /**
   * Static creation path that Dagger components use; it takes the same ten providers in the same
   * order as the constructor.
   */
  public static KYCAddressFormViewModel_Factory create(Provider<GetProvinces> getProvincesProvider,
      Provider<GetCities> getCitiesProvider, Provider<GetDistricts> getDistrictsProvider,
      Provider<GetSubDistricts> getSubDistrictsProvider,
      Provider<com.branero.multiplatform.opor.domain.usecase.GetProvinces> getProvincesKmmProvider,
      Provider<com.branero.multiplatform.opor.domain.usecase.GetCities> getCitiesKmmProvider,
      Provider<com.branero.multiplatform.opor.domain.usecase.GetDistricts> getDistrictsKmmProvider,
      Provider<com.branero.multiplatform.opor.domain.usecase.GetSubDistricts> getSubDistrictsKmmProvider,
      Provider<GetKMMConfig> getKMMConfigProvider, Provider<KMMAnalytics> kmmAnalyticsProvider) {
    return new KYCAddressFormViewModel_Factory(getProvincesProvider, getCitiesProvider, getDistrictsProvider, getSubDistrictsProvider, getProvincesKmmProvider, getCitiesKmmProvider, getDistrictsKmmProvider, getSubDistrictsKmmProvider, getKMMConfigProvider, kmmAnalyticsProvider);
  }

  /**
   * The parameters are positional. The imported and opor versions of each lookup are different
   * types, so swapping getProvinces with getProvincesKmm will not compile, but reordering two
   * lookups within the same set will.
   */
  public static KYCAddressFormViewModel newInstance(GetProvinces getProvinces,
      GetCities getCities, GetDistricts getDistricts, GetSubDistricts getSubDistricts,
      com.branero.multiplatform.opor.domain.usecase.GetProvinces getProvincesKmm,
      com.branero.multiplatform.opor.domain.usecase.GetCities getCitiesKmm,
      com.branero.multiplatform.opor.domain.usecase.GetDistricts getDistrictsKmm,
      com.branero.multiplatform.opor.domain.usecase.GetSubDistricts getSubDistrictsKmm,
      GetKMMConfig getKMMConfig, KMMAnalytics kmmAnalytics) {
    // Arguments go to the KYCAddressFormViewModel constructor in exactly this order.
    return new KYCAddressFormViewModel(getProvinces, getCities, getDistricts, getSubDistricts, getProvincesKmm, getCitiesKmm, getDistrictsKmm, getSubDistrictsKmm, getKMMConfig, kmmAnalytics);
  }
}
