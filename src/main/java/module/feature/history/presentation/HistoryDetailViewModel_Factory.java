/*
 * Builds HistoryDetailViewModel instances from three use-case providers: get resolves each
 * provider and passes the results to newInstance, which calls the view model's constructor.
 */
package module.feature.history.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.favorite.domain.usecase.AddFavorite;
import module.feature.history.domain.usecase.RequestHistoryDetail;
import module.feature.history.domain.usecase.UpdatePaymentMethod;

public final class HistoryDetailViewModel_Factory implements Factory<HistoryDetailViewModel> {
  private final Provider<RequestHistoryDetail> requestHistoryDetailProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<UpdatePaymentMethod> updatePaymentMethodProvider;

  /**
   * Stores the providers only; they are resolved on each get call.
   */
  public HistoryDetailViewModel_Factory(
      Provider<RequestHistoryDetail> requestHistoryDetailProvider,
      Provider<AddFavorite> addFavoriteProvider,
      Provider<UpdatePaymentMethod> updatePaymentMethodProvider) {
    this.requestHistoryDetailProvider = requestHistoryDetailProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.updatePaymentMethodProvider = updatePaymentMethodProvider;
  }

  /**
   * Every call builds a new view model, asking the providers in the order RequestHistoryDetail,
   * AddFavorite, UpdatePaymentMethod.
   */
  @Override
  public HistoryDetailViewModel get() {
    return newInstance(requestHistoryDetailProvider.get(), addFavoriteProvider.get(), updatePaymentMethodProvider.get());
  }

  /**
   * Returns a fresh factory each time, unlike the holder-based singletons used by factories that
   * take no inputs.
   */
  public static HistoryDetailViewModel_Factory create(
      Provider<RequestHistoryDetail> requestHistoryDetailProvider,
      Provider<AddFavorite> addFavoriteProvider,
      Provider<UpdatePaymentMethod> updatePaymentMethodProvider) {
    return new HistoryDetailViewModel_Factory(requestHistoryDetailProvider, addFavoriteProvider, updatePaymentMethodProvider);
  }

  /**
   * Lets callers that already hold the three use cases construct the view model without providers;
   * argument order matches the HistoryDetailViewModel constructor.
   */
  public static HistoryDetailViewModel newInstance(RequestHistoryDetail requestHistoryDetail,
      AddFavorite addFavorite, UpdatePaymentMethod updatePaymentMethod) {
    return new HistoryDetailViewModel(requestHistoryDetail, addFavorite, updatePaymentMethod);
  }
}
