/*
 * Injects a payment ID fragment base class with two values. The key-exchange error handler is set
 * through the navigation-fragment parent's helper, and an application ID string is set directly.
 */
package module.features.payment.presentation.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.features.payment.presentation.router.PaymentNavigation;

public final class BasePaymentIDFragment_MembersInjector<binding extends ViewBinding, action extends PaymentNavigation> implements MembersInjector<BasePaymentIDFragment<binding, action>> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  /**
   * The type here is just String, so the String binding that reaches this field is decided by
   * whoever passes in the provider.
   */
  private final Provider<String> appIdProvider;

  public BasePaymentIDFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> appIdProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.appIdProvider = appIdProvider;
  }

  public static <binding extends ViewBinding, action extends PaymentNavigation> MembersInjector<BasePaymentIDFragment<binding, action>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> appIdProvider) {
    // Builds a new injector on each call, holding both providers.
    return new BasePaymentIDFragment_MembersInjector<binding, action>(keyExchangeErrorHandlerProvider, appIdProvider);
  }

  @Override
  public void injectMembers(BasePaymentIDFragment<binding, action> instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectAppId(instance, appIdProvider.get());
  }

  /**
   * Public and static so that injectors of subclasses can set appId in the same way. The value is
   * assigned as given.
   */
  public static <binding extends ViewBinding, action extends PaymentNavigation> void injectAppId(
      BasePaymentIDFragment<binding, action> instance, String appId) {
    instance.appId = appId;
  }
}
