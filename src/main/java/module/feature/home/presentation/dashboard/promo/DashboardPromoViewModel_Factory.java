/*
 * Builds DashboardPromoViewModel instances for dependency injection from three use-case providers:
 * hard-sell, promo and information collection requests. Callers either get a factory through
 * create and call get, which resolves each provider at that moment, or call newInstance with use
 * cases they have already resolved. Both paths end in the same view model constructor.
 */
package module.feature.home.presentation.dashboard.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.promo.domain.usecase.RequestHardsellCollection;
import module.features.promo.domain.usecase.RequestInformationCollection;
import module.features.promo.domain.usecase.RequestPromoCollection;

/**
 * The only state is the three providers, set once in the constructor, so one factory can serve any
 * number of get calls.
 */
public final class DashboardPromoViewModel_Factory implements Factory<DashboardPromoViewModel> {
  private final Provider<RequestHardsellCollection> requestHardSellCollectionProvider;

  private final Provider<RequestPromoCollection> requestPromoCollectionProvider;

  private final Provider<RequestInformationCollection> requestInformationCollectionProvider;

  public DashboardPromoViewModel_Factory(
      Provider<RequestHardsellCollection> requestHardSellCollectionProvider,
      Provider<RequestPromoCollection> requestPromoCollectionProvider,
      Provider<RequestInformationCollection> requestInformationCollectionProvider) {
    this.requestHardSellCollectionProvider = requestHardSellCollectionProvider;
    this.requestPromoCollectionProvider = requestPromoCollectionProvider;
    this.requestInformationCollectionProvider = requestInformationCollectionProvider;
  }

  /**
   * Calls each provider's get on every invocation, in hard-sell, promo, information order, and
   * returns a new view model each time; whether the use cases are shared between view models
   * depends on how those providers are scoped.
   */
  @Override
  public DashboardPromoViewModel get() {
    return newInstance(requestHardSellCollectionProvider.get(), requestPromoCollectionProvider.get(), requestInformationCollectionProvider.get());
  }

  public static DashboardPromoViewModel_Factory create(
      Provider<RequestHardsellCollection> requestHardSellCollectionProvider,
      Provider<RequestPromoCollection> requestPromoCollectionProvider,
      Provider<RequestInformationCollection> requestInformationCollectionProvider) {
    return new DashboardPromoViewModel_Factory(requestHardSellCollectionProvider, requestPromoCollectionProvider, requestInformationCollectionProvider);
  }

  /**
   * Argument order must match the view model constructor: hard-sell first, then promo, then
   * information.
   */
  public static DashboardPromoViewModel newInstance(
      RequestHardsellCollection requestHardSellCollection,
      RequestPromoCollection requestPromoCollection,
      RequestInformationCollection requestInformationCollection) {
    return new DashboardPromoViewModel(requestHardSellCollection, requestPromoCollection, requestInformationCollection);
  }
}
