/*
 * Fills the injectable fields of a FavoriteDetailFragment from three providers: the key exchange
 * error handler inherited from the base navigation fragment, the payment menu navigator, and the
 * favorite analytics object. injectMembers sets the inherited field first and then the two
 * fragment fields. Each call takes a fresh value from every provider, so whether objects are
 * shared depends on provider scoping.
 */
package module.feature.favorite.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.PaymentMenuNavigator;
import module.feature.favorite.presentation.analytics.FavoriteAnalytics;

public final class FavoriteDetailFragment_MembersInjector implements MembersInjector<FavoriteDetailFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  /**
   * Supplies the navigator stored in the fragment's paymentMenuNavigator field.
   */
  private final Provider<PaymentMenuNavigator> paymentMenuNavigatorProvider;

  private final Provider<FavoriteAnalytics> analyticsFavoriteProvider;

  public FavoriteDetailFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<PaymentMenuNavigator> paymentMenuNavigatorProvider,
      Provider<FavoriteAnalytics> analyticsFavoriteProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.paymentMenuNavigatorProvider = paymentMenuNavigatorProvider;
    this.analyticsFavoriteProvider = analyticsFavoriteProvider;
  }

  public static MembersInjector<FavoriteDetailFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<PaymentMenuNavigator> paymentMenuNavigatorProvider,
      Provider<FavoriteAnalytics> analyticsFavoriteProvider) {
    // Same as calling the constructor; no provider is invoked until injectMembers runs.
    return new FavoriteDetailFragment_MembersInjector(keyExchangeErrorHandlerProvider, paymentMenuNavigatorProvider, analyticsFavoriteProvider);
  }

  @Override
  public void injectMembers(FavoriteDetailFragment instance) {
    // The base-class handler is assigned through the base fragment's own static injector, so a new
    // base field is covered there and does not need to be added here.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectPaymentMenuNavigator(instance, paymentMenuNavigatorProvider.get());
    injectAnalyticsFavorite(instance, analyticsFavoriteProvider.get());
  }

  /**
   * Public and static, so these field setters can be used without a MembersInjector; both write
   * the field directly, which requires it to be visible from this package.
   */
  public static void injectPaymentMenuNavigator(FavoriteDetailFragment instance,
      PaymentMenuNavigator paymentMenuNavigator) {
    instance.paymentMenuNavigator = paymentMenuNavigator;
  }

  public static void injectAnalyticsFavorite(FavoriteDetailFragment instance,
      FavoriteAnalytics analyticsFavorite) {
    instance.analyticsFavorite = analyticsFavorite;
  }
}
