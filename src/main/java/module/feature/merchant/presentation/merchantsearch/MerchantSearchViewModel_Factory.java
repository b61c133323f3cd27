/*
 * Builds MerchantSearchViewModel instances for Dagger. get() pulls a RequestMerchantList and a
 * GetLocation from the stored providers and passes them to newInstance, which calls the view
 * model's constructor. Each get() call constructs a new view model.
 */
package module.feature.merchant.presentation.merchantsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLocation;
import module.feature.merchant.domain.usecase.RequestMerchantList;

public final class MerchantSearchViewModel_Factory implements Factory<MerchantSearchViewModel> {
  private final Provider<RequestMerchantList> requestMerchantListProvider;

  private final Provider<GetLocation> getLocationProvider;

  public MerchantSearchViewModel_Factory(
      Provider<RequestMerchantList> requestMerchantListProvider,
      Provider<GetLocation> getLocationProvider) {
    this.requestMerchantListProvider = requestMerchantListProvider;
    this.getLocationProvider = getLocationProvider;
  }

  @Override
  public MerchantSearchViewModel get() {
    return newInstance(requestMerchantListProvider.get(), getLocationProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the two providers and does
   * not resolve them until get().
   */
  public static MerchantSearchViewModel_Factory create(
      Provider<RequestMerchantList> requestMerchantListProvider,
      Provider<GetLocation> getLocationProvider) {
    return new MerchantSearchViewModel_Factory(requestMerchantListProvider, getLocationProvider);
  }

  /**
   * Lets a caller that already holds both dependencies construct the view model directly, without
   * going through providers.
   */
  public static MerchantSearchViewModel newInstance(RequestMerchantList requestMerchantList,
      GetLocation getLocation) {
    return new MerchantSearchViewModel(requestMerchantList, getLocation);
  }
}
