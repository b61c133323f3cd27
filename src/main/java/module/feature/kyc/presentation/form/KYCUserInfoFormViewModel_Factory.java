/*
 * Builds KYCUserInfoFormViewModel for Dagger. It takes two use cases from
 * module.feature.kyc.domain.usecase (occupation and source-of-income collections), two from
 * com.branero.multiplatform.opor.domain.usecase (GetOccupationCollection and GetSourceOfIncome)
 * and GetKMMConfig. Providers are stored at construction, resolved in get(), and handed
 * positionally to the view model constructor through newInstance.
 */
package module.feature.kyc.presentation.form;

import com.branero.multiplatform.opor.domain.usecase.GetOccupationCollection;
import com.branero.multiplatform.opor.domain.usecase.GetSourceOfIncome;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.kyc.domain.usecase.GetKYCOccupationCollection;
import module.feature.kyc.domain.usecase.GetKYCSourceIncomeCollection;
import module.feature.user.domain.usecase.GetKMMConfig;

public final class KYCUserInfoFormViewModel_Factory implements Factory<KYCUserInfoFormViewModel> {
  /**
   * The first two providers use the kyc-domain use cases; the next two use the opor use cases
   * imported from com.branero.multiplatform.opor.domain.usecase.
   */
  private final Provider<GetKYCOccupationCollection> getKYCOccupationCollectionProvider;

  private final Provider<GetKYCSourceIncomeCollection> getKYCSourceIncomeCollectionProvider;

  private final Provider<GetOccupationCollection> getOccupationCollectionProvider;

  private final Provider<GetSourceOfIncome> getSourceOfIncomeProvider;

  /**
   * Supplies the GetKMMConfig use case to the view model.
   */
  private final Provider<GetKMMConfig> getKMMConfigProvider;

  /**
   * Stores providers only; nothing is resolved until get() is called.
   */
  public KYCUserInfoFormViewModel_Factory(
      Provider<GetKYCOccupationCollection> getKYCOccupationCollectionProvider,
      Provider<GetKYCSourceIncomeCollection> getKYCSourceIncomeCollectionProvider,
      Provider<GetOccupationCollection> getOccupationCollectionProvider,
      Provider<GetSourceOfIncome> getSourceOfIncomeProvider,
      Provider<GetKMMConfig> getKMMConfigProvider) {
    this.getKYCOccupationCollectionProvider = getKYCOccupationCollectionProvider;
    this.getKYCSourceIncomeCollectionProvider = getKYCSourceIncomeCollectionProvider;
    this.getOccupationCollectionProvider = getOccupationCollectionProvider;
    this.getSourceOfIncomeProvider = getSourceOfIncomeProvider;
    this.getKMMConfigProvider = getKMMConfigProvider;
  }

  @Override
  public KYCUserInfoFormViewModel get() {
    // Each call resolves all five providers and yields a new view model, in the same order as the
    // newInstance parameters.
    return newInstance(getKYCOccupationCollectionProvider.get(), getKYCSourceIncomeCollectionProvider.get(), getOccupationCollectionProvider.get(), getSourceOfIncomeProvider.get(), getKMMConfigProvider.get());
  }

  /**
   * Static creation path with the same five providers in constructor order.
   */
  public static KYCUserInfoFormViewModel_Factory create(
      Provider<GetKYCOccupationCollection> getKYCOccupationCollectionProvider,
      Provider<GetKYCSourceIncomeCollection> getKYCSourceIncomeCollectionProvider,
      Provider<GetOccupationCollection> getOccupationCollectionProvider,
      Provider<GetSourceOfIncome> getSourceOfIncomeProvider,
      Provider<GetKMMConfig> getKMMConfigProvider) {
    return new KYCUserInfoFormViewModel_Factory(getKYCOccupationCollectionProvider, getKYCSourceIncomeCollectionProvider, getOccupationCollectionProvider, getSourceOfIncomeProvider, getKMMConfigProvider);
  }

  public static KYCUserInfoFormViewModel newInstance(
      GetKYCOccupationCollection getKYCOccupationCollection,
      GetKYCSourceIncomeCollection getKYCSourceIncomeCollection,
      GetOccupationCollection getOccupationCollection, GetSourceOfIncome getSourceOfIncome,
      GetKMMConfig getKMMConfig) {
    // The arguments are positional and must keep matching the KYCUserInfoFormViewModel
    // constructor.
    return new KYCUserInfoFormViewModel(getKYCOccupationCollection, getKYCSourceIncomeCollection, getOccupationCollection, getSourceOfIncome, getKMMConfig);
  }
}
