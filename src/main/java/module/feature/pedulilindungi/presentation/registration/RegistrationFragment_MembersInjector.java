/*
 * Fills RegistrationFragment's injected fields after the fragment is constructed. It first sets
 * the key-exchange error handler through the base fragment's injector, then assigns the web-view
 * module field directly. Both values come from providers held by this injector. create builds an
 * injector from those providers, and the static injectGenericWebViewModule lets other code set
 * just that field.
 */
package module.feature.pedulilindungi.presentation.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.GenericWebViewModule;
import module.feature.pedulilindungi.presentation.base.BaseCustomerNavigationStateFragment_MembersInjector;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<GenericWebViewModule> genericWebViewModuleProvider;

  public RegistrationFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.genericWebViewModuleProvider = genericWebViewModuleProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider) {
    return new RegistrationFragment_MembersInjector(keyExchangeErrorHandlerProvider, genericWebViewModuleProvider);
  }

  /**
   * Sets the base-class field first, then the field declared on RegistrationFragment, reading each
   * provider once per injection.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    BaseCustomerNavigationStateFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectGenericWebViewModule(instance, genericWebViewModuleProvider.get());
  }

  /**
   * This assigns the field from another class, so the field must not be private in
   * RegistrationFragment.
   */
  public static void injectGenericWebViewModule(RegistrationFragment instance,
      GenericWebViewModule genericWebViewModule) {
    instance.genericWebViewModule = genericWebViewModule;
  }
}
