/*
 * Fills two fields on an existing GenericDynamicFormFragment: the key exchange error handler, set
 * through the base navigation fragment's injector, and the appId string, set directly on the
 * fragment. Both providers are stored at construction, and each injectMembers call resolves them
 * again, so nothing is cached between injections.
 */
package module.features.generic.presentation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

public final class GenericDynamicFormFragment_MembersInjector implements MembersInjector<GenericDynamicFormFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<String> appIdProvider;

  public GenericDynamicFormFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> appIdProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.appIdProvider = appIdProvider;
  }

  public static MembersInjector<GenericDynamicFormFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> appIdProvider) {
    return new GenericDynamicFormFragment_MembersInjector(keyExchangeErrorHandlerProvider, appIdProvider);
  }

  @Override
  public void injectMembers(GenericDynamicFormFragment instance) {
    // The base class member is set before the fragment's own field, and each provider's get() runs
    // here rather than when the injector is built.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectAppId(instance, appIdProvider.get());
  }

  /**
   * Static, so a caller can set appId without an injector instance; it writes the field directly,
   * so appId must be reachable from this package.
   */
  public static void injectAppId(GenericDynamicFormFragment instance, String appId) {
    instance.appId = appId;
  }
}
