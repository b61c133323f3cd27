/*
 * Sets the key exchange error handler of a BaseCustomerFragment from a Dagger Provider. The
 * constructor or create keeps the provider, and injectMembers reads it. A static setter, usable on
 * its own, then writes the value to the field.
 */
package module.corecustomer.basepresentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

public final class BaseCustomerFragment_MembersInjector
    implements MembersInjector<BaseCustomerFragment> {

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  public static MembersInjector<BaseCustomerFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerFragment_MembersInjector(keyExchangeErrorHandlerProvider);
  }

  /**
   * Each call runs get() again, so repeated injection overwrites the field with the provider's
   * current value.
   */
  @Override
  public void injectMembers(BaseCustomerFragment instance) {
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static void injectKeyExchangeErrorHandler(BaseCustomerFragment instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // Direct assignment with no null check, so a null handler is stored unchanged.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
