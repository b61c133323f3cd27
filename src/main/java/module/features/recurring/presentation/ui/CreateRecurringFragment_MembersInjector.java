/*
 * Fills a CreateRecurringFragment's injected fields from two providers. On each call,
 * injectMembers pulls a KeyExchangeErrorHandler and an app ID string and writes both into the
 * instance. The handler goes first, through the base navigation fragment's own injector, and the
 * app ID is set second.
 */
package module.features.recurring.presentation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateRecurringFragment_MembersInjector implements MembersInjector<CreateRecurringFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<String> appIdProvider;

  public CreateRecurringFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> appIdProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.appIdProvider = appIdProvider;
  }

  // Static factory equivalent to the constructor; the providers are stored, not called, until
  // injectMembers runs.
  public static MembersInjector<CreateRecurringFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> appIdProvider) {
    return new CreateRecurringFragment_MembersInjector(keyExchangeErrorHandlerProvider, appIdProvider);
  }

  @Override
  public void injectMembers(CreateRecurringFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectAppId(instance, appIdProvider.get());
  }

  public static void injectAppId(CreateRecurringFragment instance, String appId) {
    // Writes the field directly with no null check, so appId must be accessible from this package.
    instance.appId = appId;
  }
}
