/*
 * Fills the injectable fields of a PaymentMethodDetailFragment from four providers. The key
 * exchange error handler is set through the base navigation fragment's injector. Three static
 * helpers assign the static web view, generic web view and reset PIN modules to fields declared on
 * the fragment itself. The providers are stored at construction, and each is queried once per
 * injectMembers call.
 */
package module.features.paymentmethod.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.GenericWebViewModule;
import module.corecustomer.customerhub.feature.ResetPinModule;
import module.corecustomer.customerhub.feature.StaticWebViewModule;

public final class PaymentMethodDetailFragment_MembersInjector implements MembersInjector<PaymentMethodDetailFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  /**
   * This provider and the next two feed fields declared on the detail fragment itself, not on its
   * base class.
   */
  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  private final Provider<GenericWebViewModule> genericWebViewModuleProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  public PaymentMethodDetailFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider,
      Provider<ResetPinModule> resetPinModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
    this.genericWebViewModuleProvider = genericWebViewModuleProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
  }

  public static MembersInjector<PaymentMethodDetailFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider,
      Provider<ResetPinModule> resetPinModuleProvider) {
    return new PaymentMethodDetailFragment_MembersInjector(keyExchangeErrorHandlerProvider, staticWebViewModuleProvider, genericWebViewModuleProvider, resetPinModuleProvider);
  }

  @Override
  public void injectMembers(PaymentMethodDetailFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectStaticWebViewModule(instance, staticWebViewModuleProvider.get());
    injectGenericWebViewModule(instance, genericWebViewModuleProvider.get());
    injectResetPinModule(instance, resetPinModuleProvider.get());
  }

  /**
   * Each of these three helpers writes exactly one field directly, so those fields cannot be
   * private, and none of them checks for null.
   */
  public static void injectStaticWebViewModule(PaymentMethodDetailFragment instance,
      StaticWebViewModule staticWebViewModule) {
    instance.staticWebViewModule = staticWebViewModule;
  }

  /**
   * Touches only genericWebViewModule, so a test or caller can set it alone without the other
   * providers.
   */
  public static void injectGenericWebViewModule(PaymentMethodDetailFragment instance,
      GenericWebViewModule genericWebViewModule) {
    instance.genericWebViewModule = genericWebViewModule;
  }

  public static void injectResetPinModule(PaymentMethodDetailFragment instance,
      ResetPinModule resetPinModule) {
    instance.resetPinModule = resetPinModule;
  }
}
