/*
 * Fills the injectable fields of a FavoriteDashboardFragment from two providers: the key exchange
 * error handler, which is declared on the base navigation fragment, and the favorite analytics
 * object. Each call to injectMembers asks both providers for a value, so whether instances are
 * shared between fragments depends on how those providers are scoped.
 */
package module.feature.favorite.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.favorite.presentation.analytics.FavoriteAnalytics;

public final class FavoriteDashboardFragment_MembersInjector implements MembersInjector<FavoriteDashboardFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<FavoriteAnalytics> analyticsFavoriteProvider;

  public FavoriteDashboardFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<FavoriteAnalytics> analyticsFavoriteProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticsFavoriteProvider = analyticsFavoriteProvider;
  }

  /**
   * Does the same as the constructor; the providers are stored and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<FavoriteDashboardFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<FavoriteAnalytics> analyticsFavoriteProvider) {
    return new FavoriteDashboardFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticsFavoriteProvider);
  }

  @Override
  public void injectMembers(FavoriteDashboardFragment instance) {
    // The inherited base-class field is set first, through the base fragment's injector, and the
    // fragment's own field is set after it.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectAnalyticsFavorite(instance, analyticsFavoriteProvider.get());
  }

  /**
   * Public and static, so this single field can be assigned without a MembersInjector instance; it
   * writes the field directly, which requires analyticsFavorite to be visible from this package.
   */
  public static void injectAnalyticsFavorite(FavoriteDashboardFragment instance,
      FavoriteAnalytics analyticsFavorite) {
    instance.analyticsFavorite = analyticsFavorite;
  }
}
