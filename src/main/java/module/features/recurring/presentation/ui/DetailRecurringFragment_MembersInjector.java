/*
 * Fills a DetailRecurringFragment's injected fields. A KeyExchangeErrorHandler is set through the
 * base navigation fragment's injector, and then a GetString use case is written straight into the
 * fragment. Each injectMembers call asks both providers for a value at that moment, so whether
 * instances are shared depends on how the providers were bound.
 */
package module.features.recurring.presentation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailRecurringFragment_MembersInjector implements MembersInjector<DetailRecurringFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<GetString> getStringProvider;

  public DetailRecurringFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GetString> getStringProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.getStringProvider = getStringProvider;
  }

  // The providers are only stored here; none is queried until injection.
  public static MembersInjector<DetailRecurringFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GetString> getStringProvider) {
    return new DetailRecurringFragment_MembersInjector(keyExchangeErrorHandlerProvider, getStringProvider);
  }

  @Override
  public void injectMembers(DetailRecurringFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectGetString(instance, getStringProvider.get());
  }

  public static void injectGetString(DetailRecurringFragment instance, GetString getString) {
    // Static so another injector can set this field on its own; it assigns the value without
    // checks, including a null value.
    instance.getString = getString;
  }
}
